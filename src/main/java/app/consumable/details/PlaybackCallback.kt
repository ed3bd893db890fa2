/*
 * Wraps the media session callback so that every member declared here has a default body, and an
 * implementer overrides only the hooks it needs. Playback state changes and session events are
 * forwarded to onPlaybackStateChanged and onEventsChanged. shouldRetry answers true.
 */
package app.consumable.details

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.galdemex.audioplayer.service.PlaybackError
import app.audioplayer.session.events.SessionEvents
import mediasession.MediaSessionCallback

interface PlaybackCallback : MediaSessionCallback {
  val isSkippingDefault: Boolean
    get() = false

  override fun onMetadataChanged(metadata: MediaMetadataCompat) {}

  override fun onConnected() {}

  override fun onDisconnected() {}

  /** Like the other session callbacks, a lost connection is retried on the next start. */
  override fun shouldRetry(): Boolean = true

  /**
   * Overriding this member instead of onPlaybackStateChanged bypasses that hook for every
   * implementer.
   */
  override fun onPlaybackChanged(state: PlaybackStateCompat) = onPlaybackStateChanged(state)

  override fun onSessionEvent(eventList: SessionEvents) = onEventsChanged(eventList)

  fun onPrepared() {}

  fun onCompleted() {}

  fun onPlaybackStateChanged(state: PlaybackStateCompat) {}

  override fun onPlaybackError(error: PlaybackError) {}

  fun onEventsChanged(eventList: SessionEvents) {}
}
