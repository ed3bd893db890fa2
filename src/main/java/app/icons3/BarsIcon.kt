/*
 * Builds a 24 by 24 vector of three filled horizontal bars with rounded ends. The vector is
 * created on the first read of Bars, kept in the private _Bars field, and that same instance is
 * returned on every later read. The receiver is never used, so all IconSet2 values share one
 * vector.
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

val IconSet2.Bars: ImageVector
	get() {
		// A non-null field means the vector was already built, so the path commands are processed
		// only once.
		if (_Bars != null) {
			return _Bars!!
		}

		_Bars = Builder(
			name = "Bars",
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
				// Each bar spans x 2 to 22 and is 2.8571 tall. Its end curves use radius 1.4286,
				// half that height, so the ends are fully round. Bar tops sit at y 3, 10.1429 and
				// 17.2857, a step of 7.1429.
				moveTo(2.0f, 4.4286f)
				curveTo(2.0f, 3.6397f, 2.6397f, 3.0f, 3.4286f, 3.0f)
				horizontalLineTo(20.5714f)
				curveTo(21.3616f, 3.0f, 22.0f, 3.6397f, 22.0f, 4.4286f)
				curveTo(22.0f, 5.2188f, 21.3616f, 5.8571f, 20.5714f, 5.8571f)
				horizontalLineTo(3.4286f)
				curveTo(2.6397f, 5.8571f, 2.0f, 5.2188f, 2.0f, 4.4286f)
				close()
				moveTo(2.0f, 11.5714f)
				curveTo(2.0f, 10.7812f, 2.6397f, 10.1429f, 3.4286f, 10.1429f)
				horizontalLineTo(20.5714f)
				curveTo(21.3616f, 10.1429f, 22.0f, 10.7812f, 22.0f, 11.5714f)
				curveTo(22.0f, 12.3616f, 21.3616f, 13.0f, 20.5714f, 13.0f)
				horizontalLineTo(3.4286f)
				curveTo(2.6397f, 13.0f, 2.0f, 12.3616f, 2.0f, 11.5714f)
				close()
				// This bar is traced from its right end leftward. The three subpaths never
				// overlap, so the direction does not change the NonZero fill.
				moveTo(20.5714f, 20.1429f)
				horizontalLineTo(3.4286f)
				curveTo(2.6397f, 20.1429f, 2.0f, 19.5045f, 2.0f, 18.7143f)
				curveTo(2.0f, 17.9241f, 2.6397f, 17.2857f, 3.4286f, 17.2857f)
				horizontalLineTo(20.5714f)
				curveTo(21.3616f, 17.2857f, 22.0f, 17.9241f, 22.0f, 18.7143f)
				curveTo(22.0f, 19.5045f, 21.3616f, 20.1429f, 20.5714f, 20.1429f)
				close()
			}
		}.build()

		return _Bars!!
	}

private var _Bars: ImageVector? = null
