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
import com.galdemex.base.uicomponents.review.originalReviewItemNoBorder
import com.galdemex.bookreviews.reviews.modules.reviewlist.adapter.ReviewListAdapter
import featureflags.Flags
import mapping.toEmotion
import mapping.toReviewUiModel

/**
 * Renders one review into the given ComposeView. isProfileFromReviewOn is passed straight through
 * to the review item.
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
            // A null review composes nothing, so the view is left empty and does not keep the
            // previous review.
            if (review != null) {
                Column {
                    // The "all reviews" heading is shown only in list or preview mode.
                    if (isReviewList || isPreview) {
                        Text(
                            text = stringResource(id = R.string.all_reviews),
                            modifier = Modifier.padding(
                                start = GaldemexThemeTokens.spaces.contentPadding(),
                                top = GaldemexThemeTokens.spaces.headerPadding(),
                                end = GaldemexThemeTokens.spaces.contentPadding(),
                                bottom = 0.dp
                            ),
                            color = GaldemexThemeTokens.colors.base().text().primary(),
                            style = GaldemexThemeTokens.typography.titleStyle()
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
                        // Each listener call below converts UI reactions back to Emotion before
                        // handing them on.
                        val reviewUiModel = review.toReviewUiModel()
                        originalReviewItemNoBorder(
                            item = reviewUiModel,
                            isLoggedIn = true,
                            isExpanded = review.isExpanded,
                            profileFromReviewOn = isProfileFromReviewOn,
                            onReactReviewClick = { reviewId, reactionList ->
                                listener.onReactionClicked(
                                    reviewId,
                                    reactionList.map { it.toEmotion() }.toMutableList())
                            },
                            onCommentReviewClick = { reviewId, position -> listener.onCommentsClicked(reviewId, position) },
                            onViewReplyClick = { reviewId, profileId, userContentId, authorId, userReviewReplyStatus, reactionList ->
                                listener.onReviewUpdated(
                                    reviewId = reviewId,
                                    profileId = profileId,
                                    userContentId = userContentId,
                                    authorId = authorId,
                                    userReviewReplyStatus = userReviewReplyStatus,
                                    reactionList = reactionList.map {
                                        // Here the listener gets a read-only list, while the
                                        // reaction-click path builds a mutable one.
                                        it.toEmotion()
                                    }
                                )
                            },
                            onProfileClicked = if (flag.isPublicUserProfile) {
                                { profileId, profileFromReviewOn, position ->
                                    listener.onUserClicked(profileId, profileFromReviewOn, position)
                                }
                            } else {
                                // With the public profile flag off, null is passed instead of a
                                // handler.
                                null
                            },
                            onLongPressCommentClick = { reviewId, expanded ->
                                listener.onReviewExpanded(reviewId, expanded)
                            }
                        )
                    }
                }
            }
        }
    }
}
