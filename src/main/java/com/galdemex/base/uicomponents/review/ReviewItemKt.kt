/*
 * Renders book reviews in Jetpack Compose: a bordered or borderless review card, a pager of up to
 * three reviews under a "ratings and reviews" header, and a profile list item that shows a book
 * cover instead of an avatar. Every public entry point forwards fields of its view state to a
 * private content composable, which stacks ReviewHeader, EmotionsRow and either plain or
 * ExpandingText; ReactionsRow then turns button taps into the caller's callbacks. No state is
 * shared between calls; only the pager keeps remembered state. The check that isClientReported is
 * true and status equals "1" is made in two places: it shows an extra card in the content and it
 * disables the like and comment buttons.
 */
package com.galdemex.base.uicomponents.review

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import card.CardStyle
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.DSToggleButtonWithTextContent
import com.galdemex.base.designsystem.components.images.Avatar
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.models.bookdetails.FormatsDto
import com.galdemex.base.models.toConsumableFormat
import com.galdemex.base.models.utils.toDraroZo
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.ui.R
import com.galdemex.base.util.formatRelativeTime
import app.ui.components.descriptionFromInternetConnection
import app.ui.components.imageFromInternetConnection
import app.ui.components.titleFromInternetConnection
import promptmessage.PromptMessage
import app.icons2.EllipsisVertical
import app.icons2.commentIcon
import app.icons2.ThumbsUp
import app.icons4.Pictograms
import app.icons6.Reviews
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentSet
import sizing.adaptiveSize
import sizing.adaptiveSpacing

/* ---- Internal content ---- */

@Composable
private fun OriginalReviewContent(
    reviewText: String,
    createdAt: String,
    userName: String? = null,
    reviewId: String? = null,
    pictureUrl: String? = null,
    userId: String?,
    backgroundColor: Color,
    status: String?,
    rating: Int = 0,
    emotionList: ImmutableList<EmotionChipViewState>,
    isClientReported: Boolean,
    isExpanded: Boolean = false,
    userReacted: Boolean = false,
    showFullReview: Boolean = false,
    isNoBorder: Boolean = false,
    isUserClickable: Boolean,
    onUserClick: ((String, Boolean, Int) -> Unit)? = null,
    onExpandChange: ((String, Boolean) -> Unit)? = null,
) {
    // Sections are stacked top to bottom, and each optional section brings its own leading spacer,
    // so a missing section leaves no gap.
    Column {
        ReviewHeader(
            userName = userName,
            createdAt = createdAt,
            rating = rating,
            userId = userId,
            isClientReported = isClientReported,
            pictureUrl = pictureUrl,
            isUserClickable = isUserClickable,
            onUserClick = onUserClick,
        )
        // An empty emotion list skips both the spacer and the row; isNoBorder is passed as
        // noPadding so the chips line up with the borderless layout.
        if (emotionList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.plusS))
            EmotionsRow(emotionList = emotionList, noPadding = isNoBorder)
        }
        // isNotBlank also drops whitespace-only text, so a review holding only spaces shows no
        // text block.
        if (reviewText.isNotBlank()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.plusS))
            // With showFullReview the whole text is drawn with no truncation; otherwise
            // ExpandingText gets reviewId as its toggle key, isExpanded as its current state and
            // onExpandChange to report toggles, so the caller owns the expanded state.
            if (showFullReview) {
                Text(
                    text = reviewText,
                    style = AppTheme.typography.body,
                )
            } else {
                ExpandingText(
                    text = reviewText,
                    toggleId = reviewId,
                    expandText = stringResource(R.string.see_more),
                    backgroundColor = backgroundColor,
                    isOverflowing = isExpanded,
                    onToggle = onExpandChange,
                )
            }
        }

        // This uses the same condition that ReactionsRow uses to disable its like and comment
        // buttons, so both appear together.
        if (isClientReported && status == "1") {
            Spacer(modifier = Modifier.height(AppTheme.spacing.plusS))
            CardStyle.Branded.drawCard(modifier = Modifier.fillMaxWidth()) {
                Divider()
            }
        }
    }
}

/**
 * Card form of a review: the content goes in a shadowed NoBorder card, and the optional reactions
 * row goes in the card footer.
 */
