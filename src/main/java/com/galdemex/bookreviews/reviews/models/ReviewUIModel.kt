/*
 * Screen state for a user's review, holding loading and error flags with the response, which
 * defaults to empty.
 */
package com.galdemex.bookreviews.reviews.models

import androidx.annotation.Keep
import com.galdemex.base.database.reviews.UserReviewResponse

@Keep
data class ReviewUIModel(
    val isLoading: Boolean = false,
    val data: UserReviewResponse = UserReviewResponse(),
    val isError: Boolean = false,
)
