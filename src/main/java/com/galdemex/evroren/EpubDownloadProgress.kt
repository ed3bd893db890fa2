/*
 * Derives simple flags from an optional download state and a view mode. A missing state reads as 0
 * percent, not errored and not downloaded, and downloading counts only in EPUB mode.
 */
package com.galdemex.evroren

import com.galdemex.base.models.download.ConsumableFormatDownloadState

data class EpubDownloadProgress(
    val consumableFormatDownloadState: ConsumableFormatDownloadState?,
    val viewMode: EvroRenViewMode
) {
    val percentageDownloaded = consumableFormatDownloadState?.percentageDownloaded ?: 0
    val isEpub = viewMode == EvroRenViewMode.EPUB
    val isError = consumableFormatDownloadState?.isError() == true
    val isDownloaded: Boolean = consumableFormatDownloadState?.isDownloaded() == true

    fun isEpubDownloading(): Boolean {
        return consumableFormatDownloadState?.isDownloading == true && viewMode == EvroRenViewMode.EPUB
    }
}
