/*
 * A preview user opens a book page, taps Listen, picks the free trial and signs up with email. The
 * test then checks that the backend user's productId matches the trial plan. Fixed waits and
 * bounded polls stand in for screen loads.
 */
package app.subscriptions2

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.createAccountWithEmail
import subscriptions.tryingTheApp

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class FreeSubscriptionTest {
    @get:Rule val host = Host()

    /** A preview user picks the trial plan from a book's Listen and signs up; the backend starts the free subscription. */
    @Test
    fun signingUpAfterPickingTheTrialStartsTheFreeSubscription() {
        val screen = host.tryingTheApp()
        // Waits up to 10 × 500 ms = 5 s; once the text appears, the remaining iterations do
        // nothing.
        repeat(10) { if ("Book of the week" !in screen.texts()) screen.waitFor(500) }
        // Navigates straight to the book's page by id with empty analytics, skipping the home UI.
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex("c1003", ExploreAnalytics())
        screen.waitFor(3000)
        repeat(10) { if ("Listen" !in screen.texts()) screen.waitFor(500) } // a first page loads slower
        screen.tap("Listen")
        screen.waitFor(3000)
        screen.tap("Start free trial")
        screen.waitFor(3000)
        screen.createAccountWithEmail("free@example.com", "freepass1")
        screen.waitFor(2000) // the tasks after sign-up
        // productId is compared through toString() of the stored value.
        assertEquals("140001", host.backend.user("free@example.com")!!.get("productId").toString())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
