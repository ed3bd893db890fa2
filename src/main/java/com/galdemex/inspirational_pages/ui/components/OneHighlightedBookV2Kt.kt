/*
 * Draws a content block that features a single book: a rounded card with the book's cover, an
 * optional bookshelf toggle, the title, the description and a rating-and-genre row, with an
 * optional thumbs-up/thumbs-down panel tucked under the card. OneHighlightedBookV2Block is the
 * public entry point: it wraps everything in Block with the block's title and subtitle, then
 * stacks the card above the feedback panel. User actions go out through callbacks: a card tap
 * passes the whole block, a bookshelf tap passes an undo callback, and a feedback tap passes the
 * chosen value. Toggle states are held locally for an immediate response, and they are reset from
 * the block's data whenever that data changes. Two helpers at the end size text so that it either
 * ignores the system font scale or follows it only up to a cap.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.ToggleButton
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.components.images.StaticSelectableIconHolder
import com.galdemex.base.designsystem.components.images.radiusForCover
import com.galdemex.base.designsystem.components.util.scaleIndication
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.base.ui.R
import com.galdemex.inspirational_pages.FeedbackValue
import com.galdemex.inspirational_pages.OneHighlightedBook
import sizing.scaled
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import kotlinx.collections.immutable.persistentSetOf
import app.icons2.Heart
import app.icons3.ThumbsDown
import app.icons3.ThumbsUp
import app.icons3.Star

@Composable
public fun OneHighlightedBookV2Block(
    modifier: Modifier = Modifier,
    contentBlock: OneHighlightedBook,
    onOHBClicked: (OneHighlightedBook) -> Unit,
    onFeedbackChanged: ((feedback: FeedbackValue) -> Unit)?,
    showFeedback: Boolean,
    showBookshelfButton: Boolean,
    onBookshelfClicked: ((callback: () -> Unit) -> Unit),
    isBookshelfLoading: Boolean
) {
    // Without a cover nothing is emitted at all, not even the block title, so the caller gets an
    // empty composition for this block.
    if (contentBlock.coverEntity == null) return
    // Read once and used twice: as the top padding below a header, and negated as the cover offset
    // so the cover pokes above the card by the same amount.
    val spaceMedium = GaldemexThemeTokens.spaces.medium
    Block(
        title = contentBlock.blockTitle?.toString(),
        subtitle = contentBlock.blockSubtitle
    ) {
        // Padding is added only when the title or the subtitle has visible text; if both are null
        // or only whitespace, the card sits flush under Block.
        val topPadding = if (contentBlock.blockTitle.isNullOrBlank() && contentBlock.blockSubtitle.isNullOrBlank()) {
            0.dp
        } else {
            spaceMedium
        }
        Column(
            modifier = Modifier.padding(top = topPadding)
        ) {
            // The caller's modifier goes on the card, not on Block or the Column, and gets
            // focusability and a horizontal inset before the card adds its own inset.
            OneHighlightedBookV2(
                modifier = modifier
                    .focusable(true)
                    .padding(horizontal = GaldemexThemeTokens.spaces.medium),
                contentBlock = contentBlock,
                onOHBClicked = onOHBClicked,
                coverOffset = spaceMedium * -1,
                showBookshelfButton = showBookshelfButton,
                onBookshelfClicked = onBookshelfClicked,
                isBookshelfLoading = isBookshelfLoading
            )
            // The panel needs both the caller's showFeedback flag and the block's own
            // enableFeedback to be true.
            if (showFeedback && contentBlock.enableFeedback) {
                // The upward offset slides the panel under the card's bottom edge and zIndex -1
                // draws it behind the card, so the card overlaps it. Offset moves only the
                // drawing, so the panel still takes its full height in the Column's layout.
                Box(
                    modifier = Modifier
                        .focusable(true)
                        .offset(y = -GaldemexThemeTokens.spaces.medium)
                        .zIndex(-1f)
                ) {
                    // With a null callback the empty focusable Box is still laid out, but no
                    // feedback buttons appear.
                    if (onFeedbackChanged != null) {
                        FeedbackView(contentBlock, onFeedbackChanged)
                    }
                }
            }
        }
    }
}

/**
 * Builds the tappable card. Its content is the cover row, then the title and the description when
 * they have text, then the rating and genre row.
 */
