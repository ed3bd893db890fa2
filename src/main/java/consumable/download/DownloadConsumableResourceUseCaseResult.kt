/*
 * Holds the outcome of one consumable resource download: three boolean flags and a media metadata
 * DownloadResult.
 */
package consumable.download

data class DownloadConsumableResourceResult(
    val downloadedConsumableResult: Boolean,
    val downloadedConsumableDetailResult: Boolean,
    val downloadedConsumableAudioCoverResult: Boolean,
    val mediaMetadataUseCaseResult: DownloadResult
)
