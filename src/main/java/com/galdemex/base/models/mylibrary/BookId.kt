/*
 * Kept single-field record wrapping one Int id for serialization.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class BookId(
    val id: Int
)
