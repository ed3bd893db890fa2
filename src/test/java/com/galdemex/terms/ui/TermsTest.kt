/*
 * Puts the host online, logs in and navigates the nav host to profile settings. It taps "Terms and
 * conditions" and checks that the page lists both "Terms of use" and "Privacy policy".
 */
package com.galdemex.terms.ui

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

/** The profile settings' "Terms and conditions" lists the user's documents from the backend. */
@RunWith(AndroidJUnit4::class)
class TermsTest {

    @get:Rule
    val host = Host()

    @Test
    fun listsTheDocuments() {
        host.online()
        val screen = host.loggedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.profileSettingsFragment)
        screen.waitFor(1000)
        screen.tap("Terms and conditions")
        screen.waitFor(1500)
        // Lays the screen out before reading; each screen.texts() call in the assertion reads the
        // screen again.
        screen.layout()
        assertTrue(screen.texts().toString(), "Terms of use" in screen.texts() && "Privacy policy" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
