/*
 * Simulates losing and regaining the connection through Robolectric's ConnectivityManager shadow,
 * and checks that the offline banner text appears and then goes. The app's registered network
 * callbacks are invoked by hand, so the test decides exactly when each change is seen.
 */
package offline

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class OfflineBannerTest {

    @get:Rule
    val host = Host()

    /** When the connection is lost the offline banner shows; back on mobile data (metered) it goes. */
    @Test
    fun bannerShowsWhileOffline() {
        val cm = host.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setActiveNetworkInfo( // the active network is mobile data: metered
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        )
        val screen = host.signedIn()
        val banner = host.app.getString(R.string.no_internet_title)
        val network = cm.activeNetwork!!
        // Capabilities are cleared before onLost, so any query made inside the callback also sees
        // no connection.
        shadowOf(cm).setNetworkCapabilities(network, null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), banner in screen.texts())
        host.online()
        // onAvailable reports the same network back. The banner must then hide, with the metered
        // mobile network info set at the start still active.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        screen.waitFor(1000)
        assertFalse(screen.texts().toString(), banner in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
