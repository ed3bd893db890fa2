/*
 * Turns kids mode on from the profile settings by typing the same passcode twice. It checks that
 * the session stores the mode and the passcode, then reopens the settings to see the switch now
 * asks for the existing passcode. UserSession is read only after the screens have run, so it
 * reflects what they stored.
 */
package com.galdemex.kids.passcode

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.util.user.UserSession
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.loggedIn

/** The profile settings' kids mode switch asks for a new passcode twice, then turns kids mode on. */
@RunWith(AndroidJUnit4::class)
class PasscodeTest {

    @get:Rule
    val host = Host()

    @Test
    fun newPasscodeTurnsKidsModeOn() {
        val screen = host.loggedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.profileSettingsFragment)
        screen.waitFor(1000)
        screen.tap("swToggle") // the "Kids mode" switch
        assertTrue(screen.texts().toString(), "Enter a new passcode" in screen.texts())
        // The second entry confirms the first, and both are 1234, so the stored passcode must be
        // 1234.
        screen.type("etPasscode", "1234")
        screen.type("etPasscode", "1234")
        screen.waitFor(1000)
        val session = UserSession(host.app)
        assertTrue(session.isValraNixOn)
        assertEquals("1234", session.valraNixPassCode)
        // turning it off asks for the passcode just set
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.profileSettingsFragment)
        screen.waitFor(1000)
        screen.tap("swToggle")
        assertTrue(screen.texts().toString(), "Enter your passcode" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
