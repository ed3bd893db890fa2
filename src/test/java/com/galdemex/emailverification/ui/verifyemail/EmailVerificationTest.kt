/*
 * Checks the resend path of email verification end to end. A fresh account from host.signedUp()
 * taps the home banner. Once the dialog's Resend email button shows, the test taps it. The
 * backend's record for the new address must then count exactly one verification mail sent.
 */
package com.galdemex.emailverification.ui.verifyemail

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedUp

/** A new account's "verify your email" dialog (the home banner's target) sends the verification mail again. */
@RunWith(AndroidJUnit4::class)
class EmailVerificationTest {

    @get:Rule
    val host = Host()

    @Test
    fun resendsTheVerificationMail() {
        val screen = host.signedUp()
        screen.tap("Send verification email") // Home's banner
        screen.waitFor(1000)
        // Confirms the dialog opened before tapping, so a failure here points at the banner rather
        // than at the resend.
        assertTrue(screen.texts().toString(), "Resend email" in screen.texts())
        screen.tap("Resend email")
        screen.waitFor(1500)
        // The !! throws if the backend has no user for that address, and requiring exactly 1 also
        // catches a second send.
        assertEquals(1, host.backend.user("new@example.com")!!.get("verificationMailsSent").asInt)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
