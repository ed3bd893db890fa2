package com.galdemex.authentication.ui.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.signIn

/** "Continue with Google" on the login screen; an existing user's account logs in (accounts no user has, Google's or Facebook's, are refused). */
@RunWith(AndroidJUnit4::class)
class GoogleLoginTest {

    @get:Rule
    val host = Host()

    @Test
    fun logsInWithGoogle() {
        val screen = host.launch()
        repeat(20) { if ("Log in" !in screen.texts()) screen.waitFor(500) } // the landing screen's opening animation
        screen.tap("Log in")
        // accounts no user is connected to, Google's and Facebook's, are refused with the app's message
        val refused = "No account is associated with this login"
        for (button in listOf("Continue with Google", "Continue with Facebook")) {
            repeat(20) { if (refused in screen.texts()) screen.waitFor(500) } // the last message goes
            screen.tap(button)
            host.signIn("stranger@example.com")
            screen.waitFor(1000)
            assertTrue(button + screen.texts(), refused in screen.texts())
        }
        screen.tap("Continue with Google")
        host.signIn("reader@example.com")
        screen.waitFor(3000)
        assertFalse(screen.texts().toString(), "Continue with Google" in screen.texts() || "Try now" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
