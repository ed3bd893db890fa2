/*
 * Draws a circular avatar whose background and content colors animate between the theme's enabled
 * and disabled placeholder values. Inside the circle it shows either a scaled fallback icon or up
 * to four uppercase initials sized to the available width. A remote image from imageUri can be
 * layered on top, with an optional tinted overlay over it. When both onPalette and imageUri are
 * given, ExtractImageColors reports the image's palette to the caller. getInitials and truncate
 * turn the name into the initials string.
 */
package com.galdemex.base.designsystem.components.images

import android.net.Uri
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.palette.graphics.Palette
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import icons.AllIcons
import icons2.Regular
import app.icons2.Balloons
import app.icons2.UserCustom
import app.theme.ExtractImageColors

@Composable
fun Avatar(
    name: String?,
    contentDescription: String?,
    size: Dp,
    modifier: Modifier = Modifier,
    variant: AvatarVariant = AvatarVariant.Default,
    imageUri: Uri? = null,
    placeholder: Int? = null,
    enabled: Boolean = true,
    onPalette: ((Palette) -> Unit)? = null
) {
    // Colors are only extracted when a callback and an image are both present, and a null palette
    // is never forwarded.
    if (onPalette != null && imageUri != null) {
        ExtractImageColors(
            imageUrl = imageUri,
            onExtracted = { palette -> palette?.let { onPalette(it) } }
        )
    }

    val colorScheme = GaldemexThemeTokens.colors
    val imagePlaceholderColors = colorScheme.components.imagePlaceholder

    // The enabled flag picks between the default and disabled color sets, and the two
    // animateColorAsState calls below fade to the new background and text colors instead of
    // switching at once.
    val imagePlaceholderContentState =
        conditionalState(
            imagePlaceholderColors.default,
            imagePlaceholderColors.disabled,
            enabled,
        )

    val imagePlaceholderBackgroundColor =
        animateColorAsState(imagePlaceholderContentState.value.background)
    val imagePlaceholderContentColor =
        animateColorAsState(imagePlaceholderContentState.value.text)

    val roundedCornerRadius = GaldemexThemeTokens.radius.circleShape

    Surface(
        modifier = modifier
            .size(size)
            .animateContentSize()
            .recomposeHighlighter(),
        shape = roundedCornerRadius,
        color = imagePlaceholderBackgroundColor.value,
        contentColor = imagePlaceholderContentColor.value,
    ) {
        // The fallback icon wins when there is no usable name, when the avatar is smaller than the
        // large size token, or for Kids. Initials therefore appear only at the large size or
        // above.
        if (name.isNullOrBlank() || size < GaldemexThemeTokens.spaces.imageSizes.large || variant == AvatarVariant.Kids) {
            // Fallback icon, scaled down relative to the avatar size
            val sizeMultiplier = when {
                // Thresholds are checked from extraSmall upward, and the first one the size does
                // not exceed picks the factor. For example, a blank name at exactly the large size
                // scales the icon to 0.584.
                size <= GaldemexThemeTokens.spaces.imageSizes.extraSmall -> {
                    0.668f
                }

                size <= GaldemexThemeTokens.spaces.imageSizes.small -> {
                    0.643f
                }

                size <= GaldemexThemeTokens.spaces.imageSizes.medium -> {
                    0.612f
                }

                size <= GaldemexThemeTokens.spaces.imageSizes.large -> {
                    0.584f
                }

                else -> {
                    0.556f
                }
            }

            VectorIcon(
                image = if (variant == AvatarVariant.Kids)
                    AllIcons.Regular.Balloons
                else
                    AllIcons.Regular.UserCustom,
                contentDescription = null,
                modifier = Modifier.size(size).scale(sizeMultiplier),
            )
        } else {
            // For example, "ada lovelace king" becomes "alk" and then "ALK". truncate(4) caps the
            // result at four letters before uppercasing with the current locale.
            val characterList = name.getInitials().truncate(4).toUpperCase(LocaleList.current)
            BoxWithConstraints(
                contentAlignment = Alignment.Center,
            ) {
                // The more letters there are, the smaller the share of the width each gets. For
                // example, a 48dp box with two letters gives 48 × 0.35 = 16.8dp, converted to sp.
                val ratio = when (characterList.length) {
                    1 -> 0.45f
                    2 -> 0.35f
                    3 -> 0.22f
                    4 -> 0.15f
                    else -> 0f // Default ratio if not between 1 and 4
                }

                // Set font size based on ratio
                val fontSize = with(LocalDensity.current) { (maxWidth * ratio).toSp() }
                Text(
                    text = characterList,
                    fontSize = fontSize,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = GaldemexThemeTokens.typography.avatarInitials,
                )
            }
        }
        // The image is drawn over the icon or initials, which stay visible underneath until it
        // paints. Kids avatars never show an image.
        if (variant != AvatarVariant.Kids && imageUri != null) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(imageUri)
                        .crossfade(true)
                        .apply {
                            // A placeholder drawable is only set on the request when the caller
                            // supplied one.
                            if (placeholder != null) {
                                this.placeholder(placeholder)
                            }
                        }
                        .build()
                ),
                contentDescription = contentDescription,
                contentScale = ContentScale.Crop,
            )

            val colors = GaldemexThemeTokens.colors.components
            val imagePlaceholderBorderContentState =
                conditionalState(
                    colors.imageOverlay.default,
                    colors.imageOverlay.disabled,
                    enabled,
                )

            // The overlay color animates between its default and disabled values, just as the
            // background does.
            val imagePlaceholderBorderColor by animateColorAsState(
                imagePlaceholderBorderContentState.value
            )

            // The overlay covers the full avatar on top of the image, and it is only composed when
            // its color is not fully transparent.
            if (imagePlaceholderBorderColor.alpha > 0f) {
                Spacer(
                    Modifier
                        .size(size)
                        .background(imagePlaceholderBorderColor)
                )
            }
        }
    }
}

/** First letter of every space-separated word, joined together. */
fun String.getInitials(): String =
    if (isBlank()) {
        ""
    } else {
        // Splitting on single spaces leaves empty tokens for runs of spaces, and mapNotNull drops
        // them. For example, "  Jo  Ann " gives ["Jo","","Ann"] and then "JA". The first token of
        // a trimmed non-blank string is never empty, so reduce always has an element.
        trim()
            .split(" ")
            .mapNotNull { it.trim().firstOrNull()?.toString() }
            .reduce { acc, initial -> acc + initial }
    }

/**
 * Keeps the first maxLength characters, so "ABCDE" becomes "ABCD" and shorter strings come back
 * unchanged.
 */
fun String.truncate(maxLength: Int): String =
    if (isNotEmpty()) {
        substring(0, minOf(length, maxLength))
    } else {
        this
    }
