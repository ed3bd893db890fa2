/*
 * Stages of a download: not started, queued, downloading, done or failed.
 */
package com.galdemex.base.models.download

enum class DownloadState {
    NOT_DOWNLOADED,
    QUEUED,
    DOWNLOADING,
    DOWNLOADED,
    ERROR,
}
