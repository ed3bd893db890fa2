/*
 * Feeds a data-only Firebase message straight into the app's messaging service and inspects the
 * notification it posts, through Robolectric's NotificationManager shadow. The checks cover three
 * things: the title taken from the data payload, that the notification's channel exists, and the
 * link carried by its tap intent.
 */
package grit.galdemex.mod.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Host

@RunWith(AndroidJUnit4::class)
class PushNotificationTest {

    @get:Rule
    val host = Host()

    /** A data push is shown as a notification, on a channel Android has, opening its link. */
    @Test
    fun dataPushShowsNotification() {
        // Robolectric creates the service without any Firebase connection, and onMessageReceived
        // is then called by hand.
        val service = Robolectric.buildService(GaldemexFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").addData("title", "New episode")
                .addData("body", "Chapter 3 is out").addData("openUrl", "galdemex://?action=showMyLibrary").build()
        )
        val nm = host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the push posted no notification or more than one.
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("New episode", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // From Android 8 on, a notification posted to a channel that was never created is not
        // shown, so the channel must exist.
        assertNotNull("channel missing: Android drops the push", nm.getNotificationChannel(shown.channelId))
        assertEquals("galdemex://?action=showMyLibrary", shadowOf(shown.contentIntent).savedIntent.dataString)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
