/*
 * Sets a 30 minute sleep timer from the player's sheet and checks the countdown label, then
 * reopens the sheet and turns the timer off. timer reads textview_sleep_timer_value after each
 * step. Short waits let the audio service's playback state reach the player between steps.
 */
package com.galdemex.evroren.storytelui.sleeptimer

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.sheet
import com.galdemex.evroren.storytelui.player.tap
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class SleepTimerTest {

    @get:Rule
    val host = Host()

    private fun timer() = playerActivity().findViewById<TextView>(R.id.textview_sleep_timer_value).text.toString()

    /** A sleep timer picked in the sheet is scheduled in the audio service, whose playback state the player shows; the sheet opened again shows it running, and "Turn off" stops it. */
    @Test
    fun timerCountsDownOnThePlayer() {
        val screen = host.openInPlayer("c1001")
        // Toggles play/pause before the sleep timer sheet is opened.
        screen.tap("btn_play_pause")
        screen.waitFor(1000)
        screen.tap("btn_sleep_timer")
        screen.waitFor(1000)
        sheet<SleepTimerFragment>().tap("30 minutes", screen)
        screen.waitFor(300)
        // Exactly 30:00 is expected 300 ms after the pick, so the label must show the full length
        // just set.
        assertEquals("30:00", timer())
        screen.tap("btn_sleep_timer")
        screen.waitFor(1000)
        val again = sheet<SleepTimerFragment>()
        // An enabled Turn off shows that the reopened sheet sees the running timer.
        assertTrue(again.findViewById<View>(R.id.buttonTurnOff).isEnabled)
        again.tap("Turn off", screen)
        screen.waitFor(300)
        // Once the timer is off, the label holds a single space rather than a time.
        assertEquals(" ", timer())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
