package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Not-selected and selected color sets, with one ripple color shared by both.
 */
class ToggleColors2(
    val notSelected: SemanticColor,
    val selected: SemanticColor,
    val ripple: Color
)
