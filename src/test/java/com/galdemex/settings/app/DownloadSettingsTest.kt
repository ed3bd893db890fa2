/*
 * Opens app settings through ProfileDestinations and checks that the Wi-Fi-only download switch
 * starts On. It taps the switch, goes back, reopens the page and expects Off. The state comes from
 * a recursive search: wifiOnly walks the views to each Compose root, row finds the first node that
 * has a child with the label text, and toggle takes the nearest ToggleableState at or under that
 * node.
 */
package com.galdemex.settings.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import profile.navigation.ProfileDestinations
import start.Host

/** The "Download over Wi-Fi only" setting is on at first and the user can switch it off for good. */
@RunWith(AndroidJUnit4::class)
class DownloadSettingsTest {

    @get:Rule
    val host = Host()

    @Test
    fun wifiOnlySwitchTurnsOff() {
        val screen = host.launch()
        val activity = host.activity as MainActivity
        activity.navController.navigate(ProfileDestinations.openAppSettings())
        screen.waitFor(1000)
        assertEquals(ToggleableState.On, wifiOnly(activity.window.decorView))
        screen.tap(WIFI_ONLY)
        // the setting is kept: the page opened again shows it off
        screen.back()
        activity.navController.navigate(ProfileDestinations.openAppSettings())
        screen.waitFor(1000)
        assertEquals(ToggleableState.Off, wifiOnly(activity.window.decorView))
    }

    /** The switch state of the settings row that shows [WIFI_ONLY]. */
    private fun wifiOnly(view: View): ToggleableState? {
        // Searches the unmerged semantics tree, where the label and the switch are their own
        // nodes; the first root that yields a state wins.
        if (view is ViewRootForTest) return row(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) wifiOnly(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Checks a node's children before descending into them, so the matched node is the label's
     * parent; any Text entry can match, not only the first one.
     */
    private fun row(node: SemanticsNode): ToggleableState? {
        if (node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == WIFI_ONLY } == true }) {
            return toggle(node)
        }
        return node.children.firstNotNullOfOrNull(::row)
    }

    /**
     * Returns the node's own state if it has one, otherwise the first state found depth-first
     * among its children, or null if there is none.
     */
    private fun toggle(node: SemanticsNode): ToggleableState? =
        node.config.getOrNull(SemanticsProperties.ToggleableState) ?: node.children.firstNotNullOfOrNull(::toggle)

    companion object {
        private const val WIFI_ONLY = "Download over Wi-Fi only"

        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
