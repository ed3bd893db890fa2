package com.galdemex.consumption.worker

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.epubReader
import com.galdemex.evroren.storytelui.openEpub
import com.galdemex.evroren.storytelui.player.until
import com.teltelix.epub.reader.model.VisibleContentOnScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

/** Its own class: the app's WorkManager outlives a test in the JVM, and its pending sync would hold back the next test's. */
@RunWith(AndroidJUnit4::class)
class ReadingPeriodSyncTest {

    @get:Rule
    val host = Host()

    private fun read() = host.backend.listened("reader@example.com", "c1001", 2)

    /** The reading period that leaving the EPUB reader ends is uploaded by the consumption worker. */
    @Test
    fun leavingTheReaderReportsTheReadingPeriod() {
        val screen = host.openEpub("c1001")
        for (charOffset in listOf(0, 40)) { // the page reports what it shows, as its script would
            epubReader().onVisibleContent(VisibleContentOnScreen(intArrayOf(charOffset), null, null, 0, charOffset))
            screen.waitFor(500)
        }
        screen.back()
        screen.until { read() == 40L }
        assertEquals(40L, read())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
