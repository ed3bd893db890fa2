/*
 * Launches the app through the host and navigates to the destination ProfileDestinations builds
 * for books with a download state. It then checks the page title and a count of zero.
 */
package com.galdemex.offlinebooks.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import profile.navigation.ProfileDestinations
import start.Host

/** The profile's offline-books entry opens the list of books with a download state. */
@RunWith(AndroidJUnit4::class)
class OfflineBooksTest {

    @get:Rule
    val host = Host()

    @Test
    fun offlineBooksPageListsNoBooksBeforeAnyDownload() {
        val screen = host.launch()
        val activity = host.activity as MainActivity
        // The page is reached through the activity's controller and not the profile's UI, so only
        // the page itself is exercised.
        activity.navController.navigate(ProfileDestinations.openBooksWithDownloadState())
        screen.waitFor(1000)
        val texts = screen.texts()
        // "0 books" holds because this test starts no download.
        assertTrue(texts.toString(), texts.containsAll(listOf("Offline books", "0 books")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
