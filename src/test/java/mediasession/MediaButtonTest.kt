/*
 * Plays a book in the player and drives its media session from outside. First it dispatches
 * headset key events through a MediaControllerCompat. Then it sends the media notification's tap
 * intent. Playback state is read from the controller, and each step waits with until for the
 * expected state before asserting.
 */
package mediasession

import android.app.Notification
import android.app.NotificationManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.until
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.Host

@RunWith(AndroidJUnit4::class)
class MediaButtonTest {

    @get:Rule
    val host = Host()

    /** A headset's pause and play buttons reach the audio service's media session and pause and resume the book. */
    @Test
    fun headsetButtonsPauseAndPlay() {
        val screen = host.openInPlayer("c1001")
        val controller = MediaControllerCompat.getMediaController(playerActivity())
        // This is null until the session has published a playback state.
        fun state() = controller.playbackState?.state
        // A press is a down event followed by an up event, as a hardware button sends them.
        fun press(key: Int) {
            controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            controller.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // A pause only shows an effect once playback has started, so the test first waits for
        // PLAYING.
        screen.until { state() == PlaybackStateCompat.STATE_PLAYING }
        press(KeyEvent.KEYCODE_MEDIA_PAUSE)
        screen.until { state() == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state())
        press(KeyEvent.KEYCODE_MEDIA_PLAY)
        screen.until { state() == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())
    }

    /** Tapping the media notification opens the app on the player. */
    @Test
    fun notificationOpensThePlayer() {
        val screen = host.openInPlayer("c1001")
        screen.until { MediaControllerCompat.getMediaController(playerActivity()).playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        // The media notification is picked out by its media-session extra, since other
        // notifications may be posted as well.
        val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.extras.containsKey(Notification.EXTRA_MEDIA_SESSION) }
        notification.contentIntent.send()
        // send only records the started activity with Robolectric. Launching that recorded intent
        // shows where the tap leads.
        host.launch(shadowOf(host.app).nextStartedActivity)
        assertTrue(host.activity.findViewById<View>(R.id.btn_play_pause)?.isShown == true)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
