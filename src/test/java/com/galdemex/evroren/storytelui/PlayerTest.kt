/*
 * Opens a book in the player screen without going through the login UI, then checks the player's
 * controls and its bookmark button. openInPlayer launches the app and logs in by handing
 * MainViewModel a login deep-link intent. It then sets the book as the one in the player inside
 * the activity's lifecycle scope and navigates to the audio-and-epub destination. Both tests build
 * on it, and its fixed waits give the login and the navigation time to finish before any view is
 * inspected.
 */
package com.galdemex.evroren.storytelui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.navigateIfDestinationAllows
import com.galdemex.evroren.storytelui.bookmarks.UserBookmarksFragment
import grit.galdemex.mod.MainActivity
import grit.galdemex.mod.MainViewModel
import grit.storytel.app.R
import grit.storytel.mod.Directions
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.Screen

@RunWith(AndroidJUnit4::class)
class PlayerTest {

    @get:Rule
    val host = Host()

    /**
     * Looks up the resumed activity on every call instead of keeping one, so a recreated activity
     * is still found; first() throws if none is resumed.
     */
    private fun activity() =
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as MainActivity

    /** Logs in through the app's automation intent (AppActionIntents → LoginRepository), then opens [id] as ConsumableNavigator does. */
    private fun openInPlayer(id: String): Screen {
        val screen = host.launch()
        // The intent goes through the view model's onNewIntent as an incoming deep link would,
        // with the listener account in its userId and password query parameters.
        ViewModelProvider(activity())[MainViewModel::class.java].onNewIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://deeplink?action=login&userId=listener@example.com&password=listen456"))
        )
        screen.waitFor(2000)
        val a = activity()
        // Both calls run in one coroutine, so the navigation only happens after setBookInPlayer
        // has returned.
        a.lifecycleScope.launch {
            a.bookPlayingRepository.setBookInPlayer(ConsumableIds(consumableId = id), DraroZo.AUDIO_BOOK)
            a.navController.navigateIfDestinationAllows(Directions.openAudioAndEpubFragment())
        }
        screen.waitFor(3000)
        return screen
    }

    /** A book opened from the app goes into the player screen with its controls. */
    @Test
    fun opensABookInThePlayer() {
        openInPlayer("c1001")
        // Comparing with true fails both when the view is missing (null) and when it or a parent
        // is not shown.
        assertTrue(activity().findViewById<android.view.View>(R.id.btn_play_pause)?.isShown == true)
    }

    /** The player's bookmark button opens the bookmarks sheet. */
    @Test
    fun bookmarkButtonOpensBookmarks() {
        val screen = openInPlayer("c1001")
        screen.tap("btn_bookmark")
        screen.waitFor(1500)
        // This local host shadows the class's host rule and is the nav host fragment whose
        // children include the sheet.
        val host = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Requires a visible UserBookmarksFragment among the nav host's children, not merely an
        // added one.
        assertTrue(host.childFragmentManager.fragments.any { it is UserBookmarksFragment && it.isVisible })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
