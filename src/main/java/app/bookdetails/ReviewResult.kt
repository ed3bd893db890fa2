/*
 * Models a review load as either still loading or done with reviews.
 */
package app.bookdetails

import com.galdemex.base.database.reviews.Review

sealed class ReviewResult {
    object Loading : ReviewResult()
    data class Success(val data: List<Review>) : ReviewResult()
}
