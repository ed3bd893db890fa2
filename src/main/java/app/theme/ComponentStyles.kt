/*
 * Turns one ThemePalette into ready-made color bundles for individual UI components. A few colors
 * are computed when the object is built. Every other bundle is a lazy property: it is built from
 * palette entries on first read, often with a reduced alpha, and the same instance is returned on
 * later reads. Only navStyles reads another property of this class (surface); every other bundle
 * reads the palette directly. Callers only read properties, and no call order is required.
 */
package app.theme

/**
 * The palette is the only input; it is private and never reassigned. The plain vals (transparent,
 * hoverAlpha, accent, surface, onSurface) are evaluated during construction in declaration order.
 * Lazy blocks run only on first access, after construction, so any eager val they read is already
 * set. transparent is bgTheme with alpha 0f.
 */
class ComponentStyles(private val themePalette: ThemePalette) {

    // Transparency & Core Overlays
    val transparent = themePalette.bgTheme.copy(alpha = 0f)
    /**
     * primary03 at alpha 0.10f, meaning one tenth opacity, which is the same level used by several
     * ripple colors below.
     */
    val hoverAlpha = themePalette.primary03.copy(alpha = 0.10f)
    val accent = themePalette.bgOverlay
    /**
     * surface is primary01 unchanged. navStyles derives its 0.3f-alpha value from this property,
     * so changing this line also changes that nav color.
     */
    val surface = themePalette.primary01

    /**
     * Sets only background and icon; every other SemanticColor field keeps whatever default that
     * class declares.
     */
    val containerStyle by lazy {
        SemanticColor(
            background = themePalette.surface01,
            icon = themePalette.neutral03
        )
    }

    // ========================================================================
    // Component Sub-Styles
    // ========================================================================

    val buttonStyles by lazy {
        // elevated and outlined both get neutral03, and their on-colors both get neutral02, so the
        // two variants have identical colors in this bundle.
        ButtonStyles(
            elevated = themePalette.neutral03, onElevated = themePalette.neutral02,
            outlined = themePalette.neutral03, onOutlined = themePalette.neutral02,
            disabled = themePalette.disabled
        )
    }

    val cardStyles by lazy {
        // The background is the base theme color, and content sits on surface02.
        SurfaceColors(background = themePalette.bgTheme, content = themePalette.surface02)
    }

    val chipStyles by lazy {
        // The disabled state uses the disabled color twice: at 0.1f alpha for the background and
        // at full strength for the text.
        ToggleColors(
            enabled = SemanticColor(
                background = themePalette.surface02,
                text = themePalette.neutral03
            ),
            disabled = SemanticColor(
                background = themePalette.disabled.copy(alpha = 0.1f),
                text = themePalette.disabled
            )
        )
    }

    val toggleStyles by lazy {
        // error, info and success follow one pattern: the s-prefixed palette entry is the
        // background, and the plain entry is used for both text and icon. accent instead pairs
        // accent01 with onAccent.
        TintColors(
            neutral = SemanticColor(
                background = themePalette.surface02,
                text = themePalette.neutral03,
                icon = themePalette.neutral03
            ),
            error = SemanticColor(background = themePalette.sError, text = themePalette.error, icon = themePalette.error),
            info = SemanticColor(background = themePalette.sInfo, text = themePalette.info, icon = themePalette.info),
            success = SemanticColor(background = themePalette.sSuccess, text = themePalette.success, icon = themePalette.success),
            accent = SemanticColor(
                background = themePalette.accent01,
                text = themePalette.onAccent,
                icon = themePalette.onAccent
            )
        )
    }

