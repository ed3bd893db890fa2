package app.theme

import androidx.compose.ui.graphics.Color

/**
 * One color per interaction state; nothing here chooses between them.
 */
class StateColors(
    val selected: Color,
    val unselected: Color,
    val press: Color,
    val disabled: Color,
    val rest: Color
)
