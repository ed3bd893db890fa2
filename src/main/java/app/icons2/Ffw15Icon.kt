/*
 * Supplies the Ffw15 vector as a lazily cached IconSet extension property. The first read builds a
 * 24 by 24 dp ImageVector and stores it in the file-private field, and later reads return that
 * instance. Unlike the other getters here, it wraps its single black path in a group and fills it
 * with EvenOdd. The path draws a curved arrow band that sweeps from the lower left up to an
 * arrowhead at the top right, plus two separate outlines in the lower right quadrant.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

val IconSet.Ffw15Icon: ImageVector
	get() {
		if (_ffw15Icon != null) {
			return _ffw15Icon!!
		}
		_ffw15Icon = ImageVector.Builder(
			name = "Ffw15",
			defaultWidth = 24.0.dp,
			defaultHeight = 24.0.dp,
			viewportWidth = 24f,
			viewportHeight = 24f,
		).apply {
			// The group has no rotation, unit scale, zero translation and an empty clip list. It
			// therefore draws the path exactly as if the path were added to the builder directly.
			group(
				name = "",
				rotate = 0f,
				pivotX = 0f,
				pivotY = 0f,
				scaleX = 1f,
				scaleY = 1f,
				translationX = 0f,
				translationY = 0f,
				clipPathData = listOf(),
			) {
				// The fill is EvenOdd, but the three outlines lie in separate regions. Where y
				// exceeds 9.6, the arrow band stays left of x 9, while the other two outlines
				// start at x 12.01 and y 13.65, so no outline cuts into another.
				path(
					fill = SolidColor(Color(0xFF000000)),
					fillAlpha = 1f,
					strokeAlpha = 1f,
					stroke = null,
					strokeLineWidth = 0f,
					strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f,
					pathFillType = PathFillType.EvenOdd
				) {
					// Arrow band: the outer edge rises from (0.0021, 13.61) to the top edge at y
					// 3.9385, and the inner edge returns along y 5.8792, giving a band 1.94 units
					// thick. Control points at x −0.0613 and −0.0324 sit just left of the
					// viewport.
					moveTo(0.0021f, 13.6112f)
					verticalLineTo(13.4161f)
					curveTo(-0.0613f, 10.9701f, 0.8464f, 8.5988f, 2.5262f, 6.8221f)
					curveTo(4.2059f, 5.0454f, 6.5206f, 4.0084f, 8.9627f, 3.9385f)
					horizontalLineTo(20.0147f)
					// Arrowhead: the edge goes up to (18.22, 1.99), rounds the tip near (23.42,
					// 5.07), then comes down to (18.17, 8.50) before stepping back in to (20.24,
					// 5.88) on the inner edge.
					lineTo(18.2205f, 1.9876f)
					curveTo(18.1772f, 1.9418f, 18.1531f, 1.8812f, 18.1531f, 1.8182f)
					curveTo(18.1531f, 1.7551f, 18.1772f, 1.6945f, 18.2205f, 1.6487f)
					lineTo(19.1125f, 0.6938f)
					curveTo(19.1364f, 0.6689f, 19.165f, 0.6492f, 19.1967f, 0.6357f)
					curveTo(19.2284f, 0.6222f, 19.2625f, 0.6152f, 19.297f, 0.6152f)
					curveTo(19.3315f, 0.6152f, 19.3656f, 0.6222f, 19.3973f, 0.6357f)
					curveTo(19.429f, 0.6492f, 19.4576f, 0.6689f, 19.4815f, 0.6938f)
					lineTo(23.4184f, 4.9038f)
					curveTo(23.4617f, 4.9495f, 23.4858f, 5.0102f, 23.4858f, 5.0732f)
					curveTo(23.4858f, 5.1362f, 23.4617f, 5.1968f, 23.4184f, 5.2426f)
					lineTo(19.4405f, 9.4526f)
					curveTo(19.4166f, 9.4774f, 19.388f, 9.4972f, 19.3562f, 9.5107f)
					curveTo(19.3245f, 9.5242f, 19.2904f, 9.5311f, 19.256f, 9.5311f)
					curveTo(19.2215f, 9.5311f, 19.1874f, 9.5242f, 19.1557f, 9.5107f)
					curveTo(19.124f, 9.4972f, 19.0954f, 9.4774f, 19.0714f, 9.4526f)
					lineTo(18.1692f, 8.4976f)
					curveTo(18.126f, 8.4519f, 18.1019f, 8.3912f, 18.1019f, 8.3282f)
					curveTo(18.1019f, 8.2652f, 18.126f, 8.2045f, 18.1692f, 8.1588f)
					lineTo(20.2402f, 5.8792f)
					horizontalLineTo(8.9627f)
					curveTo(7.9936f, 5.9045f, 7.0391f, 6.121f, 6.1537f, 6.5162f)
					curveTo(5.2683f, 6.9114f, 4.4695f, 7.4776f, 3.8029f, 8.1825f)
					curveTo(3.1362f, 8.8873f, 2.615f, 9.7169f, 2.2689f, 10.6238f)
					curveTo(1.9228f, 11.5307f, 1.7587f, 12.497f, 1.786f, 13.4674f)
					verticalLineTo(13.6523f)
					curveTo(1.7744f, 15.1822f, 2.223f, 16.6801f, 3.0733f, 17.9511f)
					curveTo(3.9236f, 19.2221f, 5.1362f, 20.2073f, 6.5534f, 20.7784f)
					// The band's lower end finishes in a short square tab at x 8.96, spanning y
					// 21.2 to 22.8. After that, the outer edge climbs back to the start point.
					curveTo(7.2441f, 21.0325f, 7.9709f, 21.1746f, 8.7064f, 21.1994f)
					curveTo(8.7743f, 21.1994f, 8.8395f, 21.2265f, 8.8876f, 21.2746f)
					curveTo(8.9357f, 21.3227f, 8.9627f, 21.388f, 8.9627f, 21.4561f)
					verticalLineTo(22.8218f)
					curveTo(8.9627f, 22.8568f, 8.9558f, 22.8916f, 8.9424f, 22.924f)
					curveTo(8.929f, 22.9563f, 8.9093f, 22.9858f, 8.8846f, 23.0106f)
					curveTo(8.8598f, 23.0354f, 8.8305f, 23.055f, 8.7981f, 23.0684f)
					curveTo(8.7658f, 23.0819f, 8.7311f, 23.0888f, 8.6961f, 23.0888f)
					curveTo(7.7488f, 23.0527f, 6.8138f, 22.862f, 5.928f, 22.524f)
					curveTo(4.1524f, 21.8183f, 2.6339f, 20.5871f, 1.5751f, 18.9946f)
					curveTo(0.5163f, 17.4021f, -0.0324f, 15.5241f, 0.0021f, 13.6112f)
					close()
					// Outline made only of straight segments. It is a 1.82-wide upright (x 13.66
					// to 15.48, y 13.65 to 23.08) with a flag reaching left to x 12.01 down to y
					// 15.44.
					moveTo(15.4765f, 23.0776f)
					horizontalLineTo(13.6577f)
					verticalLineTo(15.444f)
					horizontalLineTo(12.0115f)
					verticalLineTo(13.6518f)
					horizontalLineTo(15.4765f)
					verticalLineTo(23.0776f)
					close()
					// Closed outline with straight runs along y 13.65 and 15.42 and along x 17.71
					// and 19.53. Curves form a rounded lower part that bottoms out at y 23.22,
					// with control points reaching x 23.9995.
					moveTo(20.7071f, 23.2237f)
					curveTo(19.1671f, 23.2237f, 17.6404f, 22.2811f, 17.2554f, 20.8207f)
					lineTo(19.0078f, 20.1437f)
					curveTo(19.2335f, 20.8871f, 19.8575f, 21.4314f, 20.7071f, 21.4314f)
					curveTo(21.6497f, 21.4314f, 22.1807f, 20.7809f, 22.1807f, 19.9711f)
					curveTo(22.1807f, 19.1745f, 21.57f, 18.5107f, 20.7337f, 18.5107f)
					curveTo(20.1495f, 18.5107f, 19.645f, 18.8028f, 19.4326f, 19.2409f)
					horizontalLineTo(17.7068f)
					verticalLineTo(13.6518f)
					horizontalLineTo(23.3623f)
					verticalLineTo(15.4174f)
					horizontalLineTo(19.5256f)
					verticalLineTo(17.2893f)
					curveTo(19.8973f, 17.0238f, 20.4814f, 16.8645f, 21.0125f, 16.8645f)
					curveTo(22.8711f, 16.8645f, 23.9995f, 18.2187f, 23.9995f, 20.1171f)
					curveTo(23.9995f, 22.0023f, 22.6852f, 23.2237f, 20.7071f, 23.2237f)
					close()
				}
			}
		}.build()

		return _ffw15Icon!!
	}

/**
 * Cache field: null until the getter's first read, after which it holds the instance that every
 * read returns.
 */
private var _ffw15Icon: ImageVector? = null
