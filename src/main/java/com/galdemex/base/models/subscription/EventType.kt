package com.galdemex.base.models.subscription

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant carries the same string in value and in its c_2 annotation.
 */
enum class EventType(val value: String) {
    @c_2("Change")
    CHANGE("Change"),

    @c_2("Cancel")
    CANCEL("Cancel"),
}
