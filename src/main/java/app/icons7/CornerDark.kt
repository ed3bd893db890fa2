/*
 * Builds and caches a 48 by 44 corner shape filled with a four-stop linear gradient, exposed as
 * Shapes.CornerDark. Only the first read runs the builder; later reads return the stored image.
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
public val Shapes.CornerDark: ImageVector
    get() {

        if (cachedImage != null) {
            return cachedImage!!
        }

        cachedImage = ImageVector.Builder(
            name = "CornerDark",
            defaultWidth = 48.dp,
            defaultHeight = 44.dp,
            viewportWidth = 48f,
            viewportHeight = 44f
        ).apply {

            // The gradient runs from near the top-right corner to a point past the bottom-left
            // corner, outside the viewport. Its last stop is at about 0.57, so the rest of the
            // line keeps the final colour.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0F to Color(4282056730),
                        0.2372F to Color(4287247449),
                        0.482007F to Color(4280615184),
                        0.570554F to Color(4282912552)
                    ),
                    start = Offset(x = 48.1421f, y = 2.36559f),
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
                // Starting at the bottom-right, the path goes along the bottom and up the left
                // edge. It then curves to the top-right and back down a right edge that bows
                // inward through the control point at x 42.5787.
                moveTo(x = 47.9796f, y = 44.0002f)
                lineTo(0f, 44f)
                lineTo(0f, 0f)
                curveTo(36.7357f, 8.0057f, 48.0001f, 0.0047f, 48.0001f, 0.0047f)
                curveTo(48.0001f, 0.0047f, 42.5787f, 23.6796f, 47.9796f, 44.0002f)
                close()

            }

        }.build()

        return cachedImage!!
    }
