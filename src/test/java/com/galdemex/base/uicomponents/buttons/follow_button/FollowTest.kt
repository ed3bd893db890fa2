/*
 * Opens series 31 through its deep link, taps the follow button and opens the same link again, so
 * the second read shows the follow count after the backend recorded it.
 */
package com.galdemex.base.uicomponents.buttons.follow_button

import android.net.Uri
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class FollowTest {

    @get:Rule
    val host = Host()

    /** The series list's follow button follows the series; the list opened again shows it followed. */
    @Test
    fun followButtonFollowsTheSeries() {
        val screen = host.signedIn()
        val series = Uri.parse("galdemex://vertical-list/explore/lists/series/31")
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(series)
        screen.waitFor(2500)
        // This is the baseline before the tap: not yet followed, with one follower.
        assertTrue(screen.texts().toString(), "Follow" in screen.texts() && "1 follower" in screen.texts())
        screen.tap("touchArea")
        screen.waitFor(2000)
        // Navigating again reloads the list instead of trusting the button's own state.
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(series)
        screen.waitFor(2500)
        val texts = screen.texts()
        // The count goes from 1 to 2, and the label changes to Following.
        assertTrue(texts.toString(), "Following" in texts && "2 followers" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
