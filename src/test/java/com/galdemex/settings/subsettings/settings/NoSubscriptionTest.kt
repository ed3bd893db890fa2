/*
 * Installs Play, signs in and navigates the nav host straight to the subscription settings page.
 * It checks the no-subscription text, then checks that the page's button leads to a page showing
 * "Upgrade now".
 */
package com.galdemex.settings.subsettings.settings

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class NoSubscriptionTest {
    @get:Rule val host = Host()

    /** Without a subscription the page says so, and its button starts the purchase (the upgrade carousel). */
    @Test
    fun withoutASubscriptionTheButtonStartsThePurchase() {
        host.installPlay()
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.subSettingsFragment)
        // Polls up to ten times and waits 500 ms only while the text is missing, so the page gets
        // at most about 5 seconds to load before the assertion.
        repeat(10) { if ("No subscription" !in screen.texts()) screen.waitFor(500) }
        assertTrue(screen.texts().toString(), "No subscription" in screen.texts())
        screen.tap("Get a subscription")
        screen.waitFor(3000)
        assertTrue(screen.texts().toString(), "Upgrade now" in screen.texts())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
