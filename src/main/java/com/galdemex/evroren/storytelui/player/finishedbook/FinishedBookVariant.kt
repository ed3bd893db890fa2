/*
 * Lists the four finished-book options, each tied to a string value.
 */
package com.galdemex.evroren.storytelui.player.finishedbook

enum class FinishedBookVariant(val value: String) {
    CONTROL_GROUP("control_group"),
    VARIANT_A("see_similar_books"),
    VARIANT_B("open_bookshelf"),
    VARIANT_C("share");

    companion object {
        /**
         * A linear, case-sensitive match: "share" gives VARIANT_C, while "Share" or an empty
         * string falls back to CONTROL_GROUP instead of throwing.
         */
        fun fromValue(value: String): FinishedBookVariant {
            for (variant in values()) {
                if (variant.value == value) {
                    return variant
                }
            }
            return CONTROL_GROUP
        }
    }
}
