/*
 * Computes a combined download percentage for a book's audio and epub files.
 */
package app.consumable.item

import androidx.annotation.VisibleForTesting

// Progress stays at 0 until the download of each format with a size has started.
@VisibleForTesting
internal fun calculateDownloadProgress(
    audioSizeInBytes: Long?,
    epubSizeInBytes: Long?,
    audioBytesDownloaded: Long,
    epubBytesDownloaded: Long,
): Double {
    if (((audioSizeInBytes ?: 0L) > 0L && audioBytesDownloaded == 0L) ||
        ((epubSizeInBytes ?: 0L) > 0L && epubBytesDownloaded == 0L) ||
        audioBytesDownloaded + epubBytesDownloaded == 0L
    ) return 0.toDouble()

    // Null sizes count as 0. Example: audio 100 bytes with 50 downloaded and epub 50 with 25
    // downloaded gives 75 / 150 * 100 = 50.0.
    val totalBytesToDownload = (audioSizeInBytes ?: 0L) + (epubSizeInBytes ?: 0L)
    val currentTotalBytesDownloaded = audioBytesDownloaded + epubBytesDownloaded

    return currentTotalBytesDownloaded.toDouble() / totalBytesToDownload.toDouble() * 100
}
