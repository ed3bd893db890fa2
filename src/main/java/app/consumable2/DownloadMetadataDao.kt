/*
 * Stores download metadata rows per consumable, user and resource type. Rows whose userId is 'all'
 * are matched for every user by the deletes and the lookup. Type matching is bitwise: SQLite
 * evaluates & before !=, so a row matches when its type shares any bit with the requested type.
 * insert looks up an existing match first and writes only when the display rules in it allow.
 */
package app.consumable2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import consumable.ConsumableResourceType
import consumable.DownloadMetadataEntity
import timber.log.Timber

@Dao
abstract class DownloadMetadataDao {

    //region Insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMetadata(
        downloadMetadataEntity: DownloadMetadataEntity
    )

    /**
     * A write happens when forceSet is true, when there is no match, or when the match has display
     * false and the new entity has display true. Example: an existing display true with a new
     * display true is ignored. Because the lookup is bitwise and includes 'all' rows, the match
     * may be a row of an overlapping type or of the 'all' user.
     */
    suspend fun insert(downloadMetadataEntity: DownloadMetadataEntity, forceSet: Boolean = false) {
        val existingDownloadMetadataEntity =
            findByConsumableAndType(
                downloadMetadataEntity.consumableId,
                downloadMetadataEntity.userId,
                downloadMetadataEntity.type
            )

        // A missing row is only logged here; the write still happens below.
        if (existingDownloadMetadataEntity == null) {
            Timber.d("no existing downloadMetadataEntity")
        }

        // overwrite only if there isn't any existing entity or a non-display entity gets replaced by a display one

        if (!(forceSet || (existingDownloadMetadataEntity == null || !(existingDownloadMetadataEntity.display || !downloadMetadataEntity.display)))) {
            Timber.d("ignored inserting: %s", downloadMetadataEntity)
            return
        }

        Timber.d("insert: %s", downloadMetadataEntity)
        insertMetadata(downloadMetadataEntity)
    }
    //endregion

    //region Delete

    @Query("DELETE FROM DownloadMetadataEntity WHERE consumableId = :consumableId AND ( userId = :userId OR userId = 'all' ) AND ( (:type & type != 0) )")
    abstract suspend fun deleteByType(
        consumableId: String,
        userId: String,
        type: ConsumableResourceType
    ): Int

    /**
     * bookFormat is compared exactly, and rows of the 'all' user are removed too. Returns the
     * number of deleted rows.
     */
    @Query("DELETE FROM DownloadMetadataEntity WHERE consumableId = :consumableId AND bookFormat = :bookFormat AND ( userId = :userId OR userId = 'all' )")
    abstract suspend fun deleteByFormat(
        consumableId: String,
        userId: String,
        bookFormat: String
    ): Int

    @Query("DELETE FROM DownloadMetadataEntity WHERE consumableId = :consumableId AND ( userId = :userId OR userId = 'all' )")
    abstract suspend fun deleteByConsumable(
        consumableId: String,
        userId: String
    ): Int

    /**
     * Clears the table for every user, including 'all' rows.
     */
    @Query("DELETE FROM DownloadMetadataEntity")
    abstract suspend fun deleteAll(): Int
    //endregion

    //region Get
    @Query("SELECT * FROM DownloadMetadataEntity WHERE consumableId = :consumableId AND ( userId = :userId OR userId = 'all' ) AND ((:type & type != 0))")
    abstract suspend fun findByConsumableAndType(
        consumableId: String,
        userId: String,
        type: ConsumableResourceType
    ): DownloadMetadataEntity?
    //endregion
}
