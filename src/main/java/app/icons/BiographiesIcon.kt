/*
 * Exposes a 64 by 64 vector icon as an extension property on IconScope. The first read builds it
 * and stores it in a file-private variable. Every later read returns that same ImageVector without
 * rebuilding it, and nothing in this file clears the variable.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Holds the built vector and stays null only until the getter first finishes a build.
 */
private var inCache: ImageVector? = null

public val IconScope.Biographies: ImageVector
    get() {
        // Returning the stored instance here lets repeated reads skip the builder and the path
        // entirely.
        if (inCache != null) {
            return inCache!!
        }
        // Because the viewport matches the default size, one path unit maps to one dp at default
        // size.
        inCache = ImageVector.Builder(
            name = "Biographies",
            defaultWidth = 64.dp,
            defaultHeight = 64.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // The gradient runs from y=62, the path's bottom edge, up to y=2, its top, so stop 0
            // colours the bottom and stop 1 the top. With stroke null, only the fill is drawn.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFF_424E57),
                    1f to Color(0xFF_5B6D78),
                    start = Offset(32.0005f, 62f),
                    end = Offset(32.0005f, 2.0005f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(51.799f, 49.273f)
                curveTo(49.745f, 48.095f, 42.103f, 45.273f, 40.002f, 44.505f)
                // The vertical edge keeps x at 40.002 from the previous curve's end and moves y
                // from 44.505 to 40.993.
                verticalLineTo(40.993f)
                curveTo(42.125f, 39.263f, 44.158f, 37.026f, 45.007f, 35.33f)
                curveTo(45.532f, 34.282f, 46.068f, 32.528f, 46.54f, 30.621f)
                curveTo(49.846f, 30.114f, 52.196f, 19.505f, 48.058f, 19.837f)
                curveTo(47.862f, 9.329f, 42.443f, 2f, 32.002f, 2f)
                curveTo(21.559f, 2f, 16.142f, 9.329f, 15.945f, 19.838f)
                curveTo(11.803f, 19.505f, 14.157f, 30.115f, 17.464f, 30.622f)
                curveTo(17.937f, 32.529f, 18.473f, 34.283f, 18.997f, 35.331f)
                curveTo(19.845f, 37.027f, 21.878f, 39.266f, 24.002f, 40.997f)
                verticalLineTo(44.533f)
                curveTo(21.798f, 45.341f, 14.298f, 48.117f, 12.257f, 49.277f)
                curveTo(8.775f, 51.254f, 8f, 62f, 8f, 62f)
                // This draws a flat base along y=62 from x=8 to x=56, 48 units wide.
                horizontalLineTo(56f)
                curveTo(56f, 62f, 55.269f, 51.26f, 51.799f, 49.273f)
                close()
            }
        }.build()
        return inCache!!
    }
