/*
 * Response keys for download dialogs; names match DownloadDialogFactory's key strings.
 */
package app.offline2

enum class DownloadDialogKey {
    CONFIRM_DELETE, CONFIRM_ABORT_DOWNLOAD, CONFIRM_DOWNLOAD_IS_METERED,

    CONFIRM_REMOVE_ALL_DOWNLOADS, CONFIRM_RESUME_DOWNLOADS
}
