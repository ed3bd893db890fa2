/*
 * Draws one "continue listening" card: a fixed-size rounded card with a cover at the top and an
 * action button pinned to the bottom, plus an optional progress bar from the item's latest
 * bookmark. Availability (neither locked nor geo-restricted) drives every visual branch: whether
 * the card is clickable, whether the button is enabled, the colours, and whether the cover is
 * dimmed. The outer Box stacks its children in order, so the background box comes first, then the
 * cover on top of it, then the button column over both.
 */
package com.galdemex.inspirational_pages.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.images.radiusForCover
import com.galdemex.base.designsystem.components.util.overlay
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.inspirational_pages.HorizontalBookItem
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import kotlinx.collections.immutable.toImmutableList
import app.icons2.Glasses
import app.icons3.Play
import app.spacing.insetHorizontal
import com.galdemex.base.designsystem.components.images.radiusForCover
import kotlinx.collections.immutable.toImmutableSet
import app.spacing.plusM
import app.spacing.plusS
import app.spacing.plusXS

@Composable
internal fun ContinueListeningItem(
    item: HorizontalBookItem,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    onCardClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // The card width also serves as the cover's square side, so it later forms the base of the
    // card height.
    val cardWidth = GaldemexThemeTokens.spaces.coverSizes.medium
    // Top corners follow the cover radius computed for this width and the item's consumable
    // formats, so the card outline matches the cover's own rounding.
    val roundedRadius = radiusForCover(cardWidth, item.toConsumableFormats().toImmutableSet())
    val cardShape = RoundedCornerShape(
        topStart = roundedRadius,
        topEnd = roundedRadius,
        bottomStart = GaldemexThemeTokens.radius.large,
        bottomEnd = GaldemexThemeTokens.radius.large,
    )
    // Extra room below the cover for the button, and for the progress bar when it is shown
    val cardHeight = (
        if (showProgress && item.latestBookmark != null) {
            // The taller variant applies only when progress is requested and a bookmark exists; it
            // adds the S and M steps so the bar fits under the button.
            GaldemexThemeTokens.spaces.medium.plusS().plusM()
        } else {
            // Without a progress bar, only a small XS step is added above the medium space for the
            // button row.
            GaldemexThemeTokens.spaces.medium.plusXS()
        }
        ) + cardWidth

    // One flag for both restrictions; the button's enabled state below repeats the same two
    // checks.
    val isAvailable = !item.metadata.locked && !item.metadata.geoRestricted

    // Clipping the outer box to the card shape keeps the click ripple and all stacked children
    // inside the rounded outline.
    Box(
        modifier = modifier.clip(cardShape)
            .then(
                if (isAvailable) {
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        onClick = onCardClick,
                    )
                } else {
                    // Unavailable cards get no click handler at all, so card taps do nothing
                    // rather than showing a disabled ripple.
                    Modifier
                },
            )
    ) {
        // Animated so that a change in availability fades the background instead of switching it
        // instantly.
        val backgroundColor by animateColorAsState(
            if (isAvailable) {
                GaldemexThemeTokens.colors.surface02
            } else {
                GaldemexThemeTokens.colors.textPrimary.copy(alpha = 0.5f)
            },
        )
        // This box only paints the card's fill and border at the full card size; content is
        // layered above it by the later children.
        Box(
            Modifier
                .size(cardWidth, cardHeight)
                .background(backgroundColor)
                .border(
                    GaldemexThemeTokens.borders.thin,
                    color = animateColorAsState(
                        if (isAvailable) {
                            GaldemexThemeTokens.colors.neutral01
                        } else {
                            GaldemexThemeTokens.colors.textPrimary.copy(alpha = 0.5f)
                        },
                    ).value,
                    shape = cardShape,
                ),
        )

        // Unavailable items get their cover dimmed
        HorizontalListCover(
            item,
            true,
            interactionSource = interactionSource,
            modifier = Modifier.then(
                if (isAvailable) {
                    Modifier
                } else {
                    // A 75% text-colour overlay dims the cover when the item cannot be opened.
                    Modifier.overlay(GaldemexThemeTokens.colors.textPrimary.copy(alpha = 0.75f))
                },
            ),
            shape = RectangleShape,
        )

        // Anchored to the bottom so the button and bar sit in the extra height added below the
        // cover.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = GaldemexThemeTokens.spaces.large),
            verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A bookmark in EBOOK format shows the glasses icon; any other format, or no bookmark
            // at all, falls back to the play icon.
            val icon = when (item.latestBookmark?.format) {
                DraroZo.EBOOK -> AllIcons.Regular.Glasses
                else -> AllIcons.Solid.Play
            }
            // The button keeps its own click callback, separate from the card's, and is disabled
            // under the same conditions that remove the card's click.
            Button(
                onClick = onButtonClick,
                iconHolder = StaticIconHolder(icon),
                enabled = !item.metadata.geoRestricted && !item.metadata.locked,
            )

            if (showProgress) {
                // The bar needs both a bookmark and a progress value; if either is null, nothing
                // is drawn even when showProgress is true.
                item.latestBookmark?.progress?.let {
                    LinearProgressIndicator(
                        progress = it,
                        modifier = Modifier
                            .width(cardWidth)
                            .insetHorizontal(GaldemexThemeTokens.spaces.small)
                            .clip(GaldemexThemeTokens.radius.circleShape),
                        color = if (isAvailable) {
                            // For unavailable items, track and fill share one colour, so the bar
                            // reads as a flat strip with no visible progress.
                            GaldemexThemeTokens.colors.progressIndicator
                        } else {
                            GaldemexThemeTokens.colors.textPrimary
                        },
                        backgroundColor = if (isAvailable) {
                            GaldemexThemeTokens.colors.neutral01
                        } else {
                            GaldemexThemeTokens.colors.textPrimary
                        },
                    )
                }
            }
        }
    }
}
