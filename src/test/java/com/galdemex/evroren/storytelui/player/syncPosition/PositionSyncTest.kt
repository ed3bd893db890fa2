package com.galdemex.evroren.storytelui.player.syncPosition

import android.widget.TextView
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
class PositionSyncTest {

    @get:Rule
    val host = Host()

    private fun storedSeconds() = ((host.backend.position("listener@example.com", "c1003", "abook") ?: -1000) / 1000).toInt()

    private fun shownSeconds() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** Pausing the book sends where the listener stopped (in ms) to the backend. */
    @Test
    fun pauseUploadsThePosition() {
        val screen = host.openInPlayer("c1003")
        screen.until { shownSeconds() >= 3 }
        screen.tap("btn_play_pause")
        screen.until { storedSeconds() == shownSeconds() }
        assertEquals(shownSeconds(), storedSeconds())
    }

    /** A newer position stored from another device is offered when the book is opened. */
    @Test
    fun newerPositionFromAnotherDeviceIsOffered() {
        host.backend.setPosition("listener@example.com", "c1003", "abook", 20000)
        Thread.sleep(5)
        host.backend.setPosition("listener@example.com", "c1002", "abook", 5000) // the login's sync puts this later one in the player
        val screen = host.openInPlayer("c1003", settle = 0) // the offer shows for 10 s of the clock
        screen.until { screen.texts().any { "newer position" in it } }
        assertTrue(screen.texts().toString(), screen.texts().any { "newer position" in it })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
