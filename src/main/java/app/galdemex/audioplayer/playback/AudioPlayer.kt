/*
 * Declares the contract for a playback engine. It covers starting and controlling playback,
 * volume, position, duration and state queries, and registering a PlayerListener that receives
 * readiness, progress, pause, end, error, volume and state callbacks.
 */
package app.galdemex.audioplayer.playback

import app.galdemex.audioplayer.service.PlaybackError
import app.audio.AudioItem
import app.audio.PlayList
import com.google.android.exoplayer2.PlaybackException

interface AudioPlayer {
    val isConnected: Boolean
    fun setVolume(volume: Float)
    val volume: Float
    /**
     * Suspends, so it must be called from a coroutine. The item is given both as mediaId and as an
     * AudioItem from the playList, together with a start position, the chromecast flag and whether
     * to start at once.
     */
    suspend fun play(playList: PlayList, mediaId: String, audioItem: AudioItem, playFromPosition: Long, chromecast: Boolean, playWhenReady: Boolean)
    fun release()
    fun seekTo(position: Long)
    val position: Long
    val duration: Long
    val isPlaying: Boolean
    val isPaused: Boolean
    fun pause()
    fun setPlayWhenReady(playWhenReady: Boolean)
    fun isPrepared(): Boolean
    fun prepare()
    val currentMediaId: String?
    fun addListener(playerListener: PlayerListener)
    val state: Int

    /**
     * Callbacks are delivered to every listener registered through addListener.
     */
    interface PlayerListener {
        fun onPlayerReady()
        fun onPlaybackEnded()
        fun onProgress(position: Long)
        fun onPlaybackError(error: PlaybackError)
        /**
         * Gets the raw player exception with metadata, separate from onPlaybackError.
         */
        fun onExoPlaybackError(exception: PlaybackException, metadata: PlaybackMetadata)
        fun onVolumeChanged(volume: Float)
        fun onStateChanged(state: Int)
        fun onPlaybackPaused()
    }
}
