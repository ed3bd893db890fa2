/*
 * Renders one review into a hosting ComposeView and forwards its user actions to a
 * ReviewListAdapter.ReviewListener. The constructor fixes the view and two feature switches. Each
 * bind call sets the view's themed content again: an optional "all reviews" title, then the review
 * item built from the Review mapped to a UI model. Callbacks from the item become listener calls,
 * with reaction lists converted to Emotion values on the way.
 */
package app.reviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.review.OriginalReviewItemNoBorder
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewListAdapter
import featureflags.Flags
import review.mapping.toEmotion
import review.mapping.toReviewUiModel

/**
 * flag decides on every bind whether user clicks are forwarded at all, while isProfileFromReviewOn
 * is passed as it stands to mark the author as clickable.
 */
class ComposeDataViewHandler(
    private val view: ComposeView,
    val flag: Flags,
    val isProfileFromReviewOn: Boolean
) {

    fun bind(
        isReviewList: Boolean,
        isPreview: Boolean,
        review: Review?,
        listener: ReviewListAdapter.ReviewListener
    ) {
        view.setThemedContent {
            // When review is null the content lambda emits nothing, so neither the title nor the
            // item is shown.
            if (review != null) {
                Column {
                    // The section title appears in list mode and in preview mode; with both false
                    // only the review item is drawn.
                    if (isReviewList || isPreview) {
                        Text(
                            text = stringResource(id = R.string.all_reviews),
                            modifier = Modifier.padding(
                                start = GaldemexThemeTokens.spaces.contentPadding(),
                                top = GaldemexThemeTokens.spaces.large,
                                end = GaldemexThemeTokens.spaces.contentPadding(),
                                bottom = 0.dp
                            ),
                            color = GaldemexThemeTokens.colors.content.text.primary,
                            style = GaldemexThemeTokens.typography.titleStyle
                        )
                    }
                    Box(
                        modifier = Modifier.padding(
                            start = GaldemexThemeTokens.spaces.contentPadding(),
                            top = GaldemexThemeTokens.spaces.contentPadding(),
                            end = GaldemexThemeTokens.spaces.contentPadding(),
                            bottom = 0.dp
                        ),
                    ) {
                        // The mapping is not remembered, so it runs again on each recomposition of
                        // this Box.
                        val reviewUiModel = review.toReviewUiModel()
                        // isUserReacted is always passed as true, while the expanded state comes
                        // from the Review itself.
                        OriginalReviewItemNoBorder(
                            review = reviewUiModel,
                            isUserReacted = true,
                            isExpanded = review.isExpanded,
                            isUserClickable = isProfileFromReviewOn,
                            onLikeClick = { reviewId, reactionList ->
                                listener.onReactionClicked(
                                    reviewId,
                                    reactionList.map { it.toEmotion() }.toMutableList())
                            },
                            onCommentsClick = { reviewId, position -> listener.onCommentsClicked(reviewId, position) },
                            onReactionsClick = { reviewId, reviewText, updated, isReview, emotions, reactionList ->
                                listener.onReviewUpdated(
                                    reviewId = reviewId,
                                    reviewText = reviewText,
                                    updated = updated,
                                    review = isReview,
                                    emotions = emotions,
                                    emotionsList = reactionList.map {
                                        // Each reaction item is mapped back to an Emotion:
                                        // onReactionClicked receives a mutable list,
                                        // onReviewUpdated a read-only one, and the item's isReview
                                        // flag arrives as the listener's review argument.
                                        it.toEmotion()
                                    }
                                )
                            },
                            onUserClick = if (flag.isPublicUserProfile()) {
                                { profileId, profileFromReviewOn, position ->
                                    listener.onUserClicked(profileId, profileFromReviewOn, position)
                                }
                            } else {
                                // With the public-profile flag off, the item gets no user-click
                                // handler even if isProfileFromReviewOn marks the author as
                                // clickable.
                                null
                            },
                            onExpandChange = { reviewId, expanded ->
                                listener.onReviewExpanded(reviewId, expanded)
                            }
                        )
                    }
                }
            }
        }
    }
}
