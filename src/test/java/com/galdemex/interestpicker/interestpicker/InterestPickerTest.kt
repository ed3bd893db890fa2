/*
 * Sends a logged-in user to the interest picker, checks that its title and a category show, and
 * skips. It then checks that the picker is gone and that the backend's user record holds an
 * onboarding entry. Skip is the only action taken, so it alone must record the onboarding.
 */
package com.galdemex.interestpicker.interestpicker

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import grit.storytel.mod.Directions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.loggedIn

/** The onboarding interest picker opens with the store's categories; leaving it records the onboarding in the profile. */
@RunWith(AndroidJUnit4::class)
class InterestPickerTest {

    @get:Rule
    val host = Host()

    @Test
    fun showsCategoriesAndRecordsTheOnboarding() {
        val screen = host.loggedIn()
        // The picker is opened by navigation, so the test does not depend on when the app itself
        // would show it.
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(Directions.openInterestPicker())
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "What do you like?" in screen.texts() && "Crime" in screen.texts())
        screen.tap("Skip")
        screen.waitFor(1500)
        assertFalse(screen.texts().toString(), "What do you like?" in screen.texts())
        // The !! turns a missing user into a failure before the onboarding field is read.
        assertNotNull(host.backend.user("reader@example.com")!!.get("onboarding"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
