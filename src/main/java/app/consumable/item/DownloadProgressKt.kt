package app.consumable.item

import androidx.annotation.VisibleForTesting

// Progress stays at 0 until both the audio and the epub download have started.
@VisibleForTesting
internal fun calculateDownloadProgress(
    audioSizeInBytes: Long?,
    epubSizeInBytes: Long?,
    audioBytesDownloaded: Long,
    epubBytesDownloaded: Long,
): Double {
    if (audioBytesDownloaded == 0L || epubBytesDownloaded == 0L) return 0.toDouble()

    // A null size counts as 0 bytes.
    val totalBytesToDownload = (audioSizeInBytes ?: 0L) + (epubSizeInBytes ?: 0L)
    val currentTotalBytesDownloaded = audioBytesDownloaded + epubBytesDownloaded

    // Returns a percentage. For example, audio 300 of 600 and epub 100 of 200 give 400 / 800 * 100
    // = 50.0.
    return currentTotalBytesDownloaded.toDouble() / totalBytesToDownload.toDouble() * 100
}
