/*
 * Draws book and podcast covers with a tinted overlay, a placeholder fallback and a status and
 * progress layer. CoverWithDownloadAndStatus loads the entity's image through CoverImage, or shows
 * PlaceholderImage when there is no entity, a placeholder is requested or loading has failed, and
 * hands both the content and a CoverStatusAndProgress layer to CoverContainer. CustomContentCover
 * builds square container params and lets the caller supply both layers. NormalisedCover sends
 * covers whose width differs from their height through CustomContentCover, drawing a blurred,
 * scrimmed copy behind the real cover, and sends square or null covers straight to
 * CoverWithDownloadAndStatus. radiusForCover chooses a corner radius from the size thresholds and
 * the format.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.palette.graphics.Palette
import app.icons2.BookBlank
import app.icons3.Podcast
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galdemex.base.designsystem.components.util.overlay
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.LocalTestingToolsEnabled
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.viewentities.CoverEntity
import icons.AllIcons
import icons2.Regular
import icons2.Solid
import blur.BlurTransformation
import kotlinx.collections.immutable.ImmutableSet

/**
 * Shows the remote cover when it can, and falls back to a format icon otherwise. The status
 * layer's loading flag follows the image callbacks.
 */
@Composable
fun CoverWithDownloadAndStatus(
    coverEntity: CoverEntity?,
    description: String?,
    size: Dp,
    formats: ImmutableSet<ConsumableFormat>,
    modifier: Modifier = Modifier,
    consumableMetadata: ConsumableMetadata? = null,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    overlay: Color? = null,
    onPaletteReady: ((Palette) -> Unit)? = null,
    placeholderResId: Int? = null,
    showPlaceholder: Boolean = false,
    removeRadius: Boolean = false,
    enabled: Boolean = true,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    shape: Shape? = null,
    downloadStateContent: (@Composable (DownloadStateContentParams) -> Unit)? = {},
) {
    // Remembered without keys, so once the error callback sets it, the composition shows the
    // placeholder from then on instead of calling CoverImage again, even if coverEntity changes.
    var isError by remember { mutableStateOf(false) }
    // The order of the branches matters: testing tools and a disabled cover both force the
    // disabled overlay, even when the caller passes its own overlay color. A caller color only
    // wins over the enabled token.
    val overlayColor = when {
        LocalTestingToolsEnabled.current -> GaldemexThemeTokens.colors.cover.overlay.disabled
        !enabled -> GaldemexThemeTokens.colors.cover.overlay.disabled
        overlay != null -> overlay
        else -> GaldemexThemeTokens.colors.cover.overlay.enabled
    }
    // Changes of overlayColor, such as enabled turning false, fade to the new color instead of
    // switching at once.
    val animatedOverlayColor by animateColorAsState(overlayColor)
    // Starts true and is cleared by either image callback. The status layer receives it to tell
    // whether the image is still loading.
    var isLoading by remember { mutableStateOf(true) }
    // The entity's size helpers get the integer part of the dp value, so 120.7.dp is passed as
    // 120. A null entity gives a null aspect ratio and null dimensions.
    val params = CoverContainerParams(
        size,
        coverEntity?.aspectRatio,
        coverEntity?.getHeightForWidth(size.value.toInt()),
        coverEntity?.getWidthForHeight(size.value.toInt()),
        formats,
        animatedOverlayColor,
        shape,
    )

    // Clicks are dropped when the cover is disabled. The status lambda reports whether metadata
    // exists and whether it is finished, and passes the badge and downloadStateContent, using an
    // empty lambda when that is null.
    CoverContainer(
        modifier,
        params,
        if (enabled) onClick else null,
        interactionSource,
        { contentModifier ->
            if (!isError && !showPlaceholder && coverEntity != null) {
                // Either callback ends loading, and the error callback also sets isError, which on
                // recomposition replaces this branch with the placeholder.
                CoverImage(
                    coverEntity.imageSource,
                    description,
                    coverEntity.aspectRatio,
                    placeholderResId,
                    {
                        isLoading = false
                        onSuccess?.invoke()
                    },
                    {
                        isLoading = false
                        isError = true
                        onError?.invoke()
                    },
                    contentModifier,
                    onPaletteReady,
                )
            } else {
                // A set containing Podcast gets the podcast icon and any other set gets the book
                // icon. The size is applied here because the placeholder has no image to measure.
                PlaceholderImage(
                    if (formats.contains(ConsumableFormat.Podcast)) {
                        AllIcons.Solid.Podcast
                    } else {
                        AllIcons.Regular.BookBlank
                    },
                    description,
                    contentModifier.size(size),
                )
            }
        },
        { statusAndProgressContent ->
            CoverStatusAndProgress(
                statusAndProgressContent,
                consumableMetadata != null,
                consumableMetadata != null && consumableMetadata.isFinished,
                size,
                isLoading,
                consumableMetadata?.toCoverBadge(),
                downloadStateContent ?: {},
            )
        },
    )
}

