/*
 * Saves, reads and observes each user's reading and listening positions through DeviceDao, looked
 * up by consumable, user and format name. Audio and ebook saves both go through
 * saveConsumablePosition, which builds a row with book ids of -1 and writes it with updateDevice.
 * Reads return either raw rows or ConsumablePosition values made by toConsumablePosition, and
 * observation maps every Flow emission the same way. sync merges remote rows into local storage,
 * keeping the row with the later ISO-8601 timestamp for each format.
 */
package app.consumable

import app.consumable2.DeviceDao
import app.datetime.DateUtils2
import com.galdemex.base.models.utils.DraroZo
import consumable.ConsumableFormatPositionDeviceEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Encapsulates the logic behind saving/fetching/observing consumable positions and providing a
 * facade for [ConsumableFormatPositionDeviceEntity] and [DeviceDao].
 */
@Singleton
class ConsumablePositionStorage @Inject constructor(
    private val consumablePositionDao: DeviceDao
) {
    /**
     * Audio positions are stored as microseconds under the AUDIO_BOOK format.
     */
    suspend fun saveAudioPosition(
        consumableId: String,
        userId: String,
        positionUnit: PlaybackPosition.AudioPosition,
        positionCreatedAt: String,
        percentage: Double,
        valraNix: Boolean = false
    ) {
        saveConsumablePosition(
            consumableId = consumableId,
            bookId = -1,
            bookFormatId = -1,
            consumableFormatId = "",
            userId = userId,
            position = positionUnit.microseconds,
            positionCreatedAt = positionCreatedAt,
            percentage = percentage,
            formatType = DraroZo.AUDIO_BOOK,
            valraNix = valraNix
        )
    }

    /**
     * Despite its name, this writes through updateDevice, the same DAO call that sync and
     * saveDevicePosition use, so all writes in this class share one path.
     */
    private suspend fun insertPosition(entity: ConsumableFormatPositionDeviceEntity) {
        consumablePositionDao.updateDevice(entity)
    }

    /**
     * Ebook positions are character offsets kept in the same position column that audio uses for
     * microseconds; only the EBOOK format tells the two apart.
     */
    suspend fun saveEbookPosition(
        consumableId: String,
        userId: String,
        positionUnit: PlaybackPosition.EbookPosition,
        positionCreatedAt: String,
        percentage: Double,
        valraNix: Boolean = false
    ) {
        saveConsumablePosition(
            consumableId = consumableId,
            bookId = -1,
            bookFormatId = -1,
            consumableFormatId = "",
            userId = userId,
            position = positionUnit.charOffset,
            positionCreatedAt = positionCreatedAt,
            percentage = percentage,
            formatType = DraroZo.EBOOK,
            valraNix = valraNix,
        )
    }

    /**
     * Shared by both save paths; formatType is stored as dbName(), the same string every lookup
     * and count below filters on.
     */
    private suspend fun saveConsumablePosition(
        consumableId: String,
        bookId: Int,
        bookFormatId: Int,
        consumableFormatId: String,
        userId: String,
        position: Long,
        positionCreatedAt: String,
        percentage: Double,
        formatType: DraroZo,
        valraNix: Boolean
    ) {
        insertPosition(
            ConsumableFormatPositionDeviceEntity(
                formatType = formatType.dbName(),
                percentage = percentage,
                consumableId = consumableId,
                positionCreatedAt = positionCreatedAt,
                position = position,
                consumableFormatId = consumableFormatId,
                bookFormatId = bookFormatId,
                bookId = bookId,
                userId = userId,
            )
        )
    }

    /**
     * Returns the raw row for the EBOOK format, unlike getConsumablePosition, which maps its
     * result to a ConsumablePosition.
     */
    suspend fun getEbookPosition(
        consumableId: String,
        userId: String,
    ): ConsumableFormatPositionDeviceEntity? = consumablePositionDao.findByKey(
        consumableId = consumableId,
        userId = userId,
        formatType = DraroZo.EBOOK.dbName(),
    )

    /**
     * Uses findLatest and maps the row; when no row exists, the nullable receiver makes the result
     * null.
     */
    suspend fun getConsumablePosition(
        consumableId: String,
        userId: String,
        formatType: DraroZo,
    ): ConsumablePosition? = consumablePositionDao.findLatest(
        consumableId = consumableId,
        userId = userId,
        formatType = formatType.dbName(),
    )
        .toConsumablePosition()

    /**
     * Filters by consumable and user only, with no format, and returns the raw row.
     */
    suspend fun getLatestPosition(
        consumableId: String,
        userId: String,
    ): ConsumableFormatPositionDeviceEntity? = consumablePositionDao.findSingle(
        consumableId = consumableId,
        userId = userId,
    )

    suspend fun hasConsumablePosition(
        consumableId: String,
        userId: String,
        formatType: DraroZo,
    ): Boolean {
        val queryResult = consumablePositionDao.countByFormat(consumableId, userId, formatType.dbName())
        // True when the DAO counts at least one row for this consumable, user and format.
        return queryResult > 0
    }

    fun observeConsumablePosition(
        consumableId: String,
        userId: String,
        formatType: DraroZo,
        requirePercentageIsAvailable: Boolean = true,
    ): Flow<ConsumablePosition?> = when {
        // The flag chooses observeEntities over observeEntity; both streams are mapped
        // identically, so the flag changes only which DAO query runs.
        requirePercentageIsAvailable -> consumablePositionDao.observeEntities(
            consumableId = consumableId,
            userId = userId,
            formatType = formatType.dbName(),
        ).map { consumablePositionEntity -> consumablePositionEntity?.toConsumablePosition() }

        else -> consumablePositionDao.observeEntity(
            consumableId = consumableId,
            userId = userId,
            formatType = formatType.dbName(),
        ).map { consumablePositionEntity -> consumablePositionEntity?.toConsumablePosition() }
    }

    /**
     * Insert the provided list of [ConsumableFormatPositionDeviceEntity] to our local db. If there is already a
     * position saved for the given consumable and format type, then we take the latest one.
     *
     * @param remotePositions the list of positions from remote
     */
    suspend fun sync(remotePositions: List<ConsumableFormatPositionDeviceEntity>) {
        // remotePositions must be non-empty, since index 0 throws otherwise; the first element's
        // consumable and user ids drive the single local lookup used for every element.
        val consumableId = remotePositions[0].consumableId
        val userId = remotePositions[0].userId

        val localPositions: List<ConsumableFormatPositionDeviceEntity> =
            consumablePositionDao.findAllByConsumable(
                consumableId = consumableId,
                userId = userId
            )
        // Only the first local row with a matching formatType is compared, so any further local
        // rows for that format are ignored.
        remotePositions.forEach { remotePosition ->
            val localPosition = localPositions.firstOrNull { entity ->
                entity.formatType == remotePosition.formatType
            }
            // No local row for this format, so the remote row is written without a timestamp
            // check.
            if (localPosition == null) {
                consumablePositionDao.updateDevice(remotePosition)
                return@forEach
            }

            // Both timestamps are parsed as ISO-8601; remote 10:05 against local 10:00 replaces
            // the local row, while equal times keep it because isAfter is strict.
            val remotePositionCreatedAt =
                DateUtils2.parseIso8601(remotePosition.positionCreatedAt)
            val localPositionCreatedAt =
                DateUtils2.parseIso8601(localPosition.positionCreatedAt)
            if (remotePositionCreatedAt.isAfter(localPositionCreatedAt)) {
                consumablePositionDao.updateDevice(remotePosition)
            }
        }
    }

    /**
     * Writes a caller-built row as is, without the timestamp comparison that sync performs.
     */
    suspend fun saveDevicePosition(positionDeviceEntity: ConsumableFormatPositionDeviceEntity) {
        consumablePositionDao.updateDevice(positionDeviceEntity)
    }
}
