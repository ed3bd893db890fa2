/*
 * Draws the signed-in user's own review into the supplied ComposeView, or nothing when there is no
 * review. bind converts the database Review into a UI model for the shared review item and routes
 * every callback from that item back to the ReviewListener. Two constructor switches shape the
 * interaction. isProfileFromReviewOn sets whether the author is marked clickable, and the Flags
 * check decides whether a user-click handler exists at all. Because the flag is read inside the
 * content lambda, its value is taken when the content composes, not when the handler is built.
 */
package app.reviews.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.review.OriginalReviewItemNoBorder
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewListAdapter.ReviewListener
import featureflags.Flags
import review.mapping.toEmotion
import review.mapping.toReviewUiModel

/**
 * The flag object and the Boolean are independent inputs, so any combination of clickable author
 * and present or absent click handler can reach the review item.
 */
class UserReviewViewHandler(
    private val view: ComposeView,
    private val flag: Flags,
    private val isProfileFromReviewOn: Boolean,
) {

    /**
     * The review is nullable. A null value still sets themed content on the view, but that content
     * draws nothing.
     */
    fun bind(
        review: Review?,
        listener: ReviewListener,
    ) {
        view.setThemedContent {
            // When review is null the whole block is skipped, so the view gets neither the heading
            // nor the item.
            if (review != null) {
                val standardPaddingSize = GaldemexThemeTokens.spaces.medium
                // Only horizontal padding is applied here; vertical spacing comes from the
                // heading's and box's own top padding.
                Column(
                    modifier = Modifier
                        .padding(horizontal = standardPaddingSize),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The heading sits a small spacing token below the column's top edge, using
                    // the heading typography and the primary text colour token.
                    Text(
                        text = stringResource(R.string.your_review),
                        style = GaldemexThemeTokens.typography.heading,
                        color = GaldemexThemeTokens.colors.content.text.primary,
                        modifier = Modifier
                            .padding(top = GaldemexThemeTokens.spaces.small),
                    )
                    // The box adds a medium gap between the heading and the review item.
                    Box(
                        modifier = Modifier
                            .padding(top = GaldemexThemeTokens.spaces.medium),
                    ) {
                        // Emotion lists from the UI model are mapped back with toEmotion before
                        // they reach the listener. Review ids, indexes and the expanded flag are
                        // passed through unchanged.
                        OriginalReviewItemNoBorder(
                            review = review.toReviewUiModel(),
                            isExpanded = review.isExpanded,
                            isUserClickable = isProfileFromReviewOn,
                            onEditClick = { reviewId, rating, reviewText, firstName, lastName, emotionList ->
                                listener.onEditReview(
                                    reviewId,
                                    rating,
                                    reviewText,
                                    firstName,
                                    lastName,
                                    emotionList.map { it.toEmotion() },
                                )
                            }, onLikeClick = { reviewId, reactionList ->
                                listener.onReactionClicked(
                                    reviewId,
                                    reactionList.map { it.toEmotion() },
                                )
                            },
                            onCommentsClick = { reviewId, index ->
                                listener.onCommentsClicked(
                                    reviewId,
                                    index,
                                )
                            },
                            // Profile navigation is only offered when the flag enables it
                            onUserClick = if (flag.isPublicUserProfile()) {
                                { profileId, isMe, index ->
                                    listener.onUserClicked(profileId, isMe, index)
                                }
                            } else {
                                // Giving null here instead of a lambda leaves the item with no
                                // user-click handler while isUserClickable may still be true.
                                null
                            },
                            onExpandChange = { reviewId, isExpanded ->
                                listener.onReviewExpanded(reviewId, isExpanded)
                            },
                        )
                    }
                }
            }
        }
    }
}
