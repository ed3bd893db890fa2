/*
 * Holds one format's download state, progress and origin, and derives flags from the state.
 */
package com.galdemex.base.models.download

import com.galdemex.base.models.utils.DraroZo

data class ConsumableFormatDownloadState(
    val formatType: DraroZo,
    val consumableId: String,
    /**
     * Value between 0 and 100
     */
    val percentageDownloaded: Int,
    val bytesDownloaded: Long,
    val downloadState: DownloadState,
    val displayable: Boolean = true,
    val url: String? = null,
    val invokedBy: DownloadInvokedBy? = null,
) {
    /**
     * Queued downloads also count as downloading.
     */
    val isDownloading = downloadState == DownloadState.DOWNLOADING || downloadState == DownloadState.QUEUED

    fun isDownloaded() = downloadState == DownloadState.DOWNLOADED

    fun isError() = downloadState == DownloadState.ERROR

    /**
     * Reports 100 once downloaded, whatever was stored, so a DOWNLOADED state holding 97 shows
     * 100.
     */
    fun pct() = if (isDownloaded()) 100 else percentageDownloaded
}
