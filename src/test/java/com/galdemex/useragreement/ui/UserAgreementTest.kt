package com.galdemex.useragreement.ui

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.leaveAndComeBack
import subscriptions.loggedIn
import subscriptions.signedIn

/** Coming back to the app revalidates the session and asks the user to accept the updated terms. */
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

    /** Terms asked for when a review link opens the app are answered once; Back from the screen after them shows the link's reviews. */
    @Test
    fun theLinkOpenedBehindTheTermsShowsOnceTheyAreAccepted() {
        host.signedIn()
        val screen = host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://reviewlist/c1001")).setClassName(host.app, MainActivity::class.java.name))
        screen.waitFor(1500)
        screen.tap("Accept")
        screen.waitFor(1500)
        screen.back()
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Gripping from the first page, and the narration is superb." in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
