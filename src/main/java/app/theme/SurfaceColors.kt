package app.theme

import androidx.compose.ui.graphics.Color

/**
 * A surface background and the content colour drawn on it.
 */
class SurfaceColors(
    val background: Color,
    val content: Color
)
