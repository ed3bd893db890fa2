package com.galdemex.base.consumable

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.openEpub
import com.galdemex.evroren.storytelui.pageHtml
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

/**
 * Opening an e-book-only book for reading downloads it for offline reading (DownloadConsumableScheduler →
 * DownloadEpubWorker): the EPUB is kept on the device, encrypted (not the plain zip the server sends), with its cover.
 */
@RunWith(AndroidJUnit4::class)
class DownloadEbookTest {

    @get:Rule
    val host = Host()

    @Test
    fun ebookIsKeptEncryptedForOfflineReading() {
        host.openEpub("c1005")
        assertTrue(pageHtml(), "Skogen var tyst" in pageHtml())
        val book = host.app.filesDir.resolve("consumables/c1005/ebook")
        val epub = book.resolve("c1005.epub").readBytes()
        assertTrue(epub.size > 1000)
        assertFalse(String(epub, 0, 2) == "PK")
        assertTrue(book.resolve("cover").list()!!.isNotEmpty())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
