/*
 * Implements the delete operations of DownloadStateDao by logging their arguments with Timber at
 * debug level and then running a protected Room DELETE query. Each override returns the
 * affected-row count from its query, so zero means nothing matched. From widest to narrowest, the
 * deletes cover the whole table, one consumable, one consumable in one format, and one book format
 * id within those.
 */
package app.consumable2

import androidx.room.Query
import consumable.ConsumableFormatDownloadStateEntity
import emoji.BaseDao
import timber.log.Timber

/**
 * Logs each delete request before running the matching query.
 */
abstract class LoggingDownloadStateDao : BaseDao<ConsumableFormatDownloadStateEntity>, DownloadStateDao {
    override suspend fun deleteDownloadStatesByConsumableAndFormat(consumableId: String, formatType: String): Int {
        Timber.d("deleteDownloadStateWithConsumableId: %s - %s", consumableId, formatType)
        // Removes only this consumable's rows in this format; its other formats stay.
        return deleteByConsumableIdAndFormatType(consumableId, formatType)
    }

    override suspend fun deleteDownloadStatesByConsumable(consumableId: String): Int {
        Timber.d("deleteDownloadStateWithConsumableId: %s", consumableId)
        // Removes the consumable's rows of every format.
        return deleteByConsumableId(consumableId)
    }

    override suspend fun deleteAllDownloadStates(): Int {
        Timber.d("deleteAllDownloadStates")
        // Empties the table for every consumable.
        return deleteAllRows()
    }

    override suspend fun deleteDownloadStatesByFormatId(
        bookFormatId: Int,
        consumableId: String,
        formatType: String
    ): Int {
        Timber.d("deleteDownloadState: %s, %s, %s", bookFormatId, consumableId, formatType)
        // All three columns must match, so this is the narrowest delete here.
        return deleteByBookFormatIdConsumableIdAndFormat(bookFormatId, consumableId, formatType)
    }

    @Query("DELETE FROM consumable_format_download_state WHERE consumableId =:consumableId AND formatType =:formatType")
    protected abstract suspend fun deleteByConsumableIdAndFormatType(
        consumableId: String,
        formatType: String
    ): Int

    @Query("DELETE FROM consumable_format_download_state WHERE consumableId =:consumableId")
    protected abstract suspend fun deleteByConsumableId(consumableId: String): Int

    @Query("DELETE FROM consumable_format_download_state")
    protected abstract suspend fun deleteAllRows(): Int

    @Query("DELETE FROM consumable_format_download_state WHERE bookFormatId =:bookFormatId AND consumableId =:consumableId AND formatType =:formatType")
    protected abstract suspend fun deleteByBookFormatIdConsumableIdAndFormat(
        bookFormatId: Int,
        consumableId: String,
        formatType: String
    ): Int
}
