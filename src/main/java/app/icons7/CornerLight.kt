/*
 * Builds and caches a 48 by 44 corner shape with a four-stop linear gradient, exposed as
 * Shapes.CornerLight. It uses the same stop positions and nearly the same gradient line as
 * CornerDark, but with different colours.
 */
package app.icons7

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Shapes

private var cachedImage: ImageVector? = null

@Suppress("ObjectPropertyName", "UnusedReceiverParameter", "RedundantNullableReturnType")
public val Shapes.CornerLight: ImageVector
    get() {

        if (cachedImage != null) {
            return cachedImage!!
        }

        cachedImage = ImageVector.Builder(
            name = "CornerLight",
            defaultWidth = 48.dp,
            defaultHeight = 44.dp,
            viewportWidth = 48f,
            viewportHeight = 44f
        ).apply {

            // Stops end at 0.570554, so the last colour holds from there to the far end of the
            // gradient line, which lies outside the 48 by 44 viewport.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0F to Color(4294954178),
                        0.2372F to Color(4294962409),
                        0.482007F to Color(4292260523),
                        0.570554F to Color(4294631642)
                    ),
                    start = Offset(x = 48.1421f, y = 2.3656f),
                    end = Offset(x = 2.56929f, y = 46.6446f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                name = ""
            ) {
                // Unlike CornerDark, this outline starts at the top-right corner and first curves
                // down the right edge, dipping in through the control point at x 42.5892. It then
                // runs along the bottom and up the left edge, and the top curve returns to the
                // start.
                moveTo(x = 48f, y = 0.005f)
                curveTo(47.9791f, 0.0965f, 42.5892f, 23.7188f, 47.9795f, 44f)
                horizontalLineTo(0f)
                verticalLineTo(0f)
                curveTo(36.6864f, 7.9949f, 47.9697f, 0.0264f, 48f, 0.005f)
                close()

            }

        }.build()

        return cachedImage!!
    }
