/*
 * Builds a 24 by 24 hash-sign icon as a Compose ImageVector on the first read of Hashtag and
 * caches it in a file-private variable for later reads. The getter ignores its receiver, so the
 * instance is shared. One filled path holds two subpaths: the outline of the whole sign, and the
 * small parallelogram where the bars cross, which becomes a hole.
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

/**
 * Null before the first read; the getter assigns it once and from then on only returns it.
 */
private var _hashtag: ImageVector? = null
public val IconSet2.Hashtag: ImageVector
	get() {
		if (_hashtag != null) {
			return _hashtag!!
		}
		_hashtag = ImageVector.Builder(name = "Hashtag", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
				viewportWidth = 24f, viewportHeight = 24f).apply {
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f, pathFillType = NonZero) {
				// The outline is traced counterclockwise on screen. It starts at the right end of
				// the upper bar and walks left across the tops of both slanted strokes.
				moveTo(19.6771f, 6.8487f)
				horizontalLineTo(17.3427f)
				lineTo(17.7352f, 4.4938f)
				curveTo(17.8517f, 3.7947f, 17.3794f, 3.134f, 16.6808f, 3.0173f)
				curveTo(15.9781f, 2.9021f, 15.321f, 3.3738f, 15.2043f, 4.0717f)
				lineTo(14.7422f, 6.8487f)
				horizontalLineTo(10.9297f)
				lineTo(11.3221f, 4.4938f)
				curveTo(11.4386f, 3.7947f, 10.9663f, 3.134f, 10.2677f, 3.0173f)
				curveTo(9.565f, 2.9021f, 8.9079f, 3.3738f, 8.7913f, 4.0717f)
				lineTo(8.3279f, 6.8487f)
				horizontalLineTo(5.5657f)
				curveTo(4.8573f, 6.8487f, 4.2829f, 7.4232f, 4.2829f, 8.1315f)
				curveTo(4.2829f, 8.8772f, 4.8573f, 9.4144f, 5.5657f, 9.4144f)
				horizontalLineTo(7.9001f)
				// The slanted strokes lean right going up. This edge drops from x 7.9 at y 9.41 to
				// x 7.045 at y 14.55, a shift of about 0.86 units.
				lineTo(7.045f, 14.5458f)
				horizontalLineTo(4.2829f)
				curveTo(3.5745f, 14.5458f, 3.0f, 15.1203f, 3.0f, 15.8287f)
				curveTo(3.0f, 16.537f, 3.5745f, 17.0754f, 4.2829f, 17.0754f)
				horizontalLineTo(6.6173f)
				lineTo(6.2248f, 19.4303f)
				curveTo(6.1083f, 20.1294f, 6.5806f, 20.7901f, 7.2792f, 20.9068f)
				curveTo(7.3497f, 20.9922f, 7.4219f, 20.9962f, 7.49f, 20.9962f)
				curveTo(8.1058f, 20.9962f, 8.6494f, 20.5516f, 8.754f, 19.9246f)
				lineTo(9.2167f, 17.1476f)
				horizontalLineTo(13.0299f)
				lineTo(12.6375f, 19.5024f)
				curveTo(12.521f, 20.2016f, 12.9933f, 20.8623f, 13.6919f, 20.9789f)
				curveTo(13.764f, 20.9922f, 13.8361f, 20.9962f, 13.9043f, 20.9962f)
				curveTo(14.5201f, 20.9962f, 15.0637f, 20.5516f, 15.1683f, 19.9246f)
				lineTo(15.6309f, 17.1476f)
				horizontalLineTo(18.3943f)
				curveTo(19.1027f, 17.1476f, 19.6771f, 16.5731f, 19.6771f, 15.9008f)
				curveTo(19.6771f, 15.1924f, 19.1027f, 14.618f, 18.3943f, 14.618f)
				horizontalLineTo(16.0599f)
				lineTo(16.915f, 9.4865f)
				horizontalLineTo(19.6771f)
				curveTo(20.3855f, 9.4865f, 20.96f, 8.9125f, 20.96f, 8.2398f)
				curveTo(20.96f, 7.458f, 20.3867f, 6.8487f, 19.6771f, 6.8487f)
				close()
				// This parallelogram runs clockwise, opposite to the outline. Under NonZero, a
				// point like (12, 12) gets two windings that cancel, so it is left unfilled.
				moveTo(13.4593f, 14.5458f)
				horizontalLineTo(9.6468f)
				lineTo(10.5007f, 9.4144f)
				horizontalLineTo(14.314f)
				lineTo(13.4593f, 14.5458f)
				close()
			}
		}.build()
		return _hashtag!!
	}
