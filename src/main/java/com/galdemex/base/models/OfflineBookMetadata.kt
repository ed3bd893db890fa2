/*
 * Describes an offline book by id, start and end positions, state and an optional SLBook.
 */
package com.galdemex.base.models

data class OfflineBookMetadata(
    val bookId: Int,
    val startPos: Int,
    val endPos: Int,
    val state: Int,
    val slBook: SLBook?
)
