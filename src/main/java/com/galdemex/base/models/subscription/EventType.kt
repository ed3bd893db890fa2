package com.galdemex.base.models.subscription

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries the same string in value and in its SerializedName annotation.
 */
enum class EventType(val value: String) {
    @SerializedName("Change")
    CHANGE("Change"),

    @SerializedName("Cancel")
    CANCEL("Cancel"),
}
