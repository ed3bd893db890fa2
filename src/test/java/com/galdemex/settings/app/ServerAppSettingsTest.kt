/*
 * Signs in through the Host, then checks two values that the sign-in path stored: the offline book
 * limit read through OfflineBooksSettings, and the autosleep time read by a newly built
 * AppSettingsCache.
 */
package com.galdemex.settings.app

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings2.AppSettingsCache
import app.sync.SyncAndSleepPreferences
import download.settings.OfflineBooksSettings
import grit.galdemex.mod.di.AppProvidesModule
import grit.galdemex.mod.di.ProvidersModule
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class ServerAppSettingsTest {

    @get:Rule
    val host = Host()

    /** The settings fetched after sign-in are kept, and the next start's cache reads them back. */
    @Test
    fun fetchedSettingsAreKeptForTheNextStart() {
        host.signedIn()
        assertEquals(25, OfflineBooksSettings(host.app).maxNumberOfflineBooks)

        // The cache is built by hand from the DI modules' providers over host.app, in the way a
        // later start would create it, so its value has to come from what the sign-in stored.
        val nextStart = AppSettingsCache(AppProvidesModule.provideObjectMapper(), SyncAndSleepPreferences(host.app),
            OfflineBooksSettings(host.app), ProvidersModule.provideSharedPreferences(host.app))
        assertEquals(7200, nextStart.getAutosleepTime())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
