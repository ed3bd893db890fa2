/*
 * Lazily builds and caches a 24 by 24 filled calendar-page icon with a small square marking one
 * day. On the first read the getter builds the ImageVector, stores it in the private property and
 * returns it; later reads return that same instance. The path has three closed subpaths: the day
 * square, the outer page with two tabs, and an inner rectangle wound the other way round so
 * NonZero filling leaves it empty.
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

val IconSet.CalendarDay: ImageVector
    get() {
        // Returning early keeps the cached vector; `!!` is required because a mutable top-level
        // property is never smart-cast.
        if (_CalendarDay != null) {
            return _CalendarDay!!
        }
        _CalendarDay = ImageVector.Builder(
            name = "CalendarDay",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Day square spans x 6.75 to 11.75 and y 12 to 17, 5 by 5 with corner radius
                // 0.625; it runs clockwise like the outer page, so inside the hole its winding
                // count is +1 -1 +1 = 1 and it is painted.
                moveTo(11.125f, 12.0f)
                curveTo(11.4688f, 12.0f, 11.75f, 12.2812f, 11.75f, 12.625f)
                verticalLineTo(16.375f)
                curveTo(11.75f, 16.7188f, 11.4688f, 17.0f, 11.125f, 17.0f)
                horizontalLineTo(7.375f)
                curveTo(7.0313f, 17.0f, 6.75f, 16.7188f, 6.75f, 16.375f)
                verticalLineTo(12.625f)
                curveTo(6.75f, 12.2812f, 7.0313f, 12.0f, 7.375f, 12.0f)
                horizontalLineTo(11.125f)
                close()
                // Outer page body spans x 3 to 20.5 and y 4.5 to 22 with corner radius 2.5, plus
                // two tabs rising to y = 2 at x 7.0625 to 8.9375 and 14.5625 to 16.4375.
                moveTo(8.0f, 2.0f)
                curveTo(8.5195f, 2.0f, 8.9375f, 2.4199f, 8.9375f, 2.9375f)
                verticalLineTo(4.5f)
                horizontalLineTo(14.5625f)
                verticalLineTo(2.9375f)
                curveTo(14.5625f, 2.4199f, 14.9805f, 2.0f, 15.5f, 2.0f)
                curveTo(16.0195f, 2.0f, 16.4375f, 2.4199f, 16.4375f, 2.9375f)
                verticalLineTo(4.5f)
                horizontalLineTo(18.0f)
                curveTo(19.3789f, 4.5f, 20.5f, 5.6191f, 20.5f, 7.0f)
                verticalLineTo(19.5f)
                curveTo(20.5f, 20.8789f, 19.3789f, 22.0f, 18.0f, 22.0f)
                horizontalLineTo(5.5f)
                curveTo(4.1191f, 22.0f, 3.0f, 20.8789f, 3.0f, 19.5f)
                verticalLineTo(7.0f)
                curveTo(3.0f, 5.6191f, 4.1191f, 4.5f, 5.5f, 4.5f)
                horizontalLineTo(7.0625f)
                verticalLineTo(2.9375f)
                curveTo(7.0625f, 2.4199f, 7.4805f, 2.0f, 8.0f, 2.0f)
                close()
                // Inner rectangle spans x 4.875 to 18.625 and y 9.5 to 20.125, traced
                // counterclockwise; this leaves 1.875-unit side and bottom borders and a 5-unit
                // strip across the top of the page.
                moveTo(18.625f, 9.5f)
                horizontalLineTo(4.875f)
                verticalLineTo(19.5f)
                curveTo(4.875f, 19.8438f, 5.1547f, 20.125f, 5.5f, 20.125f)
                horizontalLineTo(18.0f)
                curveTo(18.3438f, 20.125f, 18.625f, 19.8438f, 18.625f, 19.5f)
                verticalLineTo(9.5f)
                close()
            }
        }.build()

        return _CalendarDay!!
    }

@Suppress("ObjectPropertyName")
private var _CalendarDay: ImageVector? = null