@Composable
fun OriginalReviewItem(
    modifier: Modifier = Modifier,
    review: OriginalReviewViewState,
    isExpanded: Boolean = false,
    showFullReview: Boolean = false,
    isUserReacted: Boolean = true,
    userReacted: Boolean = false,
    isUserClickable: Boolean,
    onEditClick: ((String, Int, String, String, String, List<EmotionChipViewState>) -> Unit)? = null,
    onLikeClick: ((String, List<EmotionChipViewState>) -> Unit)? = null,
    onCommentsClick: ((String, Int) -> Unit)? = null,
    onReactionsClick: ((String, String, Boolean, Boolean, Boolean, List<EmotionChipViewState>) -> Unit)? = null,
    onReviewClick: ((String) -> Unit)? = null,
    onUserClick: ((String, Boolean, Int) -> Unit)? = null,
    onExpandChange: ((String, Boolean) -> Unit)? = null,
) {
    // The click modifier is added only when onReviewClick is non-null, so cards without a handler
    // get no ripple or click semantics; the caller's modifier is kept in both branches.
    val clickable =
        if (onReviewClick != null) modifier.clickable { onReviewClick.invoke(review.reviewId) }
        else modifier
    // The shadow is chained after clickable and uses the medium radius, so the ripple area and the
    // rounded shadow cover the same card.
    CardStyle.NoBorder.drawCard(
        modifier = clickable.shadow(AppTheme.elevations.sheet, RoundedCornerShape(AppTheme.radius.medium)),
        footer = {
            if (isUserReacted) {
                // isLiked comes from review.userReacted rather than this function's userReacted
                // parameter, and showFullReview is passed as hideComments, so the full-review view
                // has no comments button.
                ReactionsRow(
                    review,
                    review.userReacted,
                    review.isCurrentUser,
                    review.didUserComment,
                    review.reviewContentStatus,
                    showFullReview,
                    onEditClick,
                    onLikeClick,
                    onCommentsClick,
                    onReactionsClick,
                )
            }
        },
    ) {
        // The secondary background is passed on so that ExpandingText can blend its "see more"
        // label into the card colour; the borderless variant passes primary instead.
        OriginalReviewContent(
            reviewText = review.reviewText,
            createdAt = review.createdAt,
            userName = review.userName,
            reviewId = review.reviewId,
            pictureUrl = review.pictureUrl,
            userId = review.profileId,
            backgroundColor = AppTheme.colors.ui.background.secondary,
            status = review.reviewContentStatus,
            rating = review.rating,
            emotionList = review.emotionList,
            isClientReported = review.isCurrentUser,
            isExpanded = isExpanded,
            userReacted = userReacted,
            showFullReview = showFullReview,
            isNoBorder = false,
            isUserClickable = isUserClickable,
            onUserClick = onUserClick,
            onExpandChange = onExpandChange,
        )
    }
}

/**
 * Same content as OriginalReviewItem, but laid out flat for lists: no card, no shadow, no
 * whole-item click, and a hairline divider under each entry.
 */
