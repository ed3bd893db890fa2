package com.galdemex.profile.followers.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.until
import com.galdemex.profile.main.ProfileFragmentDirections
import grit.galdemex.mod.MainActivity
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.signedIn
import com.galdemex.profile.R as ProfileR

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class FollowerListTest {
    @get:Rule val host = Host()

    /** The followers list shows who follows the user; following one back puts them among the things the user follows. */
    @Test
    fun followBackAFollower() {
        val screen = host.signedIn()
        screen.openProfileTab()
        (activity() as MainActivity).navController.navigate(ProfileFragmentDirections.openFollowers())
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Sam Listener" in screen.texts())
        screen.tap("touchArea")
        screen.waitFor(1500)
        screen.back()
        screen.tap("Things I follow")
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Sam Listener" in screen.texts())
    }

    /** After a cancelled Remove, Up from a follower's profile returns to the list, which opens neither the profile nor the dialog again. */
    @Test
    fun upFromAFollowersProfileStaysOnTheList() {
        val screen = host.signedIn()
        screen.openProfileTab()
        val nav = (activity() as MainActivity).navController
        nav.navigate(ProfileFragmentDirections.openFollowers())
        screen.until { "Sam Listener" in screen.texts() }
        screen.tap("removeButton")
        screen.tap("Cancel")
        screen.tap("Sam Listener")
        screen.waitFor(2500)
        screen.tap("Back")
        screen.waitFor(1500)
        assertEquals(ProfileR.id.followersListFragment, nav.currentDestination?.id)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
