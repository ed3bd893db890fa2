package com.galdemex.account.ui.landing

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

/** A logged-out user lands on the welcome screen, whose "Log in" opens the ways to log in. */
@RunWith(AndroidJUnit4::class)
class LandingTest {

    @get:Rule
    val host = Host()

    @Test
    fun logInOpensTheWaysToLogIn() {
        val screen = host.launch()
        repeat(20) { if ("Log in" !in screen.texts()) screen.waitFor(500) } // the opening animation
        assertTrue(screen.texts().toString(), "Try now" in screen.texts())
        screen.tap("Log in")
        val texts = screen.texts()
        assertTrue(texts.toString(), "Continue with email" in texts && "Continue with Google" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
