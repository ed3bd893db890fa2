package com.galdemex.useragreement.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.leaveAndComeBack
import subscriptions.loggedIn

/** Job 18: coming back to the app revalidates the session and asks the user to accept the updated terms. */
@RunWith(AndroidJUnit4::class)
class UserAgreementTest {

    @get:Rule
    val host = Host()

    @Test
    fun acceptsTheUpdatedTerms() {
        val screen = host.loggedIn()
        screen.leaveAndComeBack()
        assertTrue(screen.texts().toString(), "Updated terms" in screen.texts())
        screen.tap("Accept")
        screen.waitFor(1500)
        assertEquals(1, host.backend.user("reader@example.com")!!.get("agreementMinor").asInt)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
