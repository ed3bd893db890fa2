/*
 * Carries bytesDownloaded, download state and updatedAt for one resource alongside its consumable,
 * URL, destination and user, without the type, length or format id.
 */
package consumable

import com.galdemex.base.models.download.DownloadState

data class ConsumableResourceUpdate(
    val consumableId: String,
    val url: String,
    val destinationPath: String,
    val userId: String,
    val bytesDownloaded: Long,
    val downloadState: DownloadState,
    val updatedAt: Long,
)
