/*
 * Turns on the debug-log flag through the app's own deep link, then opens My Library. Its
 * unlabeled info action is triggered through Compose semantics, and the test checks the section
 * titles of the sync log that opens. roots collects the Compose roots under the window, so their
 * semantics trees can be searched for the clickable node.
 */
package jalnezo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn

/** With the debug-log flag on (the app's own enableFeatureFlag link), My Library's info action opens the bookshelf sync log. */
@RunWith(AndroidJUnit4::class)
class JalneZoTest {

    @get:Rule
    val host = Host()

    private fun roots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()

    @Test
    fun infoActionOpensTheSyncLog() {
        val screen = host.signedIn()
        // Each call delivers a galdemex action link to the running activity as a new intent. The
        // flag link goes first, so My Library opens with the flag already on.
        fun open(link: String) = InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.activity, Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://?action=$link")))
        open("enableFeatureFlag&flag=MYLIBRARY_DEBUG_LOG_ANDROID_V1")
        open("showMyLibrary")
        screen.waitFor(1500)
        // the info action is an icon without a label: the one button in the title row
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The first clickable node whose bottom edge lies above 60 in root coordinates is taken as
        // the title-row button. Its click action is invoked directly instead of simulating a
        // touch.
        roots(host.activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.bottom < 60f }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitFor(1000)
        screen.layout()
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Bookshelf metadata", "Pending bookshelf sync changes", "Cache info")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
