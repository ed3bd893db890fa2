package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import app.borders.Borders
import app.elevation.Elevations
import app.spacing.Spaces
import theme.ThemePalette
import typography.TypographyPalette
import ui.shape.CornerRadius

/**
 * Each token group is read from its composition local at the call site, so values follow the
 * nearest provider and need a composable scope.
 */
object GaldemexThemeTokens {
  val colors: ThemePalette
    @Composable get() = localColors().current

  val typography: TypographyPalette
    @Composable get() = localTypography().current

  val spaces: Spaces
    @Composable get() = localSpaces().current

  val radius: CornerRadius
    @Composable get() = localRadius().current

  val elevations: Elevations
    @Composable get() = localElevations().current

  val borders: Borders
    @Composable get() = localBorders().current
}
