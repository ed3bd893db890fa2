/*
 * Forwards session events and playback states to the AudioService's media session; when the
 * service has no session, both calls do nothing.
 */
package t3

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.service.AudioService

class MediaSessionSender(private val service: AudioService) {

    fun sendSessionEvent(event: String, extras: Bundle) {
        service.mediaSession?.sendSessionEvent(event, extras)
    }

    fun setPlaybackState(playbackState: PlaybackStateCompat) {
        service.mediaSession?.setPlaybackState(playbackState)
    }
}
