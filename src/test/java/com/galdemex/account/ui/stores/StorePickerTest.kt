package com.galdemex.account.ui.stores

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host

/** "Try now" on the landing screen → choose a country → Done → create the account in that store. */
@RunWith(AndroidJUnit4::class)
class StorePickerTest {

    @get:Rule
    val host = Host()

    @Test
    fun chosenStoreLeadsToSignUp() {
        host.backend.setRemoteConfig("preview_account_android_enabled", "false") // "Try now" without preview accounts
        host.online()
        val screen = host.launch()
        repeat(20) { if ("Try now" !in screen.texts()) screen.waitFor(500) } // the opening animation
        screen.tap("Try now")
        assertTrue(screen.texts().toString(), "STHP-SE" in screen.texts() && "Done" in screen.texts())
        screen.tap("STHP-GB")
        screen.tap("Done")
        screen.waitFor(1500) // the store details load
        assertTrue(screen.texts().toString(), "Create account with email" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
