package com.galdemex.evroren.storytelui

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.until
import com.teltelix.epub.reader.JavaScriptInterface
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.Host

@RunWith(AndroidJUnit4::class)
class ListenAndReadTest {

    @get:Rule
    val host = Host()

    /** The player's elapsed time in seconds, -1 while the player is not shown. */
    private fun seconds() = playerActivity().findViewById<TextView?>(R.id.textViewPositionCurrent)?.text?.split(":")
        ?.takeIf { it.size == 2 }?.let { it[0].toInt() * 60 + it[1].toInt() } ?: -1

    /**
     * Tapping the cover switches from listening to reading where the audio is (past 32 s of the
     * 48 s book: its third chapter, by the speech-to-text mapping), and the reader's audio button
     * switches back to listening at that place (within the mapping's whole-second precision).
     */
    @Test
    fun switchesToTheTextWhereTheAudioIsAndBack() {
        val screen = host.openInPlayer("c1001")
        screen.until { seconds() >= 3 }
        screen.tap("btn_play_pause")
        screen.tap("btn_forward")
        screen.tap("btn_forward")
        screen.until { seconds() >= 33 }
        val listened = seconds()
        screen.tap("cover_image")
        screen.waitFor(4000)
        (shadowOf(epubPage()).getJavascriptInterface("jsListener") as JavaScriptInterface).onScreenWidthAndHeightLoaded(1080, 1920)
        screen.waitFor(3000)
        screen.pageFinished()
        assertTrue(pageHtml(), "By evening the lamp was lit again" in pageHtml())
        screen.tap("btn_open_audio")
        screen.until { seconds() in 32..listened }
        assertTrue("${seconds()} s", seconds() in 32..listened)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
