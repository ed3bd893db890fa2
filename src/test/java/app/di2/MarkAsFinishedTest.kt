package app.di2

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class MarkAsFinishedTest {

    @get:Rule
    val host = Host()

    /** Job 39: the context menu marks a book as finished on the shelf. */
    @Test
    fun contextMenuMarksTheBookFinished() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex("c1006", ExploreAnalytics())
        screen.waitFor(3000)
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Mark as finished")
        screen.waitFor(3000)
        assertEquals("CONSUMED", host.backend.shelfState("reader@example.com", "c1006"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
