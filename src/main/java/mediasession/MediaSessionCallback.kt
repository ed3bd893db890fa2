/*
 * Callbacks a media session reports to: connection changes, metadata and playback state updates,
 * playback errors and session events, plus whether to retry.
 */
package mediasession

import app.audioplayer.session.events.SessionEvents

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import app.galdemex.audioplayer.service.PlaybackError

interface MediaSessionCallback {
    fun onMetadataChanged(metadata: MediaMetadataCompat)

    fun onConnected()

    fun onDisconnected()

    fun shouldRetry(): Boolean

    fun onPlaybackChanged(state: PlaybackStateCompat)

    fun onPlaybackError(error: PlaybackError)

    fun onSessionEvent(eventList: SessionEvents)
}
