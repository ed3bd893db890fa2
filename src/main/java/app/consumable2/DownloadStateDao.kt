/*
 * Manages per-consumable, per-format download state rows for each user. Progress, state and bulk
 * state changes are updates keyed by consumable and format type or by user. Reads return rows with
 * metadata, either once or as flows per consumable, per format or per user. Deletes clear rows by
 * consumable, by consumable and format, by format id, or all at once. As an interface it has no
 * default bodies.
 */
package app.consumable2

import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableFormatDownloadStateEntity
import emoji.BaseDao
import app.consumable.item.ConsumableFormatDownloadStateWithMetadata
import app.consumable.item.ConsumableFormatDownloadStateWithMetadataAndTitle
import kotlinx.coroutines.flow.Flow

interface DownloadStateDao :
    BaseDao<ConsumableFormatDownloadStateEntity> {

    /**
     * The state is passed as a String here and in the other format-keyed updates, while
     * updateDownloadState and getDownloadedFormats take the DownloadState type.
     */
    suspend fun updateDownloadProgress(
        consumableId: String,
        formatType: String,
        bytesDownloaded: Long,
        percentageDownloaded: Int,
        downloadState: String,
    ): Int

    suspend fun updateDownloadState(
        consumableId: String,
        userId: String,
        downloadState: DownloadState,
    )

    suspend fun deleteDownloadStatesByConsumableAndFormat(consumableId: String, formatType: String): Int

    fun observeDownloadStates(
        consumableId: String, userId: String
    ): Flow<List<ConsumableFormatDownloadStateWithMetadata>>

    suspend fun updateDownloadStateByConsumableAndFormat(
        consumableId: String, formatType: String, downloadState: String
    ): Int

    suspend fun deleteDownloadStatesByConsumable(consumableId: String): Int

    /**
     * Works per user rather than per consumable, and takes both a downloading and a
     * not-downloading state value plus a bookFormat in one call.
     */
    suspend fun updateDownloadStates(
        userId: String,
        downloadStateDownloading: String,
        downloadStateNotDownloading: String,
        bookFormat: String
    )

    fun observeDownloadStatesByUser(userId: String): Flow<List<ConsumableFormatDownloadStateWithMetadata>>

    suspend fun deleteAllDownloadStates(): Int

    fun observeDownloadState(
        consumableId: String,
        formatType: String,
        userId: String
    ): Flow<ConsumableFormatDownloadStateWithMetadata?>

    suspend fun getDownloadedFormats(
        userId: String,
        formatType: String,
        downloadState: DownloadState
    ): List<ConsumableFormatDownloadStateEntity>

    /**
     * Needs the format id, consumable id and format type together, unlike
     * deleteDownloadStatesByConsumableAndFormat, which omits the id.
     */
    suspend fun deleteDownloadStatesByFormatId(
        bookFormatId: Int,
        consumableId: String,
        formatType: String,
    ): Int

    suspend fun getDownloadStates(userId: String): List<ConsumableFormatDownloadStateWithMetadata>

    fun observeDownloadedItems(userId: String): Flow<List<ConsumableFormatDownloadStateWithMetadataAndTitle>>

    suspend fun getDownloadsForConsumable(
        consumableId: String,
        userId: String
    ): List<ConsumableFormatDownloadStateWithMetadata>
}
