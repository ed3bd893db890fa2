/*
 * Builds a 24 by 24 dp calendar icon with a check mark and exposes it as an extension property on
 * IconSet. The built ImageVector is cached in the private _calendarCheck, so the Builder runs only
 * on the first read. One even-odd path holds three subpaths: the check, the outer calendar with
 * its two top tabs, and an inner rectangle. Under even-odd, the order of these subpaths has no
 * effect on the fill. Only the number of subpaths covering a point decides whether it is filled.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.CalendarCheck: ImageVector
  get() {
    // Later reads stop here and get the same instance.
    if (_calendarCheck != null) {
      return _calendarCheck!!
    }
    _calendarCheck = Builder(name = "CalendarCheck", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
      path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = Butt,
        strokeLineJoin = Bevel,
        strokeLineMiter = 4.0f,
        pathFillType = EvenOdd
      ) {
        // The check lies inside the inner rectangle, so three subpaths cover it. That odd count
        // keeps it filled, even though the rectangle around it is a hole.
        moveTo(11.4414f, 17.9414f)
        curveTo(11.1094f, 18.3398f, 10.5156f, 18.3398f, 10.1484f, 17.9414f)
        lineTo(7.6484f, 15.4414f)
        curveTo(7.2852f, 15.1094f, 7.2852f, 14.5156f, 7.6484f, 14.1484f)
        curveTo(8.0156f, 13.7852f, 8.6094f, 13.7852f, 8.9414f, 14.1484f)
        lineTo(10.8125f, 15.9883f)
        lineTo(14.5234f, 12.2734f)
        curveTo(14.8906f, 11.9102f, 15.4844f, 11.9102f, 15.8164f, 12.2734f)
        curveTo(16.2148f, 12.6406f, 16.2148f, 13.2344f, 15.8164f, 13.5664f)
        lineTo(11.4414f, 17.9414f)
        close()
        // A single outline starts at the top of the left tab and runs over both tabs, which span y
        // 2 to 4.5. It then goes around the body, which spans x 3 to 20.5 and y 4.5 to 22 and has
        // corners of radius 2.5.
        moveTo(8.0000f, 2.0000f)
        curveTo(8.5195f, 2.0000f, 8.9375f, 2.4199f, 8.9375f, 2.9375f)
        verticalLineTo(4.5000f)
        horizontalLineTo(14.5625f)
        verticalLineTo(2.9375f)
        curveTo(14.5625f, 2.4199f, 14.9805f, 2.0000f, 15.5000f, 2.0000f)
        curveTo(16.0195f, 2.0000f, 16.4375f, 2.4199f, 16.4375f, 2.9375f)
        verticalLineTo(4.5000f)
        horizontalLineTo(18.0000f)
        curveTo(19.3789f, 4.5000f, 20.5000f, 5.6191f, 20.5000f, 7.0000f)
        verticalLineTo(19.5000f)
        curveTo(20.5000f, 20.8789f, 19.3789f, 22.0000f, 18.0000f, 22.0000f)
        horizontalLineTo(5.5000f)
        curveTo(4.1191f, 22.0000f, 3.0000f, 20.8789f, 3.0000f, 19.5000f)
        verticalLineTo(7.0000f)
        curveTo(3.0000f, 5.6191f, 4.1191f, 4.5000f, 5.5000f, 4.5000f)
        horizontalLineTo(7.0625f)
        verticalLineTo(2.9375f)
        curveTo(7.0625f, 2.4199f, 7.4805f, 2.0000f, 8.0000f, 2.0000f)
        close()
        // Two subpaths cover this rectangle, so even-odd leaves it empty. The body between y 4.5
        // and 9.5 stays solid as a header band.
        moveTo(18.6250f, 9.5000f)
        horizontalLineTo(4.8750f)
        verticalLineTo(19.5000f)
        curveTo(4.8750f, 19.8438f, 5.1547f, 20.1250f, 5.5000f, 20.1250f)
        horizontalLineTo(18.0000f)
        curveTo(18.3438f, 20.1250f, 18.6250f, 19.8438f, 18.6250f, 19.5000f)
        verticalLineTo(9.5000f)
        close()
      }
    }
    .build()
    return _calendarCheck!!
  }

// Cached icon instance, built on first access
private var _calendarCheck: ImageVector? = null
