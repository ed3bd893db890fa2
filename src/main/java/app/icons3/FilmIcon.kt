/*
 * Lazily builds and caches a 24 by 24 vector: a rounded rectangle with eight openings. The
 * openings are two side columns of three small squares each and two larger rectangles in the
 * middle. The vector is created on first read of Film, stored in the private _Film field and
 * returned from there afterwards; the receiver is never used. All nine subpaths belong to one
 * filled path, so the openings come from winding direction rather than from separate shapes.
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

val IconSet2.Film: ImageVector
	get() {
		// Only the first read pays for processing the path commands.
		if (_Film != null) {
			return _Film!!
		}

		// Viewport and default size are both 24, so one path unit equals one dp at the default
		// size.
		_Film = Builder(
			name = "Film",
			defaultWidth = Dp(24.0f),
			defaultHeight = Dp(24.0f),
			viewportWidth = 24.0f,
			viewportHeight = 24.0f
		).apply {
			// Because stroke is null, the stroke settings below have no visible effect and the
			// shape is drawn by fill alone.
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
				// The outer outline spans x 2 to 22 and y 3 to 20.5308, with corners rounded by
				// about 1.85. It is traced leftward along the top, then down, which is opposite to
				// the winding of every inner subpath.
				moveTo(20.1217f, 3.0f)
				horizontalLineTo(3.8431f)
				curveTo(2.8409f, 3.0f, 2.0f, 3.8409f, 2.0f, 4.8783f)
				verticalLineTo(18.6525f)
				curveTo(2.0f, 19.6899f, 2.8409f, 20.5308f, 3.8431f, 20.5308f)
				horizontalLineTo(20.1217f)
				curveTo(21.1591f, 20.5308f, 22.0f, 19.6899f, 22.0f, 18.6525f)
				verticalLineTo(4.8783f)
				curveTo(22.0f, 3.8409f, 21.1939f, 3.0f, 20.1217f, 3.0f)
				close()
				// The left column holds three squares about 2.5 units wide at x 3.8431 to 6.35,
				// with tops at y 15.522, 10.5132 and 5.5044, a step of 5.0088. Each starts on its
				// right edge, runs left along the bottom, then up, so NonZero leaves it as a hole.
				moveTo(6.3475f, 17.7134f)
				curveTo(6.3475f, 17.8862f, 6.2073f, 18.0264f, 6.0344f, 18.0264f)
				horizontalLineTo(4.1561f)
				curveTo(3.9833f, 18.0264f, 3.8431f, 17.8862f, 3.8431f, 17.7134f)
				verticalLineTo(15.8351f)
				curveTo(3.8431f, 15.6622f, 3.9833f, 15.522f, 4.1561f, 15.522f)
				horizontalLineTo(5.9992f)
				curveTo(6.1721f, 15.522f, 6.3123f, 15.6622f, 6.3123f, 15.8351f)
				lineTo(6.3475f, 17.7134f)
				close()
				moveTo(6.3475f, 12.7046f)
				curveTo(6.3475f, 12.8774f, 6.2073f, 13.0176f, 6.0344f, 13.0176f)
				horizontalLineTo(4.1561f)
				curveTo(3.9833f, 13.0176f, 3.8431f, 12.8774f, 3.8431f, 12.7046f)
				verticalLineTo(10.8263f)
				curveTo(3.8431f, 10.6534f, 3.9833f, 10.5132f, 4.1561f, 10.5132f)
				horizontalLineTo(5.9992f)
				curveTo(6.1721f, 10.5132f, 6.3123f, 10.6534f, 6.3123f, 10.8263f)
				verticalLineTo(12.7046f)
				horizontalLineTo(6.3475f)
				close()
				moveTo(6.3475f, 7.6958f)
				curveTo(6.3475f, 7.8686f, 6.2073f, 8.0088f, 6.0344f, 8.0088f)
				horizontalLineTo(4.1561f)
				curveTo(3.9833f, 8.0088f, 3.8431f, 7.8686f, 3.8431f, 7.6958f)
				verticalLineTo(5.8175f)
				curveTo(3.8431f, 5.6446f, 3.9833f, 5.5044f, 4.1561f, 5.5044f)
				horizontalLineTo(5.9992f)
				curveTo(6.1721f, 5.5044f, 6.3123f, 5.6446f, 6.3123f, 5.8175f)
				lineTo(6.3475f, 7.6958f)
				close()
				// The middle column holds two rectangles from x 8.2258 to 15.739. One spans y
				// 13.0176 to 18.0264 and the other y 5.5044 to 10.5132, each 5.0088 tall with
				// corner radius 0.6261. They are traced in the same direction as the side squares,
				// so they are cut out too.
				moveTo(15.739f, 17.4003f)
				curveTo(15.739f, 17.7461f, 15.4587f, 18.0264f, 15.1129f, 18.0264f)
				horizontalLineTo(8.8519f)
				curveTo(8.5061f, 18.0264f, 8.2258f, 17.7461f, 8.2258f, 17.4003f)
				verticalLineTo(13.6437f)
				curveTo(8.2258f, 13.2979f, 8.5061f, 13.0176f, 8.8519f, 13.0176f)
				horizontalLineTo(15.1129f)
				curveTo(15.4587f, 13.0176f, 15.739f, 13.2979f, 15.739f, 13.6437f)
				verticalLineTo(17.4003f)
				close()
				moveTo(15.739f, 9.8871f)
				curveTo(15.739f, 10.2329f, 15.4587f, 10.5132f, 15.1129f, 10.5132f)
				horizontalLineTo(8.8519f)
				curveTo(8.5061f, 10.5132f, 8.2258f, 10.2329f, 8.2258f, 9.8871f)
				verticalLineTo(6.1305f)
				curveTo(8.2258f, 5.7847f, 8.5061f, 5.5044f, 8.8519f, 5.5044f)
				horizontalLineTo(15.1129f)
				curveTo(15.4587f, 5.5044f, 15.739f, 5.7847f, 15.739f, 6.1305f)
				verticalLineTo(9.8871f)
				close()
				// The right column mirrors the left at x about 17.65 to 20.12, with the same three
				// tops and the same winding.
				moveTo(20.1217f, 17.7134f)
				curveTo(20.1217f, 17.8862f, 19.9815f, 18.0264f, 19.8087f, 18.0264f)
				horizontalLineTo(17.9656f)
				curveTo(17.7927f, 18.0264f, 17.6877f, 17.8862f, 17.6877f, 17.7134f)
				verticalLineTo(15.8351f)
				curveTo(17.6877f, 15.6622f, 17.8279f, 15.522f, 18.0008f, 15.522f)
				horizontalLineTo(19.8439f)
				curveTo(20.0168f, 15.522f, 20.1569f, 15.6622f, 20.1569f, 15.8351f)
				verticalLineTo(17.7134f)
				horizontalLineTo(20.1217f)
				close()
				moveTo(20.1217f, 12.7046f)
				curveTo(20.1217f, 12.8774f, 19.9815f, 13.0176f, 19.8087f, 13.0176f)
				horizontalLineTo(17.9656f)
				curveTo(17.7927f, 13.0176f, 17.6525f, 12.8774f, 17.6525f, 12.7046f)
				verticalLineTo(10.8263f)
				curveTo(17.6525f, 10.6534f, 17.7927f, 10.5132f, 17.9656f, 10.5132f)
				horizontalLineTo(19.8087f)
				curveTo(19.9815f, 10.5132f, 20.1217f, 10.6534f, 20.1217f, 10.8263f)
				verticalLineTo(12.7046f)
				close()
				moveTo(20.1217f, 7.6958f)
				curveTo(20.1217f, 7.8686f, 19.9815f, 8.0088f, 19.8087f, 8.0088f)
				horizontalLineTo(17.9656f)
				curveTo(17.7927f, 8.0088f, 17.6525f, 7.8686f, 17.6525f, 7.6958f)
				verticalLineTo(5.8175f)
				curveTo(17.6525f, 5.6446f, 17.7927f, 5.5044f, 17.9303f, 5.5044f)
				horizontalLineTo(19.7734f)
				curveTo(19.9463f, 5.5044f, 20.0865f, 5.6446f, 20.0865f, 5.8175f)
				verticalLineTo(7.6958f)
				horizontalLineTo(20.1217f)
				close()
			}
		}.build()

		return _Film!!
	}

private var _Film: ImageVector? = null
