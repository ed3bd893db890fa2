/*
 * Takes a saved book off the shelf through its tool bubble and checks that the fake backend then
 * holds no shelf entry for that user and book. The fixed waits let each step's UI appear before
 * the next tap.
 */
package app.di2

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.bookDetails

@RunWith(AndroidJUnit4::class)
class RemoveFromBookshelfTest {

    @get:Rule
    val host = Host()

    /** A saved book is taken off the shelf from its context menu, after the confirmation. */
    @Test
    fun contextMenuRemovesTheBookFromTheShelf() {
        val screen = host.bookDetails("c1006")
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        // Tapping the saved state opens a confirmation, and "Remove" below confirms it.
        screen.tap("Saved to bookshelf")
        screen.waitFor(1500)
        screen.tap("Remove")
        screen.waitFor(3000)
        // A null state means the book has no shelf entry at all, which is different from a
        // finished book's "CONSUMED".
        assertNull(host.backend.shelfState("reader@example.com", "c1006"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
