/*
 * Decides whether a resource counts as downloaded: its state must be DOWNLOADED and the file on
 * disk must be a regular, non-empty file.
 */
package consumable.download

import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableResourceDownloadStateEntity
import java.io.File

fun List<ConsumableResourceDownloadStateEntity>.hasCompletedDownload(
    url: String,
    file: java.io.File,
): Boolean = containsCompletedDownload(this, url, file)

private fun ConsumableResourceDownloadStateEntity.isFileDownloaded(): Boolean {
    val destination = File(destinationPath)
    return downloadState == DownloadState.DOWNLOADED &&
        destination.isFile &&
        destination.length() > 0
}

fun ConsumableResourceDownloadStateEntity.isResourceComplete(): Boolean = isFileDownloaded()

private fun containsCompletedDownload(
    states: List<ConsumableResourceDownloadStateEntity>,
    url: String,
    destination: File,
): Boolean {
    // The file check runs first, so a missing or zero-length file returns false without scanning
    // the list. Any entry whose url matches counts, whatever its destination path.
    return if (destination.isFile && destination.length() > 0) {
        states.any { it.downloadState == DownloadState.DOWNLOADED && it.url == url }
    } else {
        false
    }
}
