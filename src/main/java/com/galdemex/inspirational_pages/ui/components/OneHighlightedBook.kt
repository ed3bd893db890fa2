/*
 * Renders one highlighted book as a tappable card whose background is tinted from its cover art,
 * with title, author line, subtitle and an optional rating badge drawn over a vertical scrim
 * gradient. OneHighlightedBookBlock is the entry point: it skips items without a cover and wraps
 * the card in a Block heading. The cover image reports its Palette through a callback, which
 * writes two pieces of remembered state, the tint and the placeholder flag, and those writes
 * recompose the Card.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.palette.graphics.Palette
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.util.clickable
import com.galdemex.base.designsystem.components.util.placeholder
import com.galdemex.base.designsystem.components.util.scaleIndication
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.base.ui.R
import com.galdemex.inspirational_pages.OneHighlightedBook
import kotlinx.collections.immutable.persistentSetOf
import scaling.fontScaled

/**
 * Square badge, plusM on each side and scaled with font size, with only its bottom-start corner
 * rounded so it fits the card's top-end corner where the caller aligns it.
 */
@Composable
private fun AverageRating(modifier: Modifier, rating: String) {
    val averageRating = stringResource(id = R.string.accessibility_average_rating)
    Box(
        modifier = modifier
            .size(
                GaldemexThemeTokens.spaces.plusM.fontScaled(),
                GaldemexThemeTokens.spaces.plusM.fontScaled()
            )
            .clip(RoundedCornerShape(bottomStart = GaldemexThemeTokens.radius.medium))
            .background(GaldemexThemeTokens.colors.surface01),
        contentAlignment = Alignment.Center
    ) {
        // Only the formatted number is drawn, but the semantics override gives screen readers the
        // localized average-rating label followed by that number.
        Text(
            rating,
            color = GaldemexThemeTokens.colors.textPrimary,
            modifier = Modifier
                .padding(horizontal = GaldemexThemeTokens.spaces.plusL)
                .semantics { text = AnnotatedString("\n $averageRating $rating") },
            style = GaldemexThemeTokens.typography.caption
        )
    }
}

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun OneHighlightedBook(
    modifier: Modifier,
    item: OneHighlightedBook,
    onOHBClicked: (OneHighlightedBook) -> Unit
) {
    // One remembered source feeds both clickable and scaleIndication, so the presses that trigger
    // the click also drive the scale effect.
    val interactionSource = remember { MutableInteractionSource() }
    // Used as a Boolean below: when true the palette callback picks dark swatches, otherwise light
    // ones.
    val colors = GaldemexThemeTokens.colors.dark
    // Starts true so placeholder applies while the cover loads; the palette callback sets it to
    // false whether or not a palette was produced, and nothing sets it back.
    var settingHighlightGradientEnabled: Boolean by remember { mutableStateOf(true) }

    val defaultColor = GaldemexThemeTokens.colors.background

    // The initial tint is the theme background, which is also the last fallback in the swatch
    // chain; it is remembered without a key, so the last extracted color survives recomposition.
    var dominantColor by remember {
        mutableStateOf(defaultColor)
    }

    // Everything inside the card uses the cover ripple color for press feedback instead of the
    // inherited ripple theme.
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(GaldemexThemeTokens.colors.cover.ripple.color)
    ) {
        // backgroundColor reads dominantColor, so each write from the palette callback recomposes
        // the card with the new tint.
        Card(
            modifier = modifier
                .clickable(interactionSource, LocalIndication.current, true, onClick = { onOHBClicked(item) })
                .scaleIndication(interactionSource)
                .placeholder(settingHighlightGradientEnabled)
                .fillMaxWidth(),
            shape = GaldemexThemeTokens.radius.largeShape,
            backgroundColor = dominantColor,
            elevation = 0.dp
        ) {
            // The scrim is painted over the tinted card background and under the text; the badge
            // is a sibling of the Column so it can align to the top-end of the whole card.
            BoxWithConstraints(modifier = Modifier.getGradientColors()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(GaldemexThemeTokens.spaces.plusM),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    CoverWithDownloadAndStatus(
                        item.coverEntity,
                        null,
                        GaldemexThemeTokens.spaces.cover.medium,
                        persistentSetOf(item.format),
                        onPaletteReady = { palette: Palette? ->
                            // Tint the card with a color taken from the cover
                            if (palette != null) {
                                // Each Palette getter returns its argument when that swatch is
                                // missing, so the nesting falls back from vibrant to muted to the
                                // theme background; in dark mode, a cover with a dark muted swatch
                                // but no dark vibrant one gets the muted color.
                                dominantColor = if (colors) {
                                    Color(palette.getDarkVibrantColor(palette.getDarkMutedColor(defaultColor.toArgb())))
                                } else {
                                    Color(palette.getLightVibrantColor(palette.getLightMutedColor(defaultColor.toArgb())))
                                }
                            }
                            settingHighlightGradientEnabled = false
                        }
                    )
                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.plusS))

                    // isNullOrBlank skips null, empty and whitespace-only titles, but the spacers
                    // around the title are still laid out.
                    if (!item.blockTitle.isNullOrBlank()) {
                        Text(
                            item.blockTitle,
                            color = GaldemexThemeTokens.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = GaldemexThemeTokens.typography.title.copy(letterSpacing = 0.sp)
                        )
                    }

                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.plusL))

                    // The author names fill the localized by-line template, cut to one row with an
                    // ellipsis.
                    Text(
                        text = String.format(stringResource(R.string.by_parametric), item.authorNames),
                        color = GaldemexThemeTokens.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = GaldemexThemeTokens.typography.body.copy(letterSpacing = 0.sp)
                    )

                    Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.plusS))

                    if (!item.blockSubtitle.isNullOrBlank()) {
                        // Cleared semantics keep screen readers from reading this subtitle;
                        // OneHighlightedBookBlock also passes the same subtitle to Block.
                        Text(
                            modifier = Modifier.clearAndSetSemantics { },
                            text = item.blockSubtitle,
                            color = GaldemexThemeTokens.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 4,
                            style = GaldemexThemeTokens.typography.body.copy(letterSpacing = 0.sp)
                        )
                    }
                }

                if (item.averageRating != null) {
                    // Uses the default locale and one decimal place, so 3.67 shows as "3.7", or as
                    // "3,7" where the locale uses a comma separator.
                    val formattedAverageRating = String.format("%.1f", item.averageRating)
                    AverageRating(Modifier.align(Alignment.TopEnd), formattedAverageRating)
                }
            }
        }
    }
}

