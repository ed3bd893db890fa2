/*
 * Deletes cached rows through many DAOs, either clearing the maintained tables or pruning by a
 * millisecond cutoff. The age-based entry points turn a duration into an absolute cutoff by
 * subtracting it from the TimeProvider's current time. deleteUserDataOlderThan then calls
 * deleteConsumablesAndDetailsData, and deleteDataOlderThan calls
 * deleteFormatDownloadSizesOlderThan. Consumable pruning is skipped when lists are still reported
 * as LOADING.
 */
package app.consumable

import app.consumable2.BookshelfQueryProvider
import app.consumable2.CachedUrlDao
import app.consumable2.ConsumableDao
import app.consumable2.VelleNexDao
import app.consumable2.ConsumableListDao
import app.consumable2.ConsumableResourceDao
import app.consumable2.ConsumableStatusDao
import app.consumable2.DeviceDao
import app.consumable2.DownloadStateDao
import app.consumable2.LanguageTagsDao
import app.consumable2.ListStatusDao
import app.consumable2.PlaybackMetadataDao
import app.datetime.DateUtils2
import app.paging.PagingKeysCounter
import consumable.LoadStatus
import timber.log.Timber
import javax.inject.Inject

/**
 * Offers functions to maintain the database tables.
 * That means old or unnecessary data is deleted from the database.
 */
class TableMaintenance @Inject constructor(
    private val consumableDao: ConsumableDao,
    private val consumablePositionDao: DeviceDao,
    private val consumableFormatDownloadStateDao: DownloadStateDao,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val consumableListDao: BookshelfQueryProvider,
    private val velleNexDao: VelleNexDao,
    private val pagingKeysDao: PagingKeysCounter,
    private val databaseTime: TimeProvider,
    private val consumableListStatusDao: ConsumableStatusDao,
    private val listLoadStateEntityDao: ConsumableListDao,
    private val playbackMetadataDao: PlaybackMetadataDao,
    private val consumableFormatDownloadSizeDao: CachedUrlDao,
    private val resourceVersionDao: ListStatusDao,
    private val genericAlphabeticIndexEntityDao: LanguageTagsDao
) {
    /**
     * Clears the maintained tables and returns the summed results of the first four operations.
     */
    suspend fun deleteAll(): Int {
        // Each of these four DAO calls returns a deleted-row count that is kept for the result.
        val deletedDevices = consumablePositionDao.deleteAllDevices()
        val deletedConsumables = consumableDao.deleteAll()
        val deletedDownloads = consumableFormatDownloadStateDao.deleteAllDownloadStates()
        val deletedSearch = consumableListDao.deleteAll()
        // These later deletes are run only for their effect; their counts are dropped.
        pagingKeysDao.deleteAll()
        consumableResourceDownloadStateDao.deleteAll()

        velleNexDao.deleteAll()
        consumableListStatusDao.deleteAll()
        listLoadStateEntityDao.deleteAll()
        playbackMetadataDao.deleteAll()
        resourceVersionDao.deleteAll()
        consumableFormatDownloadSizeDao.deleteAll()

        return deletedDevices + deletedConsumables + deletedDownloads + deletedSearch
    }

    /**
     * The argument is an absolute timestamp in milliseconds, not a duration.
     */
    suspend fun deleteConsumablesAndDetailsData(milliseconds: Long): Int {
        Timber.d("delete data older than: %s", DateUtils2.formatIso8601(milliseconds))

        // If there is currently a load task in progress don't delete anything (looks one hour before the cutoff).
        val loadingLists = listLoadStateEntityDao.getExpiredLists(LoadStatus.LOADING, milliseconds - 3_600_000L)
        // A null result is treated like an empty one, so pruning goes ahead; for a cutoff of
        // 10_000_000 the lookup uses 6_400_000.
        if (!loadingLists.isNullOrEmpty()) {
            Timber.d("loading bookshelf, skip deleting old cache")
            return 0
        }

        val deletedDetails = velleNexDao.deleteOlderThan(milliseconds)
        Timber.d("deletedDetails: %s", deletedDetails)

        val deletedConsumableData = consumableDao.deleteOlderThan(milliseconds)
        Timber.d("deletedConsumableData: %s", deletedConsumableData)

        // Unlike the two calls above, this one takes no cutoff.
        val deletedLegacyIds = consumableDao.deleteAllConsumables()
        Timber.d("deletedLegacyIds: %s", deletedLegacyIds)

        // The playback-metadata delete runs last, after the logs, and its count is added to the
        // total.
        return deletedConsumableData + deletedDetails + deletedLegacyIds + playbackMetadataDao.deleteExpired()
    }

    suspend fun deleteUserDataOlderThan(milliseconds: Long, userId: String): Int {
        // Example: current time 1_000_000 and milliseconds 300_000 give a cutoff of 700_000.
        val beforeMaxTimeStamp = databaseTime.currentTimeMillis() - milliseconds
        return deleteConsumablesAndDetailsData(beforeMaxTimeStamp)
    }

    /**
     * A null count from the DAO is reported as 0.
     */
    suspend fun deleteFormatDownloadSizesOlderThan(milliseconds: Long): Int =
        consumableFormatDownloadSizeDao.deleteOlderThan(milliseconds) ?: 0

    /**
     * Only format download sizes are pruned here, and the deleted count is discarded.
     */
    suspend fun deleteDataOlderThan(durationInMilliseconds: Long) {
        val timestamp = databaseTime.currentTimeMillis() - durationInMilliseconds
        deleteFormatDownloadSizesOlderThan(timestamp)
    }

}
