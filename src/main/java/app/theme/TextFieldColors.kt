package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Per-state text field colours, plus the text selection highlight colour.
 */
class TextFieldColors(
    val inactive: SemanticColor,
    val active: SemanticColor,
    val error: SemanticColor,
    val disabled: SemanticColor,
    val assistive: SemanticColor,
    val autofill: SemanticColor,
    val textSelection: Color
)
