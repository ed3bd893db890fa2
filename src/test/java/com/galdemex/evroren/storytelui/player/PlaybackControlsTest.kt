package com.galdemex.evroren.storytelui.player

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class PlaybackControlsTest {

    @get:Rule
    val host = Host()

    private fun elapsed() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.toString()

    private fun seconds(text: String) = text.split(":").let { if (it.size < 2) -1 else it[0].toInt() * 60 + it[1].toInt() }

    /** Job 49: the opened book plays, pause holds the position, the forward button skips 15 s, and play goes on from there. */
    @Test
    fun playPauseAndSkip() {
        val screen = host.openInPlayer("c1001")
        screen.until { seconds(elapsed()) >= 3 }
        screen.tap("btn_play_pause")
        screen.waitFor(500)
        val paused = seconds(elapsed())
        screen.waitFor(600)
        assertEquals(paused, seconds(elapsed()))
        screen.tap("btn_forward")
        screen.until { seconds(elapsed()) == paused + 15 }
        assertEquals(paused + 15, seconds(elapsed()))
        screen.tap("btn_play_pause")
        screen.until { seconds(elapsed()) > paused + 15 }
        assertTrue(seconds(elapsed()) > paused + 15)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
