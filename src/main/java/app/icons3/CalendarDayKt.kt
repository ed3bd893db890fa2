/*
 * Builds a 24 by 24 calendar icon as a Compose ImageVector on the first read of CalendarDay and
 * caches it in a file-private variable, so later reads return the same instance. The getter never
 * reads its receiver, so every IconSet2 value shares that one vector. One filled path holds three
 * subpaths: a header bar with two tabs, the page body below it, and a small square cut out of the
 * body.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var _calendarDay: ImageVector? = null
public val IconSet2.CalendarDay: ImageVector
	get() {
		if (_calendarDay != null) {
			return _calendarDay!!
		}
		_calendarDay = ImageVector.Builder(name = "CalendarDay", defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
			// Stroke is null, so the stroke width, cap, join and miter values have no effect on
			// the drawn result.
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f, pathFillType = NonZero) {
				moveTo(9.25f, 3.25f)
				verticalLineTo(4.5f)
				horizontalLineTo(14.25f)
				verticalLineTo(3.25f)
				curveTo(14.25f, 2.5598f, 14.8086f, 2.0f, 15.5f, 2.0f)
				curveTo(16.1914f, 2.0f, 16.75f, 2.5598f, 16.75f, 3.25f)
				verticalLineTo(4.5f)
				horizontalLineTo(18.625f)
				curveTo(19.6602f, 4.5f, 20.5f, 5.3394f, 20.5f, 6.375f)
				verticalLineTo(8.25f)
				horizontalLineTo(3.0f)
				verticalLineTo(6.375f)
				curveTo(3.0f, 5.3394f, 3.8394f, 4.5f, 4.875f, 4.5f)
				horizontalLineTo(6.75f)
				verticalLineTo(3.25f)
				curveTo(6.75f, 2.5598f, 7.3086f, 2.0f, 8.0f, 2.0f)
				curveTo(8.6914f, 2.0f, 9.25f, 2.5598f, 9.25f, 3.25f)
				close()
				// The body starts at y 9.5 while the header ends at y 8.25, leaving a 1.25 unit
				// gap between them.
				moveTo(3.0f, 9.5f)
				horizontalLineTo(20.5f)
				verticalLineTo(20.125f)
				curveTo(20.5f, 21.1602f, 19.6602f, 22.0f, 18.625f, 22.0f)
				horizontalLineTo(4.875f)
				curveTo(3.8394f, 22.0f, 3.0f, 21.1602f, 3.0f, 20.125f)
				verticalLineTo(9.5f)
				close()
				// This square is traced counterclockwise on screen while the body runs clockwise,
				// so under NonZero a point such as (8, 14) gets windings that cancel to zero and
				// stays unfilled.
				moveTo(6.125f, 12.0f)
				curveTo(5.7797f, 12.0f, 5.5f, 12.2812f, 5.5f, 12.625f)
				verticalLineTo(16.375f)
				curveTo(5.5f, 16.7188f, 5.7797f, 17.0f, 6.125f, 17.0f)
				horizontalLineTo(9.875f)
				curveTo(10.2188f, 17.0f, 10.5f, 16.7188f, 10.5f, 16.375f)
				verticalLineTo(12.625f)
				curveTo(10.5f, 12.2812f, 10.2188f, 12.0f, 9.875f, 12.0f)
				horizontalLineTo(6.125f)
				close()
			}
		}.build()
		return _calendarDay!!
	}
