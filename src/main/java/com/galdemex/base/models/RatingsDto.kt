/*
 * Carries an average rating as a Float and the number of ratings behind it.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class RatingsDto(
    val averageRating: Float,
    val numberOfRatings: Int
)
