/*
 * Holds one review of a consumable, with its author, rating, linked aggregates and reactions.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep
import com.galdemex.base.models.User
import com.galdemex.base.models.bookdetails.BookDetailsDto

/**
 * Only consumable is reassignable, and it starts null, so it can be set after the review is built.
 */
@Keep
data class ProfileReview(
        val id: String = "",
        val consumableId: String = "",
        val reviewText: String = "",
        val createdAt: String = "",
        val rating: Int = 0,
        val user: User = User(),
        val store: String = "",
        val deepLink: String = "",
        val bookDetails: AggregatedRef = AggregatedRef(),
        val emotions: AggregatedRef = AggregatedRef(),
        var consumable: BookDetailsDto? = null,
        val reactionList: List<Reaction> = ArrayList(),
)
