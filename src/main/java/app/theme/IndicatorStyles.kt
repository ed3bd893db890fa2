/*
 * Groups an indicator's buffer, value and track colours, all set once.
 */
package app.theme

import androidx.compose.ui.graphics.Color

class IndicatorStyles(
    val buffer: Color,
    val value: Color,
    val track: Color
)
