/*
 * Combines optional per-file stats with total character and word counts.
 */
package com.galdemex.evroren.stt

import androidx.annotation.Keep

@Keep
data class GaldemexEpubMetadata(
    val fileStats: Array<FileStatMetadata>?,
    val totalCharacterCount: Long,
    val totalWordCount: Long
)
