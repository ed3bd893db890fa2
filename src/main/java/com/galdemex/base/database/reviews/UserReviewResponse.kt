/*
 * Holds one user's review, its reactions, book reactions and profile details; every field has an
 * empty default.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class UserReviewResponse(
    val userReview: Review = Review(),
    val userReviewReactions: List<ReactionObject> = emptyList(),
    val userBookReactions: List<ReactionObject> = emptyList(),
    val profileDetails: List<ProfileDetails> = emptyList()
)
