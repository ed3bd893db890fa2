/*
 * Sends test deep links to the running activity and checks what each action does: a feature flag
 * changes the allowed orientation, login finishes the landing activity, and logout leaves
 * downloaded audio files on disk. Every intent goes to the same activity instance that the host
 * launched.
 */
package app.intents

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.consumable.audioFiles
import com.galdemex.base.consumable.downloadFromPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class AppActionIntentsTest {

    @get:Rule
    val host = Host()

    /** A test intent ?action=enableFeatureFlag turns the flag on; landscape mode lets the screen turn. */
    @Test
    fun enableFlagIntentTurnsFlagOn() {
        val screen = host.launch()
        // Before the flag is set, the activity is locked to portrait, so the later check shows the
        // flag made the change.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.activity.requestedOrientation)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://test?action=enableFeatureFlag&flag=LANDSCAPE_MODE"))
        // onNewIntent is protected on Activity, so it is called through reflection to hand the
        // intent to the live activity.
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(host.activity, intent)
        screen.waitFor(1000)
        // UNSPECIFIED means the activity no longer pins an orientation and the screen may turn.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, host.activity.requestedOrientation)
    }

    /** A test intent ?action=login logs the user in and closes the landing screen's activity. */
    @Test
    fun loginIntentLogsInAndClosesTheLandingScreen() {
        val screen = host.launch()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://test?action=login&userId=reader@example.com&password=secret123"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(host.activity, intent)
        screen.waitFor(2500)
        // The activity only being marked as finishing is enough; the test does not wait for it to
        // be destroyed.
        assertTrue(host.activity.isFinishing)
    }

    /** A test intent ?action=logout logs the user out and keeps the downloaded audiobooks. */
    @Test
    fun logoutIntentKeepsTheDownloads() {
        // A download is started first and given 8 s, so the check after logout has files that it
        // could lose.
        val screen = host.downloadFromPlayer("c1001")
        screen.waitFor(8000)
        assertTrue(host.audioFiles().isNotEmpty())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://test?action=logout"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(host.activity, intent)
        screen.waitFor(4000)
        // The same non-empty check after logout shows the files survived it.
        assertTrue(host.audioFiles().isNotEmpty())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
