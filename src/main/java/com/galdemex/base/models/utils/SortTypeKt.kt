/*
 * Converts between SortType and the API's sort strings; parsing ignores case, and null or unknown
 * input becomes NOTHING.
 */
@file:JvmName("SortTypeKt")

package com.galdemex.base.models.utils

// Locale-independent upper-casing so API values match on every device locale
fun String?.toSortType(): SortType = when (this?.uppercase()) {
    "NEWEST" -> SortType.LATEST_RELEASED_ON_TOP
    "BOOK_NAME" -> SortType.TITLE_A_Z
    "AUTHOR_NAME" -> SortType.AUTHOR_A_Z
    "HIGHEST_RATING" -> SortType.HIGHEST_RATED
    "MOST_LISTENED" -> SortType.MOST_LISTENED_TO_LAST_WEEK
    "MOST_LISTENED_ALL_TIME" -> SortType.MOST_LISTENED_TO_EVER
    "SERIES_ORDER" -> SortType.SERIES_ORDER
    else -> SortType.NOTHING
}

/**
 * This is not a full inverse: LATEST_CHANGED_ON_TOP and LATEST_LISTENED_ON_TOP also write
 * "NOTHING" and read back as NOTHING.
 */
fun SortType.toStringValue(): String = when (this) {
    SortType.LATEST_RELEASED_ON_TOP -> "NEWEST"
    SortType.TITLE_A_Z -> "BOOK_NAME"
    SortType.AUTHOR_A_Z -> "AUTHOR_NAME"
    SortType.HIGHEST_RATED -> "HIGHEST_RATING"
    // Plain "MOST_LISTENED" means last week, while the all-time order has its own string.
    SortType.MOST_LISTENED_TO_LAST_WEEK -> "MOST_LISTENED"
    SortType.MOST_LISTENED_TO_EVER -> "MOST_LISTENED_ALL_TIME"
    SortType.SERIES_ORDER -> "SERIES_ORDER"
    else -> "NOTHING"
}
