/*
 * Carries a single review count, which defaults to zero.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class ReviewsCount(
    val reviewCount: Int = 0
)
