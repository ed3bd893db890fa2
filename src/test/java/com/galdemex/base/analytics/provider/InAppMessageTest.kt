/*
 * Signs a user in through the Host rule, hands the Braze in-app message manager a slide-up message
 * directly, and after a wait checks that its text appears among the screen's texts.
 */
package com.galdemex.base.analytics.provider

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class InAppMessageTest {

    @get:Rule
    val host = Host()

    /** Once the user is signed in, an in-app message that Braze delivers is shown over the app. */
    @Test
    fun deliveredMessageIsShown() {
        val screen = host.signedIn()
        // The message is put on Braze's singleton manager rather than fetched, so the test
        // controls its text.
        BrazeInAppMessageManager.getInstance().addInAppMessage(InAppMessageSlideup().apply { message = "Your weekly picks are ready" })
        screen.waitFor(2000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Your weekly picks are ready" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
