package app.galdemex.audioplayer.image

/**
 * Loads the cover bitmaps that the lock screen and the playback notification show for a book.
 */
interface AudioImageLoader {

    fun isReady(): Boolean

    suspend fun loadImage(url: String, consumableId: String, audioFormatId: String)

    fun release()
}
