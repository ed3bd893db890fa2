package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Per-state text field colours, plus the navigation colour derived from the surface.
 */
class TextFieldColors(
    val focused: SemanticColor,
    val notFocused: SemanticColor,
    val error: SemanticColor,
    val disabled: SemanticColor,
    val ripple: SemanticColor,
    val sliderLoading: SemanticColor,
    val navStyles: Color
)
