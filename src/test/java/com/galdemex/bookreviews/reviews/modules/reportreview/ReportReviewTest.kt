/*
 * Opens c1001's review list, reports a review with the Spoiler reason, and reads the book's
 * aggregated reviews from the backend to see that the report was counted.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview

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
class ReportReviewTest {

    @get:Rule
    val host = Host()

    /** Reporting another reader's review with a reason is recorded by the backend. */
    @Test
    fun reportedReviewIsRecorded() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        screen.waitFor(4000)
        // Tapping ivMore leads to the reasons offered for reporting.
        screen.tap("ivMore")
        screen.waitFor(3000)
        // A reason is chosen before Report is tapped.
        screen.tap("Spoiler")
        screen.tap("Report")
        screen.waitFor(3000)
        val list = backendGet("/aggregated/reviews/c1001")
        // The backend returns the report count as a JSON string, so the match includes the quotes
        // around 1.
        assertTrue(list, "\"numberOfReports\":\"1\"" in list)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
