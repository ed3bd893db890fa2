/*
 * Plays a book, then acts as a second device by opening its own STOMP session over WebSocket to
 * the listening service and announcing the same book for the same customer. It checks that the app
 * pauses, posts the concurrent-listening notification on a channel that exists, and that the
 * broker then lists only the second device. The app's own listener registration must be seen
 * first, because the second device needs its customer id.
 */
package app.ralbenia

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.until
import com.galdemex.evroren.websocket.ListeningRequestMessage
import grit.storytel.app.R
import java.util.concurrent.TimeUnit
import org.glassfish.tyrus.client.ClientManager
import org.glassfish.tyrus.container.grizzly.client.GrizzlyClientContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.springframework.messaging.converter.MappingJackson2MessageConverter
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter
import org.springframework.web.socket.client.standard.StandardWebSocketClient
import org.springframework.web.socket.messaging.WebSocketStompClient
import start.Host

@RunWith(AndroidJUnit4::class)
class ConcurrentListeningTest {

    @get:Rule
    val host = Host()

    /**
     * Reads the player's current-position text, which the pause checks below compare.
     */
    private fun elapsed() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.toString()

    /** The account starts the same book on another device; the app's playback pauses and the user is told. */
    @Test
    fun listeningOnAnotherDeviceStopsPlayback() {
        val screen = host.openInPlayer("c1001")
        val broker = host.backend.listening()
        // Polls until the app has registered as a listener for the book, so its customer id is
        // available.
        screen.until { broker.listeners("c1001").isNotEmpty() }
        // single() throws unless exactly one listener is registered.
        val customerId = broker.listeners("c1001").values.single()

        // Spring's standard WebSocket client is backed here by a Tyrus client running on the
        // Grizzly container.
        val tablet = WebSocketStompClient(StandardWebSocketClient(ClientManager.createClient(GrizzlyClientContainer::class.java.name)))
        // The Jackson converter serializes the message object below as a JSON payload.
        tablet.messageConverter = MappingJackson2MessageConverter()
        // get() blocks for up to 10 s and throws if the connection has not been made by then.
        val session = tablet.connect("wss://ws.bookstream.example/ralbeNiaService", object : StompSessionHandlerAdapter() {})
            .get(10, TimeUnit.SECONDS)
        // The destination carries the customer id, so the broker treats the tablet as the same
        // account.
        session.send("/app/listening.$customerId", ListeningRequestMessage("tablet", "c1001", false))

        val nm = host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        screen.until { shadowOf(nm).allNotifications.any { it.channelId == "ConcurrentNotification" } }
        // Two readings 1.5 s apart must match, which shows playback stopped and did not just post
        // the notice.
        val paused = elapsed()
        screen.waitFor(1500)
        assertEquals(paused, elapsed())
        // Zero-padded "mm:ss" text sorts in time order, for example "00:35" < "00:40". A 48 s book
        // that is still below 00:40 did not play through to its end.
        assertTrue("the book (48 s) played on to $paused", paused < "00:40")
        val shown = shadowOf(nm).allNotifications.single { it.channelId == "ConcurrentNotification" }
        assertEquals("This account is already listening on another device", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // Since Android 8, a notification posted to a channel that does not exist is not shown, so
        // the channel must be registered.
        assertNotNull("channel missing: Android drops the notification", nm.getNotificationChannel(shown.channelId))
        // After the handover the broker maps only the tablet to this customer.
        assertEquals(mapOf("tablet" to customerId), broker.listeners("c1001"))
        // Closes the session and then the client, so the connection does not outlive the test.
        session.disconnect()
        tablet.stop()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
