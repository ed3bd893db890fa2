/*
 * Describes one playback format: type, cover and chapters may be null, but duration and character
 * length are always non-null Long values.
 */
package com.galdemex.base.consumable.internal.network

import androidx.annotation.Keep
import com.galdemex.base.models.chapters.AudioChapterDto
import com.galdemex.base.models.syrafen.CoverDto

@Keep
data class PlaybackMetadataFormatDto(
    val type: String?,
    val durationInMilliseconds: Long,
    val cover: CoverDto?,
    val chapters: List<AudioChapterDto>?,
    val lengthInCharacters: Long,
)
