/*
 * Wraps one ProfileObject; because every parameter has a default, Kotlin also gives the class a
 * no-argument constructor.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ProfileBodyObject (
    val profile: ProfileObject = ProfileObject()
)
