package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.spacing.Spaces
import app.theme.ThemePalette

/**
 * Role-named views of the tokens that [GaldemexTheme] provides: each colour role reads the
 * current [ThemePalette], so it follows the nearest provider.
 */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = AppColors(localColors().current)

    val spaces: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val elevations: AppElevations
        @Composable @ReadOnlyComposable get() = AppElevations(localElevations().current.lifted)
}

class AppElevations(val sheet: Dp)

class AppColors(private val palette: ThemePalette) {
    val surface: SurfaceRoles
        get() = SurfaceRoles(
            primary = Background(palette.bgTheme),
            scrim = palette.bgOverlay,
        )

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

class SurfaceRoles(val primary: Background, val scrim: Color)

class InteractiveRoles(val selectionControl: SelectionControlColors)

class SelectionControlColors(
    val fill: Color,
    val fillSecondary: Color,
    val fillTertiary: Color,
    val outline: Color,
    val checkmark: Color,
)
