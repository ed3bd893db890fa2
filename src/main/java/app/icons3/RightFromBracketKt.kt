/*
 * Builds a 24 by 24 exit icon, an arrow leaving an open bracket, as a Compose ImageVector on the
 * first read of RightFromBracket. It caches the vector in a file-private variable, later reads
 * return that instance, and the receiver is never read. One filled path holds two closed subpaths
 * that don't overlap, so their winding directions don't affect the fill.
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

private var _rightFromBracket: ImageVector? = null
public val IconSet2.RightFromBracket: ImageVector
	get() {
		if (_rightFromBracket != null) {
			return _rightFromBracket!!
		}
		_rightFromBracket = ImageVector.Builder(name = "RightFromBracket", defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f, pathFillType = NonZero) {
				// The bracket opens to the right. Its bar is 2.5 units wide (x 2 to 4.5), and its
				// arms reach x 9.5 at the top and bottom.
				moveTo(5.75f, 20.5f)
				horizontalLineTo(8.25f)
				curveTo(8.9414f, 20.5f, 9.5f, 19.9414f, 9.5f, 19.25f)
				curveTo(9.5f, 18.5586f, 8.9414f, 18.0f, 8.25f, 18.0f)
				horizontalLineTo(5.75f)
				curveTo(5.0598f, 18.0f, 4.5f, 17.4402f, 4.5f, 16.75f)
				verticalLineTo(6.75f)
				curveTo(4.5f, 6.0598f, 5.0598f, 5.5f, 5.75f, 5.5f)
				horizontalLineTo(8.25f)
				curveTo(8.9414f, 5.5f, 9.5f, 4.9402f, 9.5f, 4.25f)
				curveTo(9.5f, 3.5598f, 8.9414f, 3.0f, 8.25f, 3.0f)
				horizontalLineTo(5.75f)
				curveTo(3.6789f, 3.0f, 2.0f, 4.6789f, 2.0f, 6.75f)
				verticalLineTo(16.75f)
				curveTo(2.0f, 18.8203f, 3.6789f, 20.5f, 5.75f, 20.5f)
				close()
				// The arrow starts near its tip at x 21.72. Its shaft is 5 units tall (y 9.25 to
				// 14.25) and begins at x 8.25, clear of the bracket bar, which ends at x 4.5.
				moveTo(21.7188f, 11.0664f)
				lineTo(16.0898f, 5.7539f)
				curveTo(15.8174f, 5.497f, 15.418f, 5.4268f, 15.0742f, 5.5745f)
				curveTo(14.7304f, 5.7228f, 14.5074f, 6.0616f, 14.5074f, 6.4358f)
				lineTo(14.5038f, 9.2483f)
				lineTo(9.5038f, 9.2482f)
				curveTo(8.8128f, 9.2482f, 8.253f, 9.808f, 8.253f, 10.4982f)
				verticalLineTo(12.9982f)
				curveTo(8.253f, 13.6885f, 8.8132f, 14.2482f, 9.5038f, 14.2482f)
				lineTo(14.5038f, 14.2483f)
				lineTo(14.5074f, 17.0256f)
				curveTo(14.5074f, 17.3998f, 14.7304f, 17.7385f, 15.0742f, 17.887f)
				curveTo(15.4181f, 18.0346f, 15.8176f, 17.9645f, 16.0898f, 17.7075f)
				lineTo(21.7188f, 12.395f)
				curveTo(22.0938f, 12.0781f, 22.0938f, 11.4219f, 21.7188f, 11.0664f)
				close()
			}
		}.build()
		return _rightFromBracket!!
	}
