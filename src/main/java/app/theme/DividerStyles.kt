/*
 * Holds five divider colours, fixed at construction, for callers to read.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class DividerStyles(
    val strong: Color,
    val manual: Color,
    val active: Color,
    val ai: Color,
    val flashing: Color
)
