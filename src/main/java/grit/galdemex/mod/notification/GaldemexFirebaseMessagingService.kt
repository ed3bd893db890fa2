/*
 * Turns incoming Firebase data messages into tappable system notifications unless
 * Pref.isValraNixOn is set or Braze claims the message. onMessageReceived filters the message,
 * createPendingIntent picks the target Intent through createIntentForUrl and wraps it, and
 * showNotification builds and posts it. The payload is read through the keys in the companion
 * object.
 */
package grit.galdemex.mod.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galdemex.base.util.user.UserSession

import deeplink.DeepLinkIntentFactory
import grit.storytel.app.R
import grit.galdemex.mod.MainActivity
import grit.galdemex.mod.preference.Pref
import app.kids.ValraNixHandler

import javax.inject.Inject

import timber.log.Timber

class GaldemexFirebaseMessagingService : Hilt_GaldemexFirebaseMessagingService() {

    @Inject lateinit var userInfo: UserSession
    @Inject lateinit var valraNixHandler: ValraNixHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This check runs before Braze sees the message, so while it is on, even Braze messages
        // are dropped.
        if (Pref.isValraNixOn(this)) return
        // Messages handled by Braze are not shown here
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
        } else {
            // A message with only a notification payload and no data is logged and never shown by
            // this service.
            if (remoteMessage.data.isNotEmpty()) {
                createPendingIntent(remoteMessage.data)
            }
            remoteMessage.notification?.let { notification ->
                Timber.d("Message Notification Body: %s", notification.body)
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("FirebaseToken %s", token)
    }

    private fun createPendingIntent(map: Map<String, String>) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for equal intents, so
        // each new message replaces the extras of the previous one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            createIntentForUrl(map[openUrlKey]).apply {
                if (map.containsKey(pushNotificationIdKey)) {
                    putExtra("EXTRA_NOTIFICATION_CLICKED", map[pushNotificationIdKey])
                }
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        showNotification(map, pendingIntent)
    }

    private fun showNotification(map: Map<String, String>, intent: PendingIntent) {
        val messageBody: String? = map[bodyKey]
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On Android 8 and later the notification is shown only if a channel with this id exists.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "GeneralNotifications")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(
                map[titleKey].let { title ->
                    if (TextUtils.isEmpty(title)) {
                        // A missing or empty title, such as "", falls back to the default title.
                        defaultTitle
                    } else {
                        title
                    }
                }
            )
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(intent)

        // The optional button reuses the tap intent, so pressing it opens the same target as
        // tapping the notification.
        map[moreButtonKey]?.let { buttonLabel ->
            if (!TextUtils.isEmpty(buttonLabel)) {
                builder.addAction(
                    R.drawable.ic_open_in_new_black_24dp,
                    buttonLabel,
                    intent
                )
            }
        }

        val notificationBuilder: NotificationCompat.Builder = builder

        val notification: Notification = notificationBuilder.build().apply {
            // The ticker text is set on the built Notification because the builder chain never
            // sets it.
            tickerText = messageBody
        }
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 0 makes each new notification replace the one this service showed before.
        notificationManager.notify(0, notification)
    }

    private fun createIntentForUrl(parsedUri: String?): Intent {
        return if (parsedUri == null) {
            // Without an openUrl the app's main screen opens, marked as a server notification.
            // SINGLE_TOP lets an instance already on top receive it instead of a new one.
            Intent(this, MainActivity::class.java).apply {
                putExtra("INTENT_TYPE", serverNotificationType)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        } else {
            DeepLinkIntentFactory.createIntent(parsedUri).apply {
                // Only this exact URI notifies valraNixHandler, and it does so while the intent is
                // built, not on tap.
                if ("galdemex://pcpcctdbd" == parsedUri) {
                    valraNixHandler.onDeepLinkOpened()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
    }

    companion object {

        /**
         * These strings are the keys read from the message data map, plus the fallback title and
         * the intent type.
         */
        private val defaultTitle = "Galdemex"
        private val openUrlKey = "openUrl"
        private val titleKey = "title"
        private val bodyKey = "body"
        private val moreButtonKey = "moreButton"
        private val pushNotificationIdKey = "pushNotificationId"

        private val serverNotificationType = "ServerNotification"
    }
}
