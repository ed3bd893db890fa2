package bindings

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.errorviews.ErrorViewBinding
import app.reviews.databinding.FragmentCommentsBinding
import app.reviews.databinding.FragmentCommentsRedesignBinding
import app.reviews.databinding.ReviewListItemBinding
import com.galdemex.base.social.databinding.ExpandableEmotionsBinding
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar

/*
 * The views of the comment screen (either layout) and of its review header, looked up by the role
 * they play. Each returns null when the binding has no view for that role.
 */

/** The send button beside the comment input. */
fun getAuthorText(binding: ViewBinding): TextView? = when (binding) {
    is FragmentCommentsBinding -> binding.tvPostComment
    is FragmentCommentsRedesignBinding -> binding.tvPostComment
    else -> null
}

/** The comment input. */
fun getCommentInput(binding: ViewBinding): EditText? = when (binding) {
    is FragmentCommentsBinding -> binding.etWriteComment
    is FragmentCommentsRedesignBinding -> binding.etWriteComment
    else -> null
}

/** The screen's toolbar. */
fun getToolbar(binding: ViewBinding): GaldemexToolbar? = when (binding) {
    is FragmentCommentsBinding -> binding.commentToolbar
    is FragmentCommentsRedesignBinding -> binding.commentToolbar
    else -> null
}

/** The list of comments. */
fun getRecyclerView(binding: ViewBinding): RecyclerView? = when (binding) {
    is FragmentCommentsBinding -> binding.rvCommentList
    is FragmentCommentsRedesignBinding -> binding.rvCommentList
    else -> null
}

/** The error view shown when the thread cannot be loaded. */
fun getConstraintLayout(binding: ViewBinding): ErrorViewBinding? = when (binding) {
    is FragmentCommentsBinding -> binding.toolbarBinding
    is FragmentCommentsRedesignBinding -> binding.toolbarBinding
    else -> null
}

/** The content of the error view, hidden once the user starts typing. */
fun getContentLayout(binding: ViewBinding): View? = getConstraintLayout(binding)?.contentLayout

/** The redesign's placeholder shown when there are no comments. */
fun getComposeContainer(binding: ViewBinding): ComposeView? =
    (binding as? FragmentCommentsRedesignBinding)?.composeView2

/** The redesign's line with the number of comments. */
fun getSubtitleText(binding: ViewBinding): TextView? =
    (binding as? FragmentCommentsRedesignBinding)?.tvNoCommentsBody

/** The review header of the old layout; the redesign draws its review in compose. */
fun getHeaderView(binding: ViewBinding): ViewBinding? =
    (binding as? FragmentCommentsBinding)?.layReviewListItem

/** The reviewer's name in the header. */
fun getDateText(binding: ViewBinding, hasDetailsLayout: Boolean = false): TextView? =
    (binding as? ReviewListItemBinding)?.tvName

/** The header's background layout. */
fun getContainerGroup(binding: ViewBinding): View? = (binding as? ReviewListItemBinding)?.constraintLayout

/** The review's rating. */
fun getRatingBar(binding: ViewBinding): RatingBar? = (binding as? ReviewListItemBinding)?.ratingBar

/** The relative time the review was written. */
fun getDurationText(binding: ViewBinding, showDuration: Boolean = true): TextView? =
    (binding as? ReviewListItemBinding)?.tvTime

/** The reviewer's picture. */
fun getSecondaryImage(binding: ViewBinding, hasDetailsLayout: Boolean = false): ImageView? =
    (binding as? ReviewListItemBinding)?.ivPic

/** The expandable review text with its emotions. */
fun getReviewHeader(binding: ViewBinding): ExpandableEmotionsBinding? =
    (binding as? ReviewListItemBinding)?.layExpandable

/** The row of emotions tagged on the review. */
fun getReviewRecyclerView(binding: ViewBinding): RecyclerView? =
    (binding as? ReviewListItemBinding)?.rvEmotions

/** The like button of the review. */
fun getActionImage(binding: ViewBinding, hasDetailsLayout: Boolean = false): ImageView? =
    (binding as? ReviewListItemBinding)?.ivReaction

/** The number of likes of the review. */
fun getDescriptionText(binding: ViewBinding, hasDetailsLayout: Boolean = false): TextView? =
    (binding as? ReviewListItemBinding)?.tvLikesCount
