package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours for focused and unfocused list item text, ripple, and item states.
 */
class ListItemColors(
    val focused: Color,
    val notFocused: Color,
    val selected: SemanticColor,
    val error: SemanticColor,
    val ripple: Color,
    val disabled: SemanticColor,
    val search: SemanticColor
)
