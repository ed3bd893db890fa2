/*
 * Marks an EPUB download as failed or removes its stored download state. setEpubDownloadStateError
 * sets the format download-state row to ERROR for the current session. deleteEpubDownloadState
 * clears two tables: the format rows under the ebook format name, then the EPUB resource rows for
 * the session. The session key is read from UserSession at each call, so results follow whichever
 * session is active then.
 */
package consumable.download

import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import consumable.ConsumableResourceType
import app.consumable2.ConsumableResourceDao
import app.consumable2.DownloadStateDao
import javax.inject.Inject
import timber.log.Timber

class DeleteConsumableEpubDownloadStateUseCase @Inject constructor(
    private val consumableFormatDownloadStateDao: DownloadStateDao,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val userPref: UserSession,
) {

    /**
     * The row is updated in place rather than removed, and only the row for the current session
     * key is touched.
     */
    suspend fun setEpubDownloadStateError(consumableId: ConsumableIds) {
        consumableFormatDownloadStateDao.updateDownloadState(
            consumableId.id,
            userPref.sessionKey,
            downloadState = DownloadState.ERROR,
        )
    }

    /**
     * Delegates to deleteResources, which does both deletes in sequence.
     */
    suspend fun deleteEpubDownloadState(consumableId: ConsumableIds) {
        deleteResources(consumableId)
    }

    private suspend fun deleteResources(consumableId: ConsumableIds) {
        Timber.d("delete epub download states")
        consumableFormatDownloadStateDao.deleteDownloadStatesByConsumableAndFormat(
            consumableId.id,
            DraroZo.EBOOK.dbName(),
        )

        // Resource rows are deleted per session key and EPUB type, whereas the format delete above
        // is keyed by the ebook format name without a session key.
        consumableResourceDownloadStateDao
            .deleteByType(
                consumableId.id,
                userPref.sessionKey,
                ConsumableResourceType.EPUB,
            )
    }
}
