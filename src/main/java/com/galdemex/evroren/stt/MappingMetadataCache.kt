/*
 * Pairs a consumable id with its audio duration and character total.
 */
package com.galdemex.evroren.stt

import androidx.annotation.Keep

@Keep
data class MappingMetadataCache(
    val consumableId : String,
    val audioDuration : Long,
    val totalCharCount : Int
)
