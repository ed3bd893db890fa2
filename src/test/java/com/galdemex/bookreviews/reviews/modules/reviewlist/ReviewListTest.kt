/*
 * Drives the app to a book's review list and checks the rendered text. The test gets a screen from
 * host.signedIn(), navigates the activity's nav host with navigateToReviews, waits a fixed 4 s,
 * then collects the screen's texts and requires one review body and its writer's name to both be
 * present.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.storytel.app.R
import navigation2.navigateToReviews
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class ReviewListTest {

    @get:Rule
    val host = Host()

    /** The book's review list shows its reviews from the backend with their writers. */
    @Test
    fun reviewListShowsTheBooksReviews() {
        val screen = host.signedIn()
        // navigateToReviews gets 1001, "c1001" and an empty string, and the asserted review and
        // writer have to be served for these ids.
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        screen.waitFor(4000)
        val texts = screen.texts()
        // The full list of texts is the failure message, so a miss shows what the screen held
        // instead.
        assertTrue(texts.toString(), "Gripping from the first page, and the narration is superb." in texts && "Sam Listener" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
