/*
 * Holds download counts per format and audio and EPUB sizes in megabytes as one immutable value.
 */
package app.download.worker

data class DownloadAnalyticsMetadata(
    val countOfAudioBooksDownloaded: Int,
    val countOfEBooksDownloaded: Int,
    val countOfEBooksDownloadedManually: Int,
    val megabytesAudio: Double,
    val megabytesEpub: Double,
)
