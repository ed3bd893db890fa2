/*
 * Placeholder playback state and metadata for when nothing is loaded. The state is STATE_NONE at
 * position 0 with speed 0, and the metadata has an empty media ID and zero duration.
 */
package app.audioplayer.session

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

object PlaybackDefaults {
    val defaultPlaybackState: PlaybackStateCompat =
        PlaybackStateCompat.Builder()
            .setState(
                PlaybackStateCompat.STATE_NONE,
                0,
                0f
            )
            .build()

    val defaultMetadata: MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
            .build()
}
