/*
 * Removes download records held in three DAOs: per-format download states, download metadata and
 * consumable resource download states. Deleting one resource entity maps its type to a format.
 * Audiobook and ebook types first clear that format's states and metadata under the session user.
 * Metadata is then deleted by type for the entity's own user, and the resource row goes last.
 * Clearing everything empties metadata and resource states before format states.
 */
package app.consumable

import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceDownloadStateEntity
import app.consumable2.ConsumableResourceDao
import app.consumable2.DownloadMetadataDao
import app.consumable2.DownloadStateDao
import javax.inject.Inject

class ConsumableDownloadStateDeleter @Inject constructor(
    private val consumableFormatDownloadStateDao: DownloadStateDao,
    private val downloadMetadataDao: DownloadMetadataDao,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession
) {

    /**
     * Returns the number of download state rows deleted for the format. The format's metadata is
     * deleted after them.
     */
    suspend fun deleteDownloadStateWithConsumableId(
        consumableId: String,
        draroZo: DraroZo,
        userId: String
    ): Int =
        consumableFormatDownloadStateDao.deleteDownloadStatesByConsumableAndFormat(consumableId, draroZo.dbName())
            .also { downloadMetadataDao.deleteByFormat(consumableId, userId, draroZo.dbName()) }

    /**
     * Only the format-state count is returned; the counts from the metadata and resource-state
     * deletes are dropped.
     */
    suspend fun deleteAllDownloadStates(): Int {
        downloadMetadataDao.deleteAll()
        consumableResourceDownloadStateDao.deleteAll()
        // The download states are deleted after all metadata has been deleted.
        return consumableFormatDownloadStateDao.deleteAllDownloadStates()
    }

    suspend fun deleteDownload(
        consumableResourceDownloadStateEntity: ConsumableResourceDownloadStateEntity
    ) {
        // Only audiobook and ebook types reach the per-format delete; every other type skips it
        // and still goes on to the type-based delete below.
        when (val formats = consumableResourceDownloadStateEntity.type.toDraroZo()) {
            // The user id passed here is the session key, not the entity's userId, so the
            // per-format metadata delete is keyed by the current session.
            DraroZo.AUDIO_BOOK, DraroZo.EBOOK -> deleteDownloadStateWithConsumableId(
                consumableResourceDownloadStateEntity.consumableId,
                formats,
                userPref.sessionKey
            )
            else -> {
                // no op
            }
        }

        // Runs for every type, keyed by the entity's own userId and raw type rather than the
        // mapped format.
        downloadMetadataDao.deleteByType(
            consumableResourceDownloadStateEntity.consumableId,
            consumableResourceDownloadStateEntity.userId,
            consumableResourceDownloadStateEntity.type
        )
        // The resource state row is deleted last, after both metadata deletes.
        consumableResourceDownloadStateDao.delete(consumableResourceDownloadStateEntity)
    }
}
