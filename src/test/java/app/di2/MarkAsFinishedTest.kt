/*
 * Opens a book's details screen, picks "Mark as finished" from its tool bubble, then reads the
 * fake backend's shelf state for that user and book. The rule gives each test a fresh host, and
 * the class hook sets up crash reporting once before any test runs.
 */
package app.di2

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.bookDetails

@RunWith(AndroidJUnit4::class)
class MarkAsFinishedTest {

    @get:Rule
    val host = Host()

    /** The context menu marks a book as finished on the shelf. */
    @Test
    fun contextMenuMarksTheBookFinished() {
        val screen = host.bookDetails("c1006")
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Mark as finished")
        screen.waitFor(3000)
        // "CONSUMED" is the shelf state this flow must leave behind; the 3 s wait gives the
        // backend write time to land.
        assertEquals("CONSUMED", host.backend.shelfState("reader@example.com", "c1006"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
