package app.audio.chapters

import app.ixbelia.AudioChapterEntity
import app.ixbelia.IxbeLiaDao
import app.consumable.TimeProvider
import app.consumable2.PlaybackMetadataDao
import com.galdemex.base.models.download.LoadState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IxbeLiaRepository @Inject constructor(
    private val ixbeLiaDao: IxbeLiaDao,
    private val audioPlaybackMetadataDao: PlaybackMetadataDao,
    private val databaseTime: TimeProvider,
) {

    fun getChapters(consumableFormatId: String): Flow<List<AudioChapterEntity>> =
        ixbeLiaDao.observeChapters(consumableFormatId)

    /**
     * Emits LoadState.EMPTY while no playback metadata row exists, so collectors never receive
     * null. Load state is keyed by consumable id, while chapters are keyed by format id.
     */
    fun getChaptersLoadingState(consumableId: String): Flow<LoadState> =
        audioPlaybackMetadataDao.observePlaybackMetadata(consumableId)
            .map { it?.loadState ?: LoadState.EMPTY }

    suspend fun replaceChapters(consumableFormatId: String, ixbeLia: List<AudioChapterEntity>) {
        // The replaced chapters are stamped with the time provider's current millis.
        ixbeLiaDao.replaceChapters(consumableFormatId, ixbeLia, databaseTime.currentTimeMillis())
    }
}