@Composable
fun OriginalReviewItemNoBorder(
    modifier: Modifier = Modifier,
    review: OriginalReviewViewState,
    isExpanded: Boolean = false,
    showFullReview: Boolean = false,
    isUserReacted: Boolean = true,
    userReacted: Boolean = false,
    isUserClickable: Boolean,
    onEditClick: ((String, Int, String, String, String, List<EmotionChipViewState>) -> Unit)? = null,
    onLikeClick: ((String, List<EmotionChipViewState>) -> Unit)? = null,
    onCommentsClick: ((String, Int) -> Unit)? = null,
    onReactionsClick: ((String, String, Boolean, Boolean, Boolean, List<EmotionChipViewState>) -> Unit)? = null,
    onUserClick: ((String, Boolean, Int) -> Unit)? = null,
    onExpandChange: ((String, Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // The primary background and isNoBorder = true are the only content arguments that differ
        // from the card variant.
        OriginalReviewContent(
            reviewText = review.reviewText,
            createdAt = review.createdAt,
            userName = review.userName,
            reviewId = review.reviewId,
            pictureUrl = review.pictureUrl,
            userId = review.profileId,
            backgroundColor = AppTheme.colors.ui.background.primary,
            status = review.reviewContentStatus,
            rating = review.rating,
            emotionList = review.emotionList,
            isClientReported = review.isCurrentUser,
            isExpanded = isExpanded,
            userReacted = userReacted,
            showFullReview = showFullReview,
            isNoBorder = true,
            isUserClickable = isUserClickable,
            onUserClick = onUserClick,
            onExpandChange = onExpandChange,
        )

        // Here the reactions row sits inline below the content instead of in a card footer.
        if (isUserReacted) {
            ReactionsRow(
                review,
                review.userReacted,
                review.isCurrentUser,
                review.didUserComment,
                review.reviewContentStatus,
                showFullReview,
                onEditClick,
                onLikeClick,
                onCommentsClick,
                onReactionsClick,
            )
        }

        // This hairline divider separates consecutive entries when these items are stacked in a
        // list.
        Divider(color = AppTheme.colors.ui.border.primary, thickness = Dp.Hairline)
    }
}

/**
 * Preview section for a book's reviews. When not loaded and connected, it shows a "see all" header
 * and a pager of at most three reviews; otherwise it shows a connection-dependent prompt with a
 * retry button.
 */
@Composable
fun HorizontalPagerReviewItem(
    modifier: Modifier = Modifier,
    reviews: List<OriginalReviewViewState>,
    isLoaded: Boolean = false,
    isConnected: Boolean = true,
    isLoading: Boolean,
    onCommentClick: (() -> Unit)? = null,
    onReviewsClick: (() -> Unit)? = null,
    onReviewClick: ((String) -> Unit)? = null,
    onUserClick: ((String, Boolean, Int) -> Unit)? = null,
    onSwitchFlightMode: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.plusM, bottom = AppTheme.spacing.plusM),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.plusM),
    ) {
        // The entire header row is clickable and calls onReviewsClick if one is given; the padding
        // is added after clickable, so the padded area responds to taps too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onReviewsClick?.invoke() }
                .padding(
                    start = AppTheme.spacing.plusS,
                    top = AppTheme.spacing.plusM,
                    end = AppTheme.spacing.plusS,
                    bottom = AppTheme.spacing.plusM,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.ratings_and_reviews),
                color = AppTheme.colors.ui.text.primary,
                style = AppTheme.typography.headline
            )
            // The "see all" link uses the same condition as the pager below, so the link and the
            // pager are shown or hidden together.
            if (!isLoaded && isConnected)
                Text(
                    text = stringResource(R.string.see_all),
                    color = AppTheme.colors.ui.text.secondary,
                    style = AppTheme.typography.label.copy(textDecoration = TextDecoration.Underline)
                )
        }

        if (!isLoaded && isConnected) {
            // This caps the pager at three pages: 5 reviews give 3 pages, 2 reviews give 2, and 0
            // goes to the NoRatings prompt.
            val size = if (reviews.size < 3) reviews.size else 3
            // The pager state is remembered before the empty check, so it exists whether or not
            // the pager is drawn.
            val pagerState = rememberPagerState()
            if (size == 0) {
                NoRatings(onCommentClick)
            } else {
                // Pages are built from reviews[page] for page in 0 until size. The fixed height is
                // the sum plusXL (adaptive) + plusL + plusS + plusM + minusS; reactions are turned
                // off, so each page shows only the review content.
                HorizontalPager(
                    count = size,
                    modifier = modifier.fillMaxWidth(),
                    state = pagerState,
                    itemSpacing = AppTheme.spacing.plusM,
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.spacing.plusS,
                        vertical = AppTheme.spacing.plusM
                    ),
                ) { page ->
                    OriginalReviewItem(
                        // Fixed height so every page of the pager has the same size
                        modifier = Modifier.height(
                            (AppTheme.spacing.plusXL.adaptiveSize() + AppTheme.spacing.plusL) +
                                (AppTheme.spacing.plusS + (AppTheme.spacing.plusM + AppTheme.spacing.minusS))
                        ),
                        review = reviews[page],
                        isUserReacted = false,
                        userReacted = false,
                        isUserClickable = isLoading,
                        onReviewClick = onReviewClick,
                        onUserClick = onUserClick,
                    )
                }
            }
        } else {
            // All three prompt parts are chosen by isConnected, so the same branch serves both the
            // offline case and the case where isLoaded is true.
            val icon = imageFromInternetConnection(isConnected)
            val title = titleFromInternetConnection(isConnected)
            val description = descriptionFromInternetConnection(isConnected)
            // The retry button calls onSwitchFlightMode if it is set; with no callback, the button
            // does nothing when tapped.
            PromptMessage(
                icon,
                description,
                Modifier.padding(
                    start = AppTheme.spacing.plusL,
                    top = AppTheme.spacing.plusS,
                    end = AppTheme.spacing.plusL,
                    bottom = AppTheme.spacing.plusS,
                ),
                AppTheme.spacing.plusL + AppTheme.spacing.plusS,
                title,
                secondaryButton = stringResource(R.string.review_comment_try_again) to {
                    onSwitchFlightMode?.invoke()
                },
            )
        }
    }
}

