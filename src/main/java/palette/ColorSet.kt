package palette

import androidx.compose.ui.graphics.Color

/**
 * A background colour with the colour drawn on it.
 */
class ColorSet(val background: Color, val foreground: Color)
