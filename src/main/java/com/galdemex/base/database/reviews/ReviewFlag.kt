/*
 * Pairs a review id with a boolean, both defaulting when omitted.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReviewFlag(val reviewId: String = "", val clientReported: Boolean = false)
