/*
 * Holds the theme colours as Compose snapshot state, so composables that read any colour recompose
 * when it changes. Each raw colour is a mutableStateOf property with a private setter, and
 * updateFrom is the only member that writes them after construction: it copies every value from
 * another palette into this same instance. copy returns a separate palette with chosen colours
 * overridden and leaves this one unchanged. The derived getters alias a raw colour or build a role
 * group on each read, so they always follow the current values. contentColorFor maps a brand or
 * status background to its matching foreground.
 */
package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import timber.log.Timber

/**
 * Stable fits because every public value is backed by snapshot state: Compose can skip work while
 * values are unchanged and is still told of each change.
 */
@Stable
class ThemePalette(
    dark: Boolean,
    theme: ThemeMode,
    bgTheme: Color,
    bgOverlay: Color,
    surface01: Color,
    surface02: Color,
    onPrimary: Color,
    primary01: Color,
    primary02: Color,
    primary03: Color,
    onSecondary: Color,
    secondary01: Color,
    secondary02: Color,
    secondary03: Color,
    onAccent: Color,
    accent01: Color,
    accent02: Color,
    accent03: Color,
    neutral01: Color,
    neutral02: Color,
    neutral03: Color,
    error: Color,
    info: Color,
    success: Color,
    sError: Color,
    sInfo: Color,
    sSuccess: Color,
    focus: Color,
    disabled: Color,
) {
    /**
     * Private setters keep all writes inside this class; assigning a delegate notifies every
     * snapshot reader of that property.
     */
    var dark by mutableStateOf(dark)
        private set

    var theme by mutableStateOf(theme)
        private set

    var bgTheme by mutableStateOf(bgTheme)
        private set

    var bgOverlay by mutableStateOf(bgOverlay)
        private set

    var surface01 by mutableStateOf(surface01)
        private set

    var surface02 by mutableStateOf(surface02)
        private set

    var onPrimary by mutableStateOf(onPrimary)
        private set
    var primary01 by mutableStateOf(primary01)
        private set

    var primary02 by mutableStateOf(primary02)
        private set

    var primary03 by mutableStateOf(primary03)
        private set

    var onSecondary by mutableStateOf(onSecondary)
        private set
    var secondary01 by mutableStateOf(secondary01)
        private set

    var secondary02 by mutableStateOf(secondary02)
        private set

    var secondary03 by mutableStateOf(secondary03)
        private set

    var onAccent by mutableStateOf(onAccent)
        private set
    var accent01 by mutableStateOf(accent01)
        private set

    var accent02 by mutableStateOf(accent02)
        private set

    var accent03 by mutableStateOf(accent03)
        private set

    var neutral01 by mutableStateOf(neutral01)
        private set

    var neutral02 by mutableStateOf(neutral02)
        private set

    var neutral03 by mutableStateOf(neutral03)
        private set

    var error by mutableStateOf(error)
        private set

    var info by mutableStateOf(info)
        private set

    var success by mutableStateOf(success)
        private set

    var sError by mutableStateOf(sError)
        private set

    var sInfo by mutableStateOf(sInfo)
        private set

    var sSuccess by mutableStateOf(sSuccess)
        private set

    var focus by mutableStateOf(focus)
        private set

    var disabled by mutableStateOf(disabled)
        private set

    /**
     * Built with this palette at construction. Property initialisers run in declaration order, so
     * every raw colour above is already set when ComponentStyles receives the palette.
     */
    var paletteHolder by mutableStateOf(ComponentStyles(this))
        private set

    /** Colours of the plain UI parts, read from the current values. */
    val ui: UiColors get() = UiColors(this)

    /**
     * Role groups are built anew on every read and never cached, so each one sees the palette's
     * values at that moment.
     */
    val content: ContentColors get() = ContentColors(this)

    /**
     * Takes no palette argument, so unlike its neighbours it does not change with this palette's
     * values.
     */
    val light: LightColors get() = LightColors()

    val snackbar: SnackbarColors get() = SnackbarColors(this)

    val cover: CoverColors get() = CoverColors(this)

    val badge: BadgeColors get() = BadgeColors(this)

    /**
     * Only neutral01 is passed on; the other neutral steps do not affect the greyscale group.
     */
    val greyscale: GreyscaleColors get() = GreyscaleColors(neutral01)

    /**
     * Single-colour shortcuts read live from a raw colour: scrim is bgOverlay, accent is accent01
     * and neutral is neutral03, the same value as iconTint and textPrimary.
     */
    val scrim: Color get() = bgOverlay

    val accent: Color get() = accent01

    val neutral: Color get() = neutral03

    /** Secondary (muted) layer: background and text steps of sticky headers and plain rows. */
    val secondary: SecondaryColors get() = SecondaryColors(this)

    val iconTint: Color get() = neutral03

    val background: Color get() = bgTheme

    val toggle: ToggleStateColors get() = ToggleStateColors(this)

    val controls: ControlColors get() = ControlColors(this)

    /** Text that acts, such as "read more": the primary colour. */
    val textAction: Color get() = primary02

    /** Rating stars: the accent colour when given, the faint neutral when not. */
    val ratingActive: Color get() = accent01

    /**
     * The faint step of the neutral ramp, so an unlit star differs from a lit one, which uses
     * accent01.
     */
    val ratingInactive: Color get() = neutral01

    /** Colours of the design-system components, from [paletteHolder]. */
    val components: ComponentRoles get() = ComponentRoles(paletteHolder, this)

    /**
     * Logs every construction, so each copy call and each ComponentStyles rebuild in updateFrom
     * does not go unseen; updateFrom itself makes no new palette.
     */
    init {
        Timber.d("Instance creation: ThemePalette")
    }

    /**
     * Every parameter defaults to the current value, so callers name only what changes: copy(dark
     * = true) keeps all colours and flips only the flag. The result has its own state and its own
     * ComponentStyles.
     */
    internal fun copy(
        dark: Boolean = this.dark,
        theme: ThemeMode = this.theme,
        bgTheme: Color = this.bgTheme,
        bgOverlay: Color = this.bgOverlay,
        surface01: Color = this.surface01,
        surface02: Color = this.surface02,
        onPrimary: Color = this.onPrimary,
        primary01: Color = this.primary01,
        primary02: Color = this.primary02,
        primary03: Color = this.primary03,
        onSecondary: Color = this.onSecondary,
        secondary01: Color = this.secondary01,
        secondary02: Color = this.secondary02,
        secondary03: Color = this.secondary03,
        onAccent: Color = this.onAccent,
        accent01: Color = this.accent01,
        accent02: Color = this.accent02,
        accent03: Color = this.accent03,
        neutral01: Color = this.neutral01,
        neutral02: Color = this.neutral02,
        neutral03: Color = this.neutral03,
        error: Color = this.error,
        info: Color = this.info,
        success: Color = this.success,
        sError: Color = this.sError,
        sInfo: Color = this.sInfo,
        sSuccess: Color = this.sSuccess,
        focus: Color = this.focus,
        disabled: Color = this.disabled,
    ): ThemePalette = ThemePalette(
        dark = dark,
        theme = theme,
        bgTheme = bgTheme,
        bgOverlay = bgOverlay,
        // brand
        onPrimary = onPrimary,
        primary01 = primary01,
        primary02 = primary02,
        primary03 = primary03,
        onSecondary = onSecondary,
        secondary01 = secondary01,
        secondary02 = secondary02,
        secondary03 = secondary03,
        onAccent = onAccent,
        accent01 = accent01,
        accent02 = accent02,
        accent03 = accent03,
        // feedback
        error = error,
        info = info,
        success = success,
        // semantics
        surface01 = surface01,
        surface02 = surface02,
        // neutral
        neutral01 = neutral01,
        neutral02 = neutral02,
        neutral03 = neutral03,
        // semantics
        sError = sError,
        sInfo = sInfo,
        sSuccess = sSuccess,
        focus = focus,
        disabled = disabled,
    )

    /** Secondary text, such as hints under a heading. */
    val textSecondary: Color get() = neutral02

    /** The primary brand colour. */
    val primary: Color get() = primary01

    /** The main text colour. */
    val textPrimary: Color get() = neutral03

    /** The colour of loading indicators. */
    val progressIndicator: Color get() = primary01

    /** The colour of loading spinners, the same as [progressIndicator]. */
    val loadingIndicator: Color get() = primary01

    /** The content (text) roles of this palette. */
    fun content(): ContentRoles = ContentRoles(this)

    /**
     * Get the content color for the specified color.
     */
    fun contentColorFor(color: Color): Color {
        // Matches by colour value, not by role, trying branches top to bottom. If two roles share
        // a value the earlier branch wins: if accent01 equals primary02, the result is onPrimary.
        // A colour equal to none of the listed ones, such as bgTheme, gives Color.Unspecified.
        return when (color) {
            primary01, primary02, primary03 -> this.onPrimary
            secondary01, secondary02, secondary03 -> this.onSecondary
            accent01, accent02, accent03 -> this.onAccent
            // Status surfaces map to their plain status colour, so a background of sError gets
            // error as its content colour, and likewise for info and success.
            sError -> this.error
            sInfo -> this.info
            sSuccess -> this.success
            else -> Color.Unspecified
        }
    }

    /**
     * Updates this instance in place rather than replacing it, so anything holding this palette
     * sees the new theme and recomposes only where a read value changed. Each assignment is a
     * separate state write.
     */
    internal fun updateFrom(newTheme: ThemePalette) {
        Timber.d("Theme palette updated")
        // The mode flag and theme are set first, then the background, brand, neutral, feedback and
        // semantic colours in turn.
        dark = newTheme.dark
        theme = newTheme.theme
        bgTheme = newTheme.bgTheme
        bgOverlay = newTheme.bgOverlay
        surface01 = newTheme.surface01
        surface02 = newTheme.surface02
        // brand
        onPrimary = newTheme.onPrimary
        primary01 = newTheme.primary01
        primary02 = newTheme.primary02
        primary03 = newTheme.primary03
        onSecondary = newTheme.onSecondary
        secondary01 = newTheme.secondary01
        secondary02 = newTheme.secondary02
        secondary03 = newTheme.secondary03
        onAccent = newTheme.onAccent
        accent01 = newTheme.accent01
        accent02 = newTheme.accent02
        accent03 = newTheme.accent03
        // neutrals
        neutral01 = newTheme.neutral01
        neutral02 = newTheme.neutral02
        neutral03 = newTheme.neutral03
        // feedback
        error = newTheme.error
        info = newTheme.info
        success = newTheme.success
        // semantics
        sError = newTheme.sError
        sInfo = newTheme.sInfo
        sSuccess = newTheme.sSuccess
        focus = newTheme.focus
        // After this last raw colour, paletteHolder is replaced with ComponentStyles built from
        // newTheme, so component colours change along with the raw ones.
        disabled = newTheme.disabled
        // update components
        paletteHolder = ComponentStyles(newTheme)
    }
}
