package app.theme

import androidx.compose.ui.graphics.Color

/**
 * branded is private, so only first is readable from outside this class.
 */
class ColorPair(
    val background: Color,
    val text: Color
)
