/*
 * Checks the trailer page that a deep link opens and the details page of the same book, c1002.
 * Both tests take the nav host's primary navigation fragment as the current page and query its
 * views. onScreen shows which layer covers the window, and the trailer test also reads the player
 * from the page's TrailerViewModel.
 */
package com.galdemex.vellenex

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.navigation.navigateToDeepLink
import com.galdemex.vellenex.viewmodels.TrailerViewModel
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.bookDetails
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class TrailerTest {

    @get:Rule
    val host = Host()

    /** A book's trailer page plays the trailer the book details name, with the book's tags over it. */
    @Test
    fun trailerPagePlaysTheBooksTrailer() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment)
            .navigateToDeepLink("acme://trailer-page/book-details/consumables/c1002", ExploreAnalytics())
        screen.waitFor(3000)
        // The current page is the primary navigation fragment of the nav host's child fragment
        // manager; either !! fails the test if that fragment is missing.
        val page = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // ViewModelProvider on the page returns the view model scoped to that fragment, so this is
        // the page's own player; !! fails the test if none was created.
        val player = ViewModelProvider(page)[TrailerViewModel::class.java].player!!
        // uri.toString() on a missing item gives "null", which fails the comparison.
        assertEquals("https://localhost/trailers/c1002.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        assertTrue(screen.texts().toString(), "Mystery" in screen.texts())
        // the trailer's layer fills the window, the details wait below it
        assertTrue(onScreen(page.requireView().findViewById(R.id.tags_text_view)))
        assertFalse(onScreen(page.requireView().findViewById(R.id.scrollable_content)))
    }

    /** The details page of a book that has a trailer shows its details under an opaque toolbar, with the trailer's layer above the window. */
    @Test
    fun detailsPageOfABookWithATrailerShowsTheDetails() {
        host.bookDetails("c1002")
        val page = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertTrue(onScreen(page.requireView().findViewById(R.id.scrollable_content)))
        assertFalse(onScreen(page.requireView().findViewById(R.id.tags_text_view)))
        val toolbar = page.requireView().findViewById<View>(R.id.toolbar)
        // The toolbar counts as opaque only if its background is a ColorDrawable with the
        // toolbar_background color; any other background type gives null and fails.
        assertEquals(toolbar.context.getColor(R.color.toolbar_background), (toolbar.background as? ColorDrawable)?.color)
    }

    /**
     * getGlobalVisibleRect returns false when no part of the view is visible; the filled Rect is
     * thrown away.
     */
    private fun onScreen(view: View) = view.getGlobalVisibleRect(Rect())

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
