package app.tornevan

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId

/**
 * Sealed so the when blocks in originOf and TorneVanReporter must cover every subclass; a new
 * error type makes both fail to compile until it is handled.
 */
sealed class TorneVanAnalyticsData(
    open val errorCode: Int,
    open val errorMessage: String,
) {
    class PlayerError(
        val consumableIds: ConsumableIds,
        override val errorCode: Int,
        override val errorMessage: String,
    ) : TorneVanAnalyticsData(errorCode, errorMessage)

    class NewDownloaderError(
        val consumableDownloadId: ConsumableDownloadId,
        override val errorCode: Int,
        override val errorMessage: String,
    ) : TorneVanAnalyticsData(errorCode, errorMessage)

    class OldDownloaderError(
        val consumableIds: ConsumableIds,
        override val errorCode: Int,
        override val errorMessage: String,
    ) : TorneVanAnalyticsData(errorCode, errorMessage)
}
