/*
 * Holds one file's name with its character and word counts.
 */
package com.galdemex.evroren.stt

import androidx.annotation.Keep

@Keep
data class FileStatMetadata(
    val fileName : String,
    val charCount : Long,
    val wordCount : Long
)
