/*
 * Bundles a page of public profile reviews with lists of reaction and book-detail objects; every
 * field defaults to an empty value.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class ProfileReviewsResponse(
    val publicProfileReviews: PublicProfileReviews = PublicProfileReviews(),
    val userBookReactions: List<ReactionObject> = emptyList(),
    val consumableBookDetails: List<ConsumableObject> = emptyList()
)
