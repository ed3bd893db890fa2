package views

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.reviews.databinding.CommentListItemBinding

/*
 * The views of a comment row, looked up by the role they play in the row. Each returns null when
 * the binding is not a comment row or has no view for that role.
 */

/** The relative time the comment was written. */
fun getDurationText(binding: ViewBinding, showDuration: Boolean = true): TextView? =
    (binding as? CommentListItemBinding)?.tvTime

/** The comment text. */
fun getTitleText(binding: ViewBinding): TextView? = (binding as? CommentListItemBinding)?.tvComment

/** The row's background layout. */
fun getConstraintLayout(binding: ViewBinding): ConstraintLayout? = (binding as? CommentListItemBinding)?.layout

/** The trash or flag action at the end of the row. */
fun getActionImage(binding: ViewBinding, hasDetailsLayout: Boolean = false): ImageView? =
    (binding as? CommentListItemBinding)?.ivMore

/** The edit pen shown on the user's own comments. */
fun getPrimaryImage(binding: ViewBinding): ImageView? = (binding as? CommentListItemBinding)?.ivEdit

/** The author's name, or "you" on the user's own comments. */
fun getDateText(binding: ViewBinding, hasDetailsLayout: Boolean = false): TextView? =
    (binding as? CommentListItemBinding)?.tvName

/** The author's picture; the comment row has none. */
fun getSecondaryImage(binding: ViewBinding, hasDetailsLayout: Boolean = false): ImageView? = null

/** The like button. */
fun getTertiaryImage(binding: ViewBinding, hasDetailsLayout: Boolean = false): ImageView? =
    (binding as? CommentListItemBinding)?.ivReaction

/** The number of likes. */
fun getDescriptionText(binding: ViewBinding, hasDetailsLayout: Boolean = false): TextView? =
    (binding as? CommentListItemBinding)?.tvLikesCount
