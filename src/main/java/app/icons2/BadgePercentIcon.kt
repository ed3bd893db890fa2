/*
 * Exposes a badge glyph as an extension property on IconSet, built lazily as a 24 by 24 dp
 * ImageVector whose 24-unit viewport maps one unit to one dp. The first read builds the vector
 * through ImageVector.Builder with one solid black path and stores it in the file-private field.
 * Every later read returns that same instance. The path holds five closed subpaths: two dots, a
 * diagonal bar, and an outer outline paired with an inner one that cuts it down to a band.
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

val IconSet.BadgePercentIcon: ImageVector
	get() {
		// The field is a mutable top-level var, so Kotlin cannot smart-cast it after the null
		// check. The !! on each return is what lets the getter hand back a non-null ImageVector.
		if (_badgePercentIcon != null) {
			return _badgePercentIcon!!
		}
		_badgePercentIcon = ImageVector.Builder(
			name = "BadgePercent",
			defaultWidth = 24.0.dp,
			defaultHeight = 24.0.dp,
			viewportWidth = 24f,
			viewportHeight = 24f,
		).apply {
			// This path is fill only: stroke is null and its width is 0, so the cap, join and
			// miter values have no visible effect. Under NonZero fill, the direction each subpath
			// runs decides whether it fills or cuts a hole.
			path(
				fill = SolidColor(Color(0xFF000000)),
				fillAlpha = 1f,
				strokeAlpha = 1f,
				stroke = null,
				strokeLineWidth = 0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero
			) {
				// Dot of radius 1.25 centred at (9.5, 9.5), made of four quarter curves between x
				// 8.25 and 10.75.
				moveTo(8.25f, 9.5f)
				curveTo(8.25f, 8.8086f, 8.8086f, 8.25f, 9.5f, 8.25f)
				curveTo(10.1914f, 8.25f, 10.75f, 8.8086f, 10.75f, 9.5f)
				curveTo(10.75f, 10.1914f, 10.1914f, 10.75f, 9.5f, 10.75f)
				curveTo(8.8086f, 10.75f, 8.25f, 10.1914f, 8.25f, 9.5f)
				close()
				// Matching dot of radius 1.25 at (14.5, 14.5), the first dot's centre reflected
				// through the viewport centre (12, 12).
				moveTo(15.75f, 14.5f)
				curveTo(15.75f, 15.1914f, 15.1914f, 15.75f, 14.5f, 15.75f)
				curveTo(13.8086f, 15.75f, 13.25f, 15.1914f, 13.25f, 14.5f)
				curveTo(13.25f, 13.8086f, 13.8086f, 13.25f, 14.5f, 13.25f)
				curveTo(15.1914f, 13.25f, 15.75f, 13.8086f, 15.75f, 14.5f)
				close()
				// Diagonal bar with rounded ends. Its straight edges run from (8.84, 13.84) to
				// (13.84, 8.84) and from (15.13, 10.13) back to (10.13, 15.13), each a 5 by 5 unit
				// step.
				moveTo(10.1289f, 15.1289f)
				curveTo(9.7969f, 15.5273f, 9.2031f, 15.5273f, 8.8359f, 15.1289f)
				curveTo(8.4727f, 14.7969f, 8.4727f, 14.2031f, 8.8359f, 13.8359f)
				lineTo(13.8359f, 8.8359f)
				curveTo(14.2031f, 8.4727f, 14.7969f, 8.4727f, 15.1289f, 8.8359f)
				curveTo(15.5273f, 9.2031f, 15.5273f, 9.7969f, 15.1289f, 10.1289f)
				lineTo(10.1289f, 15.1289f)
				close()
				moveTo(15.4414f, 3.6957f)
				curveTo(16.7266f, 3.5273f, 18.0781f, 3.9371f, 19.0703f, 4.9289f)
				curveTo(20.0625f, 5.9219f, 20.4727f, 7.2383f, 20.3047f, 8.5586f)
				curveTo(21.3008f, 9.3516f, 22f, 10.5977f, 22f, 12f)
				curveTo(22f, 13.4023f, 21.3008f, 14.6484f, 20.3047f, 15.4414f)
				curveTo(20.4727f, 16.7266f, 20.0625f, 18.0781f, 19.0703f, 19.0703f)
				curveTo(18.0781f, 20.0625f, 16.7266f, 20.4727f, 15.4414f, 20.3047f)
				curveTo(14.6484f, 21.3008f, 13.4023f, 22f, 12f, 22f)
				curveTo(10.5977f, 22f, 9.3516f, 21.3008f, 8.5586f, 20.3047f)
				curveTo(7.2383f, 20.4727f, 5.9219f, 20.0625f, 4.9289f, 19.0703f)
				curveTo(3.9375f, 18.0781f, 3.5273f, 16.7266f, 3.6957f, 15.4414f)
				curveTo(2.6656f, 14.6484f, 2f, 13.4023f, 2f, 12f)
				curveTo(2f, 10.5977f, 2.6656f, 9.3516f, 3.6961f, 8.5586f)
				curveTo(3.5273f, 7.2383f, 3.9375f, 5.9219f, 4.9289f, 4.9289f)
				curveTo(5.9219f, 3.9375f, 7.2383f, 3.5273f, 8.5586f, 3.6957f)
				curveTo(9.3516f, 2.6656f, 10.5977f, 2f, 12f, 2f)
				curveTo(13.4023f, 2f, 14.6484f, 2.6656f, 15.4414f, 3.6957f)
				close()
				// Inner outline, inset so the band is 1.875 units wide at the side midpoints (2 to
				// 3.875, 22 to 20.125). It runs counterclockwise on screen, while the outer
				// outline from (15.44, 3.70) runs clockwise, so their windings cancel inside and
				// only the band fills. The dots and bar inside still fill on their own.
				moveTo(9.4258f, 5.8699f)
				lineTo(8.7188f, 5.6426f)
				curveTo(7.875f, 5.3828f, 6.8867f, 5.5887f, 6.2539f, 6.2539f)
				curveTo(5.5887f, 6.8867f, 5.3828f, 7.875f, 5.6426f, 8.7188f)
				lineTo(5.8699f, 9.4258f)
				lineTo(5.1856f, 9.8242f)
				curveTo(4.4039f, 10.2383f, 3.875f, 11.0586f, 3.875f, 12f)
				curveTo(3.875f, 12.9414f, 4.4039f, 13.7617f, 5.1856f, 14.1758f)
				lineTo(5.8699f, 14.5391f)
				lineTo(5.6426f, 15.2461f)
				curveTo(5.3828f, 16.125f, 5.5887f, 17.0781f, 6.2539f, 17.7461f)
				curveTo(6.8867f, 18.4102f, 7.875f, 18.6172f, 8.7188f, 18.3555f)
				lineTo(9.4258f, 18.1289f)
				lineTo(9.8242f, 18.8164f)
				curveTo(10.2383f, 19.5977f, 11.0586f, 20.125f, 12f, 20.125f)
				curveTo(12.9414f, 20.125f, 13.7617f, 19.5977f, 14.1758f, 18.8164f)
				lineTo(14.5391f, 18.1289f)
				lineTo(15.2461f, 18.3594f)
				curveTo(16.125f, 18.6172f, 17.0781f, 18.4102f, 17.7461f, 17.7461f)
				curveTo(18.4102f, 17.0781f, 18.6172f, 16.125f, 18.3555f, 15.2461f)
				lineTo(18.1289f, 14.5391f)
				lineTo(18.8164f, 14.1758f)
				curveTo(19.5977f, 13.7617f, 20.125f, 12.9414f, 20.125f, 12f)
				curveTo(20.125f, 11.0586f, 19.5977f, 10.2383f, 18.8164f, 9.8242f)
				lineTo(18.1289f, 9.4258f)
				lineTo(18.3555f, 8.7188f)
				curveTo(18.6172f, 7.875f, 18.4102f, 6.8867f, 17.7461f, 6.2539f)
				curveTo(17.0781f, 5.5887f, 16.125f, 5.3828f, 15.2461f, 5.6426f)
				lineTo(14.5391f, 5.8699f)
				lineTo(14.1758f, 5.1856f)
				curveTo(13.7617f, 4.4039f, 12.9414f, 3.875f, 12f, 3.875f)
				curveTo(11.0586f, 3.875f, 10.2383f, 4.4039f, 9.8242f, 5.1856f)
				lineTo(9.4258f, 5.8699f)
				close()
			}
		}.build()

		return _badgePercentIcon!!
	}

/**
 * File-private cache holding the built vector. It is null until the getter's first read and is
 * written only by that getter.
 */
private var _badgePercentIcon: ImageVector? = null
