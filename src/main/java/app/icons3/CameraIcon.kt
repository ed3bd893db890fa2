/*
 * Lazily builds a camera ImageVector on a 24 by 24 viewport: a rounded body with a raised tab on
 * top and a round lens cut out of it. The first read of IconSet2.Camera stores the built vector in
 * cachedIcon, and every later read returns it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null

public val IconSet2.Camera: ImageVector
	get() {
		if (cachedIcon != null) {
			return cachedIcon!!
		}
		cachedIcon = ImageVector.Builder(
				name = "Camera",
				defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp,
				viewportWidth = 24.0F,
				viewportHeight = 24.0F,
		).apply {
			addPath(
				pathData = PathBuilder().apply {
					// The outer contour runs clockwise on screen. It goes along the tab's top from
					// x 9.6 to 14.4, out to the body's right side at x 22, down to y 20.5, and
					// back up the left side at x 2.
					moveTo(9.6016F, 3.0F)
					horizontalLineTo(14.3984F)
					curveTo(15.207F,3.0F,15.9219F, 3.5164F, 16.1758F, 4.282F)
					lineTo(16.582F, 5.5F)
					horizontalLineTo(19.5F)
					curveTo(20.8789F, 5.5F,22.0F, 6.6211F, 22.0F, 8.0F)
					verticalLineTo(18.0F)
					curveTo(22.0F, 19.3789F,20.8789F, 20.5F,19.5F, 20.5F)
					horizontalLineTo(4.5F)
					curveTo(3.1191F,20.5F,2.0F, 19.3789F, 2.0F, 18.0F)
					verticalLineTo(8.0F)
					curveTo(2.0F, 6.6211F,3.1191F, 5.5F, 4.5F, 5.5F)
					horizontalLineTo(7.418F)
					lineTo(7.8242F, 4.282F)
					curveTo(8.0781F,3.5164F,8.793F,3.0F,9.6016F,3.0F)
					close()
					// The lens is a circle of radius 3.75 around (12, 13), traced bottom, right,
					// top, left. That is opposite to the body's direction, so under NonZero their
					// windings cancel and the lens shows as a hole.
					moveTo(12.0F, 16.75F)
					curveTo(14.0703F, 16.75F,15.75F, 15.0703F,15.75F,13.0F)
					curveTo(15.75F, 10.8945F, 14.0703F, 9.25F, 12.0F, 9.25F)
					curveTo(9.8945F, 9.25F,8.25F, 10.8945F,8.25F,13.0F)
					curveTo(8.25F, 15.0703F, 9.8945F, 16.75F, 12.0F, 16.75F)
					close()
				}.nodes,
				name = "",
				fill = SolidColor(Color(4278190080)),
				stroke = null,
				strokeLineWidth = 0.0F,
				fillAlpha = 1.0F,
				strokeAlpha = 1.0F,
				pathFillType = PathFillType.NonZero,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4.0F,
			)
		}.build()
		return cachedIcon!!
	}
