package com.galdemex.evroren.storytelui

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class EpubChaptersTest {

    @get:Rule
    val host = Host()

    /** The chapters sheet lists the book's table of contents, each chapter picked opens, and so does a page typed in "Go to page". */
    @Test
    fun chapterFromTheTableOfContentsOpens() {
        val screen = host.openEpub("c1006")
        screen.tap("btn_chapters")
        screen.waitFor(1500)
        assertTrue(screen.texts().toString(), "Chapters" in screen.texts() && "Chapter 2" in screen.texts())
        screen.tap("Chapter 2")
        screen.waitFor(3000)
        assertTrue(pageHtml(), "In the morning the snow had covered the tracks" in pageHtml())
        // a further move lands too
        screen.tap("btn_chapters")
        screen.waitFor(1500)
        screen.tap("Chapter 1")
        screen.waitFor(3000)
        assertTrue(pageHtml(), "The train left at ten past eleven" in pageHtml())
        // The page count comes from the pagination run; "go to page" lands on that page
        assertTrue(screen.texts().toString(), "Page 1 of 2" in screen.texts())
        screen.tap("textViewTotalPages")
        screen.type("Enter a page number", "2")
        screen.tap("OK")
        screen.waitFor(3000)
        assertTrue(pageHtml(), "In the morning the snow had covered the tracks" in pageHtml() && "Page 2 of 2" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
