package com.galdemex.base.designsystem.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [GaldemexTheme] for a screen's content. With [transparentBackground] the content draws over
 * whatever is behind it; otherwise it sits on the palette's background colour.
 */
@Composable
fun Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    transparentBackground: Boolean = false,
    content: @Composable () -> Unit,
) {
    GaldemexTheme(darkTheme = darkTheme) {
        if (transparentBackground) {
            content()
        } else {
            Box(Modifier.background(GaldemexThemeTokens.colors.background)) {
                content()
            }
        }
    }
}
