/*
 * Exposes triangleExclamation on IconSet2 as a lazily created ImageVector shared by all receivers.
 * On the first read, the getter builds a 24-unit square vector with one filled path made of three
 * closed subpaths, saves it in the private cachedIcon and returns it. Later reads return the saved
 * object without rebuilding.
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
 * Holds the built vector between reads, and null means the next read will build it.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.triangleExclamation: ImageVector
    get() {
        // The local copy allows the smart cast to non-null that the early return needs.
        val current = cachedIcon
        if (current != null) {
            return current
        }

        val iconWidth = 24f
        val iconHeight = 24f

        // defaultWidth and defaultHeight are 24.dp and the viewport is 24 units, so the path draws
        // at one unit per dp unless resized.
        return ImageVector.Builder(
            name = "TriangleExclamation",
            defaultWidth = iconWidth.dp,
            defaultHeight = iconHeight.dp,
            viewportWidth = iconWidth,
            viewportHeight = iconHeight,
        ).apply {
            // The fill is solid black and stroke is null, so nothing outlines the shape.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                moveTo(21.7767f, 18.0396f)
                lineTo(13.4444f, 3.8203f)
                curveTo(12.8065f, 2.7266f, 11.1966f, 2.7266f, 10.5544f, 3.8203f)
                lineTo(2.226f, 18.0396f)
                curveTo(1.585f, 19.1295f, 2.3834f, 20.5006f, 3.6682f, 20.5006f)
                // The bottom edge runs horizontally at y 20.5006 from x 3.6682 to 20.3329.
                horizontalLineTo(20.3329f)
                curveTo(21.6126f, 20.5006f, 22.4134f, 19.1334f, 21.7767f, 18.0396f)
                close()
                // Second subpath, in the same fill, starting at (11.0615, 8.3127).
                moveTo(11.0615f, 8.3127f)
                curveTo(11.0615f, 7.7951f, 11.4814f, 7.3752f, 11.999f, 7.3752f)
                curveTo(12.5166f, 7.3752f, 12.9365f, 7.797f, 12.9365f, 8.3127f)
                verticalLineTo(13.3129f)
                curveTo(12.9365f, 13.8305f, 12.5166f, 14.2504f, 12.0342f, 14.2504f)
                curveTo(11.5517f, 14.2504f, 11.0615f, 13.8324f, 11.0615f, 13.3129f)
                verticalLineTo(8.3127f)
                close()
                // Third subpath, made of four curves from (11.999, 18.0005) back to the same
                // point, so close adds no segment.
                moveTo(11.999f, 18.0005f)
                curveTo(11.3209f, 18.0005f, 10.7708f, 17.4505f, 10.7708f, 16.7724f)
                curveTo(10.7708f, 16.0942f, 11.3205f, 15.5442f, 11.999f, 15.5442f)
                curveTo(12.6775f, 15.5442f, 13.2272f, 16.0942f, 13.2272f, 16.7724f)
                curveTo(13.2256f, 17.4497f, 12.6787f, 18.0005f, 11.999f, 18.0005f)
                close()
            }
        }.build().also {
            // Caches the built vector so later reads take the early return.
            cachedIcon = it
        }
    }
