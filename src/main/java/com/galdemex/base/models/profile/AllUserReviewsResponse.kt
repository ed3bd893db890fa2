/*
 * Groups reviews with reactions and book details; every field defaults to empty, so a no-argument
 * instance works.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class AllUserReviewsResponse(
    val allUserReviews: PublicProfileReviews = PublicProfileReviews(),
    val userBookReactions: List<ReactionObject> = listOf(),
    val consumableBookDetails: List<ConsumableObject> = listOf(),
)
