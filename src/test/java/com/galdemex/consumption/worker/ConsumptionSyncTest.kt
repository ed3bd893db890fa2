/*
 * Checks that listening time reaches the backend once playback is started from the player. The
 * book c1001 opens in the player, btn_play_pause is tapped, and the test polls the backend's
 * listened value for the listener account until it is positive.
 */
package com.galdemex.consumption.worker

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.until
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class ConsumptionSyncTest {

    @get:Rule
    val host = Host()

    /**
     * Reads the backend's value again on every call, so both until and the assertion see the
     * latest count.
     */
    private fun listened() = host.backend.listened("listener@example.com", "c1001")

    /** The listening period a pause ends is recorded and uploaded by the consumption worker. */
    @Test
    fun pausedListeningIsReported() {
        val screen = host.openInPlayer("c1001")
        screen.waitFor(1000)
        screen.tap("btn_play_pause")
        // Polls instead of waiting a fixed time, since the value only appears once the upload has
        // run.
        screen.until { listened() > 0 }
        assertTrue("listened ${listened()}", listened() > 0)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
