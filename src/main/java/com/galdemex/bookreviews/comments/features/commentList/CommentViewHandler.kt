/*
 * Draws one comment into a ComposeView with the themed design-system CommentItem and turns its UI
 * callbacks back into CommentActionListener calls. bind maps the entity to a review UI model for
 * display. Every reaction list handed to the listener is converted back to Like entities first.
 */
package com.galdemex.bookreviews.comments.features.commentList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.uicomponents.review.CommentItem
import comments.CommentEntity
import ui.review.mapper.toLikeEntity
import ui.review.mapper.toReviewUiModel

/**
 * One instance is created per ComposeViewHolder and is reused for every comment bound to that row.
 */
class CommentViewHandler(
    private val view: ComposeView,
    val shouldShowPublicProfile: Boolean
) {

    fun bind(comment: CommentEntity?, listener: CommentActionListener) {
        view.setThemedContent {
            // A null comment composes nothing inside the theme.
            comment?.let {
                Column {
                    // The medium spacing token pads the start, top and end only; no bottom padding
                    // is applied.
                    val spacing = GaldemexThemeTokens.spaces.medium
                    CommentItem(
                        modifier = Modifier.padding(start = spacing, top = spacing, end = spacing),
                        comment = it.toReviewUiModel(),
                        isProfileClickable = shouldShowPublicProfile,
                        onOtherUserOptionsClick = { updatePayload ->
                            with(updatePayload) {
                                // This is the other-user options path, which reaches
                                // onReviewUpdated, while onOptionsClick below reaches
                                // onCommentUpdated with the same six fields. The profile handler
                                // passes clickedItemType in the slot where the view-based holder
                                // passes a ProfileEditType value. The reaction callback copies the
                                // mapped likes into a list before reporting them.
                                listener.onReviewUpdated(
                                    commentId,
                                    commentText,
                                    isUserProfile,
                                    profileId,
                                    isLiked,
                                    reactionList.map { like -> like.toLikeEntity() }
                                )
                            }
                        },
                        onProfileClick = if (shouldShowPublicProfile) {
                            { profileClickState ->
                                listener.onLikeToggled(
                                    profileClickState.profileId,
                                    profileClickState.isUserProfile,
                                    profileClickState.clickedItemType
                                )
                            }
                        } else {
                            // With no handler, avatar and name taps do nothing. This matches
                            // isProfileClickable, which uses the same flag.
                            null
                        },
                        onOptionsClick = { comment ->
                            listener.onCommentUpdated(
                                comment.commentId,
                                comment.commentText,
                                comment.isCurrentUser,
                                comment.profileId,
                                comment.userReacted,
                                comment.reactionList.map { reaction -> reaction.toLikeEntity() }
                            )
                        },
                        onReactionsChanged = { commentId, likes ->
                            listener.onReactionsChanged(commentId, likes.map { like -> like.toLikeEntity() }.toList())
                        }
                    )
                }
            }
        }
    }
}
