/*
 * Reports a download's progress, size and state; once the state is DOWNLOADED, progress reads 100
 * whatever percentage was stored.
 */
package com.galdemex.base.models

import com.galdemex.base.models.download.DownloadState
import java.text.DecimalFormat

data class DownloadInfo(
    private val percentageDownloaded: Int,
    val bytesDownloaded: Float,
    val state: DownloadState
) {

    val downloadSizeText: String by lazy {
        // Built once on first read; for example 3.5 becomes "3.5 MB" and 2.0 becomes "2 MB".
        DecimalFormat("###.##").format(bytesDownloaded) + " MB"
    }

    val progress: Int
        get() = if (state == DownloadState.DOWNLOADED) {
            100
        } else {
            percentageDownloaded
        }

    val isDownloaded: Boolean get() = state == DownloadState.DOWNLOADED
}
