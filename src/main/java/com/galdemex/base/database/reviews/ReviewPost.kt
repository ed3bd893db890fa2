/*
 * Carries review text with first and last name, all empty by default.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReviewPost(
    val reviewText: String = "",
    val firstName: String = "",
    val lastName: String = ""
)