    val sliderStyles by lazy {
        // Follows the toggle pattern with a border that matches the text color in each tinted
        // state. The accent entry sets only a background, neutral03 at 0.08f alpha, so its other
        // fields take SemanticColor defaults.
        CircleTintColors(
            neutral = SemanticColor(
                background = themePalette.surface01,
                border = themePalette.secondary01,
                text = themePalette.neutral03,
                icon = themePalette.neutral03
            ),
            error = SemanticColor(
                background = themePalette.sError,
                border = themePalette.error,
                text = themePalette.error,
                icon = themePalette.error
            ),
            info = SemanticColor(
                background = themePalette.sInfo,
                border = themePalette.info,
                text = themePalette.info,
                icon = themePalette.info
            ),
            success = SemanticColor(
                background = themePalette.sSuccess,
                border = themePalette.success,
                text = themePalette.success,
                icon = themePalette.success
            ),
            accent = SemanticColor(background = themePalette.neutral03.copy(alpha = 0.08f))
        )
    }

    val switchStyles by lazy {
        // selected and highlighted are identical, unselected uses primary02, and disabled uses the
        // disabled color. Text and icon are onPrimary in every state, so only the background
        // changes with state. The ripple is primary03 at full alpha, unlike the 0.10f ripples used
        // elsewhere.
        ChoiceColors(
            selected = SemanticColor(
                background = themePalette.primary01,
                text = themePalette.onPrimary,
                icon = themePalette.onPrimary
            ),
            unselected = SemanticColor(
                background = themePalette.primary02,
                text = themePalette.onPrimary,
                icon = themePalette.onPrimary
            ),
            highlighted = SemanticColor(
                background = themePalette.primary01,
                text = themePalette.onPrimary,
                icon = themePalette.onPrimary
            ),
            disabled = SemanticColor(
                background = themePalette.disabled,
                text = themePalette.onPrimary,
                icon = themePalette.onPrimary
            ),
            ripple = themePalette.primary03
        )
    }

