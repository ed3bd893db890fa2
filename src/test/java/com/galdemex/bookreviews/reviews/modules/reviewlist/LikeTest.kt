/*
 * Opens c1001's review list, taps the reaction icon once, and checks the like both in the
 * backend's aggregated reviews and in the screen's texts.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.bookreviews.backendGet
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
class LikeTest {

    @get:Rule
    val host = Host()

    /** Liking a review in the list counts the like on the backend and shows it. */
    @Test
    fun likedReviewIsCounted() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        screen.waitFor(4000)
        screen.tap("ivReaction")
        screen.waitFor(3000)
        // The texts are read before the backend call, so they show the screen as the wait left it.
        val texts = screen.texts()
        val list = backendGet("/aggregated/reviews/c1001")
        // A count of 1 for the like reaction means that one tap stored exactly one like.
        assertTrue(list, "\"name\":\"like\",\"imageUrl\":\"\",\"count\":1" in list)
        assertTrue(texts.toString(), "1 like" in texts)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
