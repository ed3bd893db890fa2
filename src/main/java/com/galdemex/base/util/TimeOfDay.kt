package com.galdemex.base.util

/**
 * The three parts of the day that TimeOfDayProvider maps clock hours onto.
 */
enum class TimeOfDay {
    MORNING, AFTERNOON, EVENING
}
