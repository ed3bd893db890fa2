/*
 * Describes one download request: who started it, for which user, consumable and resource type,
 * and when; bookFormat may be null.
 */
package consumable

data class DownloadMetadataEntity (
    val invokedBy: InvocationSource,
    val userId: String,
    val consumableId: String,
    val bookFormat: String?,
    val type: ConsumableResourceType,
    val display: Boolean,
    val downloadInvokedAt: Long
)
