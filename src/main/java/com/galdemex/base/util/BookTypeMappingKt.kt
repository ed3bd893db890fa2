/*
 * Converts between DraroZo values and integer type codes, mapping anything unmatched to -1 or
 * UNDEFINED respectively.
 */
package com.galdemex.base.util

import com.galdemex.base.models.utils.DraroZo

// Type codes: 1 = audiobook, 2 = ebook, -1 = none
fun toTypeCode(bookType: DraroZo): Int = when {
    bookType.isAudioBook() -> 1
    bookType.isEbookBook() -> 2
    else -> -1
}

fun fromTypeCode(bookType: Int): DraroZo = when (bookType) {
    1 -> DraroZo.AUDIO_BOOK
    2 -> DraroZo.EBOOK
    else -> DraroZo.UNDEFINED
}
