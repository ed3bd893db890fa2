/*
 * Builds the content of an options bottom sheet for a review, a comment or the user's own review,
 * chosen from the view model's state. OptionsPage collects the state, opens BottomSheetScaffold
 * and hands its LazyListScope content to one of three builders according to the ScreenData
 * subtype. Each builder adds rows through drawOptionItem. Every row either forwards ids and text
 * to a navigation callback owned by the caller or, for likes, calls back into the view model.
 * Nothing is drawn until the state holds a value, and a branch adds no rows when any id it needs
 * is null.
 */
package bookreviews

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import bottomsheet.BottomSheetScaffold
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.bookreviews.options.OptionsViewModel
import icons.AllIcons
import icons2.Regular
import app.icons2.commentIcon
import app.icons2.Flag
import app.icons2.Pen
import app.icons2.ThumbsUp
import app.icons2.Trash
import app.icons2.UserCustom

/**
 * Draws one full-width option row in which the icon and the single-line text share the tint, and
 * text longer than one line ends in an ellipsis. A null onClick makes the row a disabled clickable
 * with no indication, so it shows but ignores taps. The tint defaults to the neutral primary
 * content colour.
 */
@Composable
private fun drawOptionItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color = GaldemexThemeTokens.colors.content.neutral.primary,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    // The interaction source is remembered so it survives recomposition, and it is created even
    // when the row is disabled. Padding comes after clickable, so the padded area is part of the
    // touch target.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(
                    enabled = onClick != null,
                    indication = if (onClick != null) LocalIndication.current else null,
                    interactionSource = remember { MutableInteractionSource() },
                ) { onClick?.invoke() }
                .padding(GaldemexThemeTokens.spaces.medium),
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VectorIcon(
            image = icon,
            tint = tint,
        )
        Text(
            text = text,
            color = tint,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = GaldemexThemeTokens.typography.body,
        )
    }
}

/**
 * Turns OptionsViewModel state into the sheet. The caller owns all navigation: every callback
 * except the like actions is passed through unchanged. onGoToProfileClicked may be null, which
 * hides the profile row in both the review and the comment menus. The model defaults to the one
 * supplied by hiltViewModel.
 */
@Composable
fun OptionsPage(
    modifier: Modifier = Modifier,
    model: OptionsViewModel = hiltViewModel(),
    onBackClicked: () -> Unit,
    onGoToProfileClicked: ((profileId: String) -> Unit)? = null,
    onReviewReportClicked: (isReported: Boolean, reviewId: String) -> Unit,
    onCommentReportClicked: (commentId: String, commentText: String) -> Unit,
    onDeleteCommentClicked: (commentId: String, commentText: String) -> Unit,
    onEditCommentClicked: (commentId: String, commentText: String) -> Unit,
    goToCommentsClicked: (reviewId: String, consumableId: String) -> Unit,
    onEditReviewClicked: (
        reviewId: String,
        consumableId: String,
        rating: Int,
        firstName: String,
        lastName: String,
        reviewText: String,
        emotions: List<Emotion>,
        sourceType: ReviewSourceType,
    ) -> Unit,
) {
    // Subscribes to the model's state flow, so each new value recomposes the sheet and rebuilds
    // the rows from fresh data.
    val screen by model.state.collectAsState()
    // While the state is null the function returns before BottomSheetScaffold is called, so no
    // sheet, title or close action appears at all.
    val data = screen ?: return
    BottomSheetScaffold(
        onCloseClicked = onBackClicked,
        modifier = modifier,
        title = stringResource(R.string.options),
    ) {
        when (data) {
            is ScreenData.ReviewData -> {
                // All three ids must be present, or the review branch adds no rows and the sheet
                // shows only its title. isLiked comes from the reaction list's
                // isEmotionReactedByUser. The like lambda passes the review id and the list
                // converted with toList to likeReview.
                if (data.reviewId != null && data.profileId != null && data.consumableId != null) {
                    ReviewOptionsSwitch(
                        isCurrentUser = data.isCurrentUser,
                        isLiked = data.reactionList.isEmotionReactedByUser(),
                        isReported = data.isReported,
                        profileId = data.profileId,
                        reviewId = data.reviewId,
                        consumableId = data.consumableId,
                        sourceType = data.sourceType,
                        onReviewReportClicked = onReviewReportClicked,
                        onGoToProfileClicked = onGoToProfileClicked,
                        onLikeClicked = { model.likeReview(data.reviewId, data.reactionList.toList()) },
                        goToCommentsClicked = goToCommentsClicked,
                    )
                }
            }
            is ScreenData.CommentData -> {
                // Comment rows need the id, text and profile id. A null userReacted is treated as
                // not reacted, so the like row then offers to like rather than unlike.
                if (data.commentId != null && data.commentText != null && data.profileId != null) {
                    CommentOptionsSwitch(
                        commentId = data.commentId,
                        commentText = data.commentText,
                        isCurrentUser = data.isCurrentUser,
                        profileId = data.profileId,
                        userReacted = data.userReacted ?: false,
                        onCommentReportClicked = onCommentReportClicked,
                        onGoToProfileClicked = onGoToProfileClicked,
                        onLikeClicked = { model.likeComment(data.commentId, data.reactionList.toList()) },
                        onDeleteCommentClicked = onDeleteCommentClicked,
                        onEditCommentClicked = onEditCommentClicked,
                    )
                }
            }
            is ScreenData.UserReviewData -> {
                // The user's own review needs its id, consumable id, both names and text. Rating,
                // emotions and sourceType are passed as they are to the edit callback.
                if (data.reviewId != null && data.consumableId != null && data.firstName != null && data.lastName != null && data.reviewText != null) {
                    UserReviewOptionsList(
                        reviewId = data.reviewId,
                        consumableId = data.consumableId,
                        rating = data.rating,
                        firstName = data.firstName,
                        lastName = data.lastName,
                        reviewText = data.reviewText,
                        emotions = data.emotions,
                        sourceType = data.sourceType,
                        onEditReviewClicked = onEditReviewClicked,
                    )
                }
            }
        }
    }
}

