/*
 * Checks the player's play, pause, skip-forward and seek bar controls by reading the position
 * labels the player shows. elapsed reads the current position text and seconds turns it into a
 * number, so every assertion compares whole seconds. until polls those readings while the clock
 * runs. The two seek tests drive the bar with hand-built touch events: one switches the new player
 * design on through a shared preferences flag, and one uses the default player.
 */
package com.galdemex.evroren.storytelui.player

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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

    /**
     * Reads the label again on each call, so it sees the latest shown position.
     */
    private fun elapsed() = playerActivity().findViewById<TextView>(R.id.textViewPositionCurrent).text.toString()

    /**
     * Folds each colon-separated part in from the left: "1:02:03" gives (1*60+2)*60+3 = 3723, and
     * "0:45" gives 45. A text with no colon, such as an empty label, gives -1, so checks like >= 3
     * stay false until a time shows. A part that is not a number throws.
     */
    private fun seconds(text: String) = text.split(":").let { if (it.size < 2) -1 else it.fold(0) { s, part -> s * 60 + part.toInt() } }

    /** The opened book plays, pause holds the position, the forward button skips 15 s, and play goes on from there. */
    @Test
    fun playPauseAndSkip() {
        val screen = host.openInPlayer("c1001")
        // Playback must run at least 3 s, so the pause below has a non-zero position to hold.
        screen.until { seconds(elapsed()) >= 3 }
        screen.tap("btn_play_pause")
        screen.waitFor(500)
        val paused = seconds(elapsed())
        // 600 ms more of clock with no change shows the position stands still while paused.
        screen.waitFor(600)
        assertEquals(paused, seconds(elapsed()))
        screen.tap("btn_forward")
        // While paused, only the skip moves the position, so it lands exactly 15 s on: a paused 4
        // s must read 19.
        screen.until { seconds(elapsed()) == paused + 15 }
        assertEquals(paused + 15, seconds(elapsed()))
        screen.tap("btn_play_pause")
        // A position strictly past the skipped one shows that play went on from there.
        screen.until { seconds(elapsed()) > paused + 15 }
        assertTrue(seconds(elapsed()) > paused + 15)
    }

    /** In the new player, a drag along the seek bar moves the book to where the finger is lifted. */
    @Test
    fun seekBarDragSeeks() {
        // commit writes synchronously, so the flag is stored before the player is opened.
        host.app.getSharedPreferences("flag_prefs", Context.MODE_PRIVATE).edit().putBoolean("UPDATED_PLAYER_DESIGN_2022_ANDROID_V5", true).commit()
        val screen = host.openInPlayer("c1003")
        val bar = playerActivity().findViewById<View>(R.id.audioProgressBar)
        val down = SystemClock.uptimeMillis()
        // x starts 5 px from the bar's left edge and grows 30 px per move, ending at 95 px. The
        // shared down time ties all the events into one gesture.
        var x = 5f
        fun touch(action: Int) = bar.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 5f, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(3) { x += 30f; touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
        fun position() = seconds(playerActivity().findViewById<TextView>(R.id.textViewPosition).text.toString())
        // The new player reports its position in textViewPosition rather than the label elapsed
        // reads. The test expects the lift at 95 px to land at 300 s or later.
        screen.until { position() >= 300 }
        assertTrue(position() >= 300)
    }

    /** In the default player, a drag along the seek bar moves the book to where the finger is lifted. */
    @Test
    fun defaultSeekBarDragSeeks() {
        val screen = host.openInPlayer("c1003")
        screen.tap("btn_play_pause")
        val bar = playerActivity().findViewById<View>(R.id.seek_bar_touch)
        val down = SystemClock.uptimeMillis()
        // The drag starts mid-bar, moves left 10 px six times at 16 ms steps (60 px in all), and
        // the finger lifts at 600 ms.
        var x = bar.width / 2f
        fun touch(action: Int, at: Long) = bar.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, x, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        repeat(6) { x -= 10f; touch(MotionEvent.ACTION_MOVE, 16L * (it + 1)) }
        touch(MotionEvent.ACTION_UP, 600)
        screen.waitFor(2000)
        // The message carries the shown text, so a failure tells where the player ended up.
        assertTrue(elapsed(), seconds(elapsed()) >= 30)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
