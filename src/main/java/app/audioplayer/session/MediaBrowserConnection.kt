/*
 * Connects to a media browser service and mirrors the resulting session into LiveData. connect()
 * starts the browser, and ConnectionCallback.onConnected then builds a MediaControllerCompat,
 * registers ControllerCallback and prepares playback. ControllerCallback copies metadata and
 * playback state into the LiveData, using PlaybackDefaults for missing values, and forwards states
 * and events to the SessionEventProducer. disconnect(), a destroyed session, and a failed or
 * suspended connection all end in resetState, which drops the controller and sets isConnected to
 * false. playRequest is only written by requestPlay, for observers to act on.
 */
package app.audioplayer.session

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import app.audioplayer.session.events.SessionEventProducer
import app.audioplayer.session.events.SessionEvents
import app.galdemex.audioplayer.playback.ConsumableIds2
import app.galdemex.audioplayer.service.PlaybackError
import timber.log.Timber

/**
 * The connection to the MediaBrowserService.
 */
class MediaBrowserConnection(
    context: Context,
    serviceComponent: ComponentName,
    private val sessionEventProducer: SessionEventProducer
) {

    /**
     * Seeded false in init and set true only in onConnected, after mediaController exists.
     */
    val isConnected = MutableLiveData<Boolean>()
    private val connectionCallback = ConnectionCallback(context)
    private val controllerCallback = ControllerCallback()

    private val mediaBrowser = MediaBrowserCompat(context, serviceComponent, connectionCallback, null)

    /**
     * Non-null only from onConnected until resetState, so transportControls is null outside that
     * span.
     */
    var mediaController: MediaControllerCompat? = null

    val playbackError = MutableLiveData<PlaybackError>()
    val playbackState = MutableLiveData<PlaybackStateCompat>()
    val metadata = MutableLiveData<MediaMetadataCompat>()

    val sessionEvents: MutableLiveData<SessionEvents> = sessionEventProducer.sessionEvents()
    val playRequest = MutableLiveData<PutBookInAudioService>()

    val transportControls: MediaControllerCompat.TransportControls?
        get() = mediaController?.transportControls

    /**
     * Seeds defaults so observers see a value before any connection. setValue must run on the main
     * thread, so the object must be built there.
     */
    init {
        isConnected.setValue(false)
        playbackState.setValue(PlaybackDefaults.defaultPlaybackState)
        metadata.setValue(PlaybackDefaults.defaultMetadata)
    }

    fun connect() {
        // Calls are skipped while isConnected() is true, and an IllegalStateException is logged rather than
        // rethrown to the caller.
        try {
            if (!mediaBrowser.isConnected()) {
                Timber.i("connect")
                mediaBrowser.connect()
            }
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    fun disconnect() {
        Timber.i("disconnect")
        mediaBrowser.disconnect()
        // Called directly so that disconnecting also unregisters the controller callback and sets
        // isConnected to false.
        connectionCallback.onConnectionSuspended()
    }

    fun clearMetadata() {
        metadata.setValue(PlaybackDefaults.defaultMetadata)
    }

    /**
     * Only publishes the request through playRequest, and setValue makes this a main-thread call.
     */
    fun requestPlay(consumableIds: ConsumableIds2, playWhenReady: Boolean, playFromBeginning: Boolean) {
        playRequest.setValue(
            PutBookInAudioService(
                consumableIds = consumableIds,
                playWhenReady = playWhenReady,
                playFromBeginning = playFromBeginning
            )
        )
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onQueueChanged(list: MutableList<MediaSessionCompat.QueueItem>?) {
            // not implemented
        }

        override fun onSessionDestroyed() {
            connectionCallback.onConnectionSuspended()
        }

        override fun onMetadataChanged(compat: MediaMetadataCompat?) {
            // Null metadata, or a missing or empty media ID, falls back to defaultMetadata, so
            // observers never receive null.
            if (compat == null || compat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).isNullOrEmpty()) {
                metadata.setValue(PlaybackDefaults.defaultMetadata)
            } else {
                metadata.setValue(compat)
            }
        }

        override fun onPlaybackStateChanged(compat: PlaybackStateCompat?) {
            // A null state becomes defaultPlaybackState, which is STATE_NONE.
            playbackState.setValue(compat ?: PlaybackDefaults.defaultPlaybackState)
            // playbackError changes only on STATE_ERROR with a PlaybackError stored under
            // "PLAYBACK_ERROR" in the bundle from getExtras().
            if (compat != null && compat.state == PlaybackStateCompat.STATE_ERROR) {
                compat.extras?.run {
                    getParcelable<PlaybackError>("PLAYBACK_ERROR")?.let { error ->
                        Timber.w("error received: %s", error.errorMsg)
                        // postValue delivers later on the main thread, so the error can arrive
                        // after playbackState was already updated.
                        playbackError.postValue(error)
                    }
                }
            }
            // Only non-null states reach the producer.
            compat?.run { sessionEventProducer.publishPlaybackState(compat) }
        }

        override fun onSessionEvent(s: String?, bundle: Bundle?) {
            super.onSessionEvent(s, bundle)
            // Every event is forwarded before the disconnect check, including the
            // client-disconnect one.
            sessionEventProducer.publishSessionEvent(s, bundle)

            when (s) {
                "SESSION_EVENT_CLIENT_DISCONNECT" -> disconnect()
                else -> {
                    // other events are only forwarded to the session event producer
                }
            }
        }
    }

    private inner class ConnectionCallback(private val context: Context) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            Timber.d("onConnected")
            // The session token is read only here, once the browser reports a connection, and
            // prepare() follows callback registration.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(controllerCallback)
                transportControls.prepare()
            }
            isConnected.setValue(true)
        }

        override fun onConnectionSuspended() {
            Timber.i("onConnectionSuspended")
            resetState()
        }

        override fun onConnectionFailed() {
            resetState()
        }

        private fun resetState() {
            // Tolerates a missing controller, so it can run again after an earlier reset.
            mediaController?.unregisterCallback(controllerCallback)
            mediaController = null
            isConnected.setValue(false)
        }
    }
}
