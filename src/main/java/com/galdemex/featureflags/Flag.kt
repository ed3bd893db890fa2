package com.galdemex.featureflags

import androidx.annotation.Keep
import featureflags.FeatureFlag

@Keep
data class Flag(
    val key: String,
    val value: String,
    val description: String,
) {
    /**
     * Only "true", in any letter case, enables the flag; an empty or any other value reads as
     * disabled.
     */
    fun isEnabled(): Boolean = value.isNotEmpty() && value.toBoolean()

    /**
     * Returns the feature flag type based on the key provided
     */
    internal fun flagType() =
        FeatureFlag.values().first { it.flagName == key }
}
