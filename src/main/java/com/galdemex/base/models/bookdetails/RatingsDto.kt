/*
 * Holds a nullable rating count, sum and two scores; nothing here derives one from another.
 */
package com.galdemex.base.models.bookdetails

import androidx.annotation.Keep

@Keep
data class RatingsDto(
    val count: Int?,
    val sum: Int?,
    val rating: Float?,
    val bayesianRating: Float?,
)
