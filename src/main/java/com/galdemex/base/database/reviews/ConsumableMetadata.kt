/*
 * Holds book, isbn and coverImg strings, each defaulting to an empty string, and @Keep keeps the
 * class through code shrinking.
 */
package com.galdemex.base.database.reviews

import androidx.annotation.Keep

@Keep
data class ConsumableMetadata (
    val book: String = "",
    val isbn: String = "",
    val coverImg: String = ""
)
