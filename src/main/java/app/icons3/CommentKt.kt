/*
 * Builds a 24 by 24 speech-bubble icon as a Compose ImageVector on the first read of Comment and
 * keeps it in a file-private variable that later reads return. The getter doesn't read its
 * receiver, so all IconSet2 values get the same instance. One closed subpath draws the whole
 * shape.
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

private var _comment: ImageVector? = null
public val IconSet2.Comment: ImageVector
	get() {
		if (_comment != null) {
			return _comment!!
		}
		_comment = ImageVector.Builder(name = "Comment", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
				viewportWidth = 24f, viewportHeight = 24f).apply {
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f, pathFillType = NonZero) {
				// Each curveTo takes two control points and then an end point. The bubble spans x
				// 2 to 22 and y 3 to 19.28, and its tail runs out to (2.31, 20.53) at the lower
				// left.
				moveTo(12.0176f, 3.0f)
				curveTo(6.4844f, 3.0f, 2.001f, 6.6431f, 2.001f, 11.1393f)
				curveTo(2.001f, 13.0814f, 2.8364f, 14.856f, 4.2303f, 16.2538f)
				curveTo(3.7411f, 18.2249f, 2.1066f, 19.9819f, 2.0871f, 20.0014f)
				curveTo(1.999f, 20.0895f, 1.9746f, 20.2258f, 2.0284f, 20.3432f)
				curveTo(2.0774f, 20.4605f, 2.1858f, 20.5309f, 2.313f, 20.5309f)
				curveTo(4.9054f, 20.5309f, 6.817f, 19.2881f, 7.8148f, 18.5199f)
				curveTo(9.0905f, 19.0009f, 10.5149f, 19.2787f, 12.0176f, 19.2787f)
				curveTo(17.5508f, 19.2787f, 22.0f, 15.6344f, 22.0f, 11.1393f)
				curveTo(22.0f, 6.6443f, 17.5508f, 3.0f, 12.0176f, 3.0f)
				close()
			}
		}.build()
		return _comment!!
	}