/**
 * Picks the row set by ownership: the current user gets only edit and delete, and everyone else
 * gets the public rows. Edit and delete are wrapped here with the id and text, so
 * PrivateCommentOptions needs neither.
 */
private fun LazyListScope.CommentOptionsSwitch(
    commentId: String,
    commentText: String,
    isCurrentUser: Boolean,
    profileId: String,
    userReacted: Boolean,
    onCommentReportClicked: (commentId: String, commentText: String) -> Unit,
    onGoToProfileClicked: ((profileId: String) -> Unit)?,
    onLikeClicked: () -> Unit,
    onDeleteCommentClicked: (commentId: String, commentText: String) -> Unit,
    onEditCommentClicked: (commentId: String, commentText: String) -> Unit,
) {
    if (isCurrentUser) {
        PrivateCommentOptions(
            { onEditCommentClicked(commentId, commentText) },
            { onDeleteCommentClicked(commentId, commentText) },
        )
    } else {
        // In this branch isCurrentUser is always false, so the profile row in PublicCommentOptions
        // depends only on onGoToProfileClicked being non-null.
        PublicCommentOptions(
            commentId,
            commentText,
            isCurrentUser,
            profileId,
            userReacted,
            onCommentReportClicked,
            onGoToProfileClicked,
            onLikeClicked,
        )
    }
}

/**
 * Adds up to three rows in a fixed order: report, go to profile, like. For example, with
 * userReacted true and a profile callback the sheet shows report, profile and an accent-tinted
 * unlike row. With a null callback it shows two rows.
 */
private fun LazyListScope.PublicCommentOptions(
    commentId: String,
    commentText: String,
    isCurrentUser: Boolean,
    profileId: String,
    userReacted: Boolean,
    onCommentReportClicked: (commentId: String, commentText: String) -> Unit,
    onGoToProfileClicked: ((profileId: String) -> Unit)?,
    onLikeClicked: () -> Unit,
) {
    // Reporting a comment is always enabled, unlike reporting a review, and the comment text is
    // forwarded along with its id.
    item {
        drawOptionItem(
            icon = AllIcons.Regular.Flag,
            text = stringResource(R.string.report_this_comment),
            onClick = {
                onCommentReportClicked(commentId, commentText)
            },
        )
    }
    if (!isCurrentUser && onGoToProfileClicked != null) {
        item {
            drawOptionItem(
                icon = AllIcons.Regular.UserCustom,
                text = stringResource(R.string.go_to_profile),
                onClick = {
                    onGoToProfileClicked(profileId)
                },
            )
        }
    }
    // The tint and label of the like row flip on userReacted, while the same onLikeClicked is
    // wired for both the like and the unlike label.
    item {
        drawOptionItem(
            icon = AllIcons.Regular.ThumbsUp,
            tint = if (userReacted) GaldemexThemeTokens.colors.accent else GaldemexThemeTokens.colors.content.neutral.primary,
            text = if (userReacted) stringResource(R.string.unlike_this_comment) else stringResource(R.string.like_this_comment),
            onClick = onLikeClicked,
        )
    }
}


/**
 * Owner actions for a comment: edit, then delete, each row calling its prebuilt lambda with no
 * arguments.
 */
private fun LazyListScope.PrivateCommentOptions(
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
) {
    item {
        drawOptionItem(
            icon = AllIcons.Regular.Pen,
            text = stringResource(R.string.edit_this_comment),
            onClick = onEditClicked,
        )
    }
    item {
        drawOptionItem(
            icon = AllIcons.Regular.Trash,
            text = stringResource(R.string.delete_this_comment),
            onClick = onDeleteClicked,
        )
    }
}

