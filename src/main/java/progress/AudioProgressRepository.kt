package progress

import app.audio.AudioItem
import app.audio.AudioProgress
import app.audio.ListeningRepository
import app.audio.PlaybackCursor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listening progress of the player's audio items, in milliseconds. The latest progress of each
 * item is cached; the stored progress behind it (in seconds) is read and written through the
 * ListeningRepository on the io dispatcher.
 */
class AudioProgressRepository(
    private val userId: String,
    private val listeningRepository: ListeningRepository,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {

    private val cache = mutableMapOf<String, AudioProgress>()

    /** The last store launched: each store and read waits for it, so the latest saved position is the one read. */
    private var lastStore: Job? = null

    private fun key(audioItem: AudioItem) = audioItem.consumableId ?: ""

    fun getCachedPosition(audioItem: AudioItem): AudioProgress? = cache[key(audioItem)]

    fun cachePosition(audioItem: AudioItem, progress: AudioProgress?) {
        if (progress == null) cache.remove(key(audioItem)) else cache[key(audioItem)] = progress
    }

    /** The cached position in milliseconds, -1 when none is known. */
    fun getDiskPosition(audioItem: AudioItem): Long = cache[key(audioItem)]?.position ?: -1L

    /** Caches the position reported while playing; it is stored only when forceSave is set. */
    fun saveProgressPosition(audioItem: AudioItem, position: Long, forceSave: Boolean) {
        val speed = (cache[key(audioItem)] as? PlaybackCursor)?.timePeriod ?: 1.0f
        saveProgress(audioItem, position, audioItem.playbackDuration, speed, forceSave, store = forceSave)
    }

    fun saveProgress(audioItem: AudioItem, position: Long, duration: Long, speed: Float, forceSave: Boolean) {
        saveProgress(audioItem, position, duration, speed, forceSave, store = true)
    }

    private fun saveProgress(
        audioItem: AudioItem,
        position: Long,
        duration: Long,
        speed: Float,
        forceSave: Boolean,
        store: Boolean,
    ) {
        val completed = if (duration > 0) position.toDouble() / duration else 0.0
        val cursor = PlaybackCursor(audioItem, position, System.currentTimeMillis(), completed, position, speed)
        cache[key(audioItem)] = cursor
        if (store) {
            val previous = lastStore
            lastStore = coroutineScope.launch(ioDispatcher) {
                previous?.join()
                listeningRepository.savePosition(userId, cursor.copy(position = position / 1000), forceSave)
            }
        }
    }

    /** Reads the stored progress of the item and caches it. */
    suspend fun loadAudioProgress(audioItem: AudioItem): AudioProgress {
        lastStore?.join()
        val stored = withContext(ioDispatcher) { listeningRepository.getLatestProgress(userId, audioItem) }
        val progress = PlaybackCursor(audioItem, stored.position * 1000, stored.timestamp, 0.0, 0L, 1.0f)
        cache[key(audioItem)] = progress
        return progress
    }

    /** The cached progress of the item, else the stored one. */
    suspend fun getAudioProgress(audioItem: AudioItem): AudioProgress =
        getCachedPosition(audioItem) ?: loadAudioProgress(audioItem)
}
