package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.ColorSet

/**
 * Colours of the design-system components by state, taken from the palette's component styles.
 */
class ComponentRoles(private val styles: ComponentStyles, private val palette: ThemePalette) {
    val circleIcon: CircleIconRoles
        get() = CircleIconRoles(SemanticColor(background = palette.surface02, icon = palette.neutral03))

    /** The icon or initials shown before an image loads, faded when disabled. */
    val imagePlaceholder: DefaultDisabledColors
        get() = DefaultDisabledColors(
            default = SemanticColor(background = palette.surface02, text = palette.neutral02),
            disabled = SemanticColor(background = palette.surface01, text = palette.disabled),
        )

    /** The veil over a loaded image: none when enabled, half the theme background when disabled. */
    val imageOverlay: OverlayColors
        get() = OverlayColors(default = Color.Transparent, disabled = palette.bgTheme.copy(alpha = 0.5f))

    /** Badges without a status of their own: the strongest neutral on the second surface. */
    val badge: NeutralBadge get() = NeutralBadge(ColorSet(palette.surface02, palette.neutral03))

    val progressStrokeWidth: Dp get() = 2.dp

    val selection: SelectionOverlay
        get() = SelectionOverlay(selected = Color.Transparent, unselected = palette.bgTheme.copy(alpha = 0.5f))

    val listItem: ListItemRoles
        get() = styles.listItemStyles.let {
            ListItemRoles(
                normal = ContentOnBackground(it.unselected.text, it.unselected.background),
                pressed = ContentOnBackground(it.highlighted.text, it.highlighted.background),
                disabled = ContentOnBackground(it.disabled.text, it.disabled.background),
                detail = ContentOnBackground(it.unselected.icon, it.unselected.background),
                ripple = it.ripple,
            )
        }

    /** Chips by state; the simple chip keeps the enabled chip style, the ripple is the primary colour faded. */
    val chip: ChipRoles
        get() = ChipRoles(
            selectedChoice = styles.chipStyles.enabled.copy(border = palette.surface02, icon = palette.neutral03),
            disabled = SemanticColor(palette.disabled.copy(alpha = 0.1f), palette.disabled, palette.disabled, palette.disabled),
            selectedFilter = SemanticColor(palette.primary02, palette.primary02, palette.onPrimary, palette.onPrimary),
            read = SemanticColor(palette.surface02, palette.primary02, palette.neutral03, palette.primary02),
            unselected = SemanticColor(palette.bgTheme, palette.neutral01, palette.neutral03, palette.neutral03),
            press = SemanticColor(palette.surface02, palette.neutral02, palette.neutral03, palette.neutral03),
            indication = palette.primary02.copy(alpha = 0.1f),
        )

    /** The bottom bar: the selected item in the primary colour on the first surface, the others in the faint neutral. */
    val bottomNavigation: BottomNavigationRoles
        get() = BottomNavigationRoles(
            surface = ColorSet(palette.surface01, palette.primary02),
            unselected = ColorSet(palette.surface01, palette.neutral02),
            ripple = palette.primary02.copy(alpha = 0.1f),
        )

    /** The slider: the primary colour for the thumb and the filled track, faded for the rest of the track and the ticks. */
    val slider: SliderRoles
        get() = SliderRoles(
            activeTrack = palette.primary02,
            inactiveTrack = palette.primary02.copy(alpha = 0.24f),
            thumb = palette.primary02,
            tick = palette.onPrimary.copy(alpha = 0.54f),
        )
}

/** The bottom bar's colours: [surface] holds the bar and its selected item, [unselected] the other items. */
class BottomNavigationRoles(val surface: ColorSet, val unselected: ColorSet, val ripple: Color)

/** A slider's colours; the alpha of each also fades its disabled colour. */
class SliderRoles(val activeTrack: Color, val inactiveTrack: Color, val thumb: Color, val tick: Color)

/** A chip's colours: the disabled, selected (filter or other), unselected and pressed states, and its ripple. */
class ChipRoles(
    val selectedChoice: SemanticColor,
    val disabled: SemanticColor,
    val selectedFilter: SemanticColor,
    val read: SemanticColor,
    val unselected: SemanticColor,
    val press: SemanticColor,
    val indication: Color,
)

class NeutralBadge(val neutral: ColorSet)

class DefaultDisabledColors(val default: SemanticColor, val disabled: SemanticColor)

class OverlayColors(val default: Color, val disabled: Color)

class CircleIconRoles(val default: SemanticColor)

/** The veil over a component: none while selected, half the theme background while not. */
class SelectionOverlay(val selected: Color, val unselected: Color)

class ContentOnBackground(val content: Color, val background: Color)

class ListItemRoles(
    val normal: ContentOnBackground,
    val pressed: ContentOnBackground,
    val disabled: ContentOnBackground,
    val detail: ContentOnBackground,
    val ripple: Color,
)
