/*
 * Pairs the current user's review with a page of top reviews, each side carrying its own book
 * reactions and profile details.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming the class and its fields.
 */
@Keep
data class TopReviewResponse(
    val userReview: Review = Review(),
    val topReviews: ReviewsResponse = ReviewsResponse(),
    val userBookReactions: List<ReactionObject> = emptyList(),
    val topReviewBookReactions: List<ReactionObject> = emptyList(),
    val userProfileDetails: List<ProfileDetails> = emptyList(),
    val profileDetails: List<ProfileDetails> = emptyList(),
)
