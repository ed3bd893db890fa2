package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.RoundedCornerShape
import com.galdemex.base.designsystem.components.images.CoverContainer
import com.galdemex.base.designsystem.components.images.CoverContainerParams
import com.galdemex.base.designsystem.components.images.CoverDownloadProgress
import com.galdemex.base.designsystem.components.images.CoverStatusAndProgress
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.images.radiusForCover
import com.galdemex.base.designsystem.components.images.toCoverBadge
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.CoverEntity
import kotlin.collections.listOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Composable function to display an episode cover on a background tinted by the cover's palette,
 * with an optional subtitle and a title below the cover image.
 * The cover image is loaded using a given [CoverEntity] and displayed with a specified size.
 * When the cover is clicked, the function executes a given [onClick] callback.
 *
 * @param modifier The Modifier object to be applied to the cover container.
 * @param coverEntity The data entity containing information about the cover image.
 * @param title The title text to be displayed below the cover image.
 * @param subtitle The optional subtitle text to be displayed above the title.
 * @param index The optional index passed on to the cover image.
 * @param contentDescription The optional content description; the title is used when it is null.
 * @param metadata The optional metadata used for the status, progress and download state of the cover.
 * @param progress The value passed on to the download state content.
 * @param onClick The optional click listener for the cover.
 * @param colorFilter The optional color filter for the cover.
 * @param interactionSource The interaction source for the cover.
 */
@Composable
fun EpisodeCover(
    modifier: Modifier = Modifier,
    coverEntity: CoverEntity,
    title: String,
    subtitle: String? = null,
    index: Int? = null,
    contentDescription: String?,
    metadata: ConsumableMetadata? = null,
    progress: Int,
    onClick: (() -> Unit)? = null,
    colorFilter: ColorFilter? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
) {
    // Gradient colors of the background, updated once the cover palette is ready
    var colors by remember {
        // The gradient needs at least two colours. Two transparent stops keep the background
        // invisible until the palette callback replaces them.
        mutableStateOf(listOf(Color.Transparent, Color.Transparent))
    }
    // The palette callback reads this to choose the fallback colour and the gradient's first stop.
    val isDark = GaldemexThemeTokens.colors.dark
    // This starts true; the cover drawn here reports no corner click, so nothing sets it to false
    // yet. It drives the text colour and is passed on to CoverStatusAndProgress.
    var expanded by remember { mutableStateOf(true) }
    val coverSize = GaldemexThemeTokens.spaces.cover.size - GaldemexThemeTokens.spaces.spacing
    val containerSize = GaldemexThemeTokens.spaces.cover.size
    val formats = persistentSetOf(ConsumableFormat.Podcast)
    val radius = radiusForCover(containerSize, formats)
    // The container is square, like the podcast cover inside it.
    val squareCoverEntity = CoverEntity("", 1, 1)
    CoverContainer(
        modifier,
        CoverContainerParams(
            containerSize,
            squareCoverEntity.aspectRatio,
            squareCoverEntity.getHeightForWidth(containerSize.value.toInt()),
            squareCoverEntity.getWidthForHeight(containerSize.value.toInt()),
            formats,
            null,
            RoundedCornerShape(radius),
        ),
        onClick,
        interactionSource,
        coverImageContent = { contentModifier ->
            Column(
                modifier = contentModifier
                    .background(Brush.linearGradient(colors))
                    .padding(GaldemexThemeTokens.spaces.medium)
                    .semantics {
                        this.contentDescription = contentDescription ?: title
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This inner cover has no click handler of its own, so taps reach only the onClick
                // given to CoverContainer.
                CoverWithDownloadAndStatus(
                    coverEntity = coverEntity,
                    description = null,
                    onClick = null,
                    size = coverSize,
                    formats = formats,
                    modifier = Modifier.padding(bottom = GaldemexThemeTokens.spaces.medium),
                    onPaletteReady = { palette ->
                        if (palette != null) {
                            // The colour falls back from the palette's dark vibrant colour to its
                            // dominant colour, then to white in dark theme or black in light
                            // theme. A null palette leaves the background transparent.
                            val darkColor = Color(
                                palette.getDarkVibrantColor(
                                    palette.getDominantColor(
                                        if (isDark) Color.White.toArgb() else Color.Black.toArgb(),
                                    ),
                                ),
                            )

                            // In dark theme the gradient fades from half-transparent to full
                            // darkColor. In light theme it starts from black. Brush.linearGradient
                            // runs from the top-left to the bottom-right corner by default.
                            colors = listOf(
                                if (isDark) {
                                    darkColor.copy(alpha = 0.5f)
                                } else {
                                    Color.Black
                                },
                                darkColor,
                            )
                        }
                    },
                )

                // While expanded, the text uses the cover's primary text colour. After the corner
                // click it switches to secondary in dark theme and tertiary in light theme.
                // Subtitle and title always share this colour.
                val textColor = if (expanded) {
                    GaldemexThemeTokens.colors.textPrimary
                } else if (isDark) {
                    GaldemexThemeTokens.colors.neutral02
                } else {
                    GaldemexThemeTokens.colors.neutral01
                }
                // An empty subtitle still takes a row. Only null hides it. Long subtitles wrap to
                // at most two lines and are then ellipsized.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = GaldemexThemeTokens.typography.caption,
                    )
                }
                // With wrapping off, the title always stays on one line and is cut with an
                // ellipsis.
                Text(
                    text = title,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = GaldemexThemeTokens.typography.caption,
                )
            }
        },
    ) { statusAndProgressContent ->
        CoverStatusAndProgress(
            statusAndProgressContent,
            metadata != null,
            metadata != null && metadata.isFinished,
            coverSize,
            expanded,
            metadata?.toCoverBadge(),
        ) {
            CoverDownloadProgress(
                this,
                metadata?.downloadState ?: DownloadState.NOT_DOWNLOADED,
                progress,
                metadata?.toCoverBadge() == null,
            )
        }
    }
}
