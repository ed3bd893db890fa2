package com.galdemex.bookreviews.reviews.modules.createreview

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
class CreateReviewTest {

    @get:Rule
    val host = Host()

    /** Job 73: the review written on the rating sheet is posted; the backend then lists it for the book. */
    @Test
    fun writtenReviewIsPosted() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToEditReview(1003, "c1003", 4, null)
        screen.waitFor(3000)
        screen.type("", "Cold sea, warm story.")
        screen.tap("Submit")
        screen.waitFor(3000)
        val list = backendGet("/aggregated/reviews/c1003")
        assertTrue(list, "\"reviewText\":\"Cold sea, warm story.\"" in list && "\"name\":\"Alex Reader\"" in list)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
