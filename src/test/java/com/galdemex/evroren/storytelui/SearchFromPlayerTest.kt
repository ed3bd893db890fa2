package com.galdemex.evroren.storytelui

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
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
class SearchFromPlayerTest {

    @get:Rule
    val host = Host()

    private fun elapsed() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.toString()

    /**
     * Once the e-book and its speech-to-text mapping are downloaded, the player's "Search in the
     * book" lists the matching sentence, and picking it moves the audio to where that sentence is read
     * (chapter 3 of 3 in a 48 s book: 32 s).
     */
    @Test
    fun pickedMatchMovesTheAudioThere() {
        val screen = host.openInPlayer("c1001")
        screen.tap("btn_play_pause")
        val menu = playerActivity().findViewById<Toolbar>(R.id.toolbar).menu
        screen.until { menu.findItem(R.id.action_search_in_book).isVisible }
        menu.performIdentifierAction(R.id.action_search_in_book, 0)
        screen.waitFor(1500)
        screen.type("", "lamp")
        screen.waitFor(2000)
        val match = "By evening the lamp was lit again, and the daughter had made up her mind to speak."
        assertTrue(screen.texts().toString(), match in screen.texts())
        screen.tap(match)
        screen.until { elapsed() == "00:32" }
        assertEquals("00:32", elapsed())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
