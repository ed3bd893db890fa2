package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the plain UI parts (texts, borders, dividers, list items, sections and tabs), read
 * from the palette's neutral steps; selected tabs take the primary colour.
 */
class UiColors(private val palette: ThemePalette) {
    val text: PrimarySecondary get() = PrimarySecondary(palette.neutral03, palette.neutral02)

    val border: PrimarySecondary get() = PrimarySecondary(palette.neutral01, palette.neutral01)

    val background: PrimarySecondary get() = PrimarySecondary(palette.bgTheme, palette.surface01)

    val divider: ColorValue get() = ColorValue(palette.neutral01)

    val section: SectionColors get() = SectionColors(palette.neutral02)

    val listItem: ListItemTextColors
        get() = ListItemTextColors(palette.neutral03, palette.neutral02, ColorPair(palette.surface01, palette.disabled))

    val tab: TabColors
        get() = TabColors(
            selected = TabStateColors(primary = palette.primary02, content = palette.neutral03),
            unselected = TabStateColors(primary = palette.neutral01, content = palette.neutral02),
        )
}

class PrimarySecondary(val primary: Color, val secondary: Color)

/** One colour where callers read it as `.color`. */
class ColorValue(val color: Color)

/** One colour where callers read it as `.main`. */
class MainColor(val main: Color)

class SectionColors(val title: Color)

class ListItemTextColors(val title: Color, val meta: Color, val disabled: ColorPair)

class TabStateColors(val primary: Color, val content: Color)

class TabColors(val selected: TabStateColors, val unselected: TabStateColors)

/** Text and content colours: primary is the strongest neutral, secondary and meta the softer ones. */
class ContentColors(private val palette: ThemePalette) {
    val text: TextColors get() = TextColors(palette.neutral03, palette.neutral02)

    /** Main content colour, read as `.main`. */
    val primary: MainColor get() = MainColor(palette.neutral03)

    val neutral: PrimarySecondary get() = PrimarySecondary(palette.neutral03, palette.neutral02)

    val base: PrimarySecondary get() = neutral

    val meta: MetaColors get() = MetaColors(ColorValue(palette.neutral02), ColorValue(palette.disabled))

    val description: ColorValue get() = ColorValue(palette.neutral02)
}

class TextColors(val primary: Color, val secondary: Color) {
    val regular: Color get() = primary

    val title: Color get() = primary

    val body: Color get() = secondary
}

class MetaColors(val primary: ColorValue, val secondary: ColorValue)

/** The light scheme, built once, for parts that keep the light look in every theme. */
private val lightScheme: ThemePalette by lazy {
    schemeOf(isDarkModeOn = false, isValraNixOn = false, useMonochromatic = false, isBlueprintModeOn = false)
}

class LightColors {
    val buttons: LightButtons
        get() = LightButtons(
            tertiary = ContentOnBackground(content = lightScheme.neutral01, background = lightScheme.surface01),
            highlight = lightScheme.surface01,
        )
}

class LightButtons(val tertiary: ContentOnBackground, val highlight: Color)

/** Snackbars invert the theme: the strongest neutral as background and the theme background as text. */
class SnackbarColors(private val palette: ThemePalette) {
    val surface: SnackbarSurface
        get() = SnackbarSurface(
            background = palette.neutral02,
            container = ContainerColors(primary = palette.neutral03, onPrimary = palette.bgTheme),
            ripple = PrimarySecondary(palette.bgTheme.copy(alpha = 0.1f), palette.bgTheme.copy(alpha = 0.1f)),
        )
}

class ContainerColors(val primary: Color, val onPrimary: Color)

class SnackbarSurface(val background: Color, val container: ContainerColors, val ripple: PrimarySecondary)

/** Cover colours: a dimming overlay when disabled, a faint outline and a neutral placeholder. */
class CoverColors(private val palette: ThemePalette) {
    val overlay: CoverOverlayColors
        get() = CoverOverlayColors(enabled = Color.Transparent, disabled = palette.bgTheme.copy(alpha = 0.6f))

    val border: CoverBorders get() = CoverBorders(CoverBorder(color = palette.neutral01.copy(alpha = 0.2f), outline = palette.neutral01))

    val placeholder: CoverPlaceholder
        get() = CoverPlaceholder(SemanticColor(background = palette.surface02, icon = palette.neutral02))

    val ripple: ColorValue get() = ColorValue(palette.neutral03.copy(alpha = 0.1f))
}

class CoverOverlayColors(val enabled: Color, val disabled: Color)

class CoverBorder(val color: Color, val outline: Color)

class CoverBorders(val primary: CoverBorder)

class CoverPlaceholder(val primary: SemanticColor)

class ContainerPair(val container: Color, val onContainer: Color)

class FormatBadgeColors(val aBook: ContainerPair, val eBook: ContainerPair, val podcast: ContainerPair)

/** Format badges: audiobooks on the primary colour, e-books on the secondary, podcasts on the accent. */
class BadgeColors(private val palette: ThemePalette) {
    val background: FormatBadgeColors
        get() = FormatBadgeColors(
            aBook = ContainerPair(palette.primary02, palette.onPrimary),
            eBook = ContainerPair(palette.secondary02, palette.onSecondary),
            podcast = ContainerPair(palette.accent01, palette.onAccent),
        )
}

class GreyscaleColors(val greyscaleDefault: Color)

/** Toggle thumb colours: the primary colour when checked, a neutral when not, faded when disabled. */
class ToggleStateColors(private val palette: ThemePalette) {
    val checkedEnabled: Color get() = palette.primary02

    val checkedDisabled: Color get() = palette.primary02.copy(alpha = 0.38f)

    val uncheckedEnabled: Color get() = palette.neutral02

    val uncheckedDisabled: Color get() = palette.disabled
}

/** Page indicator dots: the current page in the primary text colour, the others faint. */
class ControlColors(private val palette: ThemePalette) {
    val pageIndicator: ActiveInactiveColors
        get() = ActiveInactiveColors(palette.neutral03, palette.neutral01)
}

class ActiveInactiveColors(val active: Color, val inactive: Color)
