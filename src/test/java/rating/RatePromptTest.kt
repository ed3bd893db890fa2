package rating

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class RatePromptTest {

    @get:Rule
    val host = Host()

    /**
     * The app's start counts a session, and the first start with a logged-in user begins the
     * rate prompt's 40 days (Play's review flow itself needs the Play Store, which this host lacks).
     */
    @Test
    fun loggedInStartBeginsTheRatePromptPeriod() {
        host.signedIn() // a first start logged out, the login, and the start of the app opened again
        val prefs = RatePreferences(host.app, Gson())
        assertEquals(1, prefs.sessions)
        assertTrue(prefs.timeSinceFirstLaunchRateDialog > System.currentTimeMillis() - 60_000)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
