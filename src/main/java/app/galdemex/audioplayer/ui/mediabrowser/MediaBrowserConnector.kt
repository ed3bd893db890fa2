package app.galdemex.audioplayer.ui.mediabrowser

import android.support.v4.media.session.MediaControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.galdemex.audioplayer.service.NowPlayingViewModel
import mediasession.MediaSessionCallback

/**
 * Class that handles connecting/disconnecting from a [android.support.v4.media.MediaBrowserCompat] and
 * is able to get back a [MediaControllerCompat]
 */
class MediaBrowserConnector(
    private val viewModel: NowPlayingViewModel,
    lifecycleOwner: LifecycleOwner,
    private val controllerListener: MediaSessionCallback,
) : LifecycleObserver {

    init {
        // Each observer is bound to lifecycleOwner, so LiveData forwards values to
        // controllerListener only while the owner is at least started. On start they are
        // forwarded in the order observed, so the playback state comes before the metadata, as
        // the sleep timer view models expect.
        viewModel.playbackStateLiveData.observe(lifecycleOwner) {
            controllerListener.onPlaybackChanged(it)
        }
        viewModel.metadata.observe(lifecycleOwner) {
            controllerListener.onMetadataChanged(it)
        }
        viewModel.chapterInfo.observe(lifecycleOwner) {
            controllerListener.onSessionEvent(it)
        }
        viewModel.isPlayingLiveData.observe(lifecycleOwner) {
            // Only a true value reports a connection; false is not forwarded, and onDisconnected
            // comes only from onStop.
            if(it) {
                controllerListener.onConnected()
            }
        }
        viewModel.playbackError.observe(lifecycleOwner) {
            // A null error is dropped rather than passed on.
            if(it != null) {
                controllerListener.onPlaybackError(it)
            }
        }
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun getMediaController(): MediaControllerCompat? {
        return viewModel.mediaController
    }

    fun connect() {
        viewModel.disconnect()
    }

    fun isConnected(): Boolean {
        return viewModel.isPlaying
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // A value not yet set counts as not connected, so a retry may follow.
        val connected = viewModel.isPlayingLiveData.value ?: false

        // Already connected -> send the callback
        if (connected) {
            controllerListener.onConnected()
        }

        // Did we get disconnected? -> do we have to retry?
        if (!connected && controllerListener.shouldRetry()) {
            connect()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        controllerListener.onDisconnected()
    }
}
