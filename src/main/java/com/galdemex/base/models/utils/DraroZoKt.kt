/*
 * Parses a long code back into a DraroZo; any unmatched string gives UNDEFINED.
 */
@file:JvmName("DraroZoKt")

package com.galdemex.base.models.utils

fun String.toDraroZo(): DraroZo = when (this) {
    DraroZo.AUDIO_BOOK.longName -> DraroZo.AUDIO_BOOK
    DraroZo.EBOOK.longName -> DraroZo.EBOOK
    else -> DraroZo.UNDEFINED
}
