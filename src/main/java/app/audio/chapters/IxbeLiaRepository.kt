/*
 * Exposes the stored chapters of an audio format and the load state of a book's playback metadata
 * as flows, and merges them into one Resource for the UI. Chapters are read and replaced through
 * IxbeLiaDao, keyed by format id, while the load state comes from PlaybackMetadataDao, keyed by
 * consumable id, so getIxbeLiaFlow needs both ids. Replacing chapters stamps the write with the
 * time from TimeProvider.
 */
package app.audio.chapters

import app.audio2.AudioChapterItem
import app.audio2.IxbeLia
import app.ixbelia.AudioChapterEntity
import app.ixbelia.IxbeLiaDao
import app.consumable.TimeProvider
import app.consumable2.PlaybackMetadataDao
import com.galdemex.base.models.download.LoadState
import com.galdemex.base.models.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class IxbeLiaRepository @Inject constructor(
    private val ixbeLiaDao: IxbeLiaDao,
    private val audioPlaybackMetadataDao: PlaybackMetadataDao,
    private val databaseTime: TimeProvider,
) {

    fun getChapters(consumableFormatId: String): Flow<List<AudioChapterEntity>> =
        ixbeLiaDao.observeChapters(consumableFormatId)

    /**
     * When no metadata row exists yet, the flow emits EMPTY, which getIxbeLiaFlow reports as
     * loading.
     */
    fun getChaptersLoadingState(consumableId: String): Flow<LoadState> =
        audioPlaybackMetadataDao.observePlaybackMetadata(consumableId)
            .map { it?.loadState ?: LoadState.EMPTY }

    suspend fun replaceChapters(consumableFormatId: String, ixbeLia: List<AudioChapterEntity>) {
        // The DAO receives the current time along with the whole new list for this format id.
        ixbeLiaDao.replaceChapters(consumableFormatId, ixbeLia, databaseTime.currentTimeMillis())
    }

    /**
     * The chapters of a book with the load state of its playback metadata: loading until the
     * metadata is stored, an error (with whatever chapters are cached) when fetching it failed.
     */
    fun getIxbeLiaFlow(bookId: String, audioId: String): Flow<Resource<IxbeLia>> =
        combine(getChaptersLoadingState(bookId), getChapters(audioId)) { loadState, chapters ->
            val ixbeLia = IxbeLia(chapters.map { AudioChapterItem(it.number, it.durationInSeconds, it.title) })
            // combine emits only after both flows have emitted once, then again on each change to
            // either; any state other than SUCCESS or FAILED, including EMPTY, falls to loading.
            when (loadState) {
                LoadState.SUCCESS -> Resource.success(ixbeLia)
                LoadState.FAILED -> Resource.error(data = ixbeLia)
                else -> Resource.loading(ixbeLia)
            }
        }
}
