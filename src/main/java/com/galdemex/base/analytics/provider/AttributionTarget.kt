package com.galdemex.base.analytics.provider

/**
 * Attribution sources, each paired with the string form used for storage and lookup.
 */
enum class AttributionTarget(
    val value: String
) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    SENT("sent");

    companion object {
        /**
         * Compares ignoring case, so "Google" maps to GOOGLE; text matching no value returns null.
         */
        fun fromValue(value: String): AttributionTarget? {
            for (at in values()) {
                if (at.value.equals(value, true)) {
                    return at
                }
            }
            return null
        }
    }
}
