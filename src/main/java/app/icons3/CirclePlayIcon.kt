/*
 * Lazily builds and caches a 24 by 24 vector: a filled disc with a rounded triangular opening. It
 * is stored in the private _CirclePlay field on first read and returned unchanged afterwards. The
 * receiver is not used, so all IconSet2 values share it.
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

val IconSet2.CirclePlay: ImageVector
	get() {
		if (_CirclePlay != null) {
			return _CirclePlay!!
		}

		_CirclePlay = Builder(
			name = "CirclePlay",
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
				// Four curves trace a circle of radius 10 centred at 12, 12, running from the
				// right point to the bottom, left and top.
				moveTo(22.0f, 12.0f)
				curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
				curveTo(6.4766f, 22.0f, 2.0f, 17.5234f, 2.0f, 12.0f)
				curveTo(2.0f, 6.4766f, 6.4766f, 2.0f, 12.0f, 2.0f)
				curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
				close()
				// The triangle runs down its left side at x 8.875, then to its tip at x 16.375,
				// then back up. It turns in the opposite direction to the circle, so under NonZero
				// the windings cancel and the triangle stays unfilled.
				moveTo(8.875f, 8.5625f)
				verticalLineTo(15.4375f)
				curveTo(8.875f, 15.7773f, 9.0586f, 16.0898f, 9.3555f, 16.2539f)
				curveTo(9.6484f, 16.4219f, 10.0117f, 16.4141f, 10.3008f, 16.2383f)
				lineTo(15.9258f, 12.8008f)
				curveTo(16.2031f, 12.6289f, 16.375f, 12.3281f, 16.375f, 12.0f)
				curveTo(16.375f, 11.6719f, 16.2031f, 11.3711f, 15.9258f, 11.1992f)
				lineTo(10.3008f, 7.7617f)
				curveTo(10.0117f, 7.5508f, 9.6484f, 7.5781f, 9.3555f, 7.7461f)
				curveTo(9.0586f, 7.9102f, 8.875f, 8.2227f, 8.875f, 8.5625f)
				close()
			}
		}.build()

		return _CirclePlay!!
	}

private var _CirclePlay: ImageVector? = null
