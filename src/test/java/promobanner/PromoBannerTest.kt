package promobanner

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.tryingTheApp

@RunWith(AndroidJUnit4::class)
class PromoBannerTest {
    @get:Rule
    val host = Host()

    /** Home shows a user trying the app the promotional banner (Remote Config's flag is on), and its button starts the purchase path. */
    @Test
    fun homeBannerStartsThePurchase() {
        val screen = host.tryingTheApp()
        repeat(10) { if ("Subscribe now" !in screen.texts()) screen.waitFor(500) }
        screen.tap("Subscribe now")
        screen.waitFor(3000)
        assertTrue(screen.texts().toString(), "Upgrade now" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
