/*
 * Declares the composition locals that the theme accessors of this package read, and the
 * GaldemexTheme composable that fills two of them. Only colours and typography are provided here;
 * spaces, radius, elevations and borders fall back to the values built by their local's default
 * factory. The locals are private and reached through the internal local* functions.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.borders.Borders
import app.elevation.Elevations
import app.spacing.Spaces
import app.theme.ThemePalette
import app.theme.schemeOf
import java.util.Locale
import typography.TypographyPalette
import typography.TypographyPalettes
import ui.shape.Radius

/**
 * Outside any GaldemexTheme, readers get the light scheme. Because these locals are static, a new
 * provided value recomposes the whole subtree under the provider instead of only the readers.
 */
private val LocalColors = staticCompositionLocalOf { lightPalette() }
private val LocalTypography = staticCompositionLocalOf { TypographyPalettes.forLanguage(Locale.getDefault().language) }
private val LocalSpaces = staticCompositionLocalOf { Spaces() }
private val LocalRadius = staticCompositionLocalOf { Radius() }
private val LocalElevations = staticCompositionLocalOf { Elevations() }
private val LocalBorders = staticCompositionLocalOf { Borders() }

private fun lightPalette(): ThemePalette = schemeOf(
    isDarkModeOn = false,
    isValraNixOn = false,
    useMonochromatic = false,
    isBlueprintModeOn = false,
)

internal fun localColors(): ProvidableCompositionLocal<ThemePalette> = LocalColors

internal fun localTypography(): ProvidableCompositionLocal<TypographyPalette> = LocalTypography

internal fun localSpaces(): ProvidableCompositionLocal<Spaces> = LocalSpaces

internal fun localRadius(): ProvidableCompositionLocal<Radius> = LocalRadius

internal fun localElevations(): ProvidableCompositionLocal<Elevations> = LocalElevations

internal fun localBorders(): ProvidableCompositionLocal<Borders> = LocalBorders

/**
 * Provides the token groups that [GaldemexThemeTokens] reads: the colour scheme for the dark
 * setting, the typography for the device language and the default spaces, radii, elevations and
 * borders.
 */
@Composable
fun GaldemexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Keyed on darkTheme, so the scheme is rebuilt only when that setting flips.
    val colors = remember(darkTheme) {
        schemeOf(
            isDarkModeOn = darkTheme,
            isValraNixOn = false,
            useMonochromatic = false,
            isBlueprintModeOn = false,
        )
    }
    // Remembered without a key, so a language change while this stays composed keeps the earlier
    // typography.
    val typography = remember { TypographyPalettes.forLanguage(Locale.getDefault().language) }
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        content = content,
    )
}
