/*
 * Holds one color each for caution, emphasized, default, disabled and ghost states.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class StateColors(
    val caution: Color,
    val emphasized: Color,
    val default: Color,
    val disabled: Color,
    val ghost: Color
)