@Composable
fun OneHighlightedBookBlock(
    contentBlock: OneHighlightedBook,
    onOHBClicked: (OneHighlightedBook) -> Unit
) {
    // Without a cover there is no palette source, so the whole block, heading included, is left
    // out.
    if (contentBlock.coverEntity == null) {
        return
    }
    // A null block title becomes an empty heading, while the subtitle is passed through as is.
    Block(
        contentBlock.blockTitle.orEmpty(),
        subtitle = contentBlock.blockSubtitle,
        content = {
            OneHighlightedBook(
                Modifier.padding(horizontal = GaldemexThemeTokens.spaces.plusL),
                contentBlock,
                onOHBClicked = onOHBClicked
            )
        }
    )
}

/**
 * composed lets the modifier read theme tokens from the composition; the scrim grows from 10% to
 * 85% alpha, so it is densest behind the lower text lines.
 */
private fun Modifier.getGradientColors(): Modifier = composed {
    val gradientColors =
        listOf(
            GaldemexThemeTokens.colors.scrim.copy(alpha = 0.1F),
            GaldemexThemeTokens.colors.scrim
                .copy(alpha = 0.85F)
        )
    // From the top edge down to the bottom edge.
    Modifier.background(Brush.verticalGradient(colors = gradientColors))
}
