/*
 * Another accessor over the same composition locals, grouping the palette by the parts that read
 * it. DesignColors builds its nested groups anew on every read from the current palette. radius,
 * shapes and borders come from ThemeTokens instead of the locals, and spaces and spacing return
 * the same value.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.spacing.Spaces
import app.theme.ColorValue
import app.theme.ThemePalette
import typography.TypographyPalette

/**
 * The tokens that [GaldemexTheme] provides, grouped as the input fields, covers and subscription
 * views read them. Values follow the nearest provider.
 */
object DesignTokens {
    val colors: DesignColors
        @Composable @ReadOnlyComposable get() = DesignColors(localColors().current)

    val spaces: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val spacing: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val typography: TypographyPalette
        @Composable @ReadOnlyComposable get() = localTypography().current

    val radius: RoleRadius
        @Composable @ReadOnlyComposable get() = ThemeTokens.radius

    val shapes: RoleRadius
        @Composable @ReadOnlyComposable get() = ThemeTokens.radius

    val borders: RoleBorders
        @Composable @ReadOnlyComposable get() = ThemeTokens.borders
}

/**
 * The icon colour defaults to the text colour, and every field state built below keeps that
 * default.
 */
class FieldColors(val text: Color, val border: Color, val background: Color, val icon: Color = text)

class InputFieldColors(
    val idle: FieldColors,
    val active: FieldColors,
    val focused: FieldColors,
    val error: FieldColors,
    val disabled: FieldColors,
    val autofilled: FieldColors,
    val selection: Color,
)

class BaseColors(val background: Color, val accent: Color, val inputField: InputFieldColors)

class Tone(val base: Color)

class TextTones(val secondary: Tone)

class CoreText(val emphasis: Color)

class CoreBorder(val divider: Color)

class CoreAccent(val foreground: Color)

class CoreColors(val text: CoreText, val border: CoreBorder, val accent: CoreAccent)

class FillColor(val fill: Color)

class CoverOverlay(val standard: FillColor)

class CoverColors(val overlay: CoverOverlay, val disabled: ColorValue)

/** Colour groups over the current [ThemePalette]: fields idle on the surface, focused on the accent. */
class DesignColors(private val scheme: ThemePalette) {
    val background: Color get() = scheme.bgTheme

    /**
     * Active and focused fields look the same, both bordered in accent01. Error uses the error
     * colour for text and border. Disabled and autofilled fields sit on the second surface step,
     * the others on the first. Text selection is accent01 at 40% opacity.
     */
    val base: BaseColors
        get() = BaseColors(
            background = scheme.bgTheme,
            accent = scheme.accent01,
            inputField = InputFieldColors(
                idle = FieldColors(scheme.neutral03, scheme.neutral01, scheme.surface01),
                active = FieldColors(scheme.neutral03, scheme.accent01, scheme.surface01),
                focused = FieldColors(scheme.neutral03, scheme.accent01, scheme.surface01),
                error = FieldColors(scheme.error, scheme.error, scheme.surface01),
                disabled = FieldColors(scheme.disabled, scheme.disabled, scheme.surface02),
                autofilled = FieldColors(scheme.neutral03, scheme.neutral01, scheme.surface02),
                selection = scheme.accent01.copy(alpha = 0.4f),
            ),
        )

    val text: TextTones get() = TextTones(Tone(scheme.neutral02))

    /**
     * Emphasised text, dividers and accent foreground reuse the neutral03, neutral01 and accent01
     * colours of an idle or focused input field.
     */
    val core: CoreColors
        get() = CoreColors(CoreText(scheme.neutral03), CoreBorder(scheme.neutral01), CoreAccent(scheme.accent01))

    /**
     * The disabled cover is the palette's disabled colour at half opacity; the overlay fill is the
     * same bgOverlay that AppColors gives as the scrim.
     */
    val cover: CoverColors
        get() = CoverColors(
            overlay = CoverOverlay(FillColor(scheme.bgOverlay)),
            disabled = ColorValue(scheme.disabled.copy(alpha = 0.5f)),
        )
}
