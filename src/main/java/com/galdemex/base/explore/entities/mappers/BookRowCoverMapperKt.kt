/*
 * Converts a book row entity into the state a book cover draws, turning its entity type into
 * series, podcast and episode flags and picking a download state by format.
 */
package com.galdemex.base.explore.entities.mappers

import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.download.eBookState
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.uicomponents.bookcover.BookCoverViewState

fun BookRowEntity.toBookCover(): BookCoverViewState {
    val isSeries = entityType == BookRowEntityType.SERIES
    val isPodcast = entityType == BookRowEntityType.PODCAST
    val isPodcastEpisode = entityType == BookRowEntityType.PODCAST_EPISODE
    // Rows with an audio book take the audio download state; every other row takes the e-book
    // state.
    val state = if (audioBook != null) consumableDownloadStates.audioState()
    else consumableDownloadStates.eBookState(true)
    return BookCoverViewState(
        coverEntity = cover,
        isSeries = isSeries,
        isPodcast = isPodcast,
        isPodcastEpisode = isPodcastEpisode,
        isFinished = isFinished,
        isGeoRestricted = isGeoRestricted,
        isLocked = isLocked,
        consumableDownloadState = state
    )
}
