/*
 * Names the download lifecycle events whose names are sent to the worker as its job name.
 */
package app.download.worker

enum class DownloadEvent {
    DOWNLOAD_STARTED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_FAILED,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_REMOVED,
}
