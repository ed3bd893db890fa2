package com.galdemex.base.models

/**
 * Duration of a consumable with hours and minutes.
 */
data class ConsumableDuration(
    val hours: Int = 0,
    val minutes: Int = 0
)
