/*
 * Pairs a uri string with a ProfileBodyObject body, and both fall back to default values when
 * omitted.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ProfileDetails (
    val uri: String = "",
    val body: ProfileBodyObject = ProfileBodyObject()
)