/* ---- Section components ---- */

@Composable
private fun ReviewHeader(
    title: String? = null,
    userName: String? = null,
    createdAt: String,
    rating: Int = 0,
    userId: String? = null,
    isClientReported: Boolean = false,
    cover: CoverEntity? = null,
    formats: ImmutableList<FormatsDto>? = null,
    pictureUrl: String? = null,
    isUserClickable: Boolean,
    onUserClick: ((String, Boolean, Int) -> Unit)? = null,
) {
    // The leading image is either a book cover or a user avatar, never both; the column beside it
    // holds the time, the name and the rating bar.
    Row(modifier = Modifier.fillMaxWidth()) {
        // The title takes precedence over userName, and an empty string is the fallback when both
        // are null; profile items pass a title, review cards pass a user name.
        val name = title ?: userName ?: ""
        // A non-null cover switches the header to book mode, and the avatar click path is then
        // skipped entirely.
        if (cover != null) {
            // Each format type goes through toDraroZo and then toConsumableFormat; null results at
            // either step are dropped, the set removes duplicates, and a null formats list gives
            // an empty set.
            val consumableFormats = formats
                ?.mapNotNull { it.type?.toDraroZo()?.toConsumableFormat() }
                ?.toPersistentSet() ?: kotlinx.collections.immutable.persistentSetOf()
            CoverWithDownloadAndStatus(cover, null, AppTheme.spacing.cover.small, consumableFormats, Modifier)
        } else {
            // The avatar is clickable only when userId and onUserClick are both non-null and
            // isUserClickable is true; a tap reports PICTURE as the click source.
            val avatarModifier =
                if (userId != null && onUserClick != null && isUserClickable) {
                    Modifier.clickable {
                        onUserClick(userId, isClientReported, UserClickSource.PICTURE.value)
                    }
                } else {
                    Modifier
                }
            // pictureUrl is parsed with Uri.parse, and a null URL stays null.
            Avatar(
                null,
                null,
                AppTheme.spacing.avatar.small,
                avatarModifier,
                imageUri = pictureUrl?.let { Uri.parse(it) },
            )
        }
        Column(
            modifier = Modifier
                .padding(start = AppTheme.spacing.plusS)
                .align(Alignment.CenterVertically),
        ) {
            // An empty createdAt produces an empty caption, so formatRelativeTime is called only
            // with a non-empty string.
            val time = if (createdAt.isNotEmpty()) createdAt.formatRelativeTime(LocalContext.current) else ""
            Text(
                text = time,
                color = AppTheme.colors.ui.text.secondary,
                style = AppTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.minusS))
            // Same three-way check as the avatar, but a tap here reports NAME, so the callback can
            // tell which part of the header was tapped.
            val nameModifier =
                if (userId != null && onUserClick != null && isUserClickable) {
                    Modifier.clickable {
                        onUserClick(userId, isClientReported, UserClickSource.NAME.value)
                    }
                } else {
                    Modifier
                }
            // Long names are cut to one line with an ellipsis, so the header height stays fixed.
            Text(
                text = name,
                modifier = nameModifier,
                color = AppTheme.colors.ui.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.headline,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.minusS))
            // The rating defaults to 0 when the caller gives none.
            ReviewRatingBar(rate = rating)
        }
    }
}

