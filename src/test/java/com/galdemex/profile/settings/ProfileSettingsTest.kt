/*
 * After the Profile tab is open, the test navigates with the profile's
 * actionProfileFragmentToEditProfileFragment direction. It expects, by its texts, a sheet with
 * five entries, then opens Privacy from it. The assertions check labels only, not which fragment
 * is shown.
 */
package com.galdemex.profile.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.main.ProfileFragmentDirections
import grit.galdemex.mod.MainActivity
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class ProfileSettingsTest {
    @get:Rule val host = Host()

    /** The profile's settings cog opens the settings sheet, and its privacy entry opens the privacy settings. */
    @Test
    fun settingsSheetLeadsToPrivacy() {
        val screen = host.signedIn()
        // The controller has to be on the profile fragment first, because the direction is an
        // action defined from there.
        screen.openProfileTab()
        (activity() as MainActivity).navController.navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
        screen.waitFor(1500)
        // containsAll passes in any order and ignores any other texts the sheet shows.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Account", "App settings", "Subscription", "Privacy", "Log out")))
        screen.tap("Privacy")
        screen.waitFor(1500)
        assertTrue(screen.texts().toString(), "Privacy settings" in screen.texts())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