@Composable
private fun OneHighlightedBookV2(
    modifier: Modifier = Modifier,
    contentBlock: OneHighlightedBook,
    onOHBClicked: (contentBlock: OneHighlightedBook) -> Unit,
    coverOffset: Dp = -GaldemexThemeTokens.spaces.medium,
    showBookshelfButton: Boolean,
    onBookshelfClicked: ((callback: () -> Unit) -> Unit),
    isBookshelfLoading: Boolean,
) {
    // One interaction source feeds both clickable and scaleIndication, so a single press state
    // drives the ripple and the scale effect together.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple colour is swapped for this subtree only; LocalIndication.current below is read
    // inside this provider.
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(GaldemexThemeTokens.colors.cover.ripple.color)
    ) {
        // clickable and scaleIndication come before the padding and background, so the touch and
        // scale area includes the horizontal margin outside the painted rounded surface.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = true,
                    onClick = { onOHBClicked(contentBlock) }
                )
                .scaleIndication(interactionSource)
                .padding(horizontal = GaldemexThemeTokens.spaces.medium)
                .background(
                    GaldemexThemeTokens.colors.surface01,
                    GaldemexThemeTokens.radius.mediumShape
                )
        ) {
            // The two paddings add up, so the bottom inset is the scaled large space plus another
            // large space, and the other sides get only the scaled large space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GaldemexThemeTokens.spaces.large.scaled())
                    .padding(bottom = GaldemexThemeTokens.spaces.large),
                horizontalAlignment = Alignment.Start
            ) {
                // The cover width is the gap between the large and the small cover-size tokens,
                // not either token by itself.
                val coverWidth = GaldemexThemeTokens.spaces.coverSizes.large - GaldemexThemeTokens.spaces.coverSizes.small
                Row {
                    // The negative offset draws the cover above the card's top edge, but the Row
                    // keeps the cover's measured size. The border's corner radius comes from
                    // radiusForCover with the same width and format set, so the hairline follows
                    // the cover's corners.
                    CoverWithDownloadAndStatus(
                        contentBlock.coverEntity,
                        null,
                        coverWidth,
                        persistentSetOf(contentBlock.format),
                        Modifier
                            .offset(y = coverOffset)
                            .shadow(GaldemexThemeTokens.elevations.small)
                            .border(
                                Dp.Hairline,
                                GaldemexThemeTokens.colors.ui.divider.color,
                                RoundedCornerShape(
                                    CornerSize(radiusForCover(coverWidth, persistentSetOf(contentBlock.format)))
                                )
                            )
                    )
                    // The weighted spacer takes the leftover width, pushing the toggle to the far
                    // end of the row.
                    if (showBookshelfButton) {
                        Spacer(modifier = Modifier.weight(1f))
                        // Missing metadata counts as not in the bookshelf.
                        val isInBookshelf = contentBlock.metadata?.isBookInBookshelf ?: false
                        // Keyed on isInBookshelf, so the local flag is reset only when the block's
                        // value changes; until then, local flips from taps persist across
                        // recompositions.
                        var isSavedToBookshelf by remember(isInBookshelf) { mutableStateOf(isInBookshelf) }
                        val icon = AllIcons.Regular.Heart.name
                        val savedDescription = stringResource(R.string.saved_to_bookshelf)
                        val addDescription = stringResource(R.string.add_to_bookshelf)
                        // Tapping flips the flag before the caller is told, so the heart changes
                        // at once. The undo callback flips the current value again, so it restores
                        // the earlier state only if nothing else flipped it in between.
                        ToggleButton(
                            style = ButtonTextColor.TextSecondary,
                            checked = isSavedToBookshelf,
                            onClick = {
                                isSavedToBookshelf = !isSavedToBookshelf
                                // The caller gets a callback that undoes the toggle.
                                onBookshelfClicked { isSavedToBookshelf = !isSavedToBookshelf }
                            },
                            modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.medium.scaled()),
                            image = StaticSelectableIconHolder(
                                iconName = icon,
                                unselectedContentDescription = addDescription,
                                selectedContentDescription = savedDescription
                            ),
                            isLoading = isBookshelfLoading
                        )
                    }
                }
                // Both small spacers are always emitted, so with no title the two gaps stack
                // directly under the cover row.
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small))
                // The headline size and the fixed line height go through toFixedSp, so the title
                // keeps its designed size at any font scale and is cut with an ellipsis after four
                // lines.
                if (!contentBlock.bookTitle.isNullOrBlank()) {
                    Text(
                        text = contentBlock.bookTitle,
                        color = GaldemexThemeTokens.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        style = GaldemexThemeTokens.typography.headline.copy(
                            fontSize = toFixedSp(
                                GaldemexThemeTokens.typography.headline.fontSize.value,
                                LocalDensity.current
                            ),
                            letterSpacing = (-0.92).sp,
                            lineHeight = toFixedSp(33.92f, LocalDensity.current)
                        )
                    )
                }
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small))
                // clearAndSetSemantics with an empty block removes the description from
                // accessibility services. Its size follows the font scale but is capped at 20 and
                // its line height at 24.
                if (!contentBlock.description.isNullOrBlank()) {
                    Text(
                        text = contentBlock.description,
                        modifier = Modifier.clearAndSetSemantics { },
                        color = GaldemexThemeTokens.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5,
                        style = GaldemexThemeTokens.typography.paragraph.copy(
                            fontSize = toLimitedSp(
                                GaldemexThemeTokens.typography.paragraph.fontSize.value,
                                LocalDensity.current,
                                20f
                            ),
                            lineHeight = toLimitedSp(
                                GaldemexThemeTokens.typography.paragraph.lineHeight.value,
                                LocalDensity.current,
                                24f
                            )
                        )
                    )
                }
                Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.large))
                AverageRatingGenre(
                    modifier = Modifier,
                    averageRating = contentBlock.averageRating,
                    genre = contentBlock.category
                )
            }
        }
    }
}

