/*
 * Renders a clickable card for one immersive highlighted item inside a titled block.
 * ImmersiveHighlightedItemBlock hands the item to Block, and Block's content lambda draws
 * ImmersiveHighlightedItem. That composable parses the item's hex gradient color, paints a surface
 * in it, and stacks ImmersiveBackground above a text column that overlaps the image's bottom.
 * ImmersiveBackground loads the background image through Coil and fades its lower half into the
 * same color, so the image blends into the surface. A tap anywhere on the card passes the whole
 * item back through onItemClick.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galdemex.base.designsystem.components.util.scaleIndication
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.inspirational_pages.ContentBlock
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import androidx.palette.graphics.Palette
import androidx.core.graphics.drawable.toBitmap
import sizing.scaled
import kotlinx.coroutines.launch

/**
 * Draws the background image at full width with a gradient over part of it. When onPaletteReady is
 * given, it also extracts a color Palette from the same URL and reports it, or reports null if
 * loading yields no drawable.
 */
@Composable
private fun ImmersiveBackground(
    modifier: Modifier,
    gradientColor: Color,
    backgroundImageUrl: String,
    onPaletteReady: ((Palette?) -> Unit)? = null,
) {
    val context = LocalContext.current

    // The palette work is only scheduled when a callback exists. Keying LaunchedEffect on the URL
    // cancels a pending extraction and starts a new one whenever the URL changes, and it also ends
    // the work when this composable leaves composition.
    onPaletteReady?.let { callback ->
        LaunchedEffect(backgroundImageUrl) {
            // The nested launch runs as a child of the effect's scope, so it is cancelled together
            // with the effect.
            launch {
                // Software bitmap is needed so the palette can read its pixels
                val request = ImageRequest.Builder(context)
                    .data(backgroundImageUrl)
                    .allowHardware(false)
                    .build()
                // execute suspends until the request finishes. A failed load with no error
                // drawable leaves drawable null, which flows through as a null palette.
                val coil = Coil.imageLoader(context)
                val result = coil.execute(request)
                val bitmap = result.drawable?.toBitmap()
                val palette = bitmap?.let { Palette.from(it).generate() }
                callback(palette)
            }
        }
    }

    ConstraintLayout(modifier = modifier) {
        // The layout wraps the image, so this guideline sits at half the rendered image height and
        // marks where the shaded box begins.
        val gradientStart = createGuidelineFromTop(0.5f)
        val (gradientRef) = createRefs()
        // startY and endY are pixel offsets within the drawn area. The ramp starts almost at the
        // box's top edge and, because the end is infinite, stretches to the box's bottom, going
        // from transparent to the card color.
        val gradient = Brush.verticalGradient(
            colors = listOf(
                Color.Transparent,
                gradientColor
            ),
            startY = 0.5f,
            endY = Float.POSITIVE_INFINITY,
        )
        // The image has no constraints, so it sits at the layout's top-start. FillWidth scales it
        // to the card width, and its aspect ratio then sets the layout's height.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(backgroundImageUrl)
                    .scale(Scale.FILL)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Gradient covers the lower half of the image
        Box(
            modifier = Modifier
                .constrainAs(gradientRef) {
                    top.linkTo(gradientStart)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .drawBehind {
                    // The gradient fills the whole box, whose size comes from the
                    // fillToConstraints width and height above.
                    drawRect(brush = gradient, size = size)
                }
        )
    }
}

/**
 * Builds the card for one item. It wraps everything in a themed ripple and a clickable surface,
 * then places the logo, title and tags over the background.
 */
@Composable
private fun ImmersiveHighlightedItem(
    modifier: Modifier,
    item: com.galdemex.inspirational_pages.ImmersiveHighlightedItem,
    onItemClick: (ContentBlock) -> Unit,
) {
    // A single remembered interaction source lets clickable and scaleIndication react to the same
    // press events.
    val interactionSource = remember { MutableInteractionSource() }
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(GaldemexThemeTokens.colors.cover.ripple.color)
    ) {
        // gradientColor must be a base-16 string with no prefix, because toLong(16) throws
        // NumberFormatException on a leading '#' or any non-hex character. The Long is read as
        // ARGB, so only eight digits set the alpha; six digits leave alpha at zero.
        val gradientColor = Color(item.gradientColor.toLong(16))
        Surface(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = true,
                    onClick = {
                        onItemClick(item)
                    },
                )
                .scaleIndication(interactionSource)
                .fillMaxWidth(),
            shape = GaldemexThemeTokens.radius.mediumShape,
            color = gradientColor,
            elevation = GaldemexThemeTokens.elevations.small,
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (backgroundRef, contentRef) = createRefs()
                // imageOverlap is applied as a negative margin below, which pulls the content
                // column up over the bottom of the image.
                val imageOverlap = GaldemexThemeTokens.spaces.imageOverlap
                ImmersiveBackground(
                    modifier = Modifier.constrainAs(backgroundRef) {
                        top.linkTo(parent.top)
                    },
                    gradientColor = gradientColor,
                    backgroundImageUrl = item.backgroundImageUrl.orEmpty(),
                )
                // Content overlaps the bottom of the background image
                Column(
                    modifier = Modifier
                        .padding(
                            start = GaldemexThemeTokens.spaces.contentPadding,
                            end = GaldemexThemeTokens.spaces.contentPadding,
                            bottom = GaldemexThemeTokens.spaces.contentPadding,
                        )
                        .constrainAs(contentRef) {
                            top.linkTo(backgroundRef.bottom, margin = -imageOverlap)
                            start.linkTo(parent.start)
                        }
                ) {
                    // The logo only appears for a non-blank URL. A missing logo leaves the title
                    // at the top of the column.
                    if (!item.logoImageUrl.isNullOrBlank()) {
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                    .data(item.logoImageUrl)
                                    .build()
                            ),
                            contentDescription = item.bookTitle + "\n",
                            modifier = Modifier
                                .height(GaldemexThemeTokens.spaces.logoHeight)
                                .padding(bottom = GaldemexThemeTokens.spaces.textSpacing.scaled()),
                        )
                    }
                    Column {
                        // useDarkText chooses between two fixed ARGB values so the text contrasts
                        // with the item's gradient color.
                        val textColor = Color(if (item.useDarkText) 0xFF21000E else 0xFFFFFFFF)
                        if (!item.bookTitle.isNullOrBlank()) {
                            Text(
                                text = item.bookTitle,
                                color = textColor,
                                textAlign = TextAlign.Start,
                                style = GaldemexThemeTokens.typography.heading.copy(letterSpacing = 0.sp),
                            )
                        }
                        // Tags are capped at two lines and ellipsized. formatTags turns their
                        // comma separators into bullets.
                        if (!item.tags.isNullOrEmpty()) {
                            Text(
                                text = formatTags(item.tags),
                                modifier = Modifier.padding(top = GaldemexThemeTokens.spaces.textSpacing.scaled()),
                                color = textColor,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = GaldemexThemeTokens.typography.caption.copy(letterSpacing = 0.sp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Replaces every comma with a bullet padded by spaces, with no case folding. Spaces that already
 * follow commas are kept, so "a,b" becomes "a  • b" and "a, b" becomes "a  •  b". An empty string
 * comes back unchanged.
 */
fun formatTags(tags: String): String {
    return tags.replace(",", "  • ", false)
}

/**
 * The item itself supplies the block's title and subtitle. The card placed inside gets horizontal
 * content padding, and its clicks go straight to onImmersiveClicked.
 */
@Composable
fun ImmersiveHighlightedItemBlock(
    contentBlock: com.galdemex.inspirational_pages.ImmersiveHighlightedItem,
    onImmersiveClicked: (ContentBlock) -> Unit,
) {
    Block(
        title = contentBlock.blockTitle,
        subtitle = contentBlock.blockSubtitle,
        content = {
            ImmersiveHighlightedItem(
                modifier = Modifier.padding(horizontal = GaldemexThemeTokens.spaces.contentPadding),
                item = contentBlock,
                onItemClick = onImmersiveClicked,
            )
        }
    )
}
