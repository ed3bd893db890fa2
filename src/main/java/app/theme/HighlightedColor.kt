package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Pairs a full semantic color set for the selected state with one container color.
 */
class HighlightedColor(
    val selected: SemanticColor,
    val container: Color
)
