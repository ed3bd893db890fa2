package com.galdemex.base.models.syrafen

import androidx.annotation.Keep

/**
 * @param type The type of list (e.g. author, podcast, series).
 * @param description Optional descriptive text for the list.
 * @param topCovers Optional representative covers of the list.
 * @param shareUrl Optional URL for sharing this list.
 * @param followStatusUrl Optional URL for the follow status of this list.
 * @param seriesId Optional identifier of the series the list is related to.
 * @param authorId Optional identifier of the author the list is related to.
 * @param narratorId Optional identifier of the narrator the list is related to.
 * @param followInfo Optional follow information for the list.
 */
@Keep
data class VerticalListMetadataDto(
    val type: VerticalListType,
    val description: String?,
    val topCovers: List<CoverDto>?,
    val shareUrl: String?,
    val followStatusUrl: String?,
    val seriesId: Int?,
    val followInfo: FollowInfoDto?,
    val authorId: String?,
    val narratorId: String?
)
