package app.theme

import androidx.compose.ui.graphics.Color

/**
 * A background colour and the text colour drawn on it.
 */
class ColorPair(
    val background: Color,
    val text: Color
)
