/*
 * Opens the edit-review flow for c1003, picks the Heartwarming emotion, moves on with Next, and
 * reads the book's aggregated reviews from the backend to check that the pick was stored.
 */
package com.galdemex.bookreviews.emotions.features.list

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.bookreviews.backendGet
import grit.storytel.app.R
import navigation2.navigateToEditReview
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class EmotionListTest {

    @get:Rule
    val host = Host()

    /** The emotions from the backend are offered with the rating; the one picked is saved for the book. */
    @Test
    fun pickedEmotionIsSaved() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToEditReview(1003, "c1003", 4, null)
        screen.waitFor(3000)
        screen.tap("Heartwarming")
        screen.waitFor(500)
        screen.tap("Next")
        // Gives the save time to finish before the backend is read.
        screen.waitFor(3000)
        val list = backendGet("/aggregated/reviews/c1003")
        // The fragment ties the name to a count of 1, so a pick stored under another emotion or
        // counted twice fails.
        assertTrue(list, "\"name\":\"Heartwarming\",\"imageUrl\":\"\",\"count\":1" in list)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
