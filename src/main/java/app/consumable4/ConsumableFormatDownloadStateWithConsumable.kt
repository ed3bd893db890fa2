/*
 * Pairs a consumable with the progress and state of one of its format downloads, as emitted per
 * user by observeDownloadStates.
 */
package app.consumable4

import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo

data class ConsumableFormatDownloadStateWithConsumable(
    val consumable: Consumable,
    val formatType: DraroZo,
    val percentageDownloaded: Int,
    val bytesDownloaded: Long,
    val downloadState: DownloadState,
)
