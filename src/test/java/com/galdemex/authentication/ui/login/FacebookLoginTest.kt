package com.galdemex.authentication.ui.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.signIn

/** "Continue with Facebook" on the login screen; the Facebook account connected to a user logs that user in. */
@RunWith(AndroidJUnit4::class)
class FacebookLoginTest {

    @get:Rule
    val host = Host()

    @Test
    fun logsInWithFacebook() {
        val screen = host.launch()
        repeat(20) { if ("Log in" !in screen.texts()) screen.waitFor(500) } // the landing screen's opening animation
        screen.tap("Log in")
        screen.tap("Continue with Facebook")
        host.signIn("listener@example.com")
        screen.waitFor(3000)
        assertFalse(screen.texts().toString(), "Continue with Facebook" in screen.texts() || "Try now" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
