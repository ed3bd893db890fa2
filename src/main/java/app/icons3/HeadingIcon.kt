/*
 * Defines IconSet2.Heading, a serifed H drawn as a single closed outline. It is built into an
 * ImageVector only when cachedIcon is still null and then kept there. Later reads return the
 * stored vector, so the long path below does not run again. The vector has a 24 by 24 viewport at
 * a default size of 24 dp.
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

/**
 * This is private to this file, and only the Heading getter below reads or writes it.
 */
private var cachedIcon: ImageVector? = null

public val IconSet2.Heading: ImageVector
	get() {
		if (cachedIcon != null) {
			// The !! is required because a mutable top-level var cannot be smart-cast after the
			// null check above.
			return cachedIcon!!
		}
		cachedIcon = ImageVector.Builder(
				name = "Heading",
				defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp,
				viewportWidth = 24.0F,
				viewportHeight = 24.0F,
		).apply {
			addPath(
				pathData = PathBuilder().apply {
					// The outline starts at the right end of the bottom-right serif. It runs along
					// the bottom of that serif, climbs the right upright to the crossbar's
					// underside at y 12.6429, crosses to x 7.5 and drops down the left upright, so
					// the uprights and the bar form one shape with no holes.
					moveTo(21.0F, 19.7143F)
					curveTo(21.0F,20.425F,20.4242F,21.0F,19.7143F,21.0F)
					horizontalLineTo(15.8571F)
					curveTo(15.1472F,21.0F,14.5714F,20.425F,14.5714F,19.7143F)
					curveTo(14.5714F, 19.0035F, 15.1472F, 18.4286F, 15.8571F, 18.4286F)
					horizontalLineTo(16.5F)
					verticalLineTo(12.6429F)
					horizontalLineTo(7.5F)
					verticalLineTo(18.4286F)
					horizontalLineTo(8.1429F)
					curveTo(8.8528F,18.4286F,9.4286F,19.0035F,9.4286F,19.7143F)
					curveTo(9.4286F,20.425F,8.8528F,21.0F,8.1429F,21.0F)
					horizontalLineTo(4.2857F)
					curveTo(3.5758F,21.0F,3.0F, 20.425F, 3.0F, 19.7143F)
					curveTo(3.0F,19.0035F,3.5758F, 18.4286F,4.2857F,18.4286F)
					horizontalLineTo(4.9286F)
					// The uprights span x 4.9286 to 7.5 and x 16.5 to 19.0714. Each serif is
					// 6.4286 wide and 2.5714 tall with round ends; for example, the bottom-left
					// serif runs from x 3 to 9.4286.
					verticalLineTo(5.5714F)
					horizontalLineTo(4.2857F)
					curveTo(3.5758F,5.5714F,3.0F,4.9965F,3.0F,4.2857F)
					curveTo(3.0F,3.575F,3.5758F,3.0F,4.2857F,3.0F)
					horizontalLineTo(8.1429F)
					curveTo(8.8528F,3.0F,9.4286F,3.575F,9.4286F,4.2857F)
					curveTo(9.4286F,4.9965F,8.8528F,5.5714F,8.1429F,5.5714F)
					horizontalLineTo(7.5F)
					// The crossbar fills y 10.0714 to 12.6429 between the two uprights.
					verticalLineTo(10.0714F)
					horizontalLineTo(16.5F)
					verticalLineTo(5.5714F)
					horizontalLineTo(15.8571F)
					curveTo(15.1472F,5.5714F,14.5714F, 4.9965F, 14.5714F, 4.2857F)
					curveTo(14.5714F,3.575F,15.1472F,3.0F,15.8571F,3.0F)
					horizontalLineTo(19.7143F)
					curveTo(20.4242F,3.0F,21.0F,3.575F,21.0F,4.2857F)
					curveTo(21.0F,4.9965F,20.4242F,5.5714F,19.7143F,5.5714F)
					horizontalLineTo(19.0714F)
					verticalLineTo(18.4286F)
					horizontalLineTo(19.7143F)
					curveTo(20.4254F,18.4286F,21.0F,19.0031F,21.0F,19.7143F)
					// The last curve already ends back at the start point (21, 19.7143), so
					// close() adds no visible edge.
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
