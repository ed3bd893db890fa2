/*
 * Maps the theme's raw composition-local values to names by use. Each ThemeTokens getter reads one
 * local from the nearest provider at the call site. For colours, radius, borders and elevations it
 * wraps that value in a small role class that forwards to fields of the underlying value. The role
 * classes hold no state of their own, so a fresh wrapper is built on each read and reflects the
 * current provider. Several getters are aliases that return the same wrapper or value under
 * another name.
 */
package com.galdemex.base.designsystem.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.borders.Borders
import app.spacing.Spaces
import app.theme.ColorValue
import app.theme.ComponentRoles
import app.theme.ContentColors
import app.theme.SemanticColor
import app.theme.ThemePalette
import palette.ButtonColorSet
import typography.TypographyPalette
import ui.shape.Radius

/**
 * Role-named view of the tokens that [GaldemexTheme] provides. Every group is read from the
 * nearest provider, like [GaldemexThemeTokens], and names its values by what they are used for.
 */
object ThemeTokens {
    val colors: RoleColors
        @Composable @ReadOnlyComposable get() = RoleColors(localColors().current)

    val spaces: Spaces
        @Composable @ReadOnlyComposable get() = localSpaces().current

    val typography: TypographyPalette
        @Composable @ReadOnlyComposable get() = localTypography().current

    val radius: RoleRadius
        @Composable @ReadOnlyComposable get() = RoleRadius(localRadius().current)

    /**
     * shapes returns the same RoleRadius as radius, so card, chip and dialog shapes come from one
     * source.
     */
    val shapes: RoleRadius
        @Composable @ReadOnlyComposable get() = radius

    val borders: RoleBorders
        @Composable @ReadOnlyComposable get() = RoleBorders(localBorders().current)

    /**
     * borderWidths and borders give the same wrapper; dimensions and dimens likewise just return
     * spaces.
     */
    val borderWidths: RoleBorders
        @Composable @ReadOnlyComposable get() = borders

    val elevations: RoleElevations
        /**
         * Only two elevation steps are exposed: card takes the local's skim value and dialog its
         * floating value.
         */
        @Composable @ReadOnlyComposable get() = localElevations().current.let { RoleElevations(card = it.skim, dialog = it.floating) }

    val dimensions: Spaces
        @Composable @ReadOnlyComposable get() = spaces

    val dimens: Spaces
        @Composable @ReadOnlyComposable get() = spaces
}

/**
 * Several roles share one underlying shape: card, input and roundedShape all return mediumShape,
 * and bigChip and dialog both return largeShape, so changing one of those Radius values moves
 * every role mapped to it.
 */
class RoleRadius(private val radius: Radius) {
    val medium: Dp get() = radius.medium

    val card: RoundedCornerShape get() = radius.mediumShape

    val chip: RoundedCornerShape get() = radius.chipShape

    val bigChip: RoundedCornerShape get() = radius.largeShape

    val input: RoundedCornerShape get() = radius.mediumShape

    val dialog: RoundedCornerShape get() = radius.largeShape

    /**
     * buttonShape comes from halfPercentShape rather than from a medium or large value.
     */
    val buttonShape: RoundedCornerShape get() = radius.halfPercentShape

    fun roundedShape(): RoundedCornerShape = radius.mediumShape
}

class RoleBorders(private val borders: Borders) {
    /**
     * thin and small both read borders.smooth; only regular reads solid.
     */
    val thin: Dp get() = borders.smooth

    val small: Dp get() = borders.smooth

    val regular: Dp get() = borders.solid

    /**
     * The stroke's width comes from Borders.createBorderStroke; only the colour is chosen here.
     */
    fun stroke(color: Color): BorderStroke = borders.createBorderStroke(color)
}

class RoleElevations(val card: Dp, val dialog: Dp)

class LayerRoles(val primary: ColorValue)

class TextRoles(val primary: Color, val secondary: Color) {
    /**
     * label wraps the secondary text colour in a new ColorValue on each read, so it follows
     * secondary and has no colour of its own.
     */
    val label: ColorValue get() = ColorValue(secondary)
}

