/*
 * Navigates from a logged-in start to profileSettingsFragment and taps "Account". It checks the
 * email text, then checks that the email's TextView carries a drawable at its end.
 */
package com.galdemex.settings.account

import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.loggedIn

/** The profile settings' "Account" shows the account's email, marked verified. */
@RunWith(AndroidJUnit4::class)
class AccountTest {

    @get:Rule
    val host = Host()

    @Test
    fun showsTheVerifiedEmail() {
        val screen = host.loggedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.profileSettingsFragment)
        screen.waitFor(1000)
        screen.tap("Account")
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "reader@example.com" in screen.texts())
        val email = activity().findViewById<TextView>(R.id.textEmail)
        // Index 2 is the end slot of compoundDrawablesRelative and the right slot of
        // compoundDrawables. The check passes whether the mark was set as a relative or an
        // absolute drawable, and fails only if both slots are null.
        assertNotNull("the verified mark", email.compoundDrawablesRelative[2] ?: email.compoundDrawables[2])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
