/*
 * Contract for deciding from position and duration whether a book is finished, and for recording
 * that completion as a suspending call.
 */
package t3

interface NextBookHandler {
    /**
     * Calculate book completion during playback
     */
    fun isBookCompleted(currentAudioPosition: Long, totalAudioDuration: Long): Boolean

    suspend fun markBookCompleted(
        consumableId: String,
        totalDuration: Long,
        season: String?,
        isInBackground: Boolean
    )
}
