package com.galdemex.profile.main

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
class ProfileTest {
    @get:Rule val host = Host()

    /** Job 80: the Profile tab shows the signed-in user's name from the backend and the profile's options. */
    @Test
    fun profileTabShowsTheUser() {
        val screen = host.signedIn()
        screen.openProfileTab()
        val texts = screen.texts()
        assertTrue(texts.toString(), "Alex Reader" in texts && "My reviews" in texts && "Things I follow" in texts)
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
