package featureflags

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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
import subscriptions.activity
import subscriptions.signedIn

/**
 * Opens the admin flag control panel for a signed-in user and filters it to flags containing
 * "_V2". Each flag's switch state is then read from Compose semantics rather than from views.
 * roots finds the Compose roots inside the window's view tree. switch walks their semantics trees
 * to pair a row's title text with its toggle state.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class FeatureFlagsTest {

    @get:Rule
    val host = Host()

    /**
     * Depth-first walk of the views. A Compose root is returned as is and not searched further,
     * and leaf views that are not roots add nothing.
     */
    private fun roots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    /** The switch of the control panel's row titled [flag]. */
    private fun switch(flag: String): ToggleableState? {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Every node is expanded into its own subtree. A subtree whose first text equals flag
        // yields the first toggle state inside it, and any other subtree yields null. A container
        // whose first text is another flag's title therefore gives null. Ancestors precede
        // descendants in this order, so lastOrNull keeps the latest matching subtree.
        return roots(activity().window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.map(::all)
            .map { row -> row.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text }.takeIf { it == flag }
                ?.let { row.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) } } }
            .lastOrNull { it != null }
    }

    /** The flags the feature-flag service holds for a signed-in user are fetched and take effect. */
    @Test
    fun signedInUserGetsTheServedFlags() {
        val screen = host.signedIn()
        (host.activity as MainActivity).navController.navigate(R.id.openAdminPage)
        screen.waitFor(1000)
        screen.tap("Flag control panel")
        screen.waitFor(1000)
        screen.type("Search for a flag", "_V2")
        screen.waitFor(1000)
        // Forces a measure and layout pass on each root, so the semantics trees read below reflect
        // the filtered list.
        roots(activity().window.decorView).forEach { it.measureAndLayoutForTest() }
        assertEquals(ToggleableState.On, switch("EMAIL_VERIFICATION_SEND_EMAIL_V2"))
        assertEquals(ToggleableState.Off, switch("PUBLIC_PROFILE_FOLLOW_ANDROID_V2"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
