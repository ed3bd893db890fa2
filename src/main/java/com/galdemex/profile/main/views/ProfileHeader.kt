/*
 * Draws a profile header: a vertical fade from a tint color to transparent, with an avatar aligned
 * to its bottom center. The tint starts as the theme's surface color and lives in remembered
 * state. When palette use is on, the avatar's palette callback replaces it with a vibrant swatch
 * in dark theme or a muted one in light theme, which recomposes the gradient. The gradient's
 * height adds the avatar size, a small spacing step and the status bar's top inset.
 */
package com.galdemex.profile.main.views

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import app.spacing.plusS
import com.galdemex.base.designsystem.components.images.AvatarVariant as ImageVariant
import com.galdemex.base.designsystem.components.images.Avatar as GaldemexImage
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun ProfileHeader(
    model: Uri,
    modifier: Modifier = Modifier,
    usePalette: Boolean = true,
    isKids: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val isInDarkMode = GaldemexThemeTokens.colors.dark
    val imageSize = GaldemexThemeTokens.spaces.avatarSize.L
    val surfaceColor = GaldemexThemeTokens.colors.surface01
    // Remembered without a key, so a later change of surface color does not reset it; only the
    // palette callback writes it afterwards.
    var colorRef by remember { mutableStateOf(surfaceColor) }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        val gradientSize =
            GaldemexThemeTokens.spaces.small.plusS() + imageSize

        Gradient(
            colorRef,
            modifier = Modifier
                .fillMaxWidth()
                .height(gradientSize + LocalDensity.current.run { WindowInsets.statusBars.getTop(this).toDp() })
        )
        GaldemexImage(
            null,
            null,
            imageSize,
            modifier = if (onClick != null) {
                // A null onClick adds no click handling at all.
                Modifier
                    .clickable(
                        onClick = onClick,
                    )
            } else {
                Modifier
            },
            imageUri = model,
            variant = if (isKids) ImageVariant.Kids else ImageVariant.Default,
            onPalette = if (usePalette) {
                { palette ->
                    palette?.let {
                        colorRef = Color(
                            if (isInDarkMode) {
                                // Each fallback chain ends in the current tint, so a palette
                                // lacking both swatches leaves the color unchanged.
                                palette.getDarkVibrantColor(palette.getVibrantColor(colorRef.toArgb()))
                            } else {
                                palette.getLightMutedColor(palette.getMutedColor(colorRef.toArgb()))
                            }
                        )
                    }
                }
            } else {
                null
            }
        )
    }
}

@Composable
private fun Gradient(color: Color, modifier: Modifier = Modifier) {
    // Top stop is the opaque color and bottom stop the same color at zero alpha.
    val gradient = Brush.verticalGradient(listOf(color, color.copy(alpha = 0f)))
    Box(modifier.background(gradient))
}
