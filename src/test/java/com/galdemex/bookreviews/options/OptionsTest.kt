/*
 * Posts a comment on review 1001's thread, opens its options from the first row's more icon,
 * confirms the Delete comment dialog, and checks that thread 1 on the backend has no comments and
 * the screen shows no own-comment label.
 */
package com.galdemex.bookreviews.options

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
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
class OptionsTest {

    @get:Rule
    val host = Host()

    /** The action on the user's own comment asks to delete it; confirming removes it from the thread and the backend. */
    @Test
    fun ownCommentIsDeletedFromItsOptions() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        screen.waitFor(4000)
        screen.tap("ivComments")
        screen.waitFor(3000)
        screen.type("", "A comment to take back.")
        screen.tap("Post")
        screen.waitFor(3000)
        val list = activity().findViewById<RecyclerView>(R.id.rvCommentList)
        // The new comment is expected in the first laid-out row; its more icon opens the options.
        list.getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        screen.waitFor(2000)
        assertTrue(screen.texts().toString(), "Delete comment?" in screen.texts())
        screen.tap("Delete")
        screen.waitFor(2000)
        // Two waits give the delete and the thread's reload four seconds before the backend is
        // read.
        screen.waitFor(2000)
        val thread = backendGet("/aggregated/thread/1?entityType=consumable")
        assertTrue(thread, "\"comments\":[]" in thread)
        // "You" marks the user's own comment, so its absence shows the row left the thread.
        assertTrue(screen.texts().toString(), "You" !in screen.texts())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
