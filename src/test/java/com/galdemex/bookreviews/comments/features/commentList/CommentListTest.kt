/*
 * Drives the review comment thread in two ways: end to end, posting and deleting comments in the
 * running app and reading thread 1 back from the backend, and in isolation, checking the list
 * adapter's diff callback and view holder without any screen. The end-to-end tests rely on the
 * newest comment being the first child of the comment list.
 */
package com.galdemex.bookreviews.comments.features.commentList

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.reviews.databinding.CommentListItemBinding
import coil.ImageLoader
import com.galdemex.base.database.reviews.ReviewReaction
import com.galdemex.base.database.reviews.User
import com.galdemex.bookreviews.backendGet
import comments.CommentEntity
import grit.storytel.app.R
import navigation2.navigateToReviews
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import start.Host
import subscriptions.activity
import subscriptions.signedIn

@RunWith(AndroidJUnit4::class)
class CommentListTest {

    @get:Rule
    val host = Host()

    /** A comment sent in a review's thread is posted to the review and shown in the thread. */
    @Test
    fun commentIsPostedToTheThread() {
        val screen = host.signedIn()
        Navigation.findNavController(activity(), R.id.nav_host_fragment).navigateToReviews(1001, "c1001", "")
        screen.waitFor(4000)
        screen.tap("ivComments")
        screen.waitFor(3000)
        // Captured before typing so its disabled state can be checked on the empty field and
        // reused after posting.
        val post = activity().findViewById<TextView>(R.id.tvPostComment)
        assertFalse("Post is enabled on an empty field", post.isEnabled)
        screen.type("", "Agreed, the narrator is great.")
        screen.tap("Post")
        screen.waitFor(3000)
        // After a post the field is cleared and Post is disabled again.
        assertTrue(activity().findViewById<TextView>(R.id.etWriteComment).text.isEmpty() && !post.isEnabled)
        val thread = backendGet("/aggregated/thread/1?entityType=consumable")
        // Matching both JSON fragments shows the text was stored with the signed-in user's name.
        assertTrue(thread, "\"text\":\"Agreed, the narrator is great.\"" in thread && "\"name\":\"Alex Reader\"" in thread)
        val texts = screen.texts()
        assertTrue(texts.toString(), "You" in texts && texts.count { it == "Agreed, the narrator is great." } >= 1)
    }

    /** A galdemex://review/ link opens the review's thread, where "Delete comment?" → Delete removes the user's comment. */
    @Test
    fun commentIsDeletedInAThreadOpenedFromALink() {
        val screen = host.signedIn()
        // onNewIntent is protected, so reflection makes it callable; the link reaches the already
        // running activity as a second VIEW intent would.
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(activity(), Intent(Intent.ACTION_VIEW, Uri.parse("galdemex://review/1")))
        screen.waitFor(4000)
        screen.type("", "To be deleted.")
        screen.tap("Post")
        screen.waitFor(3000)
        // Opens the options of the first laid-out row, which is the comment just posted.
        activity().findViewById<RecyclerView>(R.id.rvCommentList).getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        screen.waitFor(1000)
        screen.tap("Delete")
        screen.waitFor(3000)
        val thread = backendGet("/aggregated/thread/1?entityType=consumable")
        assertTrue(thread, "\"total\":0" in thread && "To be deleted." !in screen.texts())
    }

    /** A comment whose text changes keeps its row: same id means the same item, and only its contents differ. */
    @Test
    fun editedCommentKeepsItsRow() {
        // diffCallback is a static field read by reflection; get(null) works because it needs no
        // instance, and the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val diff = CommentListAdapter::class.java.getDeclaredField("diffCallback").apply { isAccessible = true }
            .get(null) as DiffUtil.ItemCallback<CommentEntity>
        val comment = CommentEntity("7", "Great read.", "2024-05-01T10:00:00Z", "c1001", ReviewReaction(), ReviewReaction(), User())
        val edited = comment.copy(text = "Great read, twice.")
        // Both ids are 7, so the row is reused, while the changed text makes the contents differ
        // and calls for a rebind.
        assertTrue(diff.areItemsTheSame(comment, edited) && !diff.areContentsTheSame(comment, edited))
    }

    /** A row that showed the user's own comment, rebound to another user's comment, loses the own-comment highlight. */
    @Test
    fun recycledRowDropsTheOwnCommentHighlight() {
        val binding = CommentListItemBinding.inflate(LayoutInflater.from(host.app), null, false)
        // A proxy listener that answers every call with null; the holder needs one, but nothing is
        // clicked here.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommentActionListener::class.java)) { _, _, _ -> null } as CommentActionListener
        val holder = CommentListAdapter.CommentViewHolder(binding, listener, false, ImageLoader(host.app))
        val own = CommentEntity("7", "Great read.", "2024-05-01T10:00:00Z", "c1001", ReviewReaction(), ReviewReaction(), User(), isCurrentUser = true)
        holder.bind(own, false)
        // The second bind reuses the holder for comment 8, which is not the user's, as a recycled
        // row would be.
        holder.bind(own.copy(id = "8", isCurrentUser = false), false)
        // A null background shows that the highlight from the first bind was cleared.
        assertNull(binding.root.background)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun reportCrashes() = Host.reportCrashes()
    }
}
