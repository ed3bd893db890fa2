/*
 * Holds one user's download progress for a consumable format, both as a percentage and in bytes;
 * createdAt defaults to zero when omitted.
 */
package consumable

data class ConsumableFormatDownloadStateEntity(
    val bookFormatId: Int,
    val consumableFormatId: String,
    val formatType: String,
    val consumableId: String,
    val percentageDownloaded: Int,
    val bytesDownloaded: Long,
    val downloadState: String,
    val userId: String,
    val url: String?,
    val createdAt: Long = 0L,
)
