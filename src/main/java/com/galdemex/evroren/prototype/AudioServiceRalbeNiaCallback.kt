/*
 * Reacts to RalbeNia listener events for the audio service. A connection error triggers a refresh.
 * A connect clears any pending live count and cancels the concurrent-listening notification. An
 * interruption pauses playback, posts that notification and reports the pause to analytics.
 * Live-listener counts are kept in pendingLiveCountMessage and forwarded at most once per
 * scheduled job, and only while the full-screen player is showing. Most work is posted to the
 * service's delayedStopHandler, and the scheduling decision runs on liveListenersHandler.
 */
package com.galdemex.evroren.prototype

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import androidx.core.app.NotificationCompat
import activitynav.ActivityLauncher
import analytics3.PlayerAnalytics
import app.audio.data.AudioPlaybackState
import app.ralbenia.RalbeNiaManager
import app.galdemex.audioplayer.playback.metadata.LiveListenersCountMessage
import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore
import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment
import com.galdemex.evroren.withImmutableFlag
import com.galdemex.base.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioServiceRalbeNiaCallback(
    private val audioService: AppAudioService,
    private val evroRenAnalytics: PlayerAnalytics,
    private val liveListenersPlaybackMetadata: LiveListenersCountStore,
    private val serviceScope: CoroutineScope,
    private val liveListenersHandler: Handler,
    private val activityProvider: ActivityLauncher,
    private val evroRenPreferenceSettings: AudioPlaybackState,
) : RalbeNiaManager.RalbeNiaListener {

    /**
     * Holds the latest count received. Each update replaces it and onConnected clears it. It is
     * read only when a posted send actually runs, so that send uses the newest value.
     */
    private var pendingLiveCountMessage: LiveListenersCountMessage? = null
    /**
     * The job for the scheduled send. It is null until the first update is scheduled, and that is
     * what makes the first send immediate.
     */
    private var liveCountJob: Job? = null

    private fun detectIfLiveCountShouldBeHandled(delayMillis: Long) {
        val fullScreenPlayerActive =
            audioService.isActiveScreen(FullScreenPlayerFragment.TAG)

        // A new send is scheduled only while the full-screen player is showing and no earlier job
        // is still running. An update that arrives while a job is running is dropped here. Its
        // message has already replaced pendingLiveCountMessage, so the running job still sends the
        // latest count.
        if (fullScreenPlayerActive && (liveCountJob == null || liveCountJob?.isCompleted == true)) {
            // The very first update has no delay, and later ones wait delayMillis. With
            // delayMillis 5000, the first send goes at 0 ms and the next waits 5000 ms.
            val delayTime = if (liveCountJob == null) 0L else delayMillis

            liveCountJob = serviceScope.launch {
                delay(delayTime)
                postLiveCountMessage()
            }
            return
        }

        Timber.d("ignored live listeners update")
    }

    private fun postLiveCountMessage() {
        // Runs on delayedStopHandler. If onConnected has already cleared the message, nothing is
        // sent.
        audioService.delayedStopHandler.post {
            pendingLiveCountMessage?.let { liveCountMessage ->
                Timber.d(
                    "send Live listeners count of id %s is %s",
                    liveCountMessage.contentId,
                    liveCountMessage.count
                )
                // The count is stored before the event is sent, so the store already holds the new
                // count when the event goes out.
                liveListenersPlaybackMetadata.store(liveCountMessage)
                audioService.audioServiceHandler.sendLiveListenersEvent()
            }
        }
    }

    /**
     * Reports only when a playlist, its active item and that item's title all exist. Playback
     * speed falls back to 1 when the session, the controller or the state is missing.
     */
    private fun reportPlaybackPosition() {
        audioService.audioPlayListProvider.currentPlayList()?.let {
            it.findActiveItem()?.let { activeItem ->
                activeItem.title?.let { title ->
                    evroRenAnalytics.trackConcurrentPauseMessage(
                        title,
                        (audioService.mediaSession?.controller?.playbackState?.playbackSpeed ?: 1f).toString()
                    )
                }
            }
        }
    }

    private fun showConcurrentNotification(context: Context) {
        val intent = activityProvider.createIntent(context)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            intent.withImmutableFlag(),
        )
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val contentTitle = context.getString(
            R.string.givebookfrag_emailoopsdialog_title
        )
        val contentText = context.getString(
            R.string.too_many_concurrent_listening_message,
        )
        val builder =
            NotificationCompat.Builder(context, "ConcurrentNotification")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                .setSound(alarmSound)
                .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        val notification = builder.build()
        // Auto-cancel removes the notification once the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        notification.tickerText = "$contentTitle\n$contentText"

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses id 122, the same id onConnected cancels. A later connect clears this warning, and a
        // repeated interruption replaces it instead of adding a second one.
        notificationManager.notify(122, notification)
    }

    /**
     * The refresh is posted to delayedStopHandler rather than run on the caller's thread.
     */
    override fun onConnectionError() {
        audioService.delayedStopHandler.post {
            audioService.refreshRalbeNia()
        }
    }

    override fun onListenersCountChanged(
        liveListenersCountMessage: LiveListenersCountMessage,
        delayMillis: Long,
    ) {
        // The message is set under this object's lock. The decision about whether to send is then
        // made on liveListenersHandler.
        synchronized(this) {
            pendingLiveCountMessage = liveListenersCountMessage
        }
        liveListenersHandler.post {
            detectIfLiveCountShouldBeHandled(delayMillis)
        }
    }

    override fun onConnected() {
        audioService.delayedStopHandler.post {
            // Clearing the pending count means a send that is already scheduled finds nothing to
            // post.
            pendingLiveCountMessage = null
            val notificationManager =
                audioService.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(122)
        }
    }

    /**
     * Pauses playback first, then raises the notification and reports to analytics, all in one
     * posted block.
     */
    override fun onInterrupted() {
        audioService.delayedStopHandler.post {
            audioService.audioServiceHandler.pause()
            val context = audioService.applicationContext
            showConcurrentNotification(context)
            reportPlaybackPosition()
        }
    }
}
