package grit.galdemex.mod

import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.wearable.GaldemexWearableListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.ShadowAppUpdateManagerFactory
import start.ShadowWearable
import subscriptions.signedIn

/** What ends at Play's hosts: the in-app update and a Wear OS watch's account request. */
@RunWith(AndroidJUnit4::class)
class PlayServicesHostsTest {

    @get:Rule
    val host = Host()

    /** When the Play Store offers an update with priority 5, the start runs the immediate update flow. */
    @Test
    fun availableUpdateStartsTheImmediateFlow() {
        ShadowAppUpdateManagerFactory.offerUpdate(host.app, 2, 5)
        host.launch()
        assertTrue(ShadowAppUpdateManagerFactory.store(host.app).isImmediateFlowVisible)
        assertTrue(host.activity.isFinishing)
    }

    /** A paired watch asking for the account gets the signed-in user's account back. */
    @Test
    fun watchGetsTheSignedInAccount() {
        host.signedIn()
        val reply = ShadowWearable.watchSends(host.app, GaldemexWearableListenerService::class.java, "/request-account").single()
        assertEquals("/account", reply.path())
        assertTrue(String(reply.data()), "reader@example.com" in String(reply.data()))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
