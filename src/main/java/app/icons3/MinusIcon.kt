/*
 * Lazily builds one filled, rounded horizontal bar as a 24 by 24 vector, caching it in the private
 * _Minus field on first read of Minus. The receiver is never used, so the same instance is always
 * returned.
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

val IconSet2.Minus: ImageVector
	get() {
		if (_Minus != null) {
			return _Minus!!
		}

		_Minus = Builder(
			name = "Minus",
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
				// The bar spans x 2 to 22 and y 10 to 13.0769. Its height of 3.0769 halves to
				// 1.5385, the end radius, so both ends are semicircles centred near y 11.538.
				moveTo(20.4615f, 13.0769f)
				horizontalLineTo(3.5385f)
				curveTo(2.688f, 13.0769f, 2.0f, 12.3885f, 2.0f, 11.538f)
				curveTo(2.0f, 10.6875f, 2.688f, 10.0f, 3.5385f, 10.0f)
				horizontalLineTo(20.4615f)
				curveTo(21.312f, 10.0f, 22.0f, 10.6875f, 22.0f, 11.538f)
				curveTo(22.0f, 12.3885f, 21.3125f, 13.0769f, 20.4615f, 13.0769f)
				close()
			}
		}.build()

		return _Minus!!
	}

private var _Minus: ImageVector? = null
