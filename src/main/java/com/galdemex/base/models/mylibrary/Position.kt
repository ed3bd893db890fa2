/*
 * Kept record pairing a book id with a Long pos, optional insertDate, valraNix flag and Int type.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class Position(
    val bookId: Int,
    val pos: Long,
    val insertDate: String?,
    val valraNix: Boolean,
    val type: Int
)
