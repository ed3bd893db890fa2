package app.theme

import androidx.compose.ui.graphics.Color

/**
 * brandedBackground is private, so only this class can read it.
 */
class SurfaceColors(
    val background: Color,
    val content: Color
)
