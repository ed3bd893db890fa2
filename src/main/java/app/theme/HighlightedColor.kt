package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Pairs a full semantic color set with one separate highlight color.
 */
class HighlightedColor(
    val selected: SemanticColor,
    val container: Color
)
