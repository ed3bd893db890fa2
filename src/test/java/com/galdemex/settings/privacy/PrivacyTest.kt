/*
 * Signs in, opens the profile tab and navigates to the privacy page. It then checks that tapping
 * "Direct marketing" changes acceptsMarketing in the user's backend record from false to true.
 */
package com.galdemex.settings.privacy

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.main.ProfileFragmentDirections
import grit.galdemex.mod.MainActivity
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class PrivacyTest {
    @get:Rule val host = Host()

    /** Switching direct marketing on in the profile's privacy settings stores the consent in the account. */
    @Test
    fun directMarketingConsentIsStored() {
        val screen = host.signedIn()
        screen.openProfileTab()
        (activity() as MainActivity).navController.navigate(ProfileFragmentDirections.openPrivacy())
        screen.waitFor(2000)
        // The backend user record is read as JSON; !! fails the test if no user has that address,
        // and this first read must be false before any tap.
        assertFalse(host.backend.user("reader@example.com")!!.get("acceptsMarketing").asBoolean)
        screen.tap("Direct marketing")
        screen.waitFor(1500)
        assertTrue(host.backend.user("reader@example.com")!!.get("acceptsMarketing").asBoolean)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
