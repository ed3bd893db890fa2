/*
 * Request body holding a rating, whose entity type defaults to "CONSUMABLE".
 */
package com.galdemex.bookreviews.reviews.models

import androidx.annotation.Keep

@Keep
data class RatingPost(
    val rating: Int = 0,
    val entityType: String = "CONSUMABLE",
)
