package com.galdemex.base.models.chapters

import androidx.annotation.Keep

/**
 * One chapter of an audio format in the playback metadata response; title may be absent.
 */
@Keep
data class AudioChapterDto(
    val number: Int,
    val durationInSeconds: Long,
    val title: String?,
)
