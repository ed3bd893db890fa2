package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour pair for a control's selected and unselected states.
 */
class SelectionColors(
    val highlight: Color,
    val disabled: Color
)
