/*
 * Keeps playback metadata rows paired with ConsumableInsertedAt expiry rows. Writes go through
 * upsertPlaybackMetadata, which stores both. The public delete helpers also act on both, removing
 * the expiry rows before the metadata rows and returning only the metadata count. Outside callers
 * reach the protected deletes through deleteAll and deleteMetadata.
 */
package app.consumable2

import consumable.ConsumableInsertedAt
import consumable.PlaybackMetadataLoadStateEntity
import consumable.ConsumablePlaybackMetadata
import emoji.BaseDao
import kotlinx.coroutines.flow.Flow

abstract class PlaybackMetadataDao :
    BaseDao<ConsumablePlaybackMetadata> {

    abstract fun observePlaybackMetadata(consumableId: String): Flow<PlaybackMetadataLoadStateEntity?>

    abstract suspend fun insertExpiry(obj: ConsumableInsertedAt)

    abstract suspend fun insertPlaybackDetails(obj: PlaybackMetadataLoadStateEntity)

    /**
     * Passes the metadata to insertOrReplace, then records ConsumableInsertedAt(consumableId, currentTime).
     * currentTime comes from the caller, not from a clock read here.
     */
    open suspend fun upsertPlaybackMetadata(
        playbackMetadataEntity: ConsumablePlaybackMetadata,
        currentTime: Long,
    ) {
        insertOrReplace(playbackMetadataEntity)
        val consumableInsertedAt = ConsumableInsertedAt(
            playbackMetadataEntity.consumableId,
            currentTime
        )
        insertExpiry(consumableInsertedAt)
    }

    /**
     * Not marked suspend, so it runs on the caller's thread, unlike the suspend reads and writes.
     */
    abstract fun existsPlaybackMetadata(consumableId: String): Boolean

    abstract fun observeCount(): Flow<Int>

    suspend fun deleteAll(): Int {
        // The expiry count is discarded, and the returned Int is the number of metadata rows
        // deleted.
        deleteAllExpiries()
        return deleteAllMetadataRows()
    }

    suspend fun deleteMetadata(consumableId: String): Int {
        // The deleteExpiry count is discarded, and callers get only the number of metadata rows
        // removed for this consumable.
        deleteExpiry(consumableId)
        return deleteMetadataEntities(consumableId)
    }

    protected abstract suspend fun deleteMetadataEntities(consumableId: String): Int

    protected abstract suspend fun deleteExpiry(consumableId: String): Int

    /**
     * Takes no cutoff argument, unlike upsertPlaybackMetadata, which gets its time from the
     * caller.
     */
    abstract suspend fun deleteExpired(): Int

    protected abstract suspend fun deleteAllMetadataRows(): Int

    protected abstract suspend fun deleteAllExpiries(): Int
}
