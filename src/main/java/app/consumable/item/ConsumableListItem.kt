/*
 * Flattens one consumable's list row into nullable per-format columns: ebook and audio sizes,
 * covers, reading positions and stored download progress. From these it derives one cover URL and
 * a list of per-format download states for display. When either format is downloading and both
 * states and both sizes are known, one combined percentage replaces each format's stored
 * percentage, and both formats are reported as DOWNLOADING. An ebook state is emitted only when
 * its displayable flag is true. An audio state is emitted whenever an audio state string exists.
 */
package app.consumable.item

import androidx.annotation.VisibleForTesting
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadInvokedBy
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableEntity
import consumable.InvocationSource

data class ConsumableListItem(
    val consumable: ConsumableEntity,
    val authorBucketLabel: String?,
    val bucketLabel: String?,
    val epubSizeInBytes: Long?,
    val audioSizeInBytes: Long?,
    val epubDownloadInvokedBy: InvocationSource?,
    val epubDownloadDisplayable: Boolean?,
    val listStatus: String?,
    val listStatusChangedAt: String?,
    val epubConsumableFormatId: String?,
    val epubReleaseDateFormat: String?,
    val epubId: Int?,
    val epubIsReleased: Boolean?,
    val epubCoverUrl: String?,
    val epubCoverWidth: Int?,
    val epubCoverHeight: Int?,
    val audioConsumableFormatId: String?,
    val audioReleaseDateFormat: String?,
    val audioId: Int?,
    val audioIsReleased: Boolean?,
    val audioCoverUrl: String?,
    val audioCoverWidth: Int?,
    val audioCoverHeight: Int?,
    val epubPosDevice: Long?,
    val epubPosCreatedAtDevice: String?,
    val audioPosDevice: Long?,
    val audioPosDeviceCreatedAt: String?,
    val epubDownloadState: String?,
    val epubPercentageDownloaded: Int?,
    val epubBytesDownloaded: Long?,
    val audioDownloadState: String?,
    val audioPercentageDownloaded: Int?,
    val audioBytesDownloaded: Long?
) {
    val coverUrl: String?
        get() =
            //  Always prefer audio covers.
            audioCoverUrl ?: epubCoverUrl

    /**
     * Builds a new list on every read. It holds zero, one or two entries, with the ebook entry
     * first when both are present.
     */
    @VisibleForTesting
    val formatDownloadStates: List<ConsumableFormatDownloadState>
        get() {
            val downloadStates = arrayListOf<ConsumableFormatDownloadState>()

            // Reads the properties into locals once, so the null checks below and every later use
            // see the same values.
            val epubDownloadState = epubDownloadState
            val audioDownloadState = audioDownloadState
            val epubSizeInBytes = epubSizeInBytes
            val audioSizeInBytes = audioSizeInBytes

            // False when any of the four values is missing, and false when neither format is
            // DOWNLOADING. With only one format known, each format keeps its own stored progress.
            val audioAndEpubIsDownloading = epubDownloadState != null &&
                audioDownloadState != null &&
                epubSizeInBytes != null &&
                audioSizeInBytes != null &&
                (
                    audioDownloadState == DownloadState.DOWNLOADING.name ||
                        epubDownloadState == DownloadState.DOWNLOADING.name
                    )

            // -1 marks that no combined progress applies. Missing byte counts enter the
            // calculation as 0.
            val percentage =
                if (audioAndEpubIsDownloading) {
                    calculateDownloadProgress(
                        audioSizeInBytes = audioSizeInBytes!!,
                        epubSizeInBytes = epubSizeInBytes!!,
                        audioBytesDownloaded = audioBytesDownloaded ?: 0,
                        epubBytesDownloaded = epubBytesDownloaded ?: 0
                    ).toInt()
                } else {
                    -1
                }

            // A null displayable flag counts as false, so no ebook entry is added even when a
            // download state is stored.
            if (epubDownloadState != null && epubDownloadDisplayable == true) {
                val percentageDownloaded =
                    when {
                        percentage != -1 -> percentage
                        else -> epubPercentageDownloaded ?: 0
                    }

                // Combined progress forces DOWNLOADING even if this format's stored state differs.
                // Otherwise the stored name is parsed with enum valueOf, which throws for a name
                // with no matching constant.
                val state =
                    when {
                        percentage != -1 -> DownloadState.DOWNLOADING
                        else -> DownloadState.valueOf(epubDownloadState)
                    }

                // The entry is flagged displayable only when the ebook download was started by the
                // user. An automatic download is still listed but flagged hidden.
                downloadStates +=
                    ConsumableFormatDownloadState(
                        formatType = DraroZo.EBOOK,
                        consumableId = consumable.id,
                        percentageDownloaded = percentageDownloaded,
                        bytesDownloaded = epubBytesDownloaded ?: 0,
                        downloadState = state,
                        displayable = epubDownloadDisplayable == true && epubDownloadInvokedBy == InvocationSource.USER_INVOKED,
                        invokedBy = epubDownloadInvokedBy?.toDownloadInvokedBy()
                    )
            }
            if (audioDownloadState != null) {
                val percentageDownloaded =
                    when {
                        percentage != -1 -> percentage
                        else -> audioPercentageDownloaded ?: 0
                    }

                val state =
                    when {
                        percentage != -1 -> DownloadState.DOWNLOADING
                        else -> DownloadState.valueOf(audioDownloadState)
                    }

                // The audio entry is always displayable and marked user-invoked, whatever started
                // the download.
                downloadStates +=
                    ConsumableFormatDownloadState(
                        formatType = DraroZo.AUDIO_BOOK,
                        consumableId = consumable.id,
                        percentageDownloaded = percentageDownloaded,
                        bytesDownloaded = audioBytesDownloaded ?: 0,
                        downloadState = state,
                        displayable = true,
                        invokedBy = DownloadInvokedBy.USER_INVOKED
                    )
            }
            return downloadStates
        }

    /**
     * Logs and debug output show only the title, not the per-format columns.
     */
    override fun toString(): String = consumable.title
}
