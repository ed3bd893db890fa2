/*
 * Plays a short audio preview from a URL in its own ExoPlayer, pausing the main media session's
 * playback when it starts and stopping itself when the main player begins playing or the fragment
 * pauses. ExoPlayer callbacks write a PlaybackStateCompat snapshot into a state flow, and
 * playerEvents turns each snapshot into a stream of Playing ticks or a single Finished or Error
 * event. The idle flag is shared by playUrl, release and that flow: playUrl starts only while
 * idle, and release sets it back, which ends the progress loop.
 */
package app.galdemex.audioplayer.preview

import android.net.Uri
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import mediasession.LoggingSessionCallback
import preview.PreviewPlaybackEvent as PlayerEvent

class PreviewAudioBook(private val fragment: Fragment) : LifecycleEventObserver,
    Player.Listener {

    private val viewModel: NowPlayingViewModel by fragment.viewModels()

    /**
     * The flow starts at STATE_NONE with position 0, so a collector that subscribes before any
     * playback gets one Finished event, because idle is still true.
     */
    private val initialPlaybackState =
        PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0.0f).build()

    private val playbackState = MutableStateFlow(initialPlaybackState)

    private val mediaCallback = object : LoggingSessionCallback() {
        override fun onPlaybackChanged(state: PlaybackStateCompat) {
            super.onPlaybackChanged(state)
            // Stop the preview as soon as the main player starts playing
            if (state.state == PlaybackStateCompat.STATE_PLAYING) {
                release()
            }
        }
    }

    /**
     * Construction reads fragment.viewLifecycleOwner, which throws unless the fragment's view
     * exists, and this also resolves the lazy viewModel.
     */
    private val mediaBrowserConnector = MediaBrowserConnector(viewModel, fragment.viewLifecycleOwner, mediaCallback)

    fun getPlaybackState() = playbackState

    private var idle = true
    private var player: ExoPlayer? = null
    val duration: Long get() = player?.duration ?: 0
    val currentPosition: Long get() = player?.currentPosition ?: 0
    val isPlaying: Boolean
        get() = playbackState.value.state == PlaybackStateCompat.STATE_PLAYING

    /**
     * flatMapLatest cancels the previous inner flow on each new snapshot, so only one progress
     * loop runs, based on the latest state; isPlaying reads the flow's current value, not the
     * snapshot being mapped.
     */
    private val playerEvents = playbackState
        .flatMapLatest { playback ->
            flow<PlayerEvent> {
                if (!isPlaying) {
                    // After onPlayerError the state is STATE_ERROR while idle is true, so this
                    // check lets Error through instead of Finished.
                    if (idle && playback.state != PlaybackStateCompat.STATE_ERROR) {
                        emit(PlayerEvent.Finished)
                        return@flow
                    }
                    // onPlayerStateChanged stores the ExoPlayer state number as is, except a paused
                    // STATE_READY, so Player.STATE_ENDED (4) reads here as STATE_FAST_FORWARDING,
                    // and STATE_READY (3) as STATE_PLAYING.
                    if (playback.state == PlaybackStateCompat.STATE_FAST_FORWARDING) {
                        emit(PlayerEvent.Finished)
                        release()
                    } else if (playback.state == PlaybackStateCompat.STATE_ERROR) {
                        emit(PlayerEvent.Error)
                    }

                    return@flow
                }

                // Report progress every 100 ms until the estimated position passes the duration
                while (!idle) {
                    val updateTime = playback.lastPositionUpdateTime
                    val currentTime = SystemClock.elapsedRealtime()
                    val elapsedTime = currentTime - updateTime
                    // Example: a snapshot at position 2000 ms with speed 1.0, read 300 ms after
                    // its update time, estimates position 2300.
                    val position = if (playback.state == PlaybackStateCompat.STATE_PLAYING) {
                        (playback.position + (elapsedTime * playback.playbackSpeed)).toLong()
                    } else {
                        playback.position
                    }
                    // duration is 0 when no player exists, so any positive estimate ends the loop.
                    if (position > duration) break
                    emit(PlayerEvent.Playing)
                    delay(100)
                }
            }
        }

    fun playerEvents() = playerEvents

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_PAUSE is acted on; other lifecycle events leave the preview running.
            Lifecycle.Event.ON_PAUSE -> {
                release()
            }
            else -> {
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The error state is published before release, so the flow sees STATE_ERROR together with
        // idle true.
        playbackState.value =
            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_ERROR, 0, 0f).build()
        release()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playerState: Int) {
        // The snapshot records currentPosition with the elapsedRealtime timestamp so the progress
        // loop can extrapolate from it; for example, playWhenReady false with STATE_READY becomes
        // STATE_PAUSED.
        playbackState.value = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
            .setState(
                if (!playWhenReady && playerState == Player.STATE_READY) PlaybackStateCompat.STATE_PAUSED else playerState,
                currentPosition, 1.0f, SystemClock.elapsedRealtime()
            )
            .build()
    }

    fun playUrl(url: String) {
        // Calls while a preview is active are ignored; only release makes playUrl usable again.
        if (!idle) return
        if (player?.isPlaying == true) return

        idle = false

        player = ExoPlayer.Builder(fragment.requireContext())
            .build()
            .apply {
                // Passing true lets ExoPlayer manage audio focus for the preview.
                setAudioAttributes(AudioAttributes.DEFAULT, true)
                addListener(this@PreviewAudioBook)
                setMediaItem(MediaItem.fromUri(Uri.parse(url)))
                prepare()
                play()
            }

        // Does nothing when the browser has no controller yet.
        mediaBrowserConnector.getMediaController()?.transportControls?.pause()
    }

    fun release() {
        // Setting idle first ends the progress loop at its next check.
        idle = true
        player?.stop()
        player?.release()
    }
}
