/*
 * Checks that toggling the "Show audiobooks" row in app settings lasts: the test reads the switch
 * state, clicks the row, leaves the page and reopens it, then expects the opposite state. The
 * helpers read that state straight from Compose semantics. They walk the resumed activity's view
 * tree to each Compose root and flatten its semantics tree, then find a row by its first text and
 * read the toggle state of that row's first toggleable child.
 */
package com.galdemex.settings.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host

/** App settings as the profile settings' "App settings" entry (openAppSettings) opens it. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class AppSettingsTest {

    @get:Rule
    val host = Host()

    /**
     * Takes the first activity in the RESUMED stage, so it throws NoSuchElementException if none
     * is resumed; the cast assumes that activity is MainActivity.
     */
    private fun activity() =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as MainActivity

    /**
     * Depth-first: each Compose root under the decor view adds its root semantics node and then
     * every descendant, each parent before its children.
     */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(n: SemanticsNode) { out.add(n); n.children.forEach(::add) }
        fun walk(v: View) {
            if (v is ViewRootForTest) add(v.semanticsOwner.rootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity().window.decorView)
        return out
    }

    /**
     * Matches only the first entry of a node's Text list, and throws if no node has exactly that
     * label.
     */
    private fun row(label: String) =
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == label }

    private fun switch(label: String) = row(label).children
        .first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsProperties.ToggleableState]

    @Test
    fun showAudiobooksSwitchIsKeptWhenTheSettingsOpenAgain() {
        val screen = host.launch()
        activity().navController.navigate(R.id.openAppSettings)
        screen.waitFor(1500)
        assertTrue(screen.texts().containsAll(listOf("Download over Wi-Fi only", "Show audiobooks", "Show e-books", "Acknowledgements")))
        val before = switch("Show audiobooks")

        // Runs the row's click action directly instead of tapping; config[...] throws if the row
        // node itself has no OnClick action.
        row("Show audiobooks").config[SemanticsActions.OnClick].action?.invoke()
        screen.waitFor(500)
        activity().navController.popBackStack()
        activity().navController.navigate(R.id.openAppSettings)
        screen.waitFor(1500)

        assertNotEquals(before, switch("Show audiobooks"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
