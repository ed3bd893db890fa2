package com.galdemex.base.designsystem.theme.util

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

private const val DISABLED_ALPHA = 0.38f

/**
 * Picks a selection control's colour: [elementColor] when off, [primary] when on, and while the
 * control is pressed ([flagState]) [secondary] when on or [tertiary] when off. A disabled control
 * keeps its off or on colour, faded.
 */
@Composable
fun conditionalStateColor(
    elementColor: Color,
    primary: Color,
    secondary: Color,
    tertiary: Color,
    elementContrastRatio: Boolean,
    flagState: Boolean,
    disabled: Boolean,
): State<Color> {
    val color = when {
        disabled -> (if (elementContrastRatio) primary else elementColor).let { it.copy(alpha = it.alpha * DISABLED_ALPHA) }
        flagState -> if (elementContrastRatio) secondary else tertiary
        elementContrastRatio -> primary
        else -> elementColor
    }
    return rememberUpdatedState(color)
}

/**
 * The colour for a component's state: disabled wins over pressed, pressed over selected, and
 * selected over the normal colour.
 */
@Composable
fun rememberStateColor(
    normalColor: Color,
    pressedColor: Color,
    selectedColor: Color,
    disabledColor: Color,
    selected: Boolean,
    pressed: Boolean,
    disabled: Boolean,
): State<Color> = rememberUpdatedState(
    when {
        disabled -> disabledColor
        pressed -> pressedColor
        selected -> selectedColor
        else -> normalColor
    }
)

/** Animates to [enabledColor] while [enabled] and to [disabledColor] otherwise. */
@Composable
fun animateEnabledColor(enabledColor: Color, disabledColor: Color, enabled: Boolean): State<Color> =
    animateColorAsState(if (enabled) enabledColor else disabledColor)

/**
 * A toggle's colour: the checked pair while [checked] or pressed ([flagOverride]), the unchecked
 * pair otherwise, each taking its disabled colour while [disabled].
 */
@Composable
fun conditionalColorState(
    checkedEnabled: Color,
    checkedDisabled: Color,
    uncheckedEnabled: Color,
    uncheckedDisabled: Color,
    checked: Boolean,
    flagOverride: Boolean,
    disabled: Boolean,
): State<Color> {
    val on = checked || (flagOverride && !disabled)
    return rememberUpdatedState(
        when {
            on && disabled -> checkedDisabled
            on -> checkedEnabled
            disabled -> uncheckedDisabled
            else -> uncheckedEnabled
        }
    )
}
