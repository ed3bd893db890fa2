package com.galdemex.emailverification.ui.verifyemail

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.online

/** Job 19: a new account's "verify your email" dialog (the home banner's target) sends the verification mail again. */
@RunWith(AndroidJUnit4::class)
class EmailVerificationTest {

    @get:Rule
    val host = Host()

    @Test
    fun resendsTheVerificationMail() {
        host.online()
        val screen = host.launch()
        repeat(20) { if ("Try now" !in screen.texts()) screen.waitFor(500) } // the opening animation
        screen.tap("Try now")
        screen.tap("STHP-GB")
        screen.tap("Done")
        screen.waitFor(1500) // the store details load
        screen.tap("Create account with email")
        screen.type("Email", "new@example.com")
        screen.type("Password", "newpass1")
        screen.tap("Continue")
        screen.waitFor(3000)
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.emailVerificationBottomDialog)
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "Verify your email" in screen.texts())
        screen.tap("Resend email")
        screen.waitFor(1500)
        assertEquals(1, host.backend.user("new@example.com")!!.get("verificationMailsSent").asInt)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
