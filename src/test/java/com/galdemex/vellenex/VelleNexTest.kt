package com.galdemex.vellenex

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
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
class VelleNexTest {

    @get:Rule
    val host = Host()

    /** Job 29: opening a book shows its details from the backend: title, contributors, series and actions. */
    @Test
    fun bookDetailsShowTheBook() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex("c1001", ExploreAnalytics())
        screen.waitFor(3000)
        val texts = screen.texts()
        assertTrue(texts.toString(), "The Lighthouse Keeper's Daughter" in texts && "Ada Lindqvist" in texts &&
            "Part 1 in The Harbour Mysteries" in texts && "Listen" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
