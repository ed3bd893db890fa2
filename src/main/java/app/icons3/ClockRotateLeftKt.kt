/*
 * Builds the ClockRotateLeft vector once and hands back the same ImageVector on every later read
 * of the IconSet2 extension. The getter checks cachedIcon and, on a miss, runs ImageVector.Builder
 * with a 24 by 24 viewport. It then adds a single filled path of two subpaths, builds the vector
 * and saves the result in cachedIcon before returning it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Shared by every IconSet2 receiver, and a non-null value short-circuits the getter.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.clockRotateLeft: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }

        val iconWidth = 24f
        val iconHeight = 24f

        // The name string is handed to the Builder as the vector's name and does not change what
        // is drawn.
        return ImageVector.Builder(
            name = "ClockRotateLeft",
            defaultWidth = iconWidth.dp,
            defaultHeight = iconHeight.dp,
            viewportWidth = iconWidth,
            viewportHeight = iconHeight,
        ).apply {
            // With stroke null, the stroke arguments are inert, and the shape is painted only by
            // the black fill.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                moveTo(12.0f, 2.0f)
                // Each curveTo takes two control points, then the end point. Here the end point
                // (22, 12) lies 10 units right of and 10 below the start at (12, 2).
                curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
                curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
                curveTo(9.8789f, 22.0f, 7.9063f, 21.3359f, 6.2852f, 20.207f)
                curveTo(5.7188f, 19.7773f, 5.5797f, 19.0312f, 5.9766f, 18.4648f)
                curveTo(6.3711f, 17.8984f, 7.1484f, 17.7617f, 7.7148f, 18.1562f)
                curveTo(8.9297f, 19.0039f, 10.4062f, 19.5f, 12.0f, 19.5f)
                curveTo(16.1406f, 19.5f, 19.5f, 16.1406f, 19.5f, 12.0f)
                curveTo(19.5f, 7.8242f, 16.1406f, 4.5f, 12.0f, 4.5f)
                curveTo(9.8945f, 4.5f, 8.0547f, 5.3383f, 6.6953f, 6.6953f)
                lineTo(7.8984f, 7.8984f)
                curveTo(8.4883f, 8.4883f, 8.0703f, 9.5f, 7.2383f, 9.5f)
                // horizontalLineTo keeps y at 9.5 and moves x from 7.2383 to 2.9375.
                horizontalLineTo(2.9375f)
                curveTo(2.4199f, 9.5f, 2.0f, 9.082f, 2.0f, 8.5625f)
                verticalLineTo(4.2633f)
                curveTo(2.0f, 3.4281f, 3.0098f, 3.0098f, 3.6004f, 3.6004f)
                lineTo(4.9289f, 4.9289f)
                curveTo(6.7383f, 3.1207f, 9.2383f, 2.0f, 11.9648f, 2.0f)
                // Closes the gap from x 11.9648 to 12.0 so the outline ends exactly at its
                // starting point before close.
                horizontalLineTo(12.0f)
                close()
                // Second subpath, drawn with the same black fill as the first.
                moveTo(12.0f, 7.0f)
                curveTo(12.5195f, 7.0f, 12.9375f, 7.418f, 12.9375f, 7.9375f)
                verticalLineTo(11.6133f)
                lineTo(15.4414f, 14.1484f)
                curveTo(15.8398f, 14.5156f, 15.8398f, 15.1094f, 15.4414f, 15.4414f)
                curveTo(15.1094f, 15.8398f, 14.5156f, 15.8398f, 14.1484f, 15.4414f)
                lineTo(11.3359f, 12.6289f)
                curveTo(11.1602f, 12.4883f, 11.0625f, 12.25f, 11.0625f, 12.0f)
                verticalLineTo(7.9375f)
                curveTo(11.0625f, 7.418f, 11.4805f, 7.0f, 12.0f, 7.0f)
                close()
            }
        }.build().also {
            // The cache write happens after build(), so cachedIcon only ever holds a finished
            // vector.
            cachedIcon = it
        }
    }