    val tabStyles by lazy {
        // Mirrors switchStyles on the secondary palette, with secondary01 for selected and
        // highlighted and secondary02 for unselected. It adds track colors: the disabled track
        // uses the disabled color at 0.15f alpha for its background and at full strength for
        // everything else.
        ChoiceColors(
            selected = SemanticColor(
                background = themePalette.secondary01,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            unselected = SemanticColor(
                background = themePalette.secondary02,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            highlighted = SemanticColor(
                background = themePalette.secondary01,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            disabled = SemanticColor(
                background = themePalette.disabled,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            sliderTrack = SemanticColor(
                background = themePalette.secondary02,
                border = themePalette.secondary03,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            sliderTrackDisabled = SemanticColor(
                background = themePalette.disabled.copy(alpha = 0.15f),
                border = themePalette.disabled,
                text = themePalette.disabled,
                icon = themePalette.disabled
            ),
            ripple = themePalette.secondary03
        )
    }

    val fabStyles by lazy {
        // State is shown mainly by border and content color. Backgrounds are secondary02 at 0.0f
        // for selected and highlighted, 0.05f for unselected, and 0.25f for the track. For
        // example, 0.05f gives one-twentieth opacity. The disabled state sets no background, so it
        // falls back to the SemanticColor default.
        ChoiceColors(
            selected = SemanticColor(
                border = themePalette.secondary01,
                background = themePalette.secondary02.copy(alpha = 0.0f),
                text = themePalette.secondary02,
                icon = themePalette.secondary02
            ),
            unselected = SemanticColor(
                border = themePalette.secondary02,
                background = themePalette.secondary02.copy(alpha = 0.05f),
                text = themePalette.secondary02,
                icon = themePalette.secondary02
            ),
            highlighted = SemanticColor(
                border = themePalette.secondary03,
                background = themePalette.secondary02.copy(alpha = 0.0f),
                text = themePalette.secondary03,
                icon = themePalette.secondary03
            ),
            disabled = SemanticColor(
                border = themePalette.disabled,
                text = themePalette.disabled,
                icon = themePalette.disabled
            ),
            ripple = themePalette.secondary03.copy(alpha = 0.10f),
            sliderTrack = SemanticColor(
                border = themePalette.secondary03,
                background = themePalette.secondary02.copy(alpha = 0.25f),
                text = themePalette.secondary02,
                icon = themePalette.secondary02
            )
        )
    }

    val iconButtonStyles by lazy {
        // Uses the same alpha ladder as fabStyles, but on primary02 and primary03 and without
        // borders. The disabled state sets only text and icon.
        ChoiceColors(
            selected = SemanticColor(
                background = themePalette.primary02.copy(alpha = 0f),
                text = themePalette.primary02,
                icon = themePalette.primary02
            ),
            unselected = SemanticColor(
                background = themePalette.primary02.copy(alpha = 0.05f),
                text = themePalette.primary02,
                icon = themePalette.primary02
            ),
            highlighted = SemanticColor(
                background = themePalette.primary03.copy(alpha = 0f),
                text = themePalette.primary03,
                icon = themePalette.primary03
            ),
            disabled = SemanticColor(text = themePalette.disabled, icon = themePalette.disabled),
            ripple = themePalette.primary03.copy(alpha = 0.10f)
        )
    }

    val listItemStyles by lazy {
        // Backgrounds are secondary03 at 0f, 0.05f and 0f for selected, unselected and
        // highlighted. Content is secondary02, except in the highlighted state, which uses
        // secondary03. The track sets a 0f background and uses primary01 for text and icon.
        ChoiceColors(
            selected = SemanticColor(
                background = themePalette.secondary03.copy(alpha = 0f),
                text = themePalette.secondary02,
                icon = themePalette.secondary02
            ),
            unselected = SemanticColor(
                background = themePalette.secondary03.copy(alpha = 0.05f),
                text = themePalette.secondary02,
                icon = themePalette.secondary02
            ),
            highlighted = SemanticColor(
                background = themePalette.secondary03.copy(alpha = 0f),
                text = themePalette.secondary03,
                icon = themePalette.secondary03
            ),
            disabled = SemanticColor(text = themePalette.disabled, icon = themePalette.disabled),
            sliderTrack = SemanticColor(
                background = themePalette.secondary03.copy(alpha = 0f),
                text = themePalette.primary01,
                icon = themePalette.primary01
            ),
            ripple = themePalette.secondary03.copy(alpha = 0.10f)
        )
    }

    val chipSetStyles by lazy {
        // primary and secondary swap surface01 and surface02 between background and border.
        // tertiary is border-only, and text and fab are background-only.
        ButtonColors(
            primary = SemanticColor(background = themePalette.surface01, border = themePalette.surface02),
            secondary = SemanticColor(background = themePalette.surface02, border = themePalette.surface01),
            tertiary = SemanticColor(border = themePalette.primary01),
            text = SemanticColor(background = themePalette.bgTheme),
            fab = SemanticColor(background = themePalette.surface01)
        )
    }

    val progressStyles by lazy {
        // value and track share secondary03: value at full alpha and track at 0.3f. buffer is
        // neutral03.
        ProgressStyles(
            buffer = themePalette.neutral03,
            value = themePalette.secondary03,
            track = themePalette.secondary03.copy(alpha = 0.3f)
        )
    }

    val tooltipStyles by lazy {
        // Backgrounds step down on secondary01: enabled at 0.50f, selected and highlighted at
        // 0.25f, and disabled at 0.05f. container has no background, only a neutral03 border at
        // 0.25f. arrow is solid secondary03 with onSecondary content.
        FilterColors(
            enabled = SemanticColor(
                background = themePalette.secondary01.copy(alpha = 0.50f),
                border = themePalette.secondary02,
                text = themePalette.secondary03,
                icon = themePalette.secondary03
            ),
            selected = SemanticColor(
                background = themePalette.secondary01.copy(alpha = 0.25f),
                text = themePalette.secondary03,
                icon = themePalette.secondary03
            ),
            highlighted = SemanticColor(
                background = themePalette.secondary01.copy(alpha = 0.25f),
                text = themePalette.secondary03,
                icon = themePalette.secondary03
            ),
            disabled = SemanticColor(
                background = themePalette.secondary01.copy(alpha = 0.05f),
                text = themePalette.disabled,
                icon = themePalette.disabled
            ),
            container = SemanticColor(
                border = themePalette.neutral03.copy(alpha = 0.25f),
                text = themePalette.neutral03,
                icon = themePalette.neutral03
            ),
            arrow = SemanticColor(
                background = themePalette.secondary03,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            ripple = themePalette.secondary03.copy(alpha = 0.3f)
        )
    }

    val sheetStyles by lazy {
        // All three layers are translucent. The backdrop is bgTheme at 0.60f and the container is
        // bgTheme at 0.4f, so the backdrop is drawn more opaque than the sheet itself. The outline
        // sets only a border.
        LayerColors(
            outline = SemanticColor(
                border = themePalette.neutral01.copy(alpha = 0.15f),
            ),
            container = SemanticColor(background = themePalette.bgTheme.copy(alpha = 0.4f)),
            backdrop = SemanticColor(background = themePalette.bgTheme.copy(alpha = 0.60f))
        )
    }

    val dialogStyles by lazy {
        // Both colors are translucent: the background is neutral01 at 0.40f and the text is
        // secondary01 at 0.45f.
        ColorPair(
            background = themePalette.neutral01.copy(alpha = 0.40f),
            text = themePalette.secondary01.copy(alpha = 0.45f)
        )
    }

    val menuStyles by lazy {
        // Only two colors are supplied: secondary01 for highlight and the palette's disabled
        // color.
        SelectionColors(
            highlight = themePalette.secondary01,
            disabled = themePalette.disabled
        )
    }

    val navStyles by lazy {
        // focused and notFocused share the neutral01 border and differ only in text color,
        // neutral02 versus neutral03. error applies the error color to text, border and icon. The
        // last argument reads the eager surface property.
        TextFieldColors(
            focused = SemanticColor(text = themePalette.neutral02, border = themePalette.neutral01),
            notFocused = SemanticColor(text = themePalette.neutral03, border = themePalette.neutral01),
            error = SemanticColor(text = themePalette.error, border = themePalette.error, icon = themePalette.error),
            disabled = SemanticColor(
                background = themePalette.disabled.copy(alpha = 0.3f),
                border = themePalette.disabled,
                text = themePalette.disabled,
                icon = themePalette.disabled
            ),
            ripple = SemanticColor(text = themePalette.neutral02, icon = themePalette.neutral01),
            sliderLoading = SemanticColor(background = themePalette.neutral01.copy(alpha = 0.15f)),
            // Derived from this class's surface property, not read from the palette directly
            navStyles = surface.copy(alpha = 0.3f)
        )
    }

    val inputStyles by lazy {
        // focused and notFocused are plain colors here, not SemanticColor. The error state sets
        // only an icon, and search sets only an icon from primary01.
        ListItemColors(
            focused = themePalette.neutral03,
            notFocused = themePalette.neutral02,
            selected = SemanticColor(
                text = themePalette.neutral02,
                icon = themePalette.neutral02
            ),
            error = SemanticColor(icon = themePalette.neutral03),
            ripple = themePalette.primary03.copy(alpha = 0.10f),
            disabled = SemanticColor(
                background = themePalette.disabled.copy(alpha = 0.10f),
                text = themePalette.disabled,
                icon = themePalette.disabled
            ),
            search = SemanticColor(icon = themePalette.primary01)
        )
    }

    val indicatorStyles by lazy {
        // The fields have the same names as progressStyles, but all three use the surface and
        // neutral entries, with no secondary color.
        IndicatorStyles(
            buffer = themePalette.surface01,
            value = themePalette.neutral03,
            track = themePalette.neutral02
        )
    }

    // ========================================================================
    // UI Element Sub-Styles
    // ========================================================================

    val rippleStyle by lazy {
        // Only a background is set, the base theme color; all other fields are defaults.
        SemanticColor(background = themePalette.bgTheme)
    }

    val sliderThumbStyle by lazy {
        // The thumb fill is bgTheme and its text is neutral03.
        SemanticColor(background = themePalette.bgTheme, text = themePalette.neutral03)
    }

    val sliderTrackStyle by lazy {
        // The enabled track is fully transparent (alpha 0f). The disabled track is the disabled
        // color at 0.75f.
        ButtonStateColors(
            enabled = themePalette.bgTheme.copy(alpha = 0f),
            disabled = themePalette.disabled.copy(alpha = 0.75f)
        )
    }

    val tabIndicatorStyle by lazy {
        // The selected state takes its background from the disabled entry and its icon from
        // neutral02. The container color is surface01.
        HighlightedColor(
            selected = SemanticColor(background = themePalette.disabled, icon = themePalette.neutral02),
            container = themePalette.surface01
        )
    }

    val badgeStyles by lazy {
        // Each of the five named states maps to a single palette entry at full alpha, with ghost
        // using the base theme color.
        StateColors(
            caution = themePalette.primary01,
            emphasized = themePalette.neutral01,
            default = themePalette.primary03,
            disabled = themePalette.disabled,
            ghost = themePalette.bgTheme
        )
    }

    val dividerStyles by lazy {
        // ai and flashing share secondary03, at full alpha and at 0.40f respectively. active is
        // onSecondary at 0.75f.
        DividerStyles(
            strong = themePalette.neutral03,
            manual = themePalette.secondary02,
            active = themePalette.onSecondary.copy(alpha = 0.75f),
            ai = themePalette.secondary03,
            flashing = themePalette.secondary03.copy(alpha = 0.40f)
        )
    }

    val bottomBarStyles by lazy {
        // selected uses secondary02 and unselected uses secondary03 behind onSecondary content.
        // The ripple is onSecondary at 0.45f.
        SelectableColors(
            selected = SemanticColor(
                background = themePalette.secondary02,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            unselected = SemanticColor(
                background = themePalette.secondary03,
                text = themePalette.onSecondary,
                icon = themePalette.onSecondary
            ),
            ripple = themePalette.onSecondary.copy(alpha = 0.45f)
        )
    }

    val snackbarStyles by lazy {
        // Both states keep the bgTheme background and differ only in content color: neutral02 when
        // not selected and primary02 when selected.
        ToggleColors2(
            notSelected = SemanticColor(background = themePalette.bgTheme, text = themePalette.neutral02, icon = themePalette.neutral02),
            selected = SemanticColor(background = themePalette.bgTheme, text = themePalette.primary02, icon = themePalette.primary02),
            ripple = themePalette.primary02.copy(alpha = 0.10f)
        )
    }

    /**
     * Although it is declared after most lazy blocks, this is still evaluated at construction.
     * None of the blocks in this class reads it.
     */
    val onSurface = themePalette.neutral03
    /**
     * The four locals are passed positionally, so they bind to CheckableColors' parameters in its
     * declared order (off, on, disabled, ripple here). Reordering them in that call would swap the
     * states.
     */
    val checkboxStyles by lazy {
        // The checked state uses primary02 for both background and text.
        val onColor = SemanticColor(background = themePalette.primary02, text = themePalette.primary02)
        // The unchecked background is neutral01 at 0.4f, and its text is neutral02.
        val offColor = SemanticColor(background = themePalette.neutral01.copy(alpha = 0.4f), text = themePalette.neutral02)
        // The disabled state sets only text; its background falls back to the SemanticColor
        // default.
        val disabledColor = SemanticColor(text = themePalette.disabled)
        // Matches the checked color at 0.1f alpha, one tenth opacity.
        val ripple = themePalette.primary02.copy(alpha = 0.1f)

        CheckableColors(offColor, onColor, disabledColor, ripple)
    }


}
