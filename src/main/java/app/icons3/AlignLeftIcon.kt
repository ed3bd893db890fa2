/*
 * Builds an ImageVector of four rounded bars whose left ends line up, on a 24 by 24 viewport, the
 * first time IconSet2.AlignLeft is read. The result is kept in a file-private variable, so each
 * later read returns that same instance without rebuilding. The getter checks the cache, builds
 * one filled path made of four closed subpaths when the cache is empty, stores it, and then
 * returns it.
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
 * Stays null until the first read of AlignLeft. Because it is private to this file, it does not
 * clash with the caches of the same name in the other icon files.
 */
private var cachedIcon: ImageVector? = null

public val IconSet2.AlignLeft: ImageVector
	get() {
		if (cachedIcon != null) {
			// The !! is needed because Kotlin will not smart-cast a mutable top-level var after a
			// null check.
			return cachedIcon!!
		}
		cachedIcon = ImageVector.Builder(
				name = "AlignLeft",
				defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp,
				viewportWidth = 24.0F,
				viewportHeight = 24.0F,
		).apply {
			// Because stroke is null, only the fill is painted, and the stroke width, cap, join
			// and miter values draw nothing.
			addPath(
				pathData = PathBuilder().apply {
					// This is the top short bar, spanning x 3 to 14.5714 and y 3 to 5.5714. Each
					// end is made of two curves with a radius of about 1.2857, which is half of
					// the bar's 2.5714 height, so the ends come out round.
					moveTo(13.2857F, 5.5714F)
					horizontalLineTo(4.2857F)
					curveTo(3.5758F,5.5714F,3.0F,4.9957F,3.0F,4.2857F)
					curveTo(3.0F,3.5758F,3.5758F,3.0F,4.2857F,3.0F)
					horizontalLineTo(13.2857F)
					curveTo(13.9969F,3.0F,14.5714F,3.5758F,14.5714F,4.2857F)
					curveTo(14.5714F,4.9957F,13.9969F,5.5714F,13.2857F,5.5714F)
					close()
					moveTo(13.2857F, 15.8571F)
					horizontalLineTo(4.2857F)
					curveTo(3.5758F,15.8571F,3.0F, 15.2826F, 3.0F, 14.5714F)
					curveTo(3.0F,13.8603F,3.5758F, 13.2857F,4.2857F,13.2857F)
					horizontalLineTo(13.2857F)
					curveTo(13.9969F,13.2857F,14.5714F, 13.8603F, 14.5714F, 14.5714F)
					curveTo(14.5714F, 15.2826F, 13.9969F, 15.8571F, 13.2857F, 15.8571F)
					close()
					// Every bar starts at x 3. The long bars reach x 21 and the short ones stop at
					// 14.5714, and from top to bottom the rows go short, long, short, long.
					moveTo(3.0F, 9.4286F)
					curveTo(3.0F,8.7174F, 3.5758F,8.1429F,4.2857F,8.1429F)
					horizontalLineTo(19.7143F)
					curveTo(20.4254F,8.1429F,21.0F,8.7174F,21.0F,9.4286F)
					curveTo(21.0F,10.1397F,20.4254F,10.7143F,19.7143F,10.7143F)
					horizontalLineTo(4.2857F)
					curveTo(3.5758F,10.7143F,3.0F,10.1397F,3.0F,9.4286F)
					close()
					moveTo(19.7143F, 21.0F)
					horizontalLineTo(4.2857F)
					curveTo(3.5758F,21.0F,3.0F,20.4254F,3.0F,19.7143F)
					curveTo(3.0F,19.0031F,3.5758F,18.4286F,4.2857F,18.4286F)
					horizontalLineTo(19.7143F)
					curveTo(20.4254F,18.4286F,21.0F,19.0031F,21.0F,19.7143F)
					curveTo(21.0F,20.4254F,20.4254F,21.0F,19.7143F,21.0F)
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
