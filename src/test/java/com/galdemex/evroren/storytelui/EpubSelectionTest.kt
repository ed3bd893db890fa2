/*
 * Turns a text selection in the reader page into a saved note. ShadowReaderPage.shown() gives the
 * page open after openEpub, and select marks a phrase in it. tap("Add note") must return true. The
 * note text is then typed and saved, and the test requires it to be listed and the backend to hold
 * exactly one bookmark position.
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
import start.ShadowReaderPage

@RunWith(AndroidJUnit4::class)
class EpubSelectionTest {

    @get:Rule
    val host = Host()

    /** Text selected in the page becomes a note at its place, kept by the backend and listed with its text. */
    @Test
    fun selectionBecomesANote() {
        val screen = host.openEpub("c1004")
        // The !! fails at once if no reader page is shown yet.
        ShadowReaderPage.shown()!!.select("a very small spade")
        assertTrue(ShadowReaderPage.tap("Add note"))
        screen.waitFor(2000)
        screen.tap("Set bookmark")
        screen.waitFor(1500)
        screen.type("", "Plant it in spring")
        screen.tap("Save")
        screen.waitFor(3000)
        assertTrue(screen.texts().toString(), "Plant it in spring" in screen.texts())
        // The note is counted among bookmark positions, so 1 ties the listed text to a single
        // saved entry.
        assertEquals(1, host.backend.bookmarkPositions("reader@example.com", "c1004").size)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
