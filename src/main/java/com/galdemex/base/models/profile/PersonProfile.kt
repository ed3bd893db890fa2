/*
 * Holds profile text fields; each is nullable yet defaults to an empty string.
 */
package com.galdemex.base.models.profile

import androidx.annotation.Keep

@Keep
data class PersonProfile(
    val id: String? = "",
    val pictureUrl: String? = "",
    val photographer: String? = "",
    val biography: String? = "",
    val copyright: String? = ""
)
