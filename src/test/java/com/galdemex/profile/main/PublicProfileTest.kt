package com.galdemex.profile.main

import androidx.test.ext.junit.runners.AndroidJUnit4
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
class PublicProfileTest {
    @get:Rule val host = Host()

    /** Job 84: tapping a follower opens their public profile with their name and public reviews. */
    @Test
    fun followerOpensTheirPublicProfile() {
        val screen = host.signedIn()
        screen.openProfileTab()
        (activity() as MainActivity).navController.navigate(ProfileFragmentDirections.openFollowers())
        screen.waitFor(2000)
        screen.tap("Sam Listener")
        screen.waitFor(2500)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Sam Listener" in texts && texts.any { "Gripping from the first page" in it })
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
