/*
 * Pairs a download state with an integer progress value.
 */
package com.galdemex.base.models.download

data class DownloadStatus(
    val downloadState: DownloadState,
    val progress: Int,
)
