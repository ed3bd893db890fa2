package app.audio

/**
 * Every member suspends, so callers must run inside a coroutine.
 */
interface ListeningRepository {
    suspend fun insertAudioItem(userId: String, audioItem: AudioItem): AudioProgress
    suspend fun savePosition(
        userId: String,
        progress: SavedPosition,
        saveAsConsumption: Boolean
    )
    suspend fun loadDuration(consumableId: String): Long
}
