/*
 * Tracks one downloadable resource of a consumable for a user: bytes received against
 * contentLength, its download state and type, and the path it is saved to.
 */
package consumable

import com.galdemex.base.models.download.DownloadState

data class ConsumableResourceDownloadStateEntity(
    val consumableId: String,
    val url: String,
    val consumableFormatId: String?,
    val bytesDownloaded: Long,
    val contentLength: Long,
    val downloadState: DownloadState,
    val destinationPath: String,
    val userId: String,
    val type: ConsumableResourceType,
    val updatedAt: Long,
)
