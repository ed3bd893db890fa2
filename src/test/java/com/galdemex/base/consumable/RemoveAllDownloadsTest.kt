package com.galdemex.base.consumable

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.playerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import profile.navigation.ProfileDestinations
import start.Host

// Its own class: ExoPlayer keeps one download service a JVM, so one test that downloads a class
@RunWith(AndroidJUnit4::class)
class RemoveAllDownloadsTest {

    @get:Rule
    val host = Host()

    /** "Remove all downloads" on the offline books page asks first, and removes them once confirmed. */
    @Test
    fun removeAllAsksFirst() {
        val screen = host.downloadFromPlayer("c1001")
        screen.waitFor(8000)
        playerActivity().navController.navigate(ProfileDestinations.openBooksWithDownloadState())
        screen.waitFor(2000)
        screen.tap("Remove all downloads")
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "Do you want to remove all downloaded books?" in screen.texts() && host.audioFiles().isNotEmpty())
        screen.tap("Yes")
        screen.waitFor(4000)
        assertEquals(emptyList<Long>(), host.audioFiles())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
