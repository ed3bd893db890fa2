package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Highlight colour of a selection and the colour used when it is disabled.
 */
class SelectionColors(
    val highlight: Color,
    val disabled: Color
)
