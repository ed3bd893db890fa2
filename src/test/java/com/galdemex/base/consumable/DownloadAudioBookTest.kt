package com.galdemex.base.consumable

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.openInPlayer
import com.galdemex.evroren.storytelui.player.playerActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import profile.navigation.ProfileDestinations
import start.Host

/** Job 42: the player's download button downloads the audiobook through ExoPlayer's download service; the offline books page then lists it. */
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
