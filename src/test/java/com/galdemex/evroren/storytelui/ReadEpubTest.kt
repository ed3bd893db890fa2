package com.galdemex.evroren.storytelui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.vellenex.VelleNexFragment
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity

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

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
