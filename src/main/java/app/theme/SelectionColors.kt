package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour pair for a control's selected and unselected states.
 */
class SelectionColors(
    val selected: Color,
    val unselected: Color
)