class SemanticRoles(
    val informational: SemanticColor,
    val negative: SemanticColor,
    val positive: SemanticColor,
    val neutral: SemanticColor,
    val unspecified: SemanticColor,
)

class PaletteRoles(val semantic: SemanticRoles)

class CardStyleRoles(
    val default: SemanticColor,
    val branded: SemanticColor,
    val noBorder: SemanticColor,
    val selected: SemanticColor,
)

class CardRoles(val cardStyles: CardStyleRoles)

class ButtonRoles(val secondary: ButtonColorSet, val tertiary: ButtonColorSet, val textSecondary: ButtonColorSet)

/** Colour roles over the current [ThemePalette]; text reads the neutral steps, states the semantic ones. */
class RoleColors(val scheme: ThemePalette) {
    /**
     * Every role getter builds new wrappers from scheme on each read and caches nothing, so a
     * changed palette shows on the next read.
     */
    val background: LayerRoles get() = LayerRoles(ColorValue(scheme.bgTheme))

    val surface: LayerRoles get() = LayerRoles(ColorValue(scheme.surface01))

    /**
     * Primary text, iconTint and onSurface all resolve to neutral03, while secondary text uses
     * neutral02.
     */
    val text: TextRoles get() = TextRoles(primary = scheme.neutral03, secondary = scheme.neutral02)

    val content: ContentColors get() = scheme.content

    val components: ComponentRoles get() = scheme.components

    val iconTint: Color get() = scheme.neutral03

    val progressIndicator: Color get() = scheme.primary02

    val error: Color get() = scheme.error

    /**
     * onError resolves to scheme.onPrimary, so it changes whenever that colour does.
     */
    val onError: Color get() = scheme.onPrimary

    val onSurface: Color get() = scheme.neutral03

    /**
     * Informational, negative and positive each pass their s-prefixed colour first, the plain
     * colour second and fourth, and neutral03 third; neutral and unspecified differ only in their
     * first argument, surface02 versus surface01.
     */
    val palette: PaletteRoles
        get() = PaletteRoles(
            SemanticRoles(
                informational = SemanticColor(scheme.sInfo, scheme.info, scheme.neutral03, scheme.info),
                negative = SemanticColor(scheme.sError, scheme.error, scheme.neutral03, scheme.error),
                positive = SemanticColor(scheme.sSuccess, scheme.success, scheme.neutral03, scheme.success),
                neutral = SemanticColor(scheme.surface02, scheme.neutral01, scheme.neutral03, scheme.neutral03),
                unspecified = SemanticColor(scheme.surface01, scheme.neutral01, scheme.neutral03, scheme.neutral03),
            )
        )

    /**
     * Every style but branded starts with bgTheme and ends with neutral03 twice; noBorder passes
     * Color.Transparent where default passes neutral01, and selected passes primary02 there, while
     * branded uses accent01 twice and onAccent twice.
     */
    val card: CardRoles
        get() = CardRoles(
            CardStyleRoles(
                default = SemanticColor(scheme.bgTheme, scheme.neutral01, scheme.neutral03, scheme.neutral03),
                branded = SemanticColor(scheme.accent01, scheme.accent01, scheme.onAccent, scheme.onAccent),
                noBorder = SemanticColor(scheme.bgTheme, Color.Transparent, scheme.neutral03, scheme.neutral03),
                selected = SemanticColor(scheme.bgTheme, scheme.primary02, scheme.neutral03, scheme.neutral03),
            )
        )

    /**
     * The three button sets differ only in their first colour; the second is always primary02 and
     * the third always disabled.
     */
    val button: ButtonRoles
        get() = ButtonRoles(
            secondary = ButtonColorSet(ColorValue(scheme.secondary01), ColorValue(scheme.primary02), ColorValue(scheme.disabled)),
            tertiary = ButtonColorSet(ColorValue(scheme.neutral03), ColorValue(scheme.primary02), ColorValue(scheme.disabled)),
            textSecondary = ButtonColorSet(ColorValue(scheme.neutral02), ColorValue(scheme.primary02), ColorValue(scheme.disabled)),
        )
}
