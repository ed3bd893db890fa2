/*
 * Renders one comment entry in a review list: an avatar header with a relative timestamp and a
 * name, optional body text, a row with a like toggle and an options button, and a hairline
 * divider. CommentItem is the public entry point. It spreads CommentViewState fields into
 * CommentContent, which holds the header and text, and into CommentReactionsRow. No state is held
 * or changed here: likes, profile taps and option taps are only passed up through optional
 * callbacks. The liked flag and like count shown always come from the comment the caller passes
 * in.
 */
package com.galdemex.base.uicomponents.review

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.DSToggleButtonWithTextContent
import com.galdemex.base.designsystem.components.images.Avatar
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import com.galdemex.base.util.formatRelativeTime
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableList
import app.icons2.ellipsisHorizontalIcon
import app.icons2.ThumbsUp

/**
 * Stacks the header above the body text. userName goes into the header's lastName slot, and the
 * header shows firstName ?: lastName, so with firstName left at null the name shown is userName.
 */
@Composable
private fun CommentContent(
    text: String,
    createdAt: String,
    userName: String? = null,
    commentId: String? = null,
    profilePicture: String? = null,
    profileId: String,
    color: Color,
    isCurrentUser: Boolean,
    clickable: Boolean,
    onProfileClick: ((OnProfileContent) -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommentHeader(
            lastName = userName,
            createdAt = createdAt,
            profileId = profileId,
            isCurrentUser = isCurrentUser,
            profilePicture = profilePicture,
            clickable = clickable,
            onProfileClick = onProfileClick,
        )

        // isNotBlank also drops whitespace-only text such as "  ", which leaves the header alone
        // with no spacer below it.
        if (text.isNotBlank()) {
            Spacer(Modifier.height(GaldemexThemeTokens.spaces.medium))
            Text(
                text = text,
                style = GaldemexThemeTokens.typography.body,
            )
        }
    }
}

/**
 * The avatar sits on the left and a column on the right holds the caption date above a one-line
 * name. The avatar and the name become clickable only when profileId and onProfileClick are both
 * non-null and clickable is true. Otherwise they get a plain Modifier and taps do nothing.
 */
@Composable
private fun CommentHeader(
    firstName: String? = null,
    lastName: String? = null,
    createdAt: String,
    profileId: String? = null,
    isCurrentUser: Boolean = false,
    profilePicture: String? = null,
    clickable: Boolean,
    onProfileClick: ((OnProfileContent) -> Unit)? = null,
) {
    // Falls back to the empty string when both names are null, so the name Text still renders as
    // an empty line.
    val userName = firstName ?: lastName ?: ""
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // remember is keyed on the callback, profileId and isCurrentUser, so the click lambda is
        // rebuilt only when one of them changes. PICTURE tells the receiver the tap came from the
        // avatar rather than the name.
        val pictureModifier = if (profileId != null && onProfileClick != null && clickable) {
            Modifier.clickable(
                onClick = remember(onProfileClick, profileId, isCurrentUser) {
                    { onProfileClick(OnProfileContent(profileId, isCurrentUser, UserClickSource.PICTURE.value)) }
                }
            )
        } else Modifier

        Avatar(
            null,
            null,
            GaldemexThemeTokens.spaces.avatar.small,
            pictureModifier,
            imageUri = Uri.parse(profilePicture),
        )

        Column(
            modifier = Modifier
                .padding(start = GaldemexThemeTokens.spaces.medium)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty createdAt skips formatRelativeTime and shows an empty caption, so the
            // spacing below stays the same.
            val formattedDate = if (createdAt.isNotEmpty()) {
                createdAt.formatRelativeTime(LocalContext.current)
            } else ""
            Text(
                text = formattedDate,
                color = GaldemexThemeTokens.colors.content.text.secondary,
                style = GaldemexThemeTokens.typography.caption,
            )
            Spacer(Modifier.height(GaldemexThemeTokens.spaces.small))

            // Uses the same three conditions as the avatar but reports UserClickSource.NAME.
            val nameModifier = if (profileId != null && onProfileClick != null && clickable) {
                Modifier.clickable(
                    onClick = remember(onProfileClick, profileId, isCurrentUser) {
                        { onProfileClick(OnProfileContent(profileId, isCurrentUser, UserClickSource.NAME.value)) }
                    }
                )
            } else Modifier

            // Long names are cut to a single line ending in an ellipsis.
            Text(
                text = userName,
                modifier = nameModifier,
                color = GaldemexThemeTokens.colors.content.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = GaldemexThemeTokens.typography.title,
            )
            Spacer(Modifier.height(GaldemexThemeTokens.spaces.small))
        }
    }
}

