/*
 * Holds the colour a button uses in its enabled and disabled states.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class ButtonStateColors(
    val enabled: Color,
    val disabled: Color
)
