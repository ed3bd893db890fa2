/*
 * Draws IconSet2.RightToBracket, an arrow pointing right into a bracket that opens to the left, as
 * one filled path made of two closed subpaths. The first read builds the ImageVector on a 24 by 24
 * viewport at a default size of 24 dp and stores it in a file-private variable. Each later read
 * returns that cached vector.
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

public val IconSet2.RightToBracket: ImageVector
	get() {
		if (cachedIcon != null) {
			return cachedIcon!!
		}
		cachedIcon = ImageVector.Builder(
				name = "RightToBracket",
				defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp,
				viewportWidth = 24.0F,
				viewportHeight = 24.0F,
		).apply {
			// Stroke is null, so only the fill paints, and the line width, cap, join and miter
			// settings have no visible effect.
			addPath(
				pathData = PathBuilder().apply {
					// The arrow starts on the upper edge near the tip, at about x 15.46, and runs
					// back to the head's top corner near (8.25, 5.5). It then steps in to the
					// shaft, a rectangle from x 2 to about 8.25 and y 9.25 to 14.25 with rounded
					// left corners.
					moveTo(15.4648F, 11.0664F)
					lineTo(9.8359F, 5.7539F)
					curveTo(9.5664F,5.4988F,9.1641F,5.4285F,8.8203F,5.5762F)
					curveTo(8.4766F,5.7266F,8.2539F,6.0625F,8.2539F,6.4375F)
					verticalLineTo(9.25F)
					horizontalLineTo(3.2508F)
					curveTo(2.5598F,9.25F,2.0F,9.8086F,2.0F,10.5F)
					verticalLineTo(13.0F)
					curveTo(2.0F,13.6906F,2.5598F,14.25F,3.2508F,14.25F)
					horizontalLineTo(8.2547F)
					verticalLineTo(17.0625F)
					curveTo(8.2547F,17.4366F,8.4776F,17.7754F,8.8215F,17.9238F)
					curveTo(9.1653F,18.0715F,9.5648F,18.0013F,9.8371F,17.7444F)
					lineTo(15.466F, 12.4319F)
					// This curve rounds the tip and ends exactly at the starting point.
					curveTo(15.8398F,12.0781F,15.8398F,11.4219F,15.4648F,11.0664F)
					close()
					// The bracket is a band 2.5 units thick spanning x 14.5 to 22 and y 3 to 20.5,
					// with round arm ends. Its outer corners have a radius of 3.75 and its inner
					// corners a radius of 1.25.
					moveTo(18.25F, 3.0F)
					horizontalLineTo(15.75F)
					curveTo(15.0598F,3.0F,14.5F,3.5598F,14.5F,4.25F)
					curveTo(14.5F,4.9402F,15.0598F,5.5F,15.75F,5.5F)
					horizontalLineTo(18.25F)
					curveTo(18.9402F,5.5F,19.5F,6.0598F,19.5F,6.75F)
					verticalLineTo(16.75F)
					curveTo(19.5F,17.4402F,18.9402F,18.0F,18.25F,18.0F)
					horizontalLineTo(15.75F)
					curveTo(15.0598F,18.0F,14.5F,18.5598F,14.5F,19.25F)
					curveTo(14.5F,19.9402F,15.0598F,20.5F,15.75F,20.5F)
					horizontalLineTo(18.25F)
					curveTo(20.3211F,20.5F,22.0F,18.8211F,22.0F,16.75F)
					verticalLineTo(6.75F)
					curveTo(22.0F,4.6789F,20.3203F,3.0F,18.25F,3.0F)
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
