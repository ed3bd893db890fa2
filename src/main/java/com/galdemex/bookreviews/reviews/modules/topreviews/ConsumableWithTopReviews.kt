/*
 * Pairs a consumable with the reviews to show as its top reviews.
 */
package com.galdemex.bookreviews.reviews.modules.topreviews

import com.galdemex.base.database.reviews.Review
import com.galdemex.base.models.consumable.Consumable

data class ConsumableWithTopReviews(val consumable: Consumable, val topReviews: List<Review>)
