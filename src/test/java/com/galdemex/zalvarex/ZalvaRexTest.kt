/*
 * Checks that the book-details context menu saves a book to the shelf. The result is confirmed
 * twice: in the fake backend's stored shelf state and in the confirmation text. Fixed waits give
 * the menu time to open and the save time to reach the backend.
 */
package com.galdemex.zalvarex

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.bookDetails

@RunWith(AndroidJUnit4::class)
class ZalvaRexTest {

    @get:Rule
    val host = Host()

    /** The details page's context menu adds the book to the shelf, and then shows it saved. */
    @Test
    fun contextMenuAddsTheBookToTheShelf() {
        val screen = host.bookDetails("c1001")
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Add to bookshelf")
        screen.waitFor(3000)
        // The backend is queried directly by user and book id, so this check does not depend on
        // what the screen shows.
        assertEquals("WILL_CONSUME", host.backend.shelfState("reader@example.com", "c1001"))
        assertTrue(screen.texts().toString(), "Saved to bookshelf" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
