/*
 * Two ways to reach another user's public profile are checked. One goes from the followers list,
 * reached through the Profile tab and the profile's openFollowers direction. The other goes from a
 * book's review list, after a link turns on PUBLIC_USER_PROFILE. Each test taps "Sam Listener" and
 * expects that name together with one of that user's review texts.
 */
package com.galdemex.profile.main

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import grit.galdemex.mod.MainActivity
import grit.galdemex.mod.MainViewModel
import grit.storytel.app.R
import navigation2.navigateToReviews
import com.galdemex.profile.openProfileTab
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.Host
import subscriptions.activity
import subscriptions.signedIn
import subscriptions.viewModel

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class PublicProfileTest {
    @get:Rule val host = Host()

    /** Tapping a follower opens their public profile with their name and public reviews. */
    @Test
    fun followerOpensTheirPublicProfile() {
        val screen = host.signedIn()
        // The controller must sit on the profile fragment before openFollowers, because a
        // navigation action is looked up from the current destination.
        screen.openProfileTab()
        (activity() as MainActivity).navController.navigate(ProfileFragmentDirections.openFollowers())
        screen.waitFor(2000)
        screen.tap("Sam Listener")
        screen.waitFor(2500)
        val texts = screen.texts()
        // Review texts are matched by substring, so a shown text that holds more than the phrase
        // still passes.
        assertTrue(texts.toString(), "Sam Listener" in texts && texts.any { "Gripping from the first page" in it })
    }

    /** With public profiles on, tapping a reviewer in a book's review list opens their public profile. */
    @Test
    fun reviewerOpensTheirPublicProfile() {
        val screen = host.signedIn()
        // The flag link goes through onNewIntent before the reviews open, so the review list is
        // built with public profiles on.
        viewModel<MainViewModel>().onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://test?action=enableFeatureFlag&flag=PUBLIC_USER_PROFILE")))
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        // Runs 20 rounds and waits 500 ms only while the name is missing, so it waits at most
        // about 10 seconds. The loop never fails by itself; a name that never shows surfaces at
        // the tap or the final assertion.
        repeat(20) { if ("Sam Listener" !in screen.texts()) screen.waitFor(500) }
        screen.tap("Sam Listener")
        // Unlike the first loop, each round here also calls layout while the review text is still
        // missing, before it waits.
        repeat(20) { if (screen.texts().none { "Not quite as good as the first" in it }) { screen.layout(); screen.waitFor(500) } }
        val texts = screen.texts()
        assertTrue(texts.toString(), "Sam Listener" in texts && texts.any { "Not quite as good as the first" in it })
    }

    companion object { @JvmStatic @BeforeClass fun reportCrashes() = Host.reportCrashes() }
}
