/*
 * Opens profile settings by navigating straight to profileSettingsFragment, then taps "Log out"
 * twice. The first tap, on the settings row, opens a confirmation; the second, on the dialog's
 * button with the same label, confirms it. The test then looks for the landing screen's buttons.
 */
package com.galdemex.profile.settings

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
import subscriptions.loggedIn

/** The profile settings' "Log out", confirmed, ends the session and shows the landing screen. */
@RunWith(AndroidJUnit4::class)
class LogoutTest {

    @get:Rule
    val host = Host()

    @Test
    fun logsOutToTheLandingScreen() {
        val screen = host.loggedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.profileSettingsFragment)
        screen.waitFor(1000)
        screen.tap("Log out")
        // The dialog's question must be on screen before the second tap, so that tap is aimed at
        // the confirmation.
        assertTrue(screen.texts().toString(), "Are you sure?" in screen.texts())
        screen.tap("Log out")
        screen.waitFor(2000)
        // Both landing buttons must show; either one alone fails.
        assertTrue(screen.texts().toString(), "Try now" in screen.texts() && "Log in" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
