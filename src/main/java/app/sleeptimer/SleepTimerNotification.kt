/*
 * Builds and posts the inactivity notification. Its title comes from a string resource with the
 * first letter capitalized, its body appears as expandable big text, and tapping it sends a
 * broadcast.
 */
package app.sleeptimer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galdemex.base.ui.R

class SleepTimerNotification(private val context: Context) {

    private fun buildSleepNotification(
        title: String,
        longDescription: String,
        pendingIntent: PendingIntent
    ): NotificationCompat.Builder {
        var notificationBuilder = NotificationCompat.Builder(context, "media_playback_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText("")
            .setContentIntent(pendingIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setWhen(0)
            .setColor(-1)
            .setAutoCancel(true)
        // An empty description keeps the default style. The collapsed content text is always
        // empty.
        if (longDescription.isNotEmpty()) {
            notificationBuilder = notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(longDescription)
            )
        }
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        return notificationBuilder
    }

    private fun showNotification(notificationBuilder: NotificationCompat.Builder) {
        val manager = NotificationManagerCompat.from(context)
        // The id is fixed, so each call replaces the previous notification instead of adding
        // another.
        manager.notify(45320, notificationBuilder.build())
    }

    fun showSleepTimerNotification() {
        val action = "com.galdemex.play"
        val intent = Intent(action)
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request code 0 and updates
        // it, and FLAG_IMMUTABLE stops other apps from changing the intent.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val titleCharSequence = context.getString(R.string.acc_sleepbutton)
        // Only the first character is uppercased, so "sleep timer" becomes "Sleep timer". The
        // resource must not be empty, or indexing at 0 throws.
        val title = "" + Character.toUpperCase(titleCharSequence[0]) + titleCharSequence
            .subSequence(1, titleCharSequence.length)
        val desc = context.getString(R.string.paused_due_to_inactivity_msg)

        val builder = buildSleepNotification(title, desc, pendingIntent)
        showNotification(builder)
    }
}
