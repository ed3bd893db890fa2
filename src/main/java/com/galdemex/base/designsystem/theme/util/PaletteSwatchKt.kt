package com.galdemex.base.designsystem.theme.util

import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette

/**
 * Converts the value from getRgb() into a Compose Color without further adjustment.
 */
fun Palette.Swatch.toComposeColor(): Color {
  return Color(
    rgb
  )
}
