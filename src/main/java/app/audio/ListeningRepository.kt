/*
 * A suspending contract for reading and saving listening progress and for looking up a
 * consumable's audio duration.
 */
package app.audio

interface ListeningRepository {
    suspend fun getLatestProgress(userId: String, audioItem: AudioItem): AudioProgress
    suspend fun savePosition(
        userId: String,
        progress: PlaybackCursor,
        saveAsConsumption: Boolean
    )
    suspend fun getAudioDuration(consumableId: String): Long?
}
