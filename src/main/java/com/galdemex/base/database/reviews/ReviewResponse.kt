/*
 * Wraps one Review with a nullable pictureUrl that defaults to empty.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReviewResponse(
    val review: Review = Review(),
    val pictureUrl: String? = "",
)
