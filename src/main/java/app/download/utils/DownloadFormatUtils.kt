/*
 * Helpers for download progress, decimal rounding and converting bytes to megabytes, plus mapping
 * a fully downloaded offline book to a single audiobook download state.
 */
package app.download.utils

import com.google.android.exoplayer2.offline.Download
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import app.consumable.storage.OfflineFiles
import app.downloads.toDownloadStateFromExoCode
import app.offline.OfflineBook
import java.util.Locale
import kotlin.math.max

fun Download.getDownloadProgressPercent(): Int {
    // Removing reports 0 and completed reports 100 whatever percentDownloaded holds. Other states
    // drop the fraction and clamp negative values to 0, e.g. 42.9 gives 42.
    return when (state) {
        Download.STATE_REMOVING -> 0
        Download.STATE_COMPLETED -> 100
        else -> max(percentDownloaded.toInt(), 0)
    }
}

fun Double.roundToDecimals(decimals: Int): Double {
    val format = "%.${decimals}f"
    return format.format(Locale.US, this).toDouble()
}

fun OfflineBook.getConsumableDownloadStates(offlineFiles: OfflineFiles): List<ConsumableFormatDownloadState> {
    val assetDownloadedState = toDownloadStateFromExoCode(state)
    // Only a downloaded book yields an entry, with the byte count taken from its file's length.
    // Any other state gives an empty list.
    return if (assetDownloadedState == DownloadState.DOWNLOADED) {
        val sizeInBytes = offlineFiles.getBookFile(bookId).length()
        val type = DraroZo.AUDIO_BOOK
        val consumableId = slBook?.book?.consumableId.orEmpty()
        listOf(
            ConsumableFormatDownloadState(
                formatType = type,
                consumableId = consumableId,
                percentageDownloaded = 100,
                bytesDownloaded = sizeInBytes,
                downloadState = assetDownloadedState
            )
        )
    } else {
        emptyList()
    }
}

fun Double.bytesToMegabytes(): Double {
    // Divides by 1024 twice and rounds to two decimals, e.g. 5242880.0 bytes gives 5.0.
    return (this / 1024 / 1024).roundToDecimals(2)
}
