/*
 * Builds a 24 by 24 speaker-with-sound-waves icon as a Compose ImageVector on the first read of
 * Volume and stores it in a file-private variable that every later read returns; the getter
 * doesn't use its receiver. One filled path draws three closed subpaths: a small wave arc, a
 * larger wave arc and the speaker. They don't overlap, so NonZero fills each one whole.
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
 * Stays null until Volume is first read, then holds the built vector.
 */
private var _volume: ImageVector? = null
public val IconSet2.Volume: ImageVector
	get() {
		if (_volume != null) {
			return _volume!!
		}
		_volume = ImageVector.Builder(name = "Volume", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
				viewportWidth = 24f, viewportHeight = 24f).apply {
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f, pathFillType = NonZero) {
				// At its middle (y 12.23) the inner wave runs from x 16.71 to 18.47, a band about
				// 1.76 units thick, with rounded ends near y 9.2 and 15.16.
				moveTo(17.1691f, 9.5105f)
				curveTo(16.7912f, 9.2037f, 16.2349f, 9.2577f, 15.9283f, 9.6357f)
				curveTo(15.6193f, 10.0125f, 15.6744f, 10.5684f, 16.0524f, 10.8776f)
				curveTo(16.4669f, 11.22f, 16.7059f, 11.7127f, 16.7059f, 12.2348f)
				curveTo(16.7059f, 12.7564f, 16.4669f, 13.2502f, 16.0511f, 13.5903f)
				curveTo(15.6732f, 13.8993f, 15.618f, 14.4553f, 15.927f, 14.8322f)
				curveTo(16.1005f, 15.0459f, 16.3542f, 15.1562f, 16.6094f, 15.1562f)
				curveTo(16.8058f, 15.1562f, 17.0046f, 15.0907f, 17.1678f, 14.9574f)
				curveTo(17.9963f, 14.2789f, 18.4706f, 13.2899f, 18.4706f, 12.2348f)
				curveTo(18.4706f, 11.1796f, 17.9963f, 10.1906f, 17.1691f, 9.5105f)
				close()
				// The outer wave has the same 1.76 unit thickness at its middle (x 20.24 to 22)
				// but spans about y 6.49 to 17.88.
				moveTo(19.3934f, 6.7936f)
				curveTo(19.0176f, 6.4868f, 18.4618f, 6.5397f, 18.1515f, 6.9165f)
				curveTo(17.8424f, 7.2934f, 17.8976f, 7.8492f, 18.2744f, 8.1584f)
				curveTo(19.5221f, 9.1796f, 20.2353f, 10.6649f, 20.2353f, 12.2348f)
				curveTo(20.2353f, 13.8046f, 19.5206f, 15.2895f, 18.2754f, 16.312f)
				curveTo(17.8985f, 16.621f, 17.8434f, 17.177f, 18.1524f, 17.5539f)
				curveTo(18.3271f, 17.7664f, 18.5796f, 17.8767f, 18.8348f, 17.8767f)
				curveTo(19.0324f, 17.8767f, 19.23f, 17.8112f, 19.3943f, 17.6768f)
				curveTo(21.0515f, 16.3193f, 22.0f, 14.334f, 22.0f, 12.2348f)
				curveTo(22.0f, 10.1355f, 21.0515f, 8.1502f, 19.3934f, 6.7936f)
				close()
				// The speaker's box covers x 2 to 6.85 and y 8.71 to 15.66. Its cone widens out to
				// x 13.76, ending before the inner wave begins near x 15.6.
				moveTo(13.0735f, 4.1039f)
				curveTo(12.6507f, 3.9132f, 12.154f, 3.9893f, 11.8077f, 4.2972f)
				lineTo(6.8456f, 8.7053f)
				horizontalLineTo(3.7647f)
				curveTo(2.7901f, 8.7053f, 2.0f, 9.4954f, 2.0f, 10.437f)
				verticalLineTo(13.9333f)
				curveTo(2.0f, 14.9079f, 2.7901f, 15.6649f, 3.7647f, 15.6649f)
				horizontalLineTo(6.8471f)
				lineTo(11.8066f, 20.073f)
				curveTo(12.0257f, 20.3671f, 12.3051f, 20.47f, 12.5882f, 20.47f)
				curveTo(12.7514f, 20.47f, 12.9176f, 20.4358f, 13.0721f, 20.3657f)
				curveTo(13.4963f, 20.1759f, 13.7647f, 19.7568f, 13.7647f, 19.2936f)
				verticalLineTo(5.1759f)
				curveTo(13.7647f, 4.7131f, 13.4963f, 4.2605f, 13.0735f, 4.1039f)
				close()
			}
		}.build()
		return _volume!!
	}
