/*
 * Groups the semantic colours for a filter control's states, its container and arrow, plus a plain
 * ripple Color.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class FilterColors(
    val enabled: SemanticColor,
    val selected: SemanticColor,
    val highlighted: SemanticColor,
    val disabled: SemanticColor,
    val container: SemanticColor,
    val arrow: SemanticColor,
    val ripple: Color
)
