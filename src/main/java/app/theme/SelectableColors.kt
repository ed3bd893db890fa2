package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors for normal and pressed states, plus a divider color.
 */
class SelectableColors(
    val selected: SemanticColor,
    val unselected: SemanticColor,
    val ripple: Color
)
