/*
 * Exposes theme tokens under role names: the getters read the composition locals that
 * GaldemexTheme sets, and colour roles are small wrapper objects built anew on each read from the
 * current ThemePalette. Spaces are reachable under three names that all return the same value.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.spacing.Spaces
import app.theme.ColorValue
import app.theme.ThemePalette
import app.theme.UiColors
import typography.TypographyPalette
import ui.shape.Radius

/**
 * Role-named views of the tokens that [GaldemexTheme] provides: each colour role reads the
 * current [ThemePalette], so it follows the nearest provider.
 */
object AppTheme {
    val colors: AppColors
        /**
         * A new AppColors is made on every read, and its group getters in turn build their groups
         * anew each time they are read.
         */
        @Composable @ReadOnlyComposable get() = AppColors(localColors().current)

    val spaces: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val spacing: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val dimensions: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val typography: TypographyPalette
        @Composable @ReadOnlyComposable get() = localTypography().current

    val radius: Radius
        @Composable @ReadOnlyComposable get() = localRadius().current

    val elevations: AppElevations
        /**
         * The lifted elevation becomes the sheet's and the skim elevation the navigation bar's.
         */
        @Composable @ReadOnlyComposable get() = AppElevations(localElevations().current.lifted, localElevations().current.skim)
}

class AppElevations(val sheet: Dp, val navigationBar: Dp)

class AppColors(private val palette: ThemePalette) {
    val ui: UiColors get() = palette.ui

    val isDark: Boolean get() = palette.dark

    val accent: Color get() = palette.accent

    /**
     * onBackground and textPrimary return the same palette colour.
     */
    val onBackground: Color get() = palette.textPrimary

    val textPrimary: Color get() = palette.textPrimary

    /**
     * Sheet and menu both use the first surface step; scrim is the palette's overlay colour, which
     * ModalSheetDefaults.Scrim uses by default.
     */
    val surface: SurfaceRoles
        get() = SurfaceRoles(
            primary = Background(palette.bgTheme),
            scrim = palette.bgOverlay,
            sheet = Background(palette.surface01),
            menu = ColorValue(palette.surface01),
            navigationBar = BarColors(background = palette.bgTheme, foreground = palette.neutral03),
        )

    /**
     * Selection controls fill with the third secondary step, are outlined with the first, and draw
     * their check mark in the on-primary colour.
     */
    val interactive: InteractiveRoles
        get() = InteractiveRoles(
            SelectionControlColors(
                fill = palette.secondary03,
                fillSecondary = palette.onAccent,
                fillTertiary = palette.focus,
                outline = palette.secondary01,
                checkmark = palette.onPrimary,
            )
        )
}

class Background(val background: Color)

class SurfaceRoles(
    val primary: Background,
    val scrim: Color,
    val sheet: Background,
    val menu: ColorValue,
    val navigationBar: BarColors,
)

class BarColors(val background: Color, val foreground: Color)

class InteractiveRoles(val selectionControl: SelectionControlColors)

class SelectionControlColors(
    val fill: Color,
    val fillSecondary: Color,
    val fillTertiary: Color,
    val outline: Color,
    val checkmark: Color,
)
