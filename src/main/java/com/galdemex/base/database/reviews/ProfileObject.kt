/*
 * Holds a nullable pictureUrl that defaults to an empty string, so it is null only when null is
 * passed explicitly.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ProfileObject (
    val pictureUrl: String? = ""
)
