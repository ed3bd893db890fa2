package com.galdemex.base.designsystem.theme.util

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * Paints the current theme's background behind the content, so a row reads the theme at the call
 * site rather than a fixed colour.
 */
fun Modifier.themedBackground(): Modifier = composed {
    background(GaldemexThemeTokens.colors.background)
}
