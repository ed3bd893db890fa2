/*
 * Picks a named child view out of a ViewBinding by checking its runtime type against the old and
 * redesigned comments fragment bindings and the comment and review list item bindings. Any binding
 * type a function does not check for gets null, so callers can make one call whichever layout
 * variant is inflated and must handle null. Functions taking isReview check only
 * ReviewListItemBinding when it is true and only the comment item bindings when it is false. A
 * mismatched flag therefore returns null even if the binding has a field with that name.
 */
package app.ui.views

import app.reviews.databinding.CommentListItemBinding
import app.reviews.databinding.CommentListItemViews
import app.reviews.databinding.FragmentCommentsBinding
import app.reviews.databinding.FragmentCommentsRedesignBinding
import app.reviews.databinding.ReviewListItemBinding
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Both comment item binding types expose a field called layout, and either one is returned; the
 * result is nullable because of the else branch.
 */
fun ViewBinding.getConstraintLayout() = if (this is CommentListItemBinding) {
    this.layout
} else if (this is CommentListItemViews) {
    this.layout
} else {
    null
}

/**
 * Returns toolbarBinding from either fragment layout, so toolbar code can ignore which of the two
 * layouts is in use.
 */
fun ViewBinding.getSecondaryLayout() = if (this is FragmentCommentsBinding) {
    this.toolbarBinding
} else if (this is FragmentCommentsRedesignBinding) {
    this.toolbarBinding
} else {
    null
}

fun ViewBinding.getCommentInput() = if (this is FragmentCommentsBinding) {
    this.etWriteComment
} else if (this is FragmentCommentsRedesignBinding) {
    this.etWriteComment
} else {
    null
}

fun ViewBinding.getPrimaryImage() = if (this is CommentListItemBinding) {
    this.ivEdit
} else {
    null
}

/**
 * For comments the two item binding types map to different fields: CommentListItemBinding gives
 * ivMore and CommentListItemViews gives ivEdit; with isReview true a comment binding yields null.
 */
fun ViewBinding.getActionImage(isReview: Boolean) = if (isReview) {
    if (this is ReviewListItemBinding) {
        this.ivMore
    } else {
        null
    }
} else {
    if (this is CommentListItemBinding) {
        this.ivMore
    } else if (this is CommentListItemViews) {
        this.ivEdit
    } else {
        null
    }
}

/**
 * In the comment branch only CommentListItemViews matches, so a CommentListItemBinding always gets
 * null here.
 */
fun ViewBinding.getSecondaryImage(isReview: Boolean) = if (isReview) {
    if (this is ReviewListItemBinding) {
        this.ivPic
    } else {
        null
    }
} else {
    if (this is CommentListItemViews) {
        this.ivMore
    } else {
        null
    }
}

fun ViewBinding.getTertiaryImage(isReview: Boolean) = if (isReview) {
    if (this is ReviewListItemBinding) {
        this.ivReaction
    } else {
        null
    }
} else {
    if (this is CommentListItemBinding) {
        this.ivReaction
    } else if (this is CommentListItemViews) {
        this.ivReaction
    } else {
        null
    }
}

fun ViewBinding.getReviewHeader() = if (this is ReviewListItemBinding) {
    this.layExpandable
} else {
    null
}

/**
 * Only the redesigned fragment layout declares composeView2, so the old fragment layout returns
 * null.
 */
fun ViewBinding.getComposeContainer() = if (this is FragmentCommentsRedesignBinding) {
    this.composeView2
} else {
    null
}

/**
 * Only the old fragment layout is checked; for the redesigned one, getSubtitleText returns
 * tvNoCommentsBody instead.
 */
fun ViewBinding.getContentLayout() = if (this is FragmentCommentsBinding) {
    this.noCommentsField
} else {
    null
}

/**
 * Typed as ViewBinding? because layReviewListItem is itself a nested binding, so the result can be
 * passed to the other accessors here.
 */
fun ViewBinding.getHeaderView(): ViewBinding? = if (this is FragmentCommentsBinding) {
    this.layReviewListItem
} else {
    null
}

fun ViewBinding.getRatingBar() = if (this is ReviewListItemBinding) {
    this.ratingBar
} else {
    null
}

/**
 * Returns the item's whole root view, cast up to ViewGroup, rather than a child.
 */
fun ViewBinding.getContainerGroup(): ViewGroup? = if (this is ReviewListItemBinding) {
    this.root
} else {
    null
}

fun ViewBinding.getRecyclerView() = if (this is FragmentCommentsBinding) {
    this.rvCommentList
} else if (this is FragmentCommentsRedesignBinding) {
    this.rvCommentList
} else {
    null
}

fun ViewBinding.getReviewRecyclerView() = if (this is ReviewListItemBinding) {
    this.rvEmotions
} else {
    null
}

fun ViewBinding.getToolbar() = if (this is FragmentCommentsBinding) {
    this.commentToolbar
} else if (this is FragmentCommentsRedesignBinding) {
    this.commentToolbar
} else {
    null
}

fun ViewBinding.getTitleText() = if (this is CommentListItemBinding) {
    this.tvComment
} else if (this is CommentListItemViews) {
    this.tvComment
} else {
    null
}

fun ViewBinding.getSubtitleText() = if (this is FragmentCommentsRedesignBinding) {
    this.tvNoCommentsBody
} else {
    null
}

/**
 * Returns the tvLikesCount field for reviews or comments, depending on isReview.
 */
fun ViewBinding.getDescriptionText(isReview: Boolean) = if (isReview) {
    if (this is ReviewListItemBinding) {
        this.tvLikesCount
    } else {
        null
    }
} else {
    if (this is CommentListItemBinding) {
        this.tvLikesCount
    } else if (this is CommentListItemViews) {
        this.tvLikesCount
    } else {
        null
    }
}

/**
 * Returns each item binding's tvName field, selected by isReview.
 */
fun ViewBinding.getDateText(isReview: Boolean) = if (isReview) {
    if (this is ReviewListItemBinding) {
        this.tvName
    } else {
        null
    }
} else {
    if (this is CommentListItemBinding) {
        this.tvName
    } else if (this is CommentListItemViews) {
        this.tvName
    } else {
        null
    }
}

/**
 * Returns the send button, tvPostComment, for both fragment layouts.
 */
fun ViewBinding.getAuthorText(): TextView? = if (this is FragmentCommentsBinding) {
    this.tvPostComment
} else if (this is FragmentCommentsRedesignBinding) {
    this.tvPostComment
} else {
    null
}

/**
 * Returns tvTime from the item binding that matches isReview, and null otherwise.
 */
fun ViewBinding.getDurationText(isReview: Boolean) = if (isReview) {
    if (this is ReviewListItemBinding) {
        this.tvTime
    } else {
        null
    }
} else {
    if (this is CommentListItemBinding) {
        this.tvTime
    } else if (this is CommentListItemViews) {
        this.tvTime
    } else {
        null
    }
}
