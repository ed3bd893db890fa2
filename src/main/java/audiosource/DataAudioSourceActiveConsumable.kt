/*
 * Builds a one-item playlist from the active consumable, or the default empty playlist when there
 * is none or its active format is not an audio book. The item combines format ids, metadata, the
 * saved audio-book position, the isSttMappingPossible flag, a cover location and a fetched stream
 * URL.
 */
package audiosource

import app.audio.AudioItem
import app.audio.PlayList
import app.audio.PlayListDefaults
import app.audio.PlayListProvider
import app.consumable4.ActiveConsumable
import streamurl.ConsumableKey
import streamurl.StreamURLProvider
import com.galdemex.evroren.isSttMappingPossible
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class DataAudioSourceActiveConsumable @Inject constructor(
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val streamURLProvider: StreamURLProvider
) : PlayListProvider {

    override suspend fun loadPlayList(): PlayList {
        val activeConsumable = observeActiveConsumableUseCase.fetchActiveConsumable()

        // A missing consumable and a non-audio format give the same empty playlist, so callers
        // cannot tell them apart.
        if (activeConsumable == null) {
            return PlayListDefaults.emptyPlayList
        }

        // Only audio books produce a playlist
        if (activeConsumable.activeFormat != DraroZo.AUDIO_BOOK) {
            return PlayListDefaults.emptyPlayList
        }

        // The playlist id is the same id as its single item's server consumable id.
        return PlayList(
            listOf(toAudioItem(activeConsumable)),
            activeConsumable.consumableIds.id
        )
    }

    private suspend fun toAudioItem(item: ActiveConsumable): AudioItem {
        val serverConsumableId = item.consumableIds.id
        // Each format id is null when the consumable has no such format.
        val audioFormatId = item.consumable.getConsumableFormatId(DraroZo.AUDIO_BOOK)?.id
        val textFormatId = item.consumable.getConsumableFormatId(DraroZo.EBOOK)?.id
        val title = item.consumable.title
        val author = item.consumable.authorsAsString
        val narrator = item.consumable.narratorsAsString
        // Only an explicit true sets the autoPlay group; false and null both give null.
        val group =
            if (item.playbackMetadata.autoPlay == true) {
                "autoPlay"
            } else {
                null
            }
        val bookmark = item.positionFor(DraroZo.AUDIO_BOOK)
        val sttMappingPossible = item.isSttMappingPossible(ioDispatcher)
        val imageUrl = item.cover.downloadedCover?.absolutePath?.let {
            "file://$it"
        } ?: item.cover.coverUrl ?: ""

        val streamUrl = streamURLProvider.getStreamUrl(
            ConsumableKey(serverConsumableId)
        ).url

        // Arguments are positional, so their order must match AudioItem's constructor; the mapping
        // flag is passed as 1 or 0.
        val audioItem = AudioItem(
            serverConsumableId,
            audioFormatId,
            textFormatId,
            title,
            author,
            narrator,
            group,
            -1,
            bookmark,
            if (sttMappingPossible) 1 else 0,
            imageUrl,
            streamUrl,
            0,
            item.cover.coverUrl
        )

        Timber.d("audioItem: %s", audioItem)

        return audioItem
    }
}
