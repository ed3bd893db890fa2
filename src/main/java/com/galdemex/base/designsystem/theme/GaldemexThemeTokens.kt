/*
 * Exposes the theme's token sets as composable getters, each returning `.current` of the local
 * that `localColors()`, `localSpaces()` and the other lookup functions return. Because the getters
 * are `@Composable` and `@ReadOnlyComposable`, they can only be read during composition. They read
 * whatever value the nearest provider supplies. `spaces`, `dimensions` and `sizes` all read one
 * spacing local, and `shapes` and `radius` both read one radius local.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.borders.Borders
import app.elevation.Elevations
import app.spacing.Spaces
import app.theme.ThemePalette
import typography.TypographyPalette
import ui.shape.Radius

object GaldemexThemeTokens {
  val colors: ThemePalette
    @Composable @ReadOnlyComposable get() = localColors().current

  val typography: TypographyPalette
    @Composable @ReadOnlyComposable get() = localTypography().current

  val spaces: Spaces
    @Composable @ReadOnlyComposable get() = localSpaces().current

  /** The spacing scale under the name the list and cover components read it by. */
  val dimensions: Spaces
    @Composable @ReadOnlyComposable get() = localSpaces().current

  /**
   * This is the same spacing local as `spaces` and `dimensions`, so providing one value changes
   * all three.
   */
  val sizes: Spaces
    @Composable @ReadOnlyComposable get() = localSpaces().current

  val shapes: Radius
    @Composable @ReadOnlyComposable get() = localRadius().current

  /**
   * This is the same local as `shapes`.
   */
  val radius: Radius
    @Composable @ReadOnlyComposable get() = localRadius().current

  val elevations: Elevations
    @Composable @ReadOnlyComposable get() = localElevations().current

  val borders: Borders
    @Composable @ReadOnlyComposable get() = localBorders().current
}
