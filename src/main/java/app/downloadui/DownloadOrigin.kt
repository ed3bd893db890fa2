package app.downloadui

/**
 * Tags which context a download update came from.
 */
enum class DownloadOrigin {
    AUDIO_EPUB_VIEW_MODEL,
    WORK_MANAGER,
}
