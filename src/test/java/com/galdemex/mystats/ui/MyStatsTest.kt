/*
 * Opens My statistics by navigating the nav host's controller straight to myStatsFragment after
 * sign-in. It then reads how many pages the stats pager's adapter holds.
 */
package com.galdemex.mystats.ui

import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import grit.storytel.app.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class MyStatsTest {

    @get:Rule
    val host = Host()

    /** My statistics show one card per kind of activity the backend counts for the user. */
    @Test
    fun statsCardsAreShown() {
        val screen = host.signedIn("listener@example.com", "listen456")
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigate(R.id.myStatsFragment)
        screen.waitFor(4000)
        val pager = activity().findViewById<ViewPager2>(R.id.mystats_view_pager)
        // The 4-second wait lets the stats arrive before the adapter is read. A missing adapter
        // makes itemCount null, which fails the comparison with 2 rather than throwing.
        assertEquals(2, pager.adapter?.itemCount)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
