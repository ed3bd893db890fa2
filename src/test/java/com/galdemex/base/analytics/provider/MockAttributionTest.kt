package com.galdemex.base.analytics.provider

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import start.signIn

/** Remote Config's mock attribution, stored a minute after start, goes out with the new Facebook account's advertising id. */
@RunWith(AndroidJUnit4::class)
class MockAttributionTest {

    @get:Rule
    val host = Host()

    @Test
    fun facebookSignUpSendsTheMockAttribution() {
        host.backend.setRemoteConfig("preview_account_android_enabled", "false")
        host.online()
        val screen = host.launch()
        screen.waitFor(62_000) // the app's own minute before it stores the attribution
        screen.tap("Try now")
        screen.waitFor(1000)
        screen.tap("STHP-GB")
        screen.tap("Done")
        screen.waitFor(2000)
        screen.tap("Continue with Facebook")
        host.signIn("attributed@example.com")
        screen.waitFor(8000)
        val sent = host.backend.adTracking()
        assertEquals(sent.toString(), listOf("facebook"), sent.map { it.get("target").asString })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
