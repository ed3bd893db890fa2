/*
 * Lazily builds a 24 by 24 vector icon on IconSet: a filled horizontal bar along the bottom and a
 * downward arrow above it. The getter builds the ImageVector on its first read, stores it in the
 * private file-level field, and returns that same instance on every later read, so the path data
 * is processed only once per process.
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

val IconSet.ArrowDownToLine: ImageVector
	get() {
		// Returns the cached instance and skips the rebuild. The !! is needed because a mutable
		// top-level var cannot be smart-cast after a null check.
		if (_arrowDownToLine != null) {
			return _arrowDownToLine!!
		}
		// The default size equals the viewport, so one path unit is 1 dp; drawn at 48 dp, each
		// unit becomes 2 dp.
		val size = 24f
		_arrowDownToLine = ImageVector.Builder(
			name = "ArrowDownToLine",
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
				// First subpath is the bar from x 3.40 to 20.54 between y 19.82 and 22.00, with
				// curved ends.
				moveTo(19.4718f, 19.817f)
				horizontalLineTo(4.4718f)
				curveTo(3.8803f, 19.817f, 3.4004f, 20.2973f, 3.4004f, 20.8893f)
				curveTo(3.4004f, 21.5179f, 3.8803f, 22.0f, 4.4718f, 22.0f)
				horizontalLineTo(19.4718f)
				curveTo(20.0633f, 22.0f, 20.5432f, 21.5196f, 20.5432f, 20.9277f)
				curveTo(20.5432f, 20.3348f, 20.0656f, 19.817f, 19.4718f, 19.817f)
				close()
				// Second subpath is a shaft from y 2.00 down to about 13.95 between x 10.90 and
				// 13.04, with two diagonal wings that meet in a rounded tip near y 17.4. It does
				// not touch the bar, so the fill rule has no effect.
				moveTo(16.9049f, 9.8438f)
				lineTo(13.0432f, 13.9509f)
				verticalLineTo(3.0759f)
				curveTo(13.0432f, 2.4804f, 12.5656f, 2.0f, 11.9718f, 2.0f)
				curveTo(11.3781f, 2.0f, 10.9004f, 2.4804f, 10.9004f, 3.0723f)
				verticalLineTo(13.9473f)
				lineTo(7.0374f, 9.8438f)
				curveTo(6.8267f, 9.6161f, 6.5423f, 9.5045f, 6.2575f, 9.5045f)
				curveTo(5.9939f, 9.5045f, 5.7303f, 9.6008f, 5.5236f, 9.7963f)
				curveTo(5.0925f, 10.2011f, 5.0718f, 10.8797f, 5.4776f, 11.311f)
				lineTo(11.1919f, 17.3869f)
				curveTo(11.5964f, 17.8196f, 12.3472f, 17.8196f, 12.7517f, 17.3869f)
				lineTo(18.466f, 11.311f)
				curveTo(18.872f, 10.8796f, 18.851f, 10.2012f, 18.4199f, 9.7963f)
				curveTo(17.9897f, 9.3884f, 17.3111f, 9.3705f, 16.9049f, 9.8438f)
				close()
			}
		}.build()
		return _arrowDownToLine!!
	}

private var _arrowDownToLine: ImageVector? = null
