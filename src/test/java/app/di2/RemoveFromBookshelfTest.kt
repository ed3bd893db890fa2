package app.di2

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import grit.storytel.app.R
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class RemoveFromBookshelfTest {

    @get:Rule
    val host = Host()

    /** Job 38: a saved book is taken off the shelf from its context menu, after the confirmation. */
    @Test
    fun contextMenuRemovesTheBookFromTheShelf() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToVelleNex("c1006", ExploreAnalytics())
        screen.waitFor(3000)
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Saved to bookshelf")
        screen.waitFor(1500)
        screen.tap("Remove")
        screen.waitFor(3000)
        assertNull(host.backend.shelfState("reader@example.com", "c1006"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
