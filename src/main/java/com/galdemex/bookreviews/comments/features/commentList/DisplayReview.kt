/*
 * Adapts the review callbacks into handlers and passes them to OriginalReviewItemNoBorder for
 * display. Each callback is wrapped in remember, keyed on that callback, so the same handler
 * instance is reused across recompositions until the caller passes a different function.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdemex.base.uicomponents.review.EmotionChipViewState
import com.galdemex.base.uicomponents.review.OriginalReviewViewState
import com.galdemex.base.uicomponents.review.OriginalReviewItemNoBorder

/**
 * Shows the review, with the edit action only when isEditable is true.
 */
@Composable
fun Review(
    viewState: OriginalReviewViewState,
    isEditable: Boolean,
    onLikeClicked: (String, List<EmotionChipViewState>) -> Unit,
    onProfileContentClicked: (String, Boolean, Int) -> Unit,
    onReactionToggled: ((String, String, Boolean, Boolean, Boolean, List<EmotionChipViewState>) -> Unit)? = null,
    onReviewReply: ((String, Int, String, String, String, List<EmotionChipViewState>) -> Unit)? = null
) {
    val onReviewReplyAction = remember(onReviewReply) {
        { reviewId: String, position: Int, reviewText: String, firstName: String, lastName: String,
          emotionList: List<EmotionChipViewState> ->
            onReviewReply?.invoke(reviewId, position, reviewText, firstName, lastName, emotionList)
            // The safe call yields Unit?, so the trailing Unit gives the lambda a plain Unit
            // return type.
            Unit
        }
    }
    // This forwards the call directly, since onLikeClicked cannot be null.
    val onLikeAction = remember(onLikeClicked) {
        { reviewId: String, reactionList: List<EmotionChipViewState> ->
            onLikeClicked(reviewId, reactionList)
        }
    }
    // This is keyed on onReactionToggled, so a new function reference from the caller creates a
    // fresh handler.
    val onReactionToggledAction = remember(onReactionToggled) {
        { reviewId: String, profileId: String, reacted: Boolean, isOwner: Boolean, isReview: Boolean,
          reactionList: List<EmotionChipViewState> ->
            onReactionToggled?.invoke(reviewId, profileId, reacted, isOwner, isReview, reactionList)
            // Same reason as above: the trailing Unit gives a Unit result rather than Unit?.
            Unit
        }
    }
    // Passes profileId, isOwnProfile and position through in the same order.
    val onProfileAction = remember(onProfileContentClicked) {
        { profileId: String, isOwnProfile: Boolean, position: Int ->
            onProfileContentClicked(profileId, isOwnProfile, position)
        }
    }

    // A null optional callback still yields a handler here, one that does nothing. The edit
    // action is offered only when isEditable is true.
    OriginalReviewItemNoBorder(
        review = viewState,
        isUserClickable = true,
        onEditClick = if (isEditable) onReviewReplyAction else null,
        onLikeClick = onLikeAction,
        onReactionsClick = onReactionToggledAction,
        onUserClick = onProfileAction
    )
}
