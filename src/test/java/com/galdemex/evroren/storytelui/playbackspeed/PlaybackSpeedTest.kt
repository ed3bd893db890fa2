/*
 * Drives the playback speed sheet through openInPlayer, sheet and tap. A preset tapped in the
 * sheet must show up on the player's speed label. A drag on the custom speed wheel, followed by
 * Save, must hide the Save button. Each step waits on the screen's clock so the service and the
 * sheet can catch up before the next look.
 */
package com.galdemex.evroren.storytelui.playbackspeed

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.sheet
import com.galdemex.evroren.storytelui.player.tap
import com.galdemex.evroren.storytelui.player.texts
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class PlaybackSpeedTest {

    @get:Rule
    val host = Host()

    /**
     * A speed picked in the speed sheet is what the audio service plays at, shown on the player; a custom
     * speed saved from the wheel puts the wheel away with its Cancel and Save.
     */
    @Test
    fun pickedSpeedReachesThePlayer() {
        val screen = host.openInPlayer("c1001")
        screen.tap("btn_playback_speed")
        screen.waitFor(1000)
        // sheet finds the single visible PlaybackSpeedFragment each time it is called, so the
        // sheet must be open by now. tap climbs from the matching label to its nearest clickable
        // parent.
        sheet<PlaybackSpeedFragment>().tap("1.75x", screen)
        screen.waitFor(1000)
        assertEquals("1.75x", playerActivity().findViewById<TextView>(R.id.textview_playback_speed).text.toString())

        val wheel = sheet<PlaybackSpeedFragment>().findViewById<RecyclerView>(R.id.recyclerViewCustomPlaybackSpeed)
        // drag sends raw touch events into the wheel at its horizontal middle. The down time stays
        // 0 while the event time grows, so the three events form one gesture.
        fun drag(action: Int, time: Long, y: Float) =
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, time, action, wheel.width / 2f, y, 0))
        // The finger goes from y 150 to y 50 over 200 ms, an upward drag of 100 px. Save must be
        // shown after it, or the tap below fails and lists the texts it found.
        drag(MotionEvent.ACTION_DOWN, 0, 150f)
        drag(MotionEvent.ACTION_MOVE, 100, 100f)
        drag(MotionEvent.ACTION_UP, 200, 50f)
        screen.waitFor(1000)
        sheet<PlaybackSpeedFragment>().tap("Save", screen)
        screen.waitFor(1000)
        // isShown is false when the button or any of its ancestors is hidden.
        assertFalse(sheet<PlaybackSpeedFragment>().findViewById<View>(R.id.buttonSave).isShown)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
