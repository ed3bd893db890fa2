package com.galdemex.account.ui.stores

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.models.stores.Store
import com.galdemex.base.models.stores.countryIso
import java.util.UUID
import org.junit.Assert.assertEquals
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

    @Test
    fun storeWithoutCountryGivesEmptyCountryIso() {
        // the picker's placeholder store has the default empty defaultLocale
        assertEquals("", Store(UUID.randomUUID()).countryIso)
        assertEquals("", Store(UUID.randomUUID(), defaultLocale = "sv").countryIso)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
