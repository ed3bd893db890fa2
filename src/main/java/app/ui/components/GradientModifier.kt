/*
 * Paints a linear gradient behind the content at an angle in degrees. A point is found from the
 * angle, clamped to the bounds, and mirrored through the center to give the gradient's two ends.
 */
package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun Modifier.backgroundGradient(colors: List<Color>, angleInDegrees: Float) =
    then(
        Modifier.drawBehind {
            val radians = angleInDegrees / 180f * PI

            val x = cos(radians).toFloat()
            val y = sin(radians).toFloat()

            // Worked example for 100x50 at 0 degrees: radius ≈ 55.9 and offset (105.9,25). This
            // clamps to from (100,25) and to (0,25), so colors[0] starts at the left.
            val radius = sqrt(
                size.width.pow(2) + size.height.pow(2)
            ) / 2f

            val offset =
                center + Offset(x * radius, y * radius)

            // Subtracting the clamped y from the height flips it, so 90 degrees puts from, and the
            // last color, at the top edge.
            val from = Offset(
                min(
                    offset.x.coerceAtLeast(0f),
                    size.width
                ),
                size.height - min(
                    offset.y.coerceAtLeast(0f),
                    size.height
                )
            )

            val to = Offset(size.width, size.height) - from

            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = to,
                    end = from
                ),
                size = size
            )
        }
    )
