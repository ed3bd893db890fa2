package com.galdemex.search

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class SearchTest {

    @get:Rule
    val host = Host()

    /** The search tab shows trending searches, and a query shows only the matching books. */
    @Test
    fun queryShowsMatchingBooks() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.searchFragment2)
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Trending searches" in screen.texts())
        screen.type("", "tides")
        screen.waitFor(2500)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Tides of Winter" in texts && "Salt on the Harbour Wall" !in texts)
    }

    /** A query cleared while its search still waits shows the trending searches again, not that query's books. */
    @Test
    fun clearedQueryShowsNoStaleResults() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.searchFragment2)
        screen.waitFor(2000)
        screen.type("", "tides")
        screen.type("", "")
        screen.waitFor(2500)
        assertTrue(screen.texts().toString(), "Trending searches" in screen.texts())
    }

    /** Tapping a result opens the book's details (the row's book link). */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // the action block sits below a short window's cover
    fun tappedResultOpensTheBook() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.searchFragment2)
        screen.waitFor(2000)
        screen.type("", "tides")
        screen.waitFor(2500)
        screen.tap("Tides of Winter")
        screen.waitFor(3000)
        assertTrue(screen.texts().toString(), "Ben Ashford" in screen.texts() && "Listen" in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