/**
 * Action bar below a review: like and comment counters on the left and an overflow button on the
 * right. The overflow button either edits or opens reactions, depending on isClientReported.
 */
@Composable
internal fun ReactionsRow(
    review: OriginalReviewViewState,
    isLiked: Boolean,
    isClientReported: Boolean,
    isDidUserComment: Boolean,
    status: String?,
    hideComments: Boolean = false,
    onEditClick: ((String, Int, String, String, String, List<EmotionChipViewState>) -> Unit)? = null,
    onLikeClick: ((String, List<EmotionChipViewState>) -> Unit)? = null,
    onCommentClick: ((String, Int) -> Unit)? = null,
    onShareClick: ((String, String, Boolean, Boolean, Boolean, List<EmotionChipViewState>) -> Unit)? = null,
) {
    // SpaceBetween pushes the left group and the overflow button to opposite edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row {
            // The plural form is picked from numberOfLikes, and format then inserts the same
            // number; for example, 1 selects the singular form and 4 the plural form with "4"
            // filled in.
            val likesText = pluralStringResource(R.plurals.review_likes, review.numberOfLikes)
                .format(review.numberOfLikes)
            // The accessibility text adds the action that a double tap would perform, based on
            // whether the review is already liked.
            val likesDescription =
                if (isLiked) {
                    likesText + ",  double tap to " + stringResource(R.string.unlike_this_review)
                } else {
                    likesText + ",  double tap to " + stringResource(R.string.like_this_review)
                }
            // Descendants are merged and then cleared, so a screen reader announces only
            // likesDescription instead of the icon and the count separately.
            val semanticsModifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics { contentDescription = likesDescription }
            // The button is disabled only when isClientReported is true and status is "1": true
            // with "1" gives disabled, while true with null or false with "1" gives enabled. The
            // same icon is used for both states, so the liked state is shown only by the button's
            // selection styling.
            DSToggleButtonWithTextContent(
                ButtonTextColor.TextSecondary,
                isLiked,
                { onLikeClick?.invoke(review.reviewId, review.reactionList) },
                semanticsModifier,
                review.numberOfLikes.toString(),
                StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.ThumbsUp, selectedImage = AllIcons.Regular.ThumbsUp),
                enabled = !isClientReported || status != "1",
                isLoading = false,
            )
            // When hideComments is set, both the comments button and its accessibility text are
            // left out.
            if (!hideComments) {
                // The comment count follows the same plural-then-format pattern as the like count.
                val commentsText = pluralStringResource(R.plurals.review_comments_format, review.numberOfComments)
                    .format(review.numberOfComments)
                val commentsDescription =
                    commentsText + ",  double tap to " + stringResource(R.string.go_to_comments)
                val commentsModifier = Modifier
                    .padding(start = AppTheme.spacing.plusS)
                    .semantics(mergeDescendants = true) {}
                    .clearAndSetSemantics { contentDescription = commentsDescription }
                // The selected state shows whether the user has commented, and a tap passes the
                // review id and the current comment count.
                DSToggleButtonWithTextContent(
                    ButtonTextColor.TextSecondary,
                    isDidUserComment,
                    { onCommentClick?.invoke(review.reviewId, review.numberOfComments) },
                    commentsModifier,
                    review.numberOfComments.toString(),
                    StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.commentIcon, selectedImage = AllIcons.Regular.commentIcon),
                    enabled = !isClientReported || status != "1",
                    isLoading = false,
                )
            }
        }
        // The overflow button has no text and no selection state and is always enabled, even when
        // the like and comment buttons are disabled.
        DSToggleButtonWithTextContent(
            ButtonTextColor.TextSecondary,
            false,
            {
                // When isClientReported is true, the tap goes to onEditClick with the rating,
                // text, names and emotions needed to prefill an editor; otherwise it goes to
                // onShareClick.
                if (isClientReported) {
                    onEditClick?.invoke(
                        review.reviewId,
                        review.rating,
                        review.reviewText,
                        review.firstName,
                        review.lastName,
                        review.emotionList,
                    )
                } else {
                    // Only the first reaction's userReacted flag is read, and an empty list gives
                    // false instead of failing on index 0.
                    val isSelected =
                        if (review.reactionList.isNotEmpty()) review.reactionList[0].userReacted else false
                    onShareClick?.invoke(
                        review.reviewId,
                        review.profileId,
                        review.isCurrentUser,
                        isSelected,
                        review.clientReported,
                        review.reactionList,
                    )
                }
            },
            Modifier.wrapContentSize(Alignment.BottomEnd),
            null,
            StaticSelectableIconHolder(unselectedImage = AllIcons.Regular.EllipsisVertical, selectedImage = AllIcons.Regular.EllipsisVertical),
            enabled = true,
            isLoading = false,
        )
    }
}