/**
 * The caller supplies both the content and the status layer, and the container always has square
 * proportions. A null overlay is passed on as null, without the theme default that
 * CoverWithDownloadAndStatus applies.
 */
@Composable
fun CustomContentCover(
    size: Dp,
    formats: ImmutableSet<ConsumableFormat>,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    shape: Shape? = null,
    overlay: Color? = null,
    content: @Composable (Modifier) -> Unit,
    statusAndProgressContent: @Composable (StatusAndProgressContentParams) -> Unit,
) {
    // A square entity is used only to derive the container dimensions
    val squareCoverEntity = CoverEntity("", 1, 1)
    // Truncated the same way as in CoverWithDownloadAndStatus, so both give the same container for
    // the same dp size.
    val intSize = size.value.toInt()
    val params = CoverContainerParams(
        size,
        squareCoverEntity.aspectRatio,
        squareCoverEntity.getHeightForWidth(intSize),
        squareCoverEntity.getWidthForHeight(intSize),
        formats,
        overlay,
        shape,
    )
    CoverContainer(
        modifier,
        params,
        onClick,
        interactionSource,
        content,
        statusAndProgressContent,
    )
}

/**
 * Keeps the container square for any cover proportions, so lists of mixed covers line up.
 */
@Composable
fun NormalisedCover(
    coverEntity: CoverEntity?,
    description: String?,
    size: Dp,
    formats: ImmutableSet<ConsumableFormat>,
    modifier: Modifier = Modifier,
    consumableMetadata: ConsumableMetadata? = null,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    overlay: Color? = null,
    onPaletteReady: ((Palette) -> Unit)? = null,
    placeholderResId: Int? = null,
    showPlaceholder: Boolean = false,
    removeRadius: Boolean = false,
    enabled: Boolean = true,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    shape: Shape? = null,
    downloadStateContent: @Composable (DownloadStateContentParams) -> Unit,
) {
    // Non-square covers are drawn in a square container on top of a blurred copy of the image
    if (coverEntity?.width != coverEntity?.height && coverEntity != null) {
        // Non-square path. The outer status layer always gets false for loading and gets the
        // metadata, while the inner cover gets null metadata and no click, so the badge, status
        // and clicks appear only once, on the outer square.
        CustomContentCover(
            size,
            formats,
            modifier,
            if (enabled) onClick else null,
            interactionSource,
            shape,
            overlay,
            content = {
                BoxWithConstraints(
                    contentAlignment = Alignment.Center,
                    modifier = it.border(
                        GaldemexThemeTokens.borders.thin,
                        GaldemexThemeTokens.colors.cover.border.primary.outline,
                        RoundedCornerShape(CornerSize(radiusForCover(size, formats))),
                    ),
                ) {
                    // Crop makes the blurred copy fill the whole square, whatever the image's own
                    // proportions.
                    val contentScale = ContentScale.Crop
                    // The same image source is requested again with a blur, sampling 4f, and a
                    // scrim is drawn over it so the sharp foreground cover stands out.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(coverEntity.imageSource)
                        .apply { transformations(BlurTransformation(LocalContext.current, sampling = 4f)) }
                        .build()
                    // The description is left null because the backdrop is decorative. The
                    // foreground cover below carries the real description.
                    Image(
                        painter = rememberAsyncImagePainter(imageRequest, contentScale = contentScale),
                        contentDescription = null,
                        modifier = Modifier.size(size).overlay(GaldemexThemeTokens.colors.scrim),
                        contentScale = contentScale,
                    )
                    // The real cover is drawn centered over the backdrop with RectangleShape and
                    // removeRadius false. The rounded border on the BoxWithConstraints frames the
                    // square as a whole.
                    CoverWithDownloadAndStatus(
                        coverEntity = coverEntity,
                        description = description,
                        size = size,
                        formats = formats,
                        modifier = Modifier,
                        consumableMetadata = null,
                        onClick = null,
                        onPaletteReady = onPaletteReady,
                        placeholderResId = placeholderResId,
                        showPlaceholder = showPlaceholder,
                        removeRadius = false,
                        enabled = enabled,
                        onSuccess = onSuccess,
                        onError = onError,
                        shape = RectangleShape,
                    )
                }
            },
            statusAndProgressContent = { statusAndProgressContent ->
                CoverStatusAndProgress(
                    statusAndProgressContent,
                    consumableMetadata != null,
                    consumableMetadata != null && consumableMetadata.isFinished,
                    size,
                    false,
                    consumableMetadata?.toCoverBadge(),
                    downloadStateContent,
                )
            },
        )
    } else {
        // Square covers and a null entity need no backdrop, so every argument is forwarded
        // unchanged, including onClick, which CoverWithDownloadAndStatus drops itself when
        // disabled.
        CoverWithDownloadAndStatus(
            coverEntity,
            description,
            size,
            formats,
            modifier,
            consumableMetadata,
            onClick,
            interactionSource,
            overlay,
            onPaletteReady,
            placeholderResId,
            showPlaceholder,
            removeRadius,
            enabled,
            onSuccess,
            onError,
            shape,
            downloadStateContent,
        )
    }
}

