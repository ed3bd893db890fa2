/*
 * Holds a rating count and average, both zero when not supplied.
 */
package com.galdemex.base.models.viewentities

data class RatingsEntity(
    val amountOfRatings: Int = 0,
    val averageRating: Float = 0f
)
