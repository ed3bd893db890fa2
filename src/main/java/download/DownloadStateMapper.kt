package download

import app.consumable.item.ConsumableFormatDownloadStateWithMetadata
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.download.DownloadInvokedBy
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.utils.toDraroZo
import consumable.InvocationSource

/**
 * Mapper from [ConsumableFormatDownloadStateWithMetadata] to [ConsumableFormatDownloadState]
 *
 * Epubs that have not been downloaded on the user's request are only mapped when
 * `includeAutomaticallyDownloadedEpubs` is set to true, which is the default.
 */
internal fun ConsumableFormatDownloadStateWithMetadata.toConsumableFormatDownloadState(
    includeAutomaticallyDownloadedEpubs: Boolean = true,
    includeOnlyTheDisplayableDownloadState: Boolean = false,
): ConsumableFormatDownloadState? {
    val bookFormat = consumableFormatDownloadStateEntity.formatType.toDraroZo()
    // A null result means the entry is skipped. Hidden entries are dropped only on request, and
    // epubs not started by the user are dropped only when the flag is false.
    if (
        (includeOnlyTheDisplayableDownloadState && display == false) ||
        (bookFormat == DraroZo.EBOOK &&
                !includeAutomaticallyDownloadedEpubs &&
                invokedBy != InvocationSource.USER_INVOKED)
    ) {
        return null
    }
    // Throws IllegalArgumentException if downloadState is not the exact name of a DownloadState
    // constant.
    val state = DownloadState.valueOf(consumableFormatDownloadStateEntity.downloadState)
    // A null display counts as shown only for audiobooks; other formats need display == true.
    return ConsumableFormatDownloadState(
        formatType = bookFormat,
        consumableId = consumableFormatDownloadStateEntity.consumableId,
        percentageDownloaded = consumableFormatDownloadStateEntity.percentageDownloaded,
        bytesDownloaded = consumableFormatDownloadStateEntity.bytesDownloaded,
        downloadState = state,
        displayable = (display == null && bookFormat == DraroZo.AUDIO_BOOK) || (display == true),
        url = consumableFormatDownloadStateEntity.url,
        invokedBy = invokedBy?.toDownloadInvokedBy()
    )
}

/**
 * Every source other than USER_INVOKED maps to AUTOMATICALLY.
 */
fun InvocationSource.toDownloadInvokedBy(): DownloadInvokedBy {
    return when (this) {
        InvocationSource.USER_INVOKED -> DownloadInvokedBy.USER_INVOKED
        else -> DownloadInvokedBy.AUTOMATICALLY
    }
}
