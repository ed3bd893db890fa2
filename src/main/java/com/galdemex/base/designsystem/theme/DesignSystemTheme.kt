package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.spacing.Spaces
import app.theme.ThemePalette

/**
 * The tokens that surfaces and dialogs read, from the providers that [GaldemexTheme] sets.
 */
object DesignSystemTheme {
    val colors: SurfaceTokenColors
        @Composable @ReadOnlyComposable get() = SurfaceTokenColors(localColors().current)

    val spaces: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val radius: RoleRadius
        @Composable @ReadOnlyComposable get() = ThemeTokens.radius

    val elevations: RoleElevations
        @Composable @ReadOnlyComposable get() = ThemeTokens.elevations
}

class BackgroundColor(val background: Color, val backgroundColor: Color = background)

class SurfaceKinds(val dialog: BackgroundColor)

/** Surfaces sit on the first surface step; content behind them keeps the theme background. */
class SurfaceTokenColors(private val palette: ThemePalette) {
    val surfaceColor: Color get() = palette.surface01

    val surfaces: SurfaceKinds get() = SurfaceKinds(BackgroundColor(palette.surface01))

    val contentColors: BackgroundColor get() = BackgroundColor(palette.bgTheme)
}