/**
 * Lays out an optional star rating, a divider and an optional genre in one row, aligned on their
 * text baselines.
 */
@Composable
private fun AverageRatingGenre(
    modifier: Modifier = Modifier,
    averageRating: Float?,
    genre: String?
) {
    val averageRatingDescription = stringResource(
        R.string.accessibility_average_rating
    )
    // An intrinsic minimum height gives the row a finite height, so the divider's fillMaxHeight
    // matches the texts instead of growing without limit.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null rating hides the star, the number and the divider together, and the divider is
        // shown whenever a rating is present, whether or not a genre follows.
        if (averageRating != null) {
            VectorIcon(
                AllIcons.Solid.Star,
                modifier = Modifier
                    .alignByBaseline()
                    .size(GaldemexThemeTokens.spaces.iconSizes.small),
                tint = GaldemexThemeTokens.colors.textPrimary
            )
            // The visible number uses one decimal in the default locale, so 4.26 shows as "4.3",
            // or "4,3" in a comma locale. The semantics text instead uses the raw float after a
            // newline and the rating label.
            Text(
                text = String.format("%.1f", averageRating),
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = GaldemexThemeTokens.spaces.small)
                    .semantics { text = AnnotatedString("\n $averageRatingDescription $averageRating") },
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.body.copy(
                    fontSize = toLimitedSp(
                        GaldemexThemeTokens.typography.body.fontSize.value,
                        LocalDensity.current,
                        16f
                    ),
                    lineHeight = toLimitedSp(
                        GaldemexThemeTokens.typography.body.lineHeight.value,
                        LocalDensity.current,
                        24f
                    )
                )
            )
            // The divider takes the tab-row divider thickness and the divider colour at 40% alpha,
            // with a medium gap on each side.
            Divider(
                modifier = Modifier
                    .padding(horizontal = GaldemexThemeTokens.spaces.medium)
                    .fillMaxHeight()
                    .width(width = TabRowDefaults.DividerThickness),
                color = GaldemexThemeTokens.colors.ui.divider.color.copy(alpha = 0.4f)
            )
        }
        // Only null hides the genre. The semantics text prefixes it with a newline and a space,
        // like the rating.
        if (genre != null) {
            Text(
                text = genre,
                modifier = Modifier
                    .alignByBaseline()
                    .semantics { text = AnnotatedString("\n $genre") },
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.caption.copy(
                    fontSize = toLimitedSp(
                        GaldemexThemeTokens.typography.caption.fontSize.value,
                        LocalDensity.current,
                        16f
                    ),
                    lineHeight = toLimitedSp(
                        GaldemexThemeTokens.typography.caption.lineHeight.value,
                        LocalDensity.current,
                        16f
                    )
                )
            )
        }
    }
}

/**
 * Shows a caption above two toggle buttons, thumbs up and thumbs down, and reports each tap to
 * onFeedbackChanged.
 */
