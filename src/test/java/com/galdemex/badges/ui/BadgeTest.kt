/*
 * Opens the badges screen for a signed-in user and reads its Compose texts: first the mission
 * paths served for the user, then, after navigating with a path id the missions service does not
 * know, the error screen's retry. Compose roots are measured and laid out by hand because
 * Robolectric draws no frames.
 */
package com.galdemex.badges.ui

import android.os.Bundle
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
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class BadgeTest {

    @get:Rule
    val host = Host()

    /**
     * Defaults to the activity's decor view and collects Compose roots depth first, without
     * searching below a root.
     */
    private fun roots(v: View = activity().window.decorView): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /** The badges screen shows the mission paths the missions service serves for the user. */
    @Test
    fun badgesAreShown() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.badgeFragment)
        screen.waitFor(6000)
        // Two rounds of layout and settle, so content that arrives after the first round is laid
        // out as well.
        repeat(2) { roots().forEach { it.measureAndLayoutForTest() }; screen.settle() }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { "Finisher" in it } && texts.any { "Critic" in it })
    }

    /** A badge path the missions service does not know ends on the error screen with retry, not on an endless loading screen. */
    @Test
    fun unknownBadgePathShowsTheErrorScreen() {
        val screen = host.signedIn()
        val nav = Navigation.findNavController(activity(), R.id.nav_host_fragment)
        // The default badges screen is loaded first, and the unknown path is opened from it.
        nav.navigate(R.id.badgeFragment)
        screen.waitFor(6000)
        // "retired" is a path id the missions service has no entry for.
        nav.navigate(R.id.badgeFragment, Bundle().apply { putString("pathId", "retired") })
        screen.waitFor(6000)
        repeat(2) { roots().forEach { it.measureAndLayoutForTest() }; screen.settle() }
        val texts = screen.texts()
        // "Try again" shows the error screen was reached and the screen did not stay on loading.
        assertTrue(texts.toString(), "Try again" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
