package app.consumable.details

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.service.PlaybackError
import app.audioplayer.session.events.SessionEvents
import mediasession.MediaSessionCallback

/**
 * Every callback has an empty default, so implementers override only the events they need;
 * isSkippingDefault stays false unless overridden.
 */
interface PlaybackCallback : MediaSessionCallback {
  val isSkippingDefault: Boolean
    get() = false

  override fun onMetadataChanged(metadata: MediaMetadataCompat) {}

  fun onPrepared() {}

  fun onCompleted() {}

  fun onPlaybackStateChanged(state: PlaybackStateCompat) {}

  override fun onPlaybackError(error: PlaybackError) {}

  fun onEventsChanged(eventList: SessionEvents) {}
}
