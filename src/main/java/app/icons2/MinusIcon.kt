/*
 * Builds, on the first read of Minus, a single filled bar from x = 2 to x = 22 and y = 11 to y =
 * 13.3077, with rounded ends. The result is stored in a file-private field and returned from there
 * on later reads.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Visible only in this file; null until the first build's also block runs.
 */
private var cachedIcon: ImageVector? = null
val IconSet.Minus: ImageVector
get() {
    // Only a stored result skips the builder.
    if (cachedIcon != null) return cachedIcon!!

    return ImageVector.Builder(
           name = "Minus",
           defaultWidth = 24.dp,
           defaultHeight = 24.dp,
           viewportWidth = 24f,
           viewportHeight = 24f
    ).apply {

                // Stroke is null, so only the opaque black fill paints.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Starts at the right end's midpoint: 11 plus half the 2.3077 bar height gives
                    // 12.1538; the end curves have a radius of about 1.154.
                    moveTo(x = 22.0f, y = 12.1538f)
                    curveTo(x1 = 22.0f, y1 = 12.7933f, x2 = 21.4856f, y2 = 13.3077f, x3 = 20.8462f, y3 = 13.3077f)
                    horizontalLineTo(x = 3.1539f)
                    curveTo(x1 = 2.5168f, y1 = 13.3077f, x2 = 2.0f, y2 = 12.7913f, x3 = 2.0f, y3 = 12.1543f)
                    curveTo(x1 = 2.0f, y1 = 11.5192f, x2 = 2.5168f, y2 = 11.0f, x3 = 3.1539f, y3 = 11.0f)
                    horizontalLineTo(x = 20.8462f)
                    curveTo(x1 = 21.4856f, y1 = 11.0f, x2 = 22.0f, y2 = 11.5192f, x3 = 22.0f, y3 = 12.1538f)
                    close()
                }
    }.build().also { cachedIcon = it }
}
