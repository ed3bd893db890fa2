/*
 * Renders small coloured icon badges, one per consumable format, optionally stacked over other
 * content. FormatBadgeBox places FormatBadges above its content. FormatBadges orders the formats
 * and wraps each one in an AnimatedVisibility that follows the shared visible flag. CoverBadge
 * maps one format to its icon and its colour pair. Entry animations are staggered and exit
 * animations play together.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import com.galdemex.base.models.ConsumableFormat
import app.icons3.HeadphonesSimple
import app.icons3.Podcast
import app.icons3.glasses
import icons.AllIcons
import icons2.Solid
import app.spacing.inset
import scaling.fontScaled

@Composable
fun FormatBadgeBox(
    formats: List<ConsumableFormat>,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The negative spacing pulls the content up by the small spacing, so the end-aligned badges
    // overlap the content's top edge.
    Column(
        modifier = modifier,
        verticalArrangement =
            Arrangement.spacedBy(
                GaldemexThemeTokens.spaces.small * -1,
            ),
        horizontalAlignment = Alignment.End,
    ) {
        // The content is emitted after the badges and overlaps them, so zIndex 1 keeps the badges
        // drawn on top.
        FormatBadges(formats, Modifier.zIndex(1f), visible)
        content.invoke()
    }
}

@Composable
fun FormatBadges(
    formats: List<ConsumableFormat>,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
) {
    // An empty list emits no Row at all and takes no space.
    if (formats.isEmpty()) return

    // Each badge's entry delay is (size - index - 1) * 150 ms before a 150 ms scale and fade. For
    // three formats the delays are 300, 150 and 0 ms, so the last badge enters first. Exit uses
    // default specs with no delay.
    Row(
        modifier = modifier.recomposeHighlighter(),
        horizontalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
    ) {
        // Sorting a copy by enum ordinal leaves the caller's list untouched, and any input order
        // of the same formats yields the same row.
        formats
            .toMutableList()
            .apply {
                // always sorted in the same way
                if (size > 1) sortBy { it.ordinal }
            }.forEachIndexed { index, format ->
                AnimatedVisibility(
                    visible = visible,
                    enter =
                        scaleIn(
                            animationSpec =
                                tween(
                                    durationMillis = 150,
                                    delayMillis =
                                        (((formats.size - index - 1) * 300) * 0.5f)
                                            .toInt(),
                                    easing = FastOutSlowInEasing,
                                ),
                        ) +
                            fadeIn(
                                animationSpec =
                                    tween(
                                        durationMillis = 150,
                                        delayMillis =
                                            (((formats.size - index - 1) * 300) * 0.5f)
                                                .toInt(),
                                        easing = FastOutSlowInEasing,
                                    ),
                            ),
                    exit = scaleOut() + fadeOut(),
                ) {
                    CoverBadge(
                        format = format,
                    )
                }
            }
    }
}

@Composable
private fun CoverBadge(
    format: ConsumableFormat,
) {
    // These when expressions must cover every ConsumableFormat, so a new enum value will not
    // compile here until it has an icon and both colours.
    val icon =
        when (format) {
            ConsumableFormat.EBook -> AllIcons.Solid.glasses
            ConsumableFormat.ABook -> AllIcons.Solid.HeadphonesSimple
            ConsumableFormat.Podcast -> AllIcons.Solid.Podcast
        }

    // The background and the tint come from the same per-format token group, as its container and
    // onContainer values.
    val backgroundColor =
        when (format) {
            ConsumableFormat.EBook -> GaldemexThemeTokens.colors.badge.background.eBook.container
            ConsumableFormat.ABook -> GaldemexThemeTokens.colors.badge.background.aBook.container
            ConsumableFormat.Podcast -> GaldemexThemeTokens.colors.badge.background.podcast.container
        }
    val contentColor =
        when (format) {
            ConsumableFormat.EBook -> GaldemexThemeTokens.colors.badge.background.eBook.onContainer
            ConsumableFormat.ABook -> GaldemexThemeTokens.colors.badge.background.aBook.onContainer
            ConsumableFormat.Podcast -> GaldemexThemeTokens.colors.badge.background.podcast.onContainer
        }
    Box(
        modifier =
            Modifier
                .background(backgroundColor, GaldemexThemeTokens.radius.badge),
    ) {
        // The icon's size is the small spacing passed through fontScaled, and the medium inset is
        // applied after the size.
        VectorIcon(
            image = icon,
            modifier =
                Modifier
                    .size(GaldemexThemeTokens.spaces.small.fontScaled())
                    .inset(GaldemexThemeTokens.spaces.medium),
            tint = contentColor,
        )
    }
}
