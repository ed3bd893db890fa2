/*
 * Starts a download, cuts the shadowed connectivity so it stalls, checks that the offline page
 * offers a resume, then restores Wi-Fi and notifies the registered network callbacks by hand. The
 * order matters: the page must be read while disconnected, and the callbacks run only after onWifi
 * gives an active network.
 */
package com.galdemex.base.consumable

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.evroren.storytelui.player.playerActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import profile.navigation.ProfileDestinations
import start.Host

/**
 * A download that the connection dropped waits, and the offline books page offers "Resume downloads";
 * when the connection is back (Android tells the network callbacks) the download goes on to the end.
 */
@RunWith(AndroidJUnit4::class)
class ResumeDownloadsTest {

    @get:Rule
    val host = Host()

    @Test
    fun interruptedDownloadResumesWhenTheNetworkIsBack() {
        val screen = host.downloadFromPlayer("c1001")
        val cm = host.app.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as disconnected Wi-Fi right after the download starts, so it
        // stops partway.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED)
        )
        screen.waitFor(3000)
        playerActivity().navController.navigate(ProfileDestinations.openBooksWithDownloadState())
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Resume downloads" in screen.texts())
        host.onWifi()
        val network = cm.activeNetwork!!
        // Calls each callback the app registered with the active network and its capabilities, as
        // Android would on reconnect; without this the app would not learn that the network is
        // back.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, cm.getNetworkCapabilities(network)!!) }
        screen.waitFor(4000)
        assertFalse(screen.texts().toString(), "Resume downloads" in screen.texts())
        assertTrue(host.audioFiles().sum() > 100_000)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
