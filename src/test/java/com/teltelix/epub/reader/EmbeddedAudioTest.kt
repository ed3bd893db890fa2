/*
 * Opens an EPUB in the reader, taps the audio embedded in its chapter, and follows the resulting
 * activity start into the reader's audio player. The started Intent is taken from the application
 * shadow. It is then replayed into a Robolectric-built ReaderAudioPlayerActivity, so playback can
 * be checked inside that activity.
 */
package com.teltelix.epub.reader

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.openEpub
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Host
import start.ShadowReaderPage

@RunWith(AndroidJUnit4::class)
class EmbeddedAudioTest {

    @get:Rule
    val host = Host()

    /** A tap on the audio embedded in a chapter plays its file in the reader's own player. */
    @Test
    fun embeddedAudioPlaysInTheReadersPlayer() {
        val screen = host.openEpub("c1006")
        assertTrue(ShadowReaderPage.tap("audio"))
        screen.waitFor(1000)
        val opened = shadowOf(host.app).nextStartedActivity
        assertTrue(opened.getStringExtra("EXTRA_FILE_PATH")!!.endsWith("/OEBPS/audio1.mp3"))
        val player = Robolectric.buildActivity(ReaderAudioPlayerActivity::class.java, opened).setup().get()
        screen.waitFor(1000)
        // mPlayer is private, so reflection reads it to prove the player is actually playing, not
        // merely created.
        assertTrue((ReaderAudioPlayerActivity::class.java.getDeclaredField("mPlayer").apply { isAccessible = true }.get(player) as AudioPlayer).isPlaying)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
