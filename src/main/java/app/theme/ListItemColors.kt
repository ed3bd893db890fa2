package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours for list item text lines, ripple, and item states.
 */
class ListItemColors(
    val title: Color,
    val extraLine: Color,
    val meta: SemanticColor,
    val secondary: SemanticColor,
    val ripple: Color,
    val disabled: SemanticColor,
    val selected: SemanticColor
)
