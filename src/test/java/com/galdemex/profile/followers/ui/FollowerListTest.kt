package com.galdemex.profile.followers.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.main.ProfileFragmentDirections
import grit.galdemex.mod.MainActivity
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class FollowerListTest {
    @get:Rule val host = Host()

    /** Job 85: the followers list shows who follows the user; following one back puts them among the things the user follows. */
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

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