@Suppress("LongParameterList")
@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    comment: CommentViewState,
    isProfileClickable: Boolean,
    onOtherUserOptionsClick: ((OnOptionsMenu) -> Unit)? = null,
    onProfileClick: ((OnProfileContent) -> Unit)? = null,
    onOptionsClick: ((OnEditOptionsMenu) -> Unit)? = null,
    onReactionsChanged: ((String, ImmutableList<LikeViewState>) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional and must follow CommentContent's order. Several are
        // Strings, so swapping two of them would still compile but show the wrong values.
        CommentContent(
            comment.commentText,
            comment.createdAt,
            comment.userName,
            comment.commentId,
            comment.profilePicture,
            comment.profileId,
            GaldemexThemeTokens.colors.accent,
            comment.isCurrentUser,
            isProfileClickable,
            onProfileClick,
        )

        // The liked state and the own-comment flag come from the comment itself, not from the
        // caller's flags.
        CommentReactionsRow(
            comment = comment,
            isLiked = comment.userReacted,
            isUserProfile = comment.isCurrentUser,
            onOptionsClick = onOptionsClick,
            onReactionsChanged = onReactionsChanged,
            onOtherUserOptionsClick = onOtherUserOptionsClick
        )

        Divider(
            color = GaldemexThemeTokens.colors.ui.border.primary,
            thickness = Dp.Hairline
        )
    }
}

/**
 * Puts the like toggle at the start and the options button at the end, pushed apart by
 * SpaceBetween.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Suppress("LongParameterList")
@Composable
private fun CommentReactionsRow(
    comment: CommentViewState,
    isLiked: Boolean,
    isUserProfile: Boolean,
    onOptionsClick: ((OnEditOptionsMenu) -> Unit)? = null,
    onReactionsChanged: ((String, ImmutableList<LikeViewState>) -> Unit)? = null,
    onOtherUserOptionsClick: ((OnOptionsMenu) -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        Row {
            // pluralStringResource picks the plural form for numberOfLikes, and String.format then
            // puts the count into it. For example, 1 selects the singular entry and fills in "1".
            val likesText = String.format(pluralStringResource(R.plurals.review_likes, comment.numberOfLikes), comment.numberOfLikes)
            // The spoken label joins the like count with the action on offer: unlike when the
            // comment is already liked, like otherwise.
            val toggleSemantic = if (isLiked) {
                "$likesText,  double tap to ${stringResource(R.string.unlike_this_comment)}"
            } else {
                "$likesText,  double tap to ${stringResource(R.string.like_this_comment)}"
            }
            // mergeDescendants makes the button and its children one accessibility node.
            // clearAndSetSemantics then replaces their own labels with toggleSemantic, and it is
            // remembered per label string.
            val likeModifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics(
                    remember<SemanticsPropertyReceiver.() -> Unit>(toggleSemantic) {
                        { contentDescription = toggleSemantic }
                    }
                )
            // The visible text is the bare number, while screen readers hear the plural phrase
            // built above.
            val likesCount = comment.numberOfLikes.toString()
            val likeIcon = StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.ThumbsUp, selectedImage = AllIcons.Regular.ThumbsUp)
            // Keyed on the callback and the comment, so a click sends the commentId and
            // reactionList of the comment currently shown. With a null callback a click does
            // nothing. The toggle does not flip on its own: isLiked changes only when the caller
            // supplies an updated comment.
            val onLikeClick = remember<() -> Unit>(onReactionsChanged, comment) {
                { onReactionsChanged?.invoke(comment.commentId, comment.reactionList) }
            }
            DSToggleButtonWithTextContent(
                ButtonTextColor.TextSecondary,
                isLiked,
                onLikeClick,
                likeModifier,
                likesCount,
                likeIcon,
                enabled = true,
                isLoading = false,
            )
        }

        // Keeps the options button at its own size, aligned to the bottom end of the space it is
        // given.
        val optionsModifier = Modifier.wrapContentSize(Alignment.BottomEnd)
        val optionsIcon = StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.ellipsisHorizontalIcon, selectedImage = AllIcons.Regular.ellipsisHorizontalIcon)
        // Picks the menu by ownership. The current user's comment sends OnEditOptionsMenu,
        // carrying comment.userReacted. Other comments send OnOptionsMenu. If the matching
        // callback is null the tap does nothing, and the other callback is not used in its place.
        val onOptionsButtonClick = remember<() -> Unit>(isUserProfile, onOptionsClick, comment, onOtherUserOptionsClick) {
            {
                if (isUserProfile) {
                    onOptionsClick?.invoke(
                        OnEditOptionsMenu(
                            comment.commentId,
                            comment.commentText,
                            comment.isCurrentUser,
                            comment.profileId,
                            comment.userReacted,
                            comment.reactionList,
                        )
                    )
                } else {
                    // For other users' comments the liked flag comes from the first reaction
                    val firstReactionLiked = if (comment.reactionList.isNotEmpty()) comment.reactionList[0].userReacted else false
                    // An empty reactionList passes false. Index 0 is read only after the emptiness
                    // check, so an empty list cannot throw here.
                    onOtherUserOptionsClick?.invoke(
                        OnOptionsMenu(
                            comment.commentId,
                            comment.commentText,
                            comment.isCurrentUser,
                            comment.profileId,
                            firstReactionLiked,
                            comment.reactionList,
                        )
                    )
                }
            }
        }
        // The selected state is fixed at false and the text is null, so only the ellipsis icon
        // shows and it never appears toggled.
        DSToggleButtonWithTextContent(
            ButtonTextColor.TextSecondary,
            false,
            onOptionsButtonClick,
            optionsModifier,
            null,
            optionsIcon,
            enabled = true,
            isLoading = false,
        )
    }
}
