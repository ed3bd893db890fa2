/*
 * Holds the cover data, content-type flags and download state that a book cover is drawn from, as
 * an immutable value.
 */
package com.galdemex.base.uicomponents.bookcover

import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.viewentities.CoverEntity

data class BookCoverViewState(
    val coverEntity: CoverEntity?,
    val isSeries: Boolean,
    val isPodcast: Boolean,
    val isPodcastEpisode: Boolean,
    val isFinished: Boolean,
    val isGeoRestricted: Boolean,
    val isLocked: Boolean,
    val consumableDownloadState: ConsumableFormatDownloadState?,
) {
    /**
     * Width and height are copied at construction and stay null when coverEntity is null; as body
     * properties they take no part in equals, hashCode or copy.
     */
    val width = coverEntity?.width
    val height = coverEntity?.height
}
