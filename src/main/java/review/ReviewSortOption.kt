/*
 * Turns a sort column and direction into the ReviewSortOption whose value is sent as
 * sorting_option.
 */
package review

import app.annotation.TrackedMethod

enum class ReviewSortOption(val value: Int) {
    MOST_LIKED(0),
    MOST_RECENT(1),
    RATING_HIGH_TO_LOW(2),
    RATING_LOW_TO_HIG(3);

    companion object {
        @TrackedMethod
        fun fromSortColumn(
            sortColumn: ReviewSortColumn,
            sortDirection: SortDirection
        ): ReviewSortOption {
            // Only RATING depends on direction: ASC gives RATING_LOW_TO_HIG and DESC gives
            // RATING_HIGH_TO_LOW. SUBMITTED ignores direction. Any other column, such as BOOK,
            // maps to MOST_LIKED, the same as REACTION_COUNT.
            return when (sortColumn) {

                ReviewSortColumn.REACTION_COUNT -> {
                    MOST_LIKED
                }

                ReviewSortColumn.SUBMITTED -> {
                    MOST_RECENT
                }

                ReviewSortColumn.RATING -> {
                    when (sortDirection) {
                        SortDirection.ASC -> RATING_LOW_TO_HIG
                        SortDirection.DESC -> RATING_HIGH_TO_LOW
                    }
                }

                else -> {
                    MOST_LIKED
                }
            }
        }
    }
}
