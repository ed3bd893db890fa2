/*
 * Opens app settings, taps "App theme" and checks the sheet's radio rows before and after picking
 * Dark, along with AppCompat's default night mode. roots collects the Compose root views under the
 * decor view, and layOut forces measure and layout on them and then settles. radios flattens their
 * unmerged semantics trees into a map from each title to whether it is selected.
 */
package com.galdemex.settings.app.themeselection

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import start.Screen
import subscriptions.activity

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class ThemeSelectionTest {

    @get:Rule
    val host = Host()

    /**
     * Recursive: a Compose root is returned as it is and is not searched further, and views of any
     * other kind yield nothing.
     */
    private fun roots(v: View = activity().window.decorView): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /** Android lays out the sheet's popup on the next frame; Robolectric draws no frames. */
    private fun Screen.layOut() { roots().forEach { it.measureAndLayoutForTest() }; settle() }

    /** The theme rows of the sheet: title to whether its radio button is selected. */
    private fun radios(): Map<String, Boolean> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // A node counts as a row only if one child has text and one child has Selected; the first
        // text becomes the key, and a later row with the same title overwrites the earlier one in
        // toMap.
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.mapNotNull { row ->
            val title = row.children.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.first()?.text }
            val radio = row.children.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Selected) }
            if (title != null && radio != null) title to radio else null
        }.toMap()
    }

    /** The theme picked in the app settings' sheet is applied and shown as the selected one. */
    @Test
    fun pickedThemeIsAppliedAndShownSelected() {
        val screen = host.launch()
        (host.activity as MainActivity).navController.navigate(R.id.openAppSettings)
        screen.waitFor(1500)
        screen.tap("App theme")
        // Runs after each tap, so the sheet's popup is in the semantics trees before radios reads
        // them.
        screen.layOut()
        assertEquals(mapOf("Dark" to false, "Light" to false, "System default" to true), radios())

        screen.tap("Dark")
        screen.waitFor(1500)
        screen.layOut()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(mapOf("Dark" to true, "Light" to false, "System default" to false), radios())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
