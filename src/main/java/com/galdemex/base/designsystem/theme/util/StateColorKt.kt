package com.galdemex.base.designsystem.theme.util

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
