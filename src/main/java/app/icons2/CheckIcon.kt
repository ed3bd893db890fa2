/*
 * Lazily builds a 24 by 24 icon on IconSet from one filled tick-shaped outline. It is created on
 * the first read, cached in the private field, and returned unchanged afterwards.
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

val IconSet.Check: ImageVector
	get() {
		if (_check != null) {
			// The !! is required because the top-level var cannot be smart-cast.
			return _check!!
		}
		val size = 24f
		_check = ImageVector.Builder(
			name = "Check",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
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
				// One closed outline. The long stroke runs from near (21.66, 5.31) down to the
				// bottom point near (8.39, 18.58), and the short stroke rises to (2.31, 12.51).
				// The inner corner at (9.15, 16.35) joins them, and the curves round every end.
				moveTo(21.6583f, 5.3129f)
				curveTo(22.1139f, 5.7328f, 22.1139f, 6.4117f, 21.6583f, 6.7914f)
				lineTo(9.866f, 18.5837f)
				curveTo(9.4863f, 19.0393f, 8.8074f, 19.0393f, 8.3875f, 18.5837f)
				lineTo(2.314f, 12.5089f)
				curveTo(1.8953f, 12.1292f, 1.8953f, 11.4503f, 2.314f, 11.0304f)
				curveTo(2.7325f, 10.615f, 3.4115f, 10.615f, 3.83f, 11.0304f)
				lineTo(9.1468f, 16.3503f)
				lineTo(20.1798f, 5.3129f)
				curveTo(20.5997f, 4.8957f, 21.2786f, 4.8957f, 21.6583f, 5.3129f)
				close()
			}
		}.build()
		return _check!!
	}

private var _check: ImageVector? = null