/**
 * Delegates to PublicReviewOptions for every review, whatever isCurrentUser is. Ownership only
 * decides whether the profile row appears there.
 */
private fun LazyListScope.ReviewOptionsSwitch(
    isCurrentUser: Boolean,
    isLiked: Boolean,
    isReported: Boolean,
    profileId: String,
    reviewId: String,
    consumableId: String,
    sourceType: ReviewSourceType,
    onReviewReportClicked: (isReported: Boolean, reviewId: String) -> Unit,
    onGoToProfileClicked: ((profileId: String) -> Unit)?,
    onLikeClicked: () -> Unit,
    goToCommentsClicked: (reviewId: String, consumableId: String) -> Unit,
) {
    PublicReviewOptions(
        isCurrentUser,
        isLiked,
        isReported,
        profileId,
        reviewId,
        consumableId,
        sourceType,
        onReviewReportClicked,
        onGoToProfileClicked,
        onLikeClicked,
        goToCommentsClicked,
    )
}

/**
 * Adds two to four rows in this order: report, profile, like, comments. For example, another
 * user's review opened from REVIEW_LIST with a profile callback gives four rows. The current
 * user's review from any other source gives only report and like.
 */
private fun LazyListScope.PublicReviewOptions(
    isCurrentUser: Boolean,
    isLiked: Boolean,
    isReported: Boolean,
    profileId: String,
    reviewId: String,
    consumableId: String,
    sourceType: ReviewSourceType,
    onReviewReportClicked: (isReported: Boolean, reviewId: String) -> Unit,
    onGoToProfileClicked: ((profileId: String) -> Unit)?,
    onLikeClicked: () -> Unit,
    goToCommentsClicked: (reviewId: String, consumableId: String) -> Unit,
) {
    // A reported review gets the error tint and a disabled row. The callback runs only when
    // isReported is false, so onReviewReportClicked always receives false as its first argument.
    item {
        drawOptionItem(
            icon = AllIcons.Regular.Flag,
            tint = if (isReported) GaldemexThemeTokens.colors.error else GaldemexThemeTokens.colors.content.neutral.primary,
            text = stringResource(R.string.report_this_review),
            // An already reported review can't be reported again
            onClick = if (!isReported) { { onReviewReportClicked(isReported, reviewId) } } else null,
        )
    }
    // The profile row needs both a non-current user and a non-null callback. Its lambda captures
    // profileId from the review data.
    if (!isCurrentUser && onGoToProfileClicked != null) {
        item {
            drawOptionItem(
                icon = AllIcons.Regular.UserCustom,
                text = stringResource(R.string.go_to_profile),
                onClick = {
                    onGoToProfileClicked(profileId)
                },
            )
        }
    }
    // Like state comes from isLiked, which is computed from the reaction list. The accent tint and
    // the unlike label mark an existing like.
    item {
        drawOptionItem(
            icon = AllIcons.Regular.ThumbsUp,
            tint = if (isLiked) GaldemexThemeTokens.colors.accent else GaldemexThemeTokens.colors.content.neutral.primary,
            text = if (isLiked) stringResource(R.string.unlike_this_review) else stringResource(R.string.like_this_review),
            onClick = onLikeClicked,
        )
    }
    // The comments shortcut is offered only when the sheet was opened from REVIEW_LIST. Any other
    // source type gets no such row, and the consumable id then goes unused.
    if (sourceType == ReviewSourceType.REVIEW_LIST) {
        item {
            drawOptionItem(
                icon = AllIcons.Regular.commentIcon,
                text = stringResource(R.string.go_to_comments),
                onClick = { goToCommentsClicked(reviewId, consumableId) },
            )
        }
    }
}

/**
 * A single edit row for the user's own review. It forwards every field unchanged, in the
 * callback's parameter order, when tapped.
 */
private fun LazyListScope.UserReviewOptionsList(
    reviewId: String,
    consumableId: String,
    rating: Int,
    firstName: String,
    lastName: String,
    reviewText: String,
    emotions: List<Emotion>,
    sourceType: ReviewSourceType,
    onEditReviewClicked: (
        reviewId: String,
        consumableId: String,
        rating: Int,
        firstName: String,
        lastName: String,
        reviewText: String,
        emotions: List<Emotion>,
        sourceType: ReviewSourceType,
    ) -> Unit,
) {
    item {
        drawOptionItem(
            icon = AllIcons.Regular.Pen,
            text = stringResource(R.string.edit_this_review),
            onClick = {
                onEditReviewClicked(reviewId, consumableId, rating, firstName, lastName, reviewText, emotions, sourceType)
            },
        )
    }
}