/**
 * Empty state for the pager section, with an optional button that invites the user to review the
 * book.
 */
@Composable
private fun NoRatings(
    onCommentClick: (() -> Unit)? = null,
) {
    // The primary button is shown only when onCommentClick is non-null, and that same lambda is
    // passed straight through as the button action.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        PromptMessage(
            Pictograms.Reviews,
            stringResource(R.string.no_ratings_description),
            Modifier.padding(AppTheme.spacing.plusS),
            AppTheme.spacing.plusL + AppTheme.spacing.plusS,
            primaryButton = if (onCommentClick != null) {
                stringResource(R.string.review_this_book) to onCommentClick
            } else {
                null
            },
        )
    }
}

/**
 * Profile list entry for a review: the whole column is clickable and calls onReviewClick, and a
 * divider spaced with adaptiveSpacing closes the entry.
 */
@Composable
fun ProfileReviewItem(
    modifier: Modifier = Modifier,
    consumableId: String,
    title: String? = null,
    createdAt: String,
    reviewText: String,
    reviewId: String,
    rating: Int = 0,
    cover: CoverEntity?,
    formats: ImmutableList<FormatsDto>?,
    reactionList: ImmutableList<EmotionChipViewState>,
    isCurrentUser: Boolean,
    onReviewClick: () -> Unit,
    onExpandClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable(onClick = onReviewClick),
    ) {
        // consumableId and the modifier are not passed to the content; the modifier already
        // carries the click.
        ProfileReviewContent(
            title = title,
            createdAt = createdAt,
            reviewText = reviewText,
            reviewId = reviewId,
            rating = rating,
            cover = cover,
            formats = formats,
            reactionList = reactionList,
            isCurrentUser = isCurrentUser,
            onExpandClick = onExpandClick,
        )
        Divider(
            modifier = Modifier.padding(top = AppTheme.spacing.plusS.adaptiveSpacing()),
            color = AppTheme.colors.ui.border.primary,
            thickness = Dp.Hairline,
        )
    }
}

/**
 * Profile variant of the content: the header shows the book cover and title instead of a user, and
 * reactions appear as emotion chips.
 */
@Composable
private fun ProfileReviewContent(
    title: String? = null,
    createdAt: String,
    reviewText: String,
    reviewId: String,
    rating: Int = 0,
    cover: CoverEntity?,
    formats: ImmutableList<FormatsDto>?,
    reactionList: ImmutableList<EmotionChipViewState>,
    isCurrentUser: Boolean,
    onExpandClick: (() -> Unit)? = null
) {
    Column {
        // No userId or onUserClick is passed, so the name stays non-clickable and a tap on it is
        // handled by the item's own click.
        ReviewHeader(
            title = title,
            createdAt = createdAt,
            rating = rating,
            cover = cover,
            formats = formats,
            isUserClickable = isCurrentUser,
        )
        // The reaction list is drawn as emotion chips without padding, to match the borderless
        // profile layout.
        if (reactionList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.plusS))
            EmotionsRow(emotionList = reactionList, noPadding = true)
        }

        if (reviewText.isNotBlank()) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.plusS))
            // isOverflowing is always false and onClick is used instead of a toggle callback, so
            // expanding is left entirely to the caller through onExpandClick.
            ExpandingText(
                text = reviewText,
                toggleId = reviewId,
                expandText = stringResource(R.string.see_more),
                backgroundColor = AppTheme.colors.ui.background.primary,
                isOverflowing = false,
                onClick = onExpandClick,
            )
        }
    }
}
