package app.downloadui

import com.galdemex.base.models.network.Status

/**
 * Fallback update: error status, zero progress, view-model origin.
 */
val defaultUpdate = DownloadUpdate("", 0, Status.ERROR, DownloadOrigin.AUDIO_EPUB_VIEW_MODEL)
