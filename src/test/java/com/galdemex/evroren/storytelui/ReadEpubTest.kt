package com.galdemex.evroren.storytelui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.EpubExtractor
import app.storage.OptionalString
import com.galdemex.vellenex.VelleNexFragment
import com.teltelix.epub.parser.NavParser
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AndroidJUnit4::class)
class ReadEpubTest {

    @get:Rule
    val host = Host()

    /** The downloaded book is decrypted, parsed and its first chapter laid into the page; Back returns to the book's page. */
    @Test
    fun opensTheBookAtItsFirstChapter() {
        val screen = host.openEpub("c1001")
        assertTrue(pageHtml(), "The fog came in before dawn" in pageHtml())
        assertTrue(screen.texts().toString(), "Chapter 1" in screen.texts() && "The Lighthouse Keeper's Daughter" in screen.texts())
        screen.back()
        screen.waitFor(2000)
        val shown = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown.toString(), shown is VelleNexFragment)
    }

    /** The reader's font-size rule is closed inside its one style block, so the rules after it stay styles, not page text. */
    @Test
    fun readerStylesStayInsideTheStyleBlock() {
        host.openEpub("c1001")
        assertTrue(pageHtml(), Regex("st \\{ font-size:[^;<]*;\\}").containsMatchIn(pageHtml()))
    }

    /** An extractor without a reader still reads a book's container, package and table of contents from the archive. */
    @Test
    fun extractorWithoutReaderReadsTheBooksMetadata() {
        val epub = File(host.app.cacheDir, "plain.epub")
        ZipOutputStream(epub.outputStream()).use { zip ->
            mapOf(
                "META-INF/container.xml" to "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>",
                "OEBPS/content.opf" to "<package/>",
                "OEBPS/toc.ncx" to "<ncx/>"
            ).forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
        }
        val extractor = EpubExtractor()
        extractor.parse(epub, null, OptionalString(null), host.app, null)
        assertEquals("OEBPS", extractor.rootDirectory)
        assertEquals("<package/>", extractor.opfStream.bufferedReader().readText())
    }

    /** A contents entry holding its own link and a sub-list keeps its link, and the sub-entries follow it. */
    @Test
    fun navEntryWithASubListKeepsItsOwnLink() {
        val nav = "<html><body><nav><ol><li><a href=\"part1.xhtml\">Part 1</a><ol>" +
                "<li><a href=\"ch1.xhtml\">Chapter 1</a></li><li><a href=\"ch2.xhtml\">Chapter 2</a></li></ol></li></ol></nav></body></html>"
        val elements = NavParser.parseNav(nav.byteInputStream())[0].elements
        assertEquals(listOf("part1.xhtml", "ch1.xhtml", "ch2.xhtml"), elements.map { it.href })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
