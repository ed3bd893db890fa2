package com.galdemex.bookreviews.comments.features.commentList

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
class CommentListTest {

    @get:Rule
    val host = Host()

    /** Job 76: a comment sent in a review's thread is posted to the review and shown in the thread. */
    @Test
    fun commentIsPostedToTheThread() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        screen.waitFor(4000)
        screen.tap("ivComments")
        screen.waitFor(3000)
        screen.type("", "Agreed, the narrator is great.")
        screen.tap("Post")
        screen.waitFor(3000)
        val thread = backendGet("/aggregated/thread/1?entityType=consumable")
        assertTrue(thread, "\"text\":\"Agreed, the narrator is great.\"" in thread && "\"name\":\"Alex Reader\"" in thread)
        val texts = screen.texts()
        assertTrue(texts.toString(), "You" in texts && texts.count { it == "Agreed, the narrator is great." } >= 1)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
