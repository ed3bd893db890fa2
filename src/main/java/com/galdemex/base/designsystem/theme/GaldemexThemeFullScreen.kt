package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable

/**
 * The theme of full-screen pages drawn over light artwork: always the light scheme, so text and
 * system bar icons stay dark on it.
 */
@Composable
fun GaldemexThemeFullScreen(content: @Composable () -> Unit) {
  GaldemexTheme(darkTheme = false, content = content)
}
