/*
 * Lazily builds a 24 by 24 vector of two filled shapes: an irregular curved outline spanning x
 * 8.25 to 22 and a rounded rectangle to its left. It is cached in the private _ThumbsDown field on
 * first read, that instance is returned afterwards, and the receiver is never used.
 */
package app.icons3

import androidx.compose.ui.unit.Dp
import icons2.IconSet2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType

val IconSet2.ThumbsDown: ImageVector
	get() {
		if (_ThumbsDown != null) {
			return _ThumbsDown!!
		}

		_ThumbsDown = Builder(
			name = "ThumbsDown",
			defaultWidth = Dp(24.0f),
			defaultHeight = Dp(24.0f),
			viewportWidth = 24.0f,
			viewportHeight = 24.0f
		).apply {
			path(
				fill = SolidColor(Color(4278190080)),
				fillAlpha = 1.0f,
				stroke = null,
				strokeAlpha = 1.0f,
				strokeLineWidth = 0.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0f,
				pathFillType = PathFillType.NonZero
			) {
				// The outline starts near the bottom at 14.2422, 20.4648. It climbs the right side
				// through steps at x 22, 20.75, 19.5 and 18.25, crosses the top at y 3, then
				// descends the left edge at x 8.25 before curving back to the start.
				moveTo(14.2422f, 20.4648f)
				curveTo(15.2578f, 20.2617f, 15.918f, 19.2734f, 15.7148f, 18.2578f)
				lineTo(15.625f, 17.8125f)
				curveTo(15.418f, 16.7695f, 15.0352f, 15.7773f, 14.5f, 14.875f)
				horizontalLineTo(20.125f)
				curveTo(21.1602f, 14.875f, 22.0f, 14.0352f, 22.0f, 13.0f)
				curveTo(22.0f, 12.0117f, 21.2383f, 11.2031f, 20.2695f, 11.1289f)
				curveTo(20.5703f, 10.7969f, 20.75f, 10.3555f, 20.75f, 9.875f)
				curveTo(20.75f, 8.9609f, 20.0938f, 8.1992f, 19.2305f, 8.0352f)
				curveTo(19.4023f, 7.75f, 19.5f, 7.418f, 19.5f, 7.0625f)
				curveTo(19.5f, 6.2305f, 18.957f, 5.5234f, 18.207f, 5.2813f)
				curveTo(18.2344f, 5.1523f, 18.25f, 5.0156f, 18.25f, 4.875f)
				curveTo(18.25f, 3.8398f, 17.4102f, 3.0f, 16.375f, 3.0f)
				horizontalLineTo(13.5039f)
				curveTo(12.7617f, 3.0f, 12.0391f, 3.2188f, 11.4219f, 3.6289f)
				lineTo(9.918f, 4.6328f)
				curveTo(8.875f, 5.3281f, 8.25f, 6.5f, 8.25f, 7.7539f)
				// These three vertical segments all stay on x 8.25, together forming one straight
				// edge from y 7.7539 to 12.0977.
				verticalLineTo(9.25f)
				verticalLineTo(11.125f)
				verticalLineTo(12.0977f)
				curveTo(8.25f, 13.2383f, 8.7695f, 14.3125f, 9.6563f, 15.0273f)
				lineTo(9.9453f, 15.2578f)
				curveTo(10.9805f, 16.0859f, 11.6875f, 17.25f, 11.9453f, 18.5469f)
				lineTo(12.0352f, 18.9922f)
				curveTo(12.2383f, 20.0078f, 13.2266f, 20.668f, 14.2422f, 20.4648f)
				close()
				// The rectangle spans x 2 to 7 and y 3 to 14.25 with corner radius 1.25. It ends
				// 1.25 units before the outline's left edge at 8.25, so the two subpaths never
				// overlap under the NonZero fill.
				moveTo(3.25f, 14.25f)
				horizontalLineTo(5.75f)
				curveTo(6.4414f, 14.25f, 7.0f, 13.6914f, 7.0f, 13.0f)
				verticalLineTo(4.25f)
				curveTo(7.0f, 3.5586f, 6.4414f, 3.0f, 5.75f, 3.0f)
				horizontalLineTo(3.25f)
				curveTo(2.5586f, 3.0f, 2.0f, 3.5586f, 2.0f, 4.25f)
				verticalLineTo(13.0f)
				curveTo(2.0f, 13.6914f, 2.5586f, 14.25f, 3.25f, 14.25f)
				close()
			}
		}.build()

		return _ThumbsDown!!
	}

private var _ThumbsDown: ImageVector? = null
