package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.theme.GenerateImageBasePalette

/**
 * Themes [content] with colours taken from the image at [surfaceUrl]. Until the image's palette is
 * ready, or without an image, the surrounding theme's colours apply.
 */
@Composable
fun ThemedSurface(surfaceUrl: String?, content: @Composable () -> Unit) {
    val fallbackPalette = GaldemexThemeTokens.colors
    var palette by remember(surfaceUrl, fallbackPalette) { mutableStateOf(fallbackPalette) }
    if (surfaceUrl != null) {
        GenerateImageBasePalette(fallbackPalette, surfaceUrl, replacePrimaryColor = false) { palette = it }
    }
    CompositionLocalProvider(localColors() provides palette, content = content)
}
