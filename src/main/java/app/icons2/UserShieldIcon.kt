/*
 * Lazily builds a 24 by 24 icon on IconSet from one filled path with several subpaths. These form
 * a shield outline on the right, a ring centred at (9, 8), and a bent band below the ring. The
 * icon is built on the first read, cached in the private field, and returned thereafter.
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

val IconSet.UserShield: ImageVector
	get() {
		if (_userShield != null) {
			return _userShield!!
		}
		val size = 24f
		_userShield = ImageVector.Builder(
			name = "UserShield",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			// With NonZero, an inner subpath that winds opposite to its outer one stays unfilled,
			// and that is how both holes below are made.
			path(
				fill = SolidColor(Color(0xFF000000)),
				stroke = null,
				strokeLineWidth = 0.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0f,
				pathFillType = PathFillType.NonZero
			) {
				moveTo(21.4469f, 12.4719f)
				lineTo(17.85f, 11.0653f)
				curveTo(17.7211f, 11.0144f, 17.4556f, 10.948f, 17.1547f, 11.0653f)
				lineTo(13.5562f, 12.4719f)
				curveTo(13.2188f, 12.6f, 13.0f, 12.9094f, 13.0f, 13.2219f)
				curveTo(13.0f, 16.7094f, 15.1484f, 19.1219f, 17.1531f, 19.9062f)
				curveTo(17.4539f, 20.0234f, 17.7156f, 19.957f, 17.8484f, 19.9062f)
				curveTo(19.45f, 19.3094f, 22.0f, 17.1406f, 22.0f, 13.2219f)
				curveTo(22.0f, 12.9094f, 21.7812f, 12.6f, 21.4469f, 12.4719f)
				close()
				// The shield's inner subpath runs bottom to top along x 17.5, then out to the
				// right. This is opposite to the outer outline, so this part is left unfilled.
				moveTo(17.5f, 18.45f)
				verticalLineTo(12.5375f)
				lineTo(20.4844f, 13.7056f)
				curveTo(20.3094f, 16.4312f, 18.5812f, 17.9375f, 17.5f, 18.45f)
				close()
				// The outer circle has radius 4 and is traced bottom, right, top, left. The next
				// subpath has radius 2.5 and goes top, right, bottom, left, so it leaves a ring
				// 1.5 units wide.
				moveTo(9.0f, 12.0f)
				curveTo(11.2091f, 12.0f, 13.0f, 10.2091f, 13.0f, 8.0f)
				curveTo(13.0f, 5.7909f, 11.2091f, 4.0f, 9.0f, 4.0f)
				curveTo(6.7909f, 4.0f, 5.0f, 5.7909f, 5.0f, 8.0f)
				curveTo(5.0f, 10.2094f, 6.7906f, 12.0f, 9.0f, 12.0f)
				close()
				moveTo(9.0f, 5.5f)
				curveTo(10.3784f, 5.5f, 11.5f, 6.6216f, 11.5f, 8.0f)
				curveTo(11.5f, 9.3784f, 10.3784f, 10.5f, 9.0f, 10.5f)
				curveTo(7.6216f, 10.5f, 6.5f, 9.3781f, 6.5f, 8.0f)
				curveTo(6.5f, 6.6216f, 7.6219f, 5.5f, 9.0f, 5.5f)
				close()
				// A single contour that needs no hole. It runs along the outer edge at y 20 and y
				// 13.5, then back along the inner edges at y 15 and 18.5, giving a band 1.5 units
				// thick that ends at x 15.21 beside the shield.
				moveTo(15.2125f, 19.9563f)
				curveTo(15.1406f, 19.9719f, 15.075f, 20.0f, 15.0f, 20.0f)
				horizontalLineTo(3.0f)
				curveTo(2.4478f, 20.0f, 2.0f, 19.5522f, 2.0f, 19.0f)
				curveTo(2.0f, 15.9625f, 4.4625f, 13.5f, 7.5f, 13.5f)
				horizontalLineTo(10.5f)
				curveTo(11.0275f, 13.5f, 11.5356f, 13.5786f, 12.0184f, 13.7171f)
				curveTo(12.049f, 14.3183f, 12.1339f, 14.8915f, 12.2703f, 15.4315f)
				curveTo(11.7344f, 15.1656f, 11.1375f, 15.0f, 10.5f, 15.0f)
				horizontalLineTo(7.5f)
				curveTo(5.4637f, 15.0f, 3.7781f, 16.5297f, 3.5313f, 18.5f)
				horizontalLineTo(13.7563f)
				curveTo(14.1969f, 19.0719f, 14.6906f, 19.5594f, 15.2125f, 19.9563f)
				close()
			}
		}.build()
		return _userShield!!
	}

private var _userShield: ImageVector? = null
