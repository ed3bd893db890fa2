/*
 * Lazily builds a 24 by 24 icon on IconSet from three separately filled paths. The first is a
 * curved arrow with its head pointing left at the top and its body bending around the right side
 * down to the bottom. The other two are outlines in the lower-left quarter. As with the other
 * IconSet properties, the getter fills the private field once and then keeps returning that cached
 * instance.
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

val IconSet.Rew15: ImageVector
	get() {
		// The cached result is reused, and the !! is needed because a mutable top-level var is not
		// smart-cast.
		if (_rew15 != null) {
			return _rew15!!
		}
		// The viewport matches the default size, so at 24 dp one unit is 1 dp, and at 36 dp it is
		// 1.5 dp.
		val size = 24f
		_rew15 = ImageVector.Builder(
            name = "Rew15",
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			// Each path call starts its own shape with its own fill rule, so overlapping shapes in
			// different calls add together and never cut holes in each other.
			path(
				fill = SolidColor(Color(0xFF000000)),
				stroke = null,
				strokeLineWidth = 0.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0f,
				pathFillType = PathFillType.NonZero
			) {
				// Traces the arrow as one band. It starts at the outer edge near (24, 13.6) and
				// climbs the outer arc to the top bar at y 4.23. It goes out to the arrowhead,
				// returns along the inner bar at y 6.12 and the inner arc, and ends at a short
				// flat tail near x 15.04 to 15.30 at the bottom.
				moveTo(23.9969f, 13.6462f)
				verticalLineTo(13.4564f)
				curveTo(24.0603f, 11.0762f, 23.1527f, 8.7687f, 21.473f, 7.0398f)
				curveTo(19.7933f, 5.3109f, 17.4788f, 4.3019f, 15.0369f, 4.2339f)
				horizontalLineTo(3.9855f)
				lineTo(5.7796f, 2.3354f)
				curveTo(5.8228f, 2.2909f, 5.8469f, 2.2319f, 5.8469f, 2.1706f)
				curveTo(5.8469f, 2.1092f, 5.8228f, 2.0502f, 5.7796f, 2.0057f)
				lineTo(4.8877f, 1.0764f)
				curveTo(4.8638f, 1.0523f, 4.8351f, 1.033f, 4.8034f, 1.0199f)
				curveTo(4.7717f, 1.0068f, 4.7376f, 1.0f, 4.7031f, 1.0f)
				curveTo(4.6687f, 1.0f, 4.6346f, 1.0068f, 4.6029f, 1.0199f)
				curveTo(4.5712f, 1.033f, 4.5425f, 1.0523f, 4.5186f, 1.0764f)
				// This is the arrowhead tip near (0.51, 5.34). The short curves on each side only
				// round its corners.
				lineTo(0.5819f, 5.1731f)
				curveTo(0.5387f, 5.2176f, 0.5146f, 5.2766f, 0.5146f, 5.338f)
				curveTo(0.5146f, 5.3993f, 0.5387f, 5.4583f, 0.5819f, 5.5029f)
				lineTo(4.5596f, 9.5995f)
				curveTo(4.5835f, 9.6237f, 4.6122f, 9.6429f, 4.6439f, 9.6561f)
				curveTo(4.6756f, 9.6692f, 4.7097f, 9.676f, 4.7441f, 9.676f)
				curveTo(4.7786f, 9.676f, 4.8127f, 9.6692f, 4.8444f, 9.6561f)
				curveTo(4.8761f, 9.6429f, 4.9048f, 9.6237f, 4.9287f, 9.5995f)
				lineTo(5.8308f, 8.6703f)
				curveTo(5.8741f, 8.6257f, 5.8982f, 8.5667f, 5.8982f, 8.5054f)
				curveTo(5.8982f, 8.4441f, 5.8741f, 8.3851f, 5.8308f, 8.3406f)
				lineTo(3.76f, 6.1224f)
				horizontalLineTo(15.0369f)
				curveTo(16.0058f, 6.1469f, 16.9603f, 6.3576f, 17.8457f, 6.7421f)
				curveTo(18.731f, 7.1267f, 19.5298f, 7.6777f, 20.1964f, 8.3636f)
				curveTo(20.863f, 9.0495f, 21.3842f, 9.8567f, 21.7302f, 10.7392f)
				curveTo(22.0763f, 11.6217f, 22.2404f, 12.562f, 22.2131f, 13.5063f)
				verticalLineTo(13.6862f)
				curveTo(22.2247f, 15.1749f, 21.7762f, 16.6326f, 20.9259f, 17.8694f)
				curveTo(20.0757f, 19.1062f, 18.8631f, 20.0648f, 17.446f, 20.6206f)
				curveTo(16.7553f, 20.8678f, 16.0286f, 21.0061f, 15.2932f, 21.0302f)
				curveTo(15.2252f, 21.0302f, 15.16f, 21.0566f, 15.1119f, 21.1034f)
				curveTo(15.0639f, 21.1502f, 15.0369f, 21.2138f, 15.0369f, 21.28f)
				verticalLineTo(22.609f)
				curveTo(15.0369f, 22.6431f, 15.0438f, 22.6769f, 15.0572f, 22.7084f)
				curveTo(15.0706f, 22.7399f, 15.0902f, 22.7685f, 15.1149f, 22.7927f)
				curveTo(15.1397f, 22.8168f, 15.1691f, 22.8359f, 15.2014f, 22.849f)
				curveTo(15.2338f, 22.862f, 15.2684f, 22.8687f, 15.3034f, 22.8687f)
				curveTo(16.2506f, 22.8337f, 17.1856f, 22.6481f, 18.0714f, 22.3192f)
				curveTo(19.8469f, 21.6325f, 21.3653f, 20.4344f, 22.424f, 18.8848f)
				curveTo(23.4828f, 17.3352f, 24.0315f, 15.5077f, 23.9969f, 13.6462f)
				close()
			}
			path(
				fill = SolidColor(Color(0xFF000000)),
				stroke = null,
				strokeLineWidth = 0.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0f,
				pathFillType = PathFillType.NonZero
			) {
				// Straight segments only: a stem from x 1.65 to 3.46 reaching down to y 22.86,
				// with a flag out to x 0 between y 13.69 and 15.43.
				moveTo(3.4648f, 22.8579f)
				horizontalLineTo(1.6461f)
				verticalLineTo(15.4297f)
				horizontalLineTo(0.0f)
				verticalLineTo(13.6857f)
				horizontalLineTo(3.4648f)
				verticalLineTo(22.8579f)
				close()
			}
			path(
				fill = SolidColor(Color(0xFF000000)),
				stroke = null,
				strokeLineWidth = 0.0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0f,
				pathFillType = PathFillType.NonZero
			) {
				// One closed outline spanning x 5.24 to 11.99 and y 13.69 to 23.00. A flat top bar
				// and a left stem join a rounded lower bowl made of curves.
				moveTo(8.6952f, 23.0f)
				curveTo(7.1552f, 23.0f, 5.6286f, 22.0828f, 5.2436f, 20.6617f)
				lineTo(6.9959f, 20.0029f)
				curveTo(7.2216f, 20.7263f, 7.8455f, 21.256f, 8.6952f, 21.256f)
				curveTo(9.6377f, 21.256f, 10.1687f, 20.623f, 10.1687f, 19.8349f)
				curveTo(10.1687f, 19.0598f, 9.558f, 18.4139f, 8.7217f, 18.4139f)
				curveTo(8.1376f, 18.4139f, 7.6331f, 18.6981f, 7.4207f, 19.1244f)
				horizontalLineTo(5.695f)
				verticalLineTo(13.6857f)
				horizontalLineTo(11.3502f)
				verticalLineTo(15.4039f)
				horizontalLineTo(7.5137f)
				verticalLineTo(17.2254f)
				curveTo(7.8854f, 16.967f, 8.4695f, 16.812f, 9.0005f, 16.812f)
				curveTo(10.859f, 16.812f, 11.9874f, 18.1297f, 11.9874f, 19.977f)
				curveTo(11.9874f, 21.8115f, 10.6731f, 23.0f, 8.6952f, 23.0f)
				close()
			}
		}.build()
		return _rew15!!
	}

private var _rew15: ImageVector? = null
