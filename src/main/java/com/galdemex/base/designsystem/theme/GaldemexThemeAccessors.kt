/*
 * Offers the same tokens under the GaldemexTheme object name, next to the GaldemexTheme composable
 * that provides them. Colours come as a GaldemexColors wrapper made anew on each read, and dimens
 * and spacing return the same Spaces.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.spacing.Spaces
import app.theme.ThemePalette
import typography.TypographyPalette
import ui.shape.Radius

/**
 * The token groups of [GaldemexTheme] read as `GaldemexTheme.colors`, `.typography`, `.dimens`,
 * `.spacing` and `.radius`; each follows the nearest provider.
 */
object GaldemexTheme {
    val colors: GaldemexColors
        @Composable @ReadOnlyComposable get() = GaldemexColors(localColors().current)

    val typography: TypographyPalette
        @Composable @ReadOnlyComposable get() = localTypography().current

    val dimens: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val spacing: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val radius: Radius
        @Composable @ReadOnlyComposable get() = localRadius().current
}

/** Role-named colours of the current [ThemePalette]. */
class GaldemexColors(private val palette: ThemePalette) {
    /**
     * Primary text is the primary01 step, not the palette's textPrimary; secondaryText and
     * textSecondary are both neutral02.
     */
    val primaryText: Color get() = palette.primary01

    val secondaryText: Color get() = palette.neutral02

    val textSecondary: Color get() = palette.neutral02

    val accent: Color get() = palette.accent

    /**
     * The bottom sheet uses the first surface step and the primary surface uses the theme
     * background, as AppColors does.
     */
    val bottomSheet: Background get() = Background(palette.surface01)

    val surface: GaldemexSurfaces get() = GaldemexSurfaces(NormalColor(palette.bgTheme))
}

class GaldemexSurfaces(val primary: NormalColor)

class NormalColor(val normal: Color)
