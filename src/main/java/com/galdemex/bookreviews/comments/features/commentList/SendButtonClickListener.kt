/*
 * Handles taps on the send button: reads the typed message, hides the keyboard, then either posts
 * the comment or, for a logged-out user, cancels a pending reply.
 */
package com.galdemex.bookreviews.comments.features.commentList

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.ui.R as UiR
import com.galdemex.emotions.R
import fragmentutil2.hideKeyboardFromFragment
import kotlin.jvm.functions.Function1

internal class SendButtonClickListener(
    private val text: EditText?,
    private val fragment: CommentListFragment,
    private val sendView: TextView
) : Function1<View, Unit> {

    fun onSendClick(it: View) {
        // The message is trimmed, so surrounding whitespace never reaches the comment post.
        val message = text?.text.toString().trim()

        fragment.hideKeyboardFromFragment()

        if (fragment.sessionViewModel().isLoggedIn) {
            fragment.commentsViewModel().postComment(
                CommentPost(
                    message = message
                )
            )
            // After posting, the input is cleared and the button label is reset to the send
            // string.
            text?.setText(null)
            sendView.text = fragment.getString(UiR.string.send)
        } else {
            // The reply is cancelled only while the comment list is the current navigation
            // destination.
            if (fragment.findNavController().currentDestination?.id == R.id.commentListFragment) {
                fragment.commentsViewModel().cancelReply()
                sendView.text = fragment.getString(UiR.string.send)
            }
        }
    }

    override fun invoke(p1: View) {
        onSendClick(p1)
    }
}
