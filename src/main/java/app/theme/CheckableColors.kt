/*
 * Holds unselected, selected and disabled color sets plus one ripple color.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class CheckableColors(
    val unselected: SemanticColor,
    val selected: SemanticColor,
    val disabled: SemanticColor,
    val ripple: Color
)
