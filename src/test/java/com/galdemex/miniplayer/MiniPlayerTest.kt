/*
 * Opens a book in the player, leaves it for the front page, checks the book's title shows in the
 * mini player, then taps it to bring the player back. playerShown asks the nav host's child
 * fragments whether a visible AudioAndEpubFragment is among them.
 */
package com.galdemex.miniplayer

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.AudioAndEpubFragment
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

@RunWith(AndroidJUnit4::class)
class MiniPlayerTest {

    @get:Rule
    val host = Host()

    /**
     * The !! fails at once if there is no nav host fragment. any is true as soon as one visible
     * player fragment is found.
     */
    private fun playerShown() = playerActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.any { it is AudioAndEpubFragment && it.isVisible }

    /** Leaving the player shows the playing book in the mini player, and tapping it opens the player again. */
    @Test
    fun miniPlayerOpensThePlayer() {
        val screen = host.openInPlayer("c1001")
        // Back leaves the player. The navigate below then puts the front page on screen, whatever
        // back led to.
        screen.back()
        playerActivity().navController.navigate(R.id.inspirationalFrontPage)
        screen.waitFor(1500)
        assertTrue(!playerShown())
        assertTrue(screen.texts().toString(), "The Lighthouse Keeper's Daughter" in screen.texts())
        // The tap must reopen the player, which the next check confirms.
        screen.tap("The Lighthouse Keeper's Daughter")
        screen.waitFor(1500)
        assertTrue(playerShown())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
