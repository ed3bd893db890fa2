/*
 * Gives a magnifying-glass glyph as a lazily cached IconSet extension property. On the first read,
 * the getter builds a 24 by 24 dp vector with one black NonZero path, stores it in the
 * file-private field, and returns that instance from then on. The path is a lens rim joined to a
 * handle, with a circular hole cut out.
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

val IconSet.MagnifyingGlassIcon: ImageVector
	get() {
		if (_magnifyingGlassIcon != null) {
			return _magnifyingGlassIcon!!
		}
		_magnifyingGlassIcon = ImageVector.Builder(
			name = "MagnifyingGlass",
			defaultWidth = 24.0.dp,
			defaultHeight = 24.0.dp,
			viewportWidth = 24f,
			viewportHeight = 24f,
		).apply {
			path(
				fill = SolidColor(Color(0xFF000000)),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				stroke = null,
				strokeLineWidth = 0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero
			) {
				// Rim and handle form one outline. The handle runs from the rim near (16.01,
				// 14.85) and (14.82, 16.05) to a rounded end near (20.73, 20.73), while the rim
				// spans about 3 to 17.6 on each axis.
				moveTo(20.727f, 19.563f)
				lineTo(16.0148f, 14.8508f)
				curveTo(17.0346f, 13.6025f, 17.5973f, 12.0305f, 17.5973f, 10.3145f)
				curveTo(17.5973f, 6.2739f, 14.3223f, 3f, 10.2828f, 3f)
				curveTo(6.2433f, 3f, 3f, 6.275f, 3f, 10.3145f)
				curveTo(3f, 14.3539f, 6.2746f, 17.6289f, 10.2828f, 17.6289f)
				curveTo(11.9986f, 17.6289f, 13.5726f, 17.0343f, 14.8192f, 16.0451f)
				lineTo(19.5314f, 20.7573f)
				curveTo(19.7283f, 20.924f, 19.9464f, 21.0048f, 20.1609f, 21.0048f)
				curveTo(20.3754f, 21.0048f, 20.5927f, 20.9224f, 20.7576f, 20.7576f)
				curveTo(21.0857f, 20.4281f, 21.0857f, 19.8936f, 20.727f, 19.563f)
				close()
				// Hole of radius 5.6265 about (10.3145, 10.3145), traced clockwise on screen
				// against the rim's counterclockwise run. NonZero fill therefore leaves a ring
				// about 1.69 units thick at the left (3 to 4.688).
				moveTo(4.688f, 10.3145f)
				curveTo(4.688f, 7.2122f, 7.2122f, 4.688f, 10.3145f, 4.688f)
				curveTo(13.4168f, 4.688f, 15.941f, 7.2122f, 15.941f, 10.3145f)
				curveTo(15.941f, 13.4168f, 13.4168f, 15.941f, 10.3145f, 15.941f)
				curveTo(7.2122f, 15.941f, 4.688f, 13.4161f, 4.688f, 10.3145f)
				close()
			}
		}.build()

		return _magnifyingGlassIcon!!
	}

/**
 * Cache field that only the getter writes. It is null until the first read.
 */
private var _magnifyingGlassIcon: ImageVector? = null
