/*
 * Row model for one book in a list, with display text, availability flags and per-format download
 * states; two checks report whether the audio download state differs from a new percentage or from
 * another item.
 */
package com.galdemex.base.models

import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.audioState
import com.galdemex.base.models.utils.DraroZo

data class BookListItem(
    val id: Int,
    val consumableId: String,
    val bookTitle: String,
    val formats: List<DraroZo>,
    val authorsDisplayText: String?,
    val narratorDisplayText: String?,
    val bookCoverImageUrl: String?,
    val bookCoverDownloadedPath: String?,
    var finishedListening: Boolean,
    val releaseDateString: String?,
    val isBookAvailable: Boolean,
    val isGeoRestricted: Boolean,
    val isReleased: Boolean,
    val seriesOrder: Int,
    val consumableFormatDownloadStates: List<ConsumableFormatDownloadState>,
    val bookDetails: BookDetails?,
    val language: Language? = null,
) {
    fun hasDownloadPercentageChanged(downloadPercentage: Float): Boolean {
        val audioState = consumableFormatDownloadStates.audioState()
        // True when there is no audio state; otherwise the float is truncated, so 42.9 compares as
        // 42 and matches a stored pct of 42.
        return audioState == null || audioState.pct() != downloadPercentage.toInt()
    }

    fun hasDownloadPercentageChanged(other: BookListItem): Boolean {
        // Compares the audio states by equals, so two items that both lack an audio state count as
        // unchanged.
        return other.consumableFormatDownloadStates.audioState() != consumableFormatDownloadStates.audioState()
    }
}
