/*
 * Handles ConsumableFormatDownloadSizeEntity rows looked up by URL: callers observe a list of URLs
 * as a flow, read one URL against a caller-given cutoff time, or delete old or all rows.
 */
package app.consumable2

import consumable.ConsumableFormatDownloadSizeEntity
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow

abstract class CachedUrlDao :
    BaseDao<ConsumableFormatDownloadSizeEntity> {

    abstract fun observeCachedUrls(
        urls: List<String>
    ): Flow<List<ConsumableFormatDownloadSizeEntity>>

    abstract suspend fun getCachedUrl(
        url: String,
        outDatedCacheTime: Long
    ): ConsumableFormatDownloadSizeEntity?

    abstract suspend fun deleteOlderThan(
        deleteOlderThan: Long
    ): Int?

    abstract suspend fun deleteAll(): Int

}
