package com.galdemex.base.download.internal.analytics

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Host

/**
 * A download's start and end are reported by the app's WorkManager (DownloadAnalyticsWorker) to the
 * analytics providers; the admin page's analytics debugger lists those events (a tall screen keeps its entry in view).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class DownloadAnalyticsTest {

    @get:Rule
    val host = Host()

    @Test
    fun downloadStartAndEndAreReported() {
        val screen = host.openInPlayer("c1001")
        screen.tap("btn_play_pause")
        screen.tap("download_button_layout")
        screen.waitFor(12000) // the worker waits 5 s after each event
        screen.back()
        playerActivity().navController.navigate(R.id.openAdminPage)
        screen.waitFor(1500)
        screen.tap("Analytics debugger")
        screen.waitFor(1500)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("PUT_BOOK_OFFLINE", "PUT_BOOK_OFFLINE_COMPLETED")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
