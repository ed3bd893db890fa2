package com.galdemex.evroren.storytelui.player.syncPosition

import android.support.v4.media.session.MediaControllerCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.galdemex.audioplayer.playback.PlaybackActionSender
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import com.galdemex.evroren.storytelui.player.until
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

/** Its own class: the player's stored position outlives a test in the JVM, and PositionSyncTest's offer needs none. */
@RunWith(AndroidJUnit4::class)
class PositionSyncRetryTest {

    @get:Rule
    val host = Host()

    /** The sync's Retry (the player's position source sends the fetch action) tells when the player already has the latest position. */
    @Test
    fun retryTellsThePositionIsTheLatest() {
        val screen = host.openInPlayer("c1003")
        screen.tap("btn_play_pause")
        PlaybackActionSender.sendFetchLatestPosition(MediaControllerCompat.getMediaController(playerActivity()))
        screen.until { "You have the latest position" in screen.texts() }
        assertTrue(screen.texts().toString(), "You have the latest position" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
