/*
 * Goes from the landing screen to the email login, types an address, asks for a reset and sends
 * it. It checks both the confirmation text and that the backend counted exactly one reset mail.
 */
package com.galdemex.authentication.ui.forgotpassword

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

/** "Forgot password?" on the email login screen sends the reset mail to the typed address. */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordTest {

    @get:Rule
    val host = Host()

    @Test
    fun sendsTheResetMail() {
        host.online()
        val screen = host.launch()
        // Polls up to 20 × 500 ms = 10 s for the landing screen's "Log in"; once it appears, no
        // more waits happen.
        repeat(20) { if ("Log in" !in screen.texts()) screen.waitFor(500) } // the opening animation
        screen.tap("Log in")
        screen.tap("Continue with email")
        // The address is typed before "Forgot password?", so the reset form reuses it.
        screen.type("Email", "reader@example.com")
        screen.tap("Forgot password?")
        screen.tap("Send")
        screen.waitFor(1500)
        assertTrue(screen.texts().toString(), "We have sent you an email with a link to reset your password" in screen.texts())
        // Exactly one mail shows that one Send made one request.
        assertEquals(1, host.backend.user("reader@example.com")!!.get("passwordMailsSent").asInt)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
