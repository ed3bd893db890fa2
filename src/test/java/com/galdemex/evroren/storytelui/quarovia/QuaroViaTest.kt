/*
 * Runs a 15 minute sleep timer out during playback and checks the jump back offered when it ends.
 * The timer is picked in the sleep timer sheet. Robolectric's main looper is then advanced 15
 * minutes, so the timer fires without waiting in real time. The done texts are read and the jump
 * back is tapped, with elapsed turning the shown m:ss position into seconds.
 */
package com.galdemex.evroren.storytelui.quarovia

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.sheet
import com.galdemex.evroren.storytelui.player.tap
import com.galdemex.evroren.storytelui.sleeptimer.SleepTimerFragment
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import start.Host
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class QuaroViaTest {

    @get:Rule
    val host = Host()

    /**
     * Expects exactly one colon: "12:05" gives 725.
     */
    private fun elapsed() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.toString()
        .split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** The sleep timer runs out during playback, and the done sheet jumps back to where the listener fell asleep. */
    @Test
    fun timerRunsOutAndJumpsBack() {
        val screen = host.openInPlayer("c1003")
        screen.tap("btn_sleep_timer")
        screen.waitFor(1000)
        sheet<SleepTimerFragment>().tap("15 minutes", screen)
        // Runs the queued main-thread tasks for 15 minutes of looper time, long enough for the
        // timer to end.
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES)
        screen.waitFor(1000)
        val asleep = elapsed()
        assertTrue(screen.texts().toString(), "Start a new timer of 15 minutes" in screen.texts())
        // 3 minutes 45 seconds is 225 s, so the position should drop by about 225 s from the sleep
        // point.
        screen.tap("Jump back 3 minutes 45 seconds")
        screen.waitFor(1000)
        // The range asleep-225 to asleep-215 allows 10 s of drift between reading asleep and the
        // jump. From 900 s, the position must read between 675 and 685.
        assertTrue("$asleep -> ${elapsed()}", elapsed() in asleep - 225..asleep - 215 && "The sleep timer has finished" !in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
