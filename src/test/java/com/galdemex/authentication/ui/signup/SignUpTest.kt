package com.galdemex.authentication.ui.signup

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedUp

/** Create an account with email and password in the chosen store, accepting the current terms. */
@RunWith(AndroidJUnit4::class)
class SignUpTest {

    @get:Rule
    val host = Host()

    @Test
    fun createsTheAccountInTheChosenStore() {
        val screen = host.signedUp()
        val texts = screen.texts()
        assertFalse(texts.toString(), "Continue" in texts || "Try now" in texts)
        val user = host.backend.user("new@example.com")!!
        assertEquals("STHP-GB", user.get("store").asString)
        assertEquals(1, user.get("agreementMajor").asInt) // the create-account terms' version is accepted with the sign-up
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
