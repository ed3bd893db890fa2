package app.theme

import androidx.compose.ui.graphics.Color

/**
 * ripple is a plain Color, unlike the other states, which are SemanticColor.
 */
class FilterColors(
    val selectedFilter: SemanticColor,
    val unselected: SemanticColor,
    val press: SemanticColor,
    val disabled: SemanticColor,
    val read: SemanticColor,
    val selectedChoice: SemanticColor,
    val ripple: Color,
)
