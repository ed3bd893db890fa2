/*
 * Pairs the epub download policy with the consumable metadata download mode.
 */
package app.consumable4

data class ConsumableDownloadRequest(
    val epubDownloadRequest: EpubDownloadPolicy,
    val consumableMetadataDownloadRequest: ConsumableDownloadMode
)
