/*
 * Downloads c1001 from the player, checks that audio files exist, then removes the download from
 * the book's context menu and checks both the cache and the offline books page. Each step is
 * followed by a wait so the download service and the dialogs can settle before the next tap.
 */
package com.galdemex.base.consumable

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation.vellenex.navigateToVelleNex
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.evroren.storytelui.player.playerActivity
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import profile.navigation.ProfileDestinations
import start.Host

/** A downloaded book's context menu removes the download: its audio files go and the offline books page lists none. */
@RunWith(AndroidJUnit4::class)
class RemoveDownloadTest {

    @get:Rule
    val host = Host()

    @Test
    fun contextMenuRemovesTheDownload() {
        val screen = host.downloadFromPlayer("c1001")
        screen.waitFor(8000)
        // Guards the final emptiness check: without files here it would pass even if nothing had
        // been downloaded.
        assertTrue(host.audioFiles().isNotEmpty())
        Navigation.findNavController(playerActivity(), R.id.nav_host_fragment).navigateToVelleNex("c1001", ExploreAnalytics())
        screen.waitFor(3000)
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Remove download")
        screen.waitFor(1000)
        screen.tap("Yes")
        screen.waitFor(4000)
        assertEquals(emptyList<Long>(), host.audioFiles())
        playerActivity().navController.navigate(ProfileDestinations.openBooksWithDownloadState())
        screen.waitFor(2000)
        // The page is opened only after the removal, so its count reflects the emptied cache.
        assertTrue(screen.texts().toString(), "0 books" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
