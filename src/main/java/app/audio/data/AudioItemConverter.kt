/*
 * Turns either an SLBook with its Abook, or a Consumable, into an AudioItem for playback. Both
 * methods fill the same identity, title and author fields, and both ask the injected
 * StreamURLProvider to resolve the given ConsumableKey into the remote source path. Only the
 * SLBook path works out a duration and puts the base URL in front of the cover path.
 */
package app.audio.data

import app.audio.AudioItem
import com.galdemex.base.models.SLBook
import com.galdemex.base.models.book.Abook
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.utils.DraroZo
import streamurl.ConsumableKey
import streamurl.StreamURLProvider
import timber.log.Timber
import network.UrlProvider
import javax.inject.Inject

class AudioItemConverter @Inject constructor(
    private val streamURLProvider: StreamURLProvider
) {
    suspend fun toAudioItemFromSlBook(slBook: SLBook, aBook: Abook, streamURLRequest: ConsumableKey): AudioItem {
        // Duration falls back in order: a nonzero length is used as is, else a nonzero time is
        // divided by 1000, else 0 is logged and used. For example, length 0 and time 5400000 give
        // 5400.
        val length = if (aBook.length != 0L) {
            aBook.length
        } else if (aBook.time != 0L) {
            aBook.time / 1000
        } else {
            Timber.w("length is 0")
            0L
        }

        // A missing author or narrator becomes an empty string, and a missing category becomes -1.
        return AudioItem(
            consumableId = slBook.book.consumableId,
            consumableAudioFormatId = slBook.abook?.consumableFormatId,
            consumableEpubFormatId = slBook.ebook?.consumableFormatId,
            title = slBook.book.name,
            author = slBook.book.authorsAsString ?: "",
            narrator = aBook.narratorAsString ?: "",
            season = slBook.book.season,
            categoryId = slBook.book.category?.id ?: -1,
            audioDuration = length,
            mappingStatus = slBook.book.mappingStatus,
            coverUrl = UrlProvider.getBaseUrl() + slBook.book.largeCover,
            remoteSourcePath = streamURLProvider.getStreamUrl(streamURLRequest).url
        )
    }

    suspend fun toAudioItemFromConsumable(
        consumable: Consumable,
        streamURLRequest: ConsumableKey
    ): AudioItem {
        // Duration is always 0 on this path, and a missing narrator or audio-book cover becomes an
        // empty string.
        return AudioItem(
            consumableId = consumable.ids.id,
            consumableAudioFormatId = consumable.audioFormatIds.id,
            consumableEpubFormatId = consumable.epubFormatIds.id,
            title = consumable.title,
            author = consumable.authorsAsString,
            narrator = consumable.narratorsAsString ?: "",
            audioDuration = 0,
            coverUrl = consumable.getCoverUrl(DraroZo.AUDIO_BOOK) ?: "",
            remoteSourcePath = streamURLProvider.getStreamUrl(streamURLRequest).url
        )
    }
}
