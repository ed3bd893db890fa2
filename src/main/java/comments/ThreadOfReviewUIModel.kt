/*
 * Holds review-thread screen state; the defaults mean not loading, an empty response and no error.
 */
package comments

import com.galdemex.base.database.commentlist.ThreadOfReviewResponse

data class ThreadOfReviewUIModel(
    val isLoading: Boolean = false,
    val threadOfReviewData: ThreadOfReviewResponse = ThreadOfReviewResponse(),
    val isError: Boolean = false
)
