/*
 * Implements each callback by writing a debug line through Timber, except shouldRetry, which
 * always returns true; subclasses can override single methods.
 */
package mediasession

import app.audioplayer.session.events.SessionEvents

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import app.galdemex.audioplayer.service.PlaybackError

import timber.log.Timber

open class LoggingSessionCallback : MediaSessionCallback {
    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        Timber.d("metadataChanged")
    }

    override fun onConnected() {
        Timber.d("onConnectedToAudioService")
    }

    override fun onDisconnected() {
        Timber.d("onDisconnected")
    }

    /**
     * Always true, so any caller that asks is told to retry.
     */
    override fun shouldRetry(): Boolean = true

    override fun onPlaybackChanged(state: PlaybackStateCompat) {
        Timber.d("onPlaybackChanged")
    }

    override fun onPlaybackError(error: PlaybackError) {
        Timber.d("onPlaybackError")
    }

    /**
     * Only the callback name is logged, not the events themselves.
     */
    override fun onSessionEvent(eventList: SessionEvents) {
        Timber.d("onSessionEvent")
    }
}
