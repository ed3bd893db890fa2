package com.galdemex.bookreviews.reviews.modules.createreview

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.base.database.galdemex.AppDatabase
import com.galdemex.bookreviews.backendGet
import com.galdemex.evroren.storytelui.player.until
import grit.storytel.app.R
import navigation2.navigateToEditReview
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.bookDetails

@RunWith(AndroidJUnit4::class)
class CreateReviewTest {

    @get:Rule
    val host = Host()

    /**
     * From the book's details page, the review tagged on the emotion sheet and written on the rating sheet is
     * posted; the backend then lists it for the book, and the user is back on the page, no sheet left, its card showing
     * the emotion once, also when the database is busy with another write as the post returns, so that the sheet
     * closes before the review's own write runs.
     */
    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the page's review card, below the description, on the screen
    fun writtenReviewIsPosted() {
        val screen = host.bookDetails("c1003")
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToEditReview(1003, "c1003", 4, null)
        screen.waitFor(3000)
        screen.tap("Thrilling")
        screen.tap("Next")
        screen.waitFor(2000)
        screen.type("", "Cold sea, warm story.")
        AppDatabase.getDatabase(activity()).transactionExecutor.execute { Thread.sleep(1500) }
        screen.tap("Submit")
        // the post, the sheets' close and the card's reload take their time
        screen.until { "Cold sea, warm story." in backendGet("/aggregated/reviews/c1003") && screen.texts().let { "Review" !in it && it.count { t -> t == "Thrilling" } == 1 } }
        val list = backendGet("/aggregated/reviews/c1003")
        assertTrue(list, "\"reviewText\":\"Cold sea, warm story.\"" in list && "\"name\":\"Alex Reader\"" in list)
        val texts = screen.texts()
        assertTrue(texts.toString(), "Tides of Winter" in texts && "Review" !in texts && texts.count { it == "Thrilling" } == 1)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
