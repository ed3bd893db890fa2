package com.galdemex.base.consumable

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import profile.navigation.ProfileDestinations
import start.Host
import subscriptions.bookDetails

/** The player's download button (and the details page's menu) downloads the audiobook through ExoPlayer's download service; the offline books page then lists it. */
@RunWith(AndroidJUnit4::class)
class DownloadAudioBookTest {

    @get:Rule
    val host = Host()

    @Test
    fun playerDownloadsTheAudiobook() {
        val screen = host.downloadFromPlayer("c1001")
        screen.waitFor(8000)
        playerActivity().navController.navigate(ProfileDestinations.openBooksWithDownloadState())
        screen.waitFor(2000)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("1 book", "The Lighthouse Keeper's Daughter")))
        assertTrue(host.audioFiles().sum() > 100_000)
    }

    /** The details page's menu downloads the book too; c1002's page ends in similar titles, which the download's rebind recomposes outside the window. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // the similar titles lie just below the window
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun detailsPageMenuDownloadsTheAudiobook() {
        val crashes = mutableListOf<Throwable>() // an uncaught exception on the main thread closes the app on a phone
        val printing = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === Looper.getMainLooper().thread) crashes += e; printing?.uncaughtException(t, e) }
        host.backend.setPurchase("reader@example.com", 140001)
        val screen = host.bookDetails("c1002")
        screen.tap("open_tool_bubble")
        screen.waitFor(1500)
        screen.tap("Download")
        screen.waitFor(8000)
        playerActivity().navController.navigate(ProfileDestinations.openBooksWithDownloadState())
        screen.waitFor(2000)
        Thread.setDefaultUncaughtExceptionHandler(printing) // the next tests' crashes are printed only
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("1 book", "Salt on the Harbour Wall")))
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** With "Download over Wi-Fi only" on (the default), a download on mobile data asks for Wi-Fi and downloads nothing. */
    @Test
    fun mobileDataAsksForWifi() {
        shadowOf(host.app.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
        val screen = host.openInPlayer("c1001")
        screen.tap("btn_play_pause")
        screen.tap("download_button_layout")
        screen.waitFor(3000)
        assertTrue(screen.texts().toString(), "No Wi-Fi" in screen.texts())
        assertTrue(host.audioFiles().sum() < 100_000)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
