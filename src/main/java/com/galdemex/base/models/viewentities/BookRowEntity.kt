/*
 * Holds the values one book row shows: its identifiers, titles, cover, audio and e-book formats,
 * contributors, series details, lock and download states, episode count and duration. Fields
 * without defaults, even nullable ones, must be passed explicitly.
 */
package com.galdemex.base.models.viewentities

import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.network.Resource

/**
 * As a data class, equals, hashCode and copy cover every constructor field. Because isFollowing
 * and entityType are var, changing them after construction changes the hash, which can strand an
 * instance already stored in a hash set or map key.
 */
data class BookRowEntity(
    val consumableId: String,
    val bookId: Int,
    val title: String?,
    val decoratedTitle: String?,
    val similarItemsDeepLink: String? = null,
    val cover: CoverEntity?,
    val audioBook: BookFormatEntity?,
    val eBook: BookFormatEntity?,
    val authors: List<ContributorEntity> = emptyList(),
    val narrators: List<ContributorEntity> = emptyList(),
    val hosts: List<ContributorEntity> = emptyList(),
    val authorNames: String?,
    val narratorNames: String?,
    val userImageUrl: String? = "",
    val shareUrl: String?,
    val isFinished: Boolean = false,
    var isFollowing: Resource<Boolean>? = null,
    var entityType: BookRowEntityType = BookRowEntityType.BOOK,
    val seriesPageUrl: String?,
    val seriesName: String?,
    val seriesTitle: String? = null,
    val languages: String?,
    val deepLink: String,
    val isGeoRestricted: Boolean = false,
    val isLocked: Boolean = false,
    val consumableDownloadStates: List<ConsumableFormatDownloadState> = emptyList(),
    val extraMetadata: Map<String, Any> = mapOf(),
    val numberOfEpisodes: Int,
    val duration: ConsumableDuration,
)
