/*
 * Book-list sort orders; SortTypeKt gives seven of them API strings and leaves the rest as
 * NOTHING.
 */
package com.galdemex.base.models.utils

enum class SortType {
    AUTHOR_A_Z,
    HIGHEST_RATED,
    MOST_LISTENED_TO_EVER,
    MOST_LISTENED_TO_LAST_WEEK,
    LATEST_RELEASED_ON_TOP,
    TITLE_A_Z,
    SERIES_ORDER,
    NOTHING,
    LATEST_CHANGED_ON_TOP,
    LATEST_LISTENED_ON_TOP,
}
