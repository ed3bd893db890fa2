/*
 * Room row holding a format's download state plus extra selected columns, with derived flags read
 * from the stored state and format type.
 */
package app.consumable.item

import androidx.annotation.Keep
import androidx.room.Embedded
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableFormatDownloadStateEntity
import consumable.InvocationSource

@Keep
public data class ConsumableFormatDownloadStateWithMetadata(
    @Embedded
    val consumableFormatDownloadStateEntity: ConsumableFormatDownloadStateEntity,
    val invokedBy: InvocationSource?,
    val display: Boolean?,
    val sizeInBytes: Long?,
) {
    /**
     * Display true always counts as available offline and false never does; null counts only for
     * the audiobook format.
     */
    val isAvailableOffline: Boolean get() = (isFormat(DraroZo.AUDIO_BOOK) && display == null) || display == true
    /**
     * States are compared as enum name strings, so any stored state other than NOT_DOWNLOADED or
     * ERROR counts as started.
     */
    val hasStartedDownload: Boolean get() = consumableFormatDownloadStateEntity.downloadState != DownloadState.NOT_DOWNLOADED.name && consumableFormatDownloadStateEntity.downloadState != DownloadState.ERROR.name
    val isDownloading: Boolean get() = consumableFormatDownloadStateEntity.downloadState == DownloadState.DOWNLOADING.name

    fun isFormat(format: DraroZo): Boolean = consumableFormatDownloadStateEntity.formatType == format.dbName()
}
