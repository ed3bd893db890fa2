package com.galdemex.renrivel.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import grit.storytel.app.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.loggedIn
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class RenriVelTest {

    @get:Rule
    val host = Host()

    /** The yearly review shows the pages the backend makes of the user's year. Nothing in the app opens this screen yet, so the test adds it. */
    @Test
    fun yearlyReviewPagesAreShown() {
        val screen = host.signedIn("listener@example.com", "listen456")
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, RenriVelFragment()).commitNow()
        screen.waitFor(4000)
        val pager = activity().findViewById<ViewPager2>(R.id.yearly_review_view_pager)
        assertTrue((pager.adapter?.itemCount ?: 0) > 0)
    }

    /** The profile's "Yearly review" row opens the review with its pages. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun profileYearlyReviewRowOpensTheReview() {
        val screen = host.loggedIn("listener@example.com", "listen456")
        screen.tap("Profile")
        screen.waitFor(1500)
        screen.layout()
        screen.tap("Yearly review")
        screen.waitFor(4000)
        val pager = activity().findViewById<ViewPager2>(R.id.yearly_review_view_pager)
        assertTrue((pager.adapter?.itemCount ?: 0) > 0)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
