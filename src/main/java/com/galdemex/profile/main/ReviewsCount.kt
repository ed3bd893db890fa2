/*
 * Wraps a single review count that defaults to zero.
 */
package com.galdemex.profile.main

import androidx.annotation.Keep

@Keep
data class ReviewsCount(val reviewCount : Int = 0)
