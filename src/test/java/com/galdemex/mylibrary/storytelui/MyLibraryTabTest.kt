package com.galdemex.mylibrary.storytelui

import androidx.test.ext.junit.runners.AndroidJUnit4
import featureflags.FeatureFlag
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.signedIn

/**
 * My Library from the Library tab. Its own class: the app's WorkManager outlives a test in the JVM, and
 * the bookshelf sync would then run in the previous test's app.
 */
@RunWith(AndroidJUnit4::class)
class MyLibraryTabTest {

    @get:Rule
    val host = Host()

    /** With delta sync on, the Library tab opens My Library, which shows the user's books once synced. */
    @Test
    fun libraryTabWithDeltaSyncShowsTheUsersBooks() {
        host.app.getSharedPreferences("flag_prefs", 0).edit().putBoolean(FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC.flagName, true).commit()
        val screen = host.signedIn("listener@example.com", "listen456")
        screen.tap("Library")
        repeat(20) { if ("Nothing to read yet" !in screen.texts()) screen.waitFor(500) } // the sync
        assertTrue(screen.texts().toString(), "Nothing to read yet" in screen.texts())
        screen.tap("Started")
        screen.waitFor(1000)
        assertTrue(screen.texts().toString(), "Salt on the Harbour Wall" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
