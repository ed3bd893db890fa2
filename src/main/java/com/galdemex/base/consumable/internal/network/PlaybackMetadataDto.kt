/*
 * Carries playback metadata for one title; every field is nullable, so callers must handle missing
 * values, including the list of formats.
 */
package com.galdemex.base.consumable.internal.network

import androidx.annotation.Keep
import com.galdemex.base.models.ContributorDto

@Keep
data class PlaybackMetadataDto(
    val title: String?,
    val authors: List<ContributorDto>?,
    val deepLink: String?,
    val shareUrl: String?,
    val kidsBook: Boolean?,
    val autoPlay: Boolean?,
    val formats: List<PlaybackMetadataFormatDto>?,
)
