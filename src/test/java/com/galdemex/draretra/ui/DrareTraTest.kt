package com.galdemex.draretra.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profile.navigation.ProfileDestinations
import start.Host
import start.Screen
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class DrareTraTest {

    @get:Rule
    val host = Host()

    private fun roots(v: View = activity().window.decorView): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /** Robolectric draws no frames: lay the lazy lists out so their items are composed. */
    private fun Screen.layOut() { repeat(2) { roots().forEach { it.measureAndLayoutForTest() }; settle() } }

    /** From the profile's goal action the user sets a goal of 3 stories in 90 days; the stand-in makes it and the screen shows its progress. */
    @Test
    fun userSetsAGoalAndSeesItsProgress() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(ProfileDestinations.openComposeDrareTra())
        screen.waitFor(4000)
        screen.layOut()
        screen.tap("Create new goal")
        screen.layOut()
        screen.tap("90 days")
        screen.type("", "3")
        screen.tap("Create goal")
        screen.waitFor(2000)
        screen.layOut()
        val texts = screen.texts()
        assertTrue(texts.toString(), "0%" in texts && "Left: 3" in texts && "Days left: 90" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
