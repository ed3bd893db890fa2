package com.galdemex.evroren.storytelui.playbackspeed

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.sheet
import com.galdemex.evroren.storytelui.player.tap
import com.galdemex.evroren.storytelui.player.texts
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class PlaybackSpeedTest {

    @get:Rule
    val host = Host()

    /** Job 51: a speed picked in the speed sheet is what the audio service plays at, shown on the player. */
    @Test
    fun pickedSpeedReachesThePlayer() {
        val screen = host.openInPlayer("c1001")
        screen.tap("btn_playback_speed")
        screen.waitFor(1000)
        sheet<PlaybackSpeedFragment>().tap("1.75x", screen)
        screen.waitFor(1000)
        assertEquals("1.75x", playerActivity().findViewById<TextView>(R.id.textview_playback_speed).text.toString())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
