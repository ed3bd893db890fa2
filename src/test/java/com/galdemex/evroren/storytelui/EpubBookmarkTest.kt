/*
 * Sets a bookmark from the EPUB reader and checks both the sheet and the backend. openEpub opens
 * c1004, and the bookmark button shows the empty-list message. Set bookmark then Save adds an
 * entry. Afterwards the empty message must be gone, an Add note entry must show, and the backend
 * must hold exactly one position for the reader.
 */
package com.galdemex.evroren.storytelui

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class EpubBookmarkTest {

    @get:Rule
    val host = Host()

    /** The reader's bookmark button sets a bookmark on the page; it is listed and kept by the backend. */
    @Test
    fun bookmarkOnThePageIsSavedAndListed() {
        val screen = host.openEpub("c1004")
        screen.tap("btn_bookmark")
        screen.waitFor(2000)
        // Asserting the empty state first makes the later disappearance of this text evidence of
        // the new bookmark.
        assertTrue(screen.texts().toString(), "You have no bookmarks yet" in screen.texts())
        screen.tap("Set bookmark")
        screen.waitFor(1500)
        screen.tap("Save")
        screen.waitFor(3000)
        assertTrue(screen.texts().toString(), "You have no bookmarks yet" !in screen.texts() && "Add note" in screen.texts())
        // Requiring exactly one position also fails if the save reached the backend twice.
        assertEquals(1, host.backend.bookmarkPositions("reader@example.com", "c1004").size)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
