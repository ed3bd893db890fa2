/*
 * Groups a progress bar's buffer, value and track colours, set once.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class ProgressStyles(
    val buffer: Color,
    val value: Color,
    val track: Color
)