@Composable
private fun FeedbackView(
    contentBlock: OneHighlightedBook,
    onFeedbackChanged: ((feedback: FeedbackValue) -> Unit)
) {
    val tokens = GaldemexThemeTokens
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = tokens.spaces.large)
            .background(tokens.colors.surface02, tokens.radius.mediumShape)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = tokens.spaces.large)
                .padding(top = tokens.spaces.large.scaled(), bottom = tokens.spaces.medium),
            verticalArrangement = Arrangement.spacedBy(tokens.spaces.medium)
        ) {
            Text(
                text = stringResource(R.string.ohb_feedback_view_description),
                color = tokens.colors.textSecondary,
                style = tokens.typography.caption
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(tokens.spaces.large.scaled()),
            ) {
                // Each check state starts from the block's feedbackValue and, through the remember
                // key, is reset when that value changes. Any other value leaves both buttons
                // unchecked.
                val isThumbsUp = contentBlock.feedbackValue == FeedbackValue.ThumbsUp
                var thumbsUpChecked by remember(isThumbsUp) {
                    mutableStateOf(isThumbsUp)
                }
                val isThumbsDown = contentBlock.feedbackValue == FeedbackValue.ThumbsDown
                var thumbsDownChecked by remember(isThumbsDown) {
                    mutableStateOf(isThumbsDown)
                }
                // A tap toggles this button and always clears the other one, so at most one is
                // checked. The callback gets ThumbsUp on every tap, even when the tap unchecks it.
                // For example, with thumbs up already checked, a tap leaves both unchecked but
                // still reports ThumbsUp.
                FeedbackButton(
                    thumbsUp = true,
                    isChecked = thumbsUpChecked,
                    onClick = {
                        thumbsUpChecked = !thumbsUpChecked
                        thumbsDownChecked = false
                        onFeedbackChanged(FeedbackValue.ThumbsUp)
                    }
                )
                // Mirrors the thumbs-up handler: it toggles thumbs down, clears thumbs up and
                // reports ThumbsDown on every tap.
                FeedbackButton(
                    thumbsUp = false,
                    isChecked = thumbsDownChecked,
                    onClick = {
                        thumbsDownChecked = !thumbsDownChecked
                        thumbsUpChecked = false
                        onFeedbackChanged(FeedbackValue.ThumbsDown)
                    }
                )
            }
        }
    }
}

/**
 * Wraps ToggleButton with a thumb icon and a localized label, both chosen by the thumbsUp flag.
 */
@Composable
private fun FeedbackButton(
    thumbsUp: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    val description = if (thumbsUp) {
        stringResource(R.string.ohb_feedback_view_button_like)
    } else {
        stringResource(R.string.ohb_feedback_view_button_not_like)
    }
    // clearAndSetSemantics replaces the semantics of everything inside with the single localized
    // description, so accessibility services announce one label per button.
    val modifier = Modifier
        .clickable(
            onClick = { }
        )
        .clearAndSetSemantics {
            contentDescription = description
        }
    val iconSet = AllIcons.Regular
    // Only the icon's name is passed on, and StaticSelectableIconHolder resolves it by that name.
    val icon = (if (thumbsUp) AllIcons.Solid.ThumbsUp else AllIcons.Solid.ThumbsDown).name
    // The same description is given both through the modifier's semantics and as the button's
    // contentDescription parameter.
    ToggleButton(
        style = ButtonTextColor.TextSecondary,
        checked = isChecked,
        onClick = onClick,
        modifier = modifier,
        contentDescription = description,
        image = StaticSelectableIconHolder(iconName = icon)
    )
}

// Converts a size to sp so that the system font scale does not enlarge it.
private fun toFixedSp(value: Float, density: Density): TextUnit {
    // Dividing by fontScale cancels the scaling that sp applies at draw time. For example, with
    // value 20 and fontScale 1.25 this gives 16.sp, which renders at the size 20.sp would have at
    // scale 1.
    return (value / density.fontScale).sp
}

// Applies the system font scale, but never beyond maxValue.
private fun toLimitedSp(value: Float, density: Density, maxValue: Float): TextUnit {
    // The result always goes through toFixedSp, so the rendered size is the smaller of value times
    // fontScale and maxValue. With value 16, maxValue 20 and fontScale 1.5, scaledValue is 24, so
    // 20 is used. At fontScale 1.0 it stays 16.
    val scaledValue = value * density.fontScale
    return if (scaledValue > maxValue) toFixedSp(maxValue, density) else toFixedSp(scaledValue, density)
}
