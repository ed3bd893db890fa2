/*
 * Signs in as the listener account, opens the Profile tab with openProfileTab and taps "My
 * reviews". After 2.5 seconds it checks that some shown text holds a review phrase.
 */
package com.galdemex.profile.main

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class ReviewsTest {
    @get:Rule val host = Host()

    /** "My reviews" on the profile lists the reviews the user wrote. */
    @Test
    fun myReviewsListsTheUsersReviews() {
        val screen = host.signedIn("listener@example.com", "listen456")
        screen.openProfileTab()
        screen.tap("My reviews")
        screen.waitFor(2500)
        val texts = screen.texts()
        // any with a substring test passes as soon as one text on screen contains the phrase,
        // whatever else that text holds.
        assertTrue(texts.toString(), texts.any { "Gripping from the first page" in it })
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
