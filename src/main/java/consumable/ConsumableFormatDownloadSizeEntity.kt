/*
 * Records the size in bytes of one format's download URL for a consumable.
 */
package consumable

data class ConsumableFormatDownloadSizeEntity(
    val bookFormat: String,
    val consumableId: String,
    val url: String,
    val sizeInBytes: Long,
    val createdAt: Long,
)
