package com.galdemex.profile.main

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.until
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.pullDown
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class ProfileTest {
    @get:Rule val host = Host()

    /** The Profile tab shows the signed-in user's name from the backend and the profile's options. */
    @Test
    fun profileTabShowsTheUser() {
        val screen = host.signedIn()
        screen.openProfileTab()
        val texts = screen.texts()
        assertTrue(texts.toString(), "Alex Reader" in texts && "My reviews" in texts && "Things I follow" in texts)
    }

    /** The older profile (flag PROFILE_REVAMP_ANDROID_V1 off) takes a finger's pull without a crash, and its labelled followers entry opens the followers. */
    @Test
    fun olderProfileTakesAPullAndOpensFollowers() {
        host.app.getSharedPreferences("flag_prefs", 0).edit().putBoolean("PROFILE_REVAMP_ANDROID_V1", false).commit() // as the flag service served it
        val screen = host.signedIn()
        screen.openProfileTab()
        screen.until { "Followers" in screen.texts() }
        screen.pullDown()
        screen.waitFor(1500)
        assertTrue(screen.texts().toString(), "Followers" in screen.texts())
        screen.tap("clFollowers")
        screen.until { "Sam Listener" in screen.texts() }
        assertTrue(screen.texts().toString(), "Sam Listener" in screen.texts())
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
