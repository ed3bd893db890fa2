/*
 * Tracks playback for a mini player over a media browser connection and exposes it as LiveData of
 * PlayState. This object is the connector's callback, so session updates land in the overrides
 * below: playback changes map to Buffering, Playing or Stopped, and metadata without a title
 * forces Stopped. Connecting and disconnecting report the mini player's visibility to the session.
 * togglePlayback pauses through transport controls when the session is playing and otherwise asks
 * the AudioServiceController to play.
 */
package miniplayer2

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.galdemex.audioplayer.playback.PlaybackActionSender
import app.galdemex.audioplayer.service.NowPlayingViewModel
import app.galdemex.audioplayer.ui.mediabrowser.MediaBrowserConnector
import activebook2.AudioServiceController
import mediasession.LoggingSessionCallback
import app.audioplayer.session.events.SessionEvents
import timber.log.Timber

class MiniPlayerViewModel(
    nowPlayingViewModel: NowPlayingViewModel,
    lifecycleOwner: LifecycleOwner,
    private val bookInServiceInjector: AudioServiceController
) :
    LoggingSessionCallback() {

    private val mediaBrowserConnector =
        MediaBrowserConnector(nowPlayingViewModel, lifecycleOwner, this)

    private val mutableState = MutableLiveData<PlayState>()
    private val playState: LiveData<PlayState> = mutableState

    fun getCurrentPlayState(): PlayState {
        // Before the first playback callback the LiveData holds no value, so Stopped is the
        // default.
        return playState.value ?: PlayState.Stopped
    }

    fun getPlayStateLiveData(): LiveData<PlayState> {
        return playState
    }

    private fun isPlaying(): Boolean {
        // False when not connected, because a null controller or state makes the comparison fail.
        return mediaBrowserConnector.getMediaController()?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING
    }

    private fun pausePlayback() {
        mediaBrowserConnector.getMediaController()
            ?.transportControls
            ?.pause()
    }

    private fun startBookService() {
        bookInServiceInjector.play()
    }

    fun togglePlayback() {
        if (isPlaying()) {
            pausePlayback()
        } else {
            // Any non-playing state, buffering or paused included, goes to the service controller
            // instead of transport controls.
            startBookService()
        }
    }

    private fun mapToPlayState(state: PlaybackStateCompat): PlayState {
        // Paused, error, none and every other state collapse to Stopped.
        return when (state.state) {
            PlaybackStateCompat.STATE_BUFFERING -> PlayState.Buffering
            PlaybackStateCompat.STATE_PLAYING -> PlayState.Playing
            else -> PlayState.Stopped
        }
    }

    override fun onSessionEvent(eventList: SessionEvents) {

    }

    override fun onPlaybackChanged(state: PlaybackStateCompat) {
        mutableState.value = mapToPlayState(state)
    }

    override fun onConnected() {
        super.onConnected()
        PlaybackActionSender.sendClientViewVisibility(
            mediaBrowserConnector.getMediaController(),
            true,
            "MINI_PLAYER"
        )
    }

    override fun onDisconnected() {
        Timber.d("onMediaBrowserViewNotVisible")
        PlaybackActionSender.sendClientViewVisibility(
            mediaBrowserConnector.getMediaController(),
            false,
            "MINI_PLAYER"
        )
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        if (metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) == null) {
            mutableState.value = PlayState.Stopped
        }
    }
}
