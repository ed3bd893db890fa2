package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors for selected and unselected states, plus a ripple color.
 */
class SelectableColors(
    val selected: SemanticColor,
    val unselected: SemanticColor,
    val ripple: Color
)
