package com.galdemex.profile.userFollowings.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class UserFollowingListTest {
    @get:Rule val host = Host()

    /** "Things I follow" lists the people and series the user follows. */
    @Test
    fun thingsIFollowListsPeopleAndSeries() {
        val screen = host.signedIn("listener@example.com", "listen456")
        screen.openProfileTab()
        screen.tap("Things I follow")
        screen.waitFor(2000)
        val texts = screen.texts()
        // Both names must be present: a person, "Alex Reader", and a series, "The Harbour
        // Mysteries".
        assertTrue(texts.toString(), "Alex Reader" in texts && "The Harbour Mysteries" in texts)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