/**
 * Fills the background with the placeholder color and centers a tinted icon. The caller's modifier
 * decides the size.
 */
@Composable
fun PlaceholderImage(
    image: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        contentAlignment = Alignment.Center,
        modifier = modifier.background(GaldemexThemeTokens.colors.cover.placeholder.primary.background),
    ) {
        Icon(
            image,
            contentDescription = contentDescription,
            tint = GaldemexThemeTokens.colors.cover.placeholder.primary.icon,
        )
    }
}

/**
 * Podcast thresholds are inclusive while the book threshold is strict. A cover exactly at the
 * medium size therefore gets the medium radius as a podcast but the small radius as a book.
 */
@Composable
fun radiusForCover(size: Dp, formats: ImmutableSet<ConsumableFormat>): Dp =
    if (formats.contains(ConsumableFormat.Podcast)) {
        when {
            size <= GaldemexThemeTokens.sizes.cover.small -> GaldemexThemeTokens.radius.small
            size <= GaldemexThemeTokens.sizes.cover.medium -> GaldemexThemeTokens.radius.medium
            size <= GaldemexThemeTokens.sizes.cover.large -> GaldemexThemeTokens.radius.large
            else -> GaldemexThemeTokens.radius.extraLarge
        }
    } else {
        // Non-podcast covers have only two radius steps, extraSmall below the medium size and
        // small from the medium size upward.
        if (size < GaldemexThemeTokens.sizes.cover.medium) {
            GaldemexThemeTokens.radius.extraSmall
        } else {
            GaldemexThemeTokens.radius.small
        }
    }
