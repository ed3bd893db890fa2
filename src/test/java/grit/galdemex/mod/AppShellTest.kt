/*
 * Starts the app without signing in and checks that the landing screen shows both its login and
 * trial entries after a two-second wait.
 */
package grit.galdemex.mod

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class AppShellTest {

    @get:Rule
    val host = Host()

    /** A logged-out start reaches the landing screen. */
    @Test
    fun launchShowsLanding() {
        val screen = host.launch()
        screen.waitFor(2000)
        val texts = screen.texts()
        // The text list is the failure message, so a miss prints everything that was on screen.
        assertTrue(texts.toString(), "Log in" in texts && "Try now" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
