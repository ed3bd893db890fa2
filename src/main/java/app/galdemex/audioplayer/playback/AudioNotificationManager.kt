/*
 * Keeps the media notification in step with the session: updateMetadata and updatePlaybackState
 * store the latest values, and each update either reposts the notification or changes the
 * service's foreground status. buildNotification reads both stored values every time, so the
 * posted notification reflects the most recent pair. foregroundState is set on each foreground
 * change so its flag tracks whether startForeground was called.
 */
package app.galdemex.audioplayer.playback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.galdemex.audioplayer.R
import foreground.ForegroundState
import kotlinx.coroutines.CoroutineScope

/**
 * The media notification of the audio service. It shows the book of the session's metadata and
 * a play or pause action; while playing, the service runs in the foreground with it.
 */
class AudioNotificationManager(
    private val notificationManager: NotificationManager,
    private val context: MediaBrowserServiceCompat,
    private val notificationId: Int,
    private val foregroundState: ForegroundState,
    private val contentIntent: PendingIntent,
    private val channelId: String,
    scope: CoroutineScope,
) {
    /**
     * Null until the first updateMetadata; while null, refresh posts nothing.
     */
    private var metadata: MediaMetadataCompat? = null
    private var playbackState: PlaybackStateCompat? = null

    init {
        // Channels exist only from API 26; below that the builder's channelId is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.notification_channel),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = context.getString(R.string.notification_channel_description)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun updateMetadata(metadata: MediaMetadataCompat) {
        this.metadata = metadata
        refresh()
    }

    /** Playing or buffering keeps the service in the foreground; paused leaves the notification; stopped removes it. */
    fun updatePlaybackState(state: PlaybackStateCompat) {
        playbackState = state
        // Any other state, such as skipping or error, only reposts the current notification
        // without touching foreground status.
        when (state.state) {
            PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> forceForeground()
            PlaybackStateCompat.STATE_PAUSED -> moveToBackground()
            PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_NONE -> stopNotification()
            else -> refresh()
        }
    }

    fun forceForeground() {
        // Runs on each playing or buffering update, so it reposts every time; the flag lets
        // moveToBackground know whether stopForeground is needed.
        context.startForeground(notificationId, buildNotification())
        foregroundState.isInForeground = true
    }

    fun moveToBackground() {
        if (foregroundState.isInForeground) {
            // DETACH ends foreground status but leaves the notification showing, so a paused book
            // stays visible.
            ServiceCompat.stopForeground(context, ServiceCompat.STOP_FOREGROUND_DETACH)
            foregroundState.reset()
        }
        refresh()
    }

    fun stopNotification() {
        // Unlike the pause path this runs even when not in the foreground, and cancel then clears
        // a notification posted by refresh alone.
        ServiceCompat.stopForeground(context, ServiceCompat.STOP_FOREGROUND_REMOVE)
        foregroundState.reset()
        notificationManager.cancel(notificationId)
    }

    private fun refresh() {
        // Without metadata there is no title to show, so nothing is posted; an update before
        // metadata arrives only stores state.
        if (metadata != null) {
            notificationManager.notify(notificationId, buildNotification())
        }
    }

    private fun buildNotification(): Notification {
        val description = metadata?.description
        // Only STATE_PLAYING gets the pause action; buffering, the other foreground state, shows
        // play.
        val playing = playbackState?.state == PlaybackStateCompat.STATE_PLAYING
        val action = if (playing) {
            NotificationCompat.Action(
                R.drawable.ap_ic_pause_v1,
                context.getString(R.string.audio_notification_action_label_pause),
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
            )
        } else {
            NotificationCompat.Action(
                R.drawable.ap_ic_play_v1,
                context.getString(R.string.audio_notification_action_play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
            )
        }
        // setShowActionsInCompactView(0) refers to the single action added above; setOnlyAlertOnce
        // keeps repeated reposts from alerting again.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(description?.title)
            .setContentText(description?.subtitle)
            .setLargeIcon(description?.iconBitmap)
            .setContentIntent(contentIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .addAction(action)
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(context.sessionToken)
                    .setShowActionsInCompactView(0)
            )
            .build()
    }
}
