/*
 * Checks the player's chapter sheet against the book's chapters and that picking one seeks there.
 * The test lets playback reach 3 s, taps play/pause, and opens the sheet from
 * player_settings_button. It compares the sheet's texts after the first one, then taps Chapter 3
 * and polls until the elapsed seconds reach 32.
 */
package com.galdemex.evroren.storytelui.chapters

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.sheet
import com.galdemex.evroren.storytelui.player.tap
import com.galdemex.evroren.storytelui.player.texts
import com.galdemex.evroren.storytelui.player.until
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class ChaptersTest {

    @get:Rule
    val host = Host()

    /**
     * Keeps only what follows the first colon, so "00:32" gives 32; the result is only the elapsed
     * seconds while the time stays under one minute.
     */
    private fun position() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.toString().substringAfter(":").toInt()

    /** The playing book's chapters (from its playback metadata) are listed, and picking one moves playback there. */
    @Test
    fun jumpsToAChapter() {
        val screen = host.openInPlayer("c1001")
        screen.until { position() >= 3 }
        screen.tap("btn_play_pause")
        screen.tap("player_settings_button")
        screen.waitFor(1500)
        // drop(1) skips the sheet's first text, leaving name and start-time pairs with chapters
        // starting at 0, 16 and 32 seconds.
        assertEquals(listOf("Chapter 1", "00:00:00", "Chapter 2", "00:00:16", "Chapter 3", "00:00:32"), sheet<IxbeLiaFragment>().texts().drop(1))
        sheet<IxbeLiaFragment>().tap("Chapter 3", screen)
        screen.until { position() >= 32 }
        // The upper bound of 40 lets playback run up to 8 s past the chapter's 32 s start before
        // this check.
        assertTrue(position() in 32..40)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
