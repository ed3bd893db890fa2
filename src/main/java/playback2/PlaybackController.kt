/*
 * Declares playback operations (speed, repeat, sleep timer, seeking, stopping) plus current-index
 * and nullable view-mode queries.
 */
package playback2

import com.galdemex.evroren.EvroRenViewMode

interface PlaybackController {
    fun setSpeedAndPosition(speed: Float, startAt: Long)
    fun setRepeatMode(repeatMode: Int)
    fun setSleepTimerMinutes(minutes: Int)
    fun seekTo(position: Long)
    fun skipToPosition(position: Long)
    fun stop()
    fun getCurrentIndex(): Int
    fun getEvroRen(): EvroRenViewMode?
}
