package bookshelf

import app.audio.AudioItem
import app.audio.LatestAudioPosition

/**
 * The audio books of the user's bookshelf, for Android Auto, and the latest listening position of
 * one of them.
 */
interface BookshelfAudioItemsFetcher {

    suspend fun fetchLatestAudioPosition(consumableId: String): LatestAudioPosition

    suspend fun fetchBookshelfItems(countOfItems: Int): List<AudioItem>
}
