/*
 * Holds one library entry pairing a BookMini with optional AudioBookMini and EpubBookMini; @Keep
 * shields it from shrinking.
 */
package com.galdemex.base.models.mylibrary

import androidx.annotation.Keep

@Keep
data class SLBookMini(
    val id: Int,
    val restriction: Int,
    val book: BookMini,
    val abook: AudioBookMini?,
    val ebook: EpubBookMini?,
    val addToListAt: String?,
    val shareUrl: String?,
    val status: Int
)
