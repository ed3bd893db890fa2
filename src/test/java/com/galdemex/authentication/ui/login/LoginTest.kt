/*
 * Logs in through the landing screen with email and password and checks that neither the email
 * login nor the landing screen is still showing.
 */
package com.galdemex.authentication.ui.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.Screen

/** The landing screen's "Log in" → email and password → the logged-in home. */
@RunWith(AndroidJUnit4::class)
class LoginTest {

    @get:Rule
    val host = Host()

    /**
     * apply runs the steps on the launched screen and returns that same screen for the caller to
     * inspect.
     */
    private fun logIn(email: String, password: String): Screen = host.launch().apply {
        repeat(20) { if ("Log in" !in texts()) waitFor(500) } // the landing screen's opening animation
        tap("Log in")
        tap("Continue with email")
        type("Email", email)
        type("Password", password)
        // This second "Log in" submits the email form; the first one opened it from the landing
        // screen.
        tap("Log in")
        waitFor(3000)
    }

    @Test
    fun logsInWithEmailAndPassword() {
        val texts = logIn("reader@example.com", "secret123").texts()
        // Both texts must be gone, showing that the app left the login and landing screens.
        assertFalse(texts.toString(), "Log in with email" in texts || "Try now" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
