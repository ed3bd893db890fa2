/*
 * Pairs a rel string with an href string, both empty by default.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ReviewReaction(
    val rel: String = "",
    val href: String = ""
)
