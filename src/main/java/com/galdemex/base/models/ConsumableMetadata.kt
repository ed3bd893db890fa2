package com.galdemex.base.models

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.DownloadState

/**
 * Metadata of a consumable together with its user related state.
 * @param[consumable]: the requested consumable
 * @param[isGeoRestricted]: indicates whether the consumable is geo restricted
 * @param[isLocked]: indicates whether the user has access to consumable data or not
 * @param[downloadState]: the download state of the consumable
 * @param[isFinished]: if consumable is marked as finished or not by the user
 * @param[isBookInBookshelf]: if consumable is in the bookshelf or not
 * @param[isPlaying]: playing state
 */
data class ConsumableMetadata(
    val consumable: Consumable,
    val downloadState: DownloadState = DownloadState.NOT_DOWNLOADED,
    val isFinished: Boolean = false,
    private val isGeoRestricted: Boolean = false,
    private val isLocked: Boolean = false,
    val isBookInBookshelf: Boolean = false,
    val isPlaying: Boolean = false
) {
    // Restrictions do not apply to consumables that are already downloaded
    val geoRestricted = isGeoRestricted && downloadState != DownloadState.DOWNLOADED
    /**
     * isGeoRestricted and isLocked are private, so callers read geoRestricted and locked instead.
     * For example, isLocked = true with DOWNLOADED gives locked = false.
     */
    val locked = isLocked && downloadState != DownloadState.DOWNLOADED
}
