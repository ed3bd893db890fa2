/*
 * Describes one downloadable resource with its target path, source URL, size and download state.
 */
package app.consumable4

import com.galdemex.base.models.download.DownloadState

data class ConsumableResource(
    val destinationPath: String,
    val downloadUrl: String,
    val consumableFormatId: String? = null,
    val bytesDownloaded: Long,
    val contentLength: Long,
    val downloadState: DownloadState,
    val type: ResourceType,
) {
    /**
     * Computed once at construction, e.g. 50 of 200 bytes gives 25; a zero contentLength gives
     * Int.MAX_VALUE or 0 after toInt.
     */
    val progressPercent: Int =
        (bytesDownloaded.toDouble() / contentLength * 100).toInt()
}
