/*
 * Groups a button's colours: the elevated and outlined fills, the colour drawn on each, and the
 * disabled colour.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class ButtonStyles(
    val elevated: Color,
    val onElevated: Color,
    val outlined: Color,
    val onOutlined: Color,
    val disabled: Color
)
