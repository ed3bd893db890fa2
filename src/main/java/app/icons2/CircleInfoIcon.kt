/*
 * Provides a circled glyph as a lazily cached IconSet extension property. The first read builds a
 * 24 by 24 dp vector with one black NonZero-filled path and stores it in the file-private field.
 * Later reads return that instance.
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

val IconSet.CircleInfoIcon: ImageVector
	get() {
		if (_circleInfoIcon != null) {
			return _circleInfoIcon!!
		}
		_circleInfoIcon = ImageVector.Builder(
			name = "CircleInfo",
			defaultWidth = 24.0.dp,
			defaultHeight = 24.0.dp,
			viewportWidth = 24f,
			viewportHeight = 24f,
		).apply {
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
				// Outer circle of radius 10 about (12, 12), touching the viewport edges at 2 and
				// 22.
				moveTo(12f, 2f)
				curveTo(6.4766f, 2f, 2f, 6.4766f, 2f, 12f)
				curveTo(2f, 17.5234f, 6.4766f, 22f, 12f, 22f)
				curveTo(17.5234f, 22f, 22f, 17.5234f, 22f, 12f)
				curveTo(22f, 6.4766f, 17.5234f, 2f, 12f, 2f)
				close()
				// Inner circle of radius 8.125 (12 − 3.875), traced from the bottom through the
				// left side. That is the opposite direction to the outer circle, which runs from
				// the top through the left, so NonZero fill leaves a ring 1.875 units thick.
				moveTo(12f, 20.125f)
				curveTo(7.5195f, 20.125f, 3.875f, 16.4801f, 3.875f, 12f)
				curveTo(3.875f, 7.5199f, 7.5195f, 3.875f, 12f, 3.875f)
				curveTo(16.4805f, 3.875f, 20.125f, 7.5199f, 20.125f, 12f)
				curveTo(20.125f, 16.4801f, 16.4805f, 20.125f, 12f, 20.125f)
				close()
				// Stem with a flag and a base. The upright is 1.875 wide (x 11.0625 to 12.9375), a
				// rounded flag reaches left to x 9.8125 at the top, and a rounded base spans x 9.5
				// to 14.5 between y 15.125 and 17.
				moveTo(13.5625f, 15.125f)
				horizontalLineTo(12.9375f)
				verticalLineTo(11.6875f)
				curveTo(12.9375f, 11.1719f, 12.5195f, 10.75f, 12f, 10.75f)
				horizontalLineTo(10.75f)
				curveTo(10.2344f, 10.75f, 9.8125f, 11.1719f, 9.8125f, 11.6875f)
				curveTo(9.8125f, 12.2031f, 10.2344f, 12.625f, 10.75f, 12.625f)
				horizontalLineTo(11.0625f)
				verticalLineTo(15.125f)
				horizontalLineTo(10.4375f)
				curveTo(9.9219f, 15.125f, 9.5f, 15.5469f, 9.5f, 16.0625f)
				curveTo(9.5f, 16.5781f, 9.9219f, 17f, 10.4375f, 17f)
				horizontalLineTo(13.5625f)
				curveTo(14.0801f, 17f, 14.5f, 16.5801f, 14.5f, 16.0625f)
				curveTo(14.5f, 15.5449f, 14.082f, 15.125f, 13.5625f, 15.125f)
				close()
				// Dot of radius 1.25 centred at (12, 8.25), above the stem and clear of it.
				moveTo(12f, 9.5f)
				curveTo(12.6902f, 9.5f, 13.25f, 8.9402f, 13.25f, 8.25f)
				curveTo(13.25f, 7.5598f, 12.6902f, 7f, 12f, 7f)
				curveTo(11.3098f, 7f, 10.75f, 7.5586f, 10.75f, 8.25f)
				curveTo(10.75f, 8.9414f, 11.3086f, 9.5f, 12f, 9.5f)
				close()
			}
		}.build()

		return _circleInfoIcon!!
	}

/**
 * Cache read and written only by the getter above. It is null until the first read builds the
 * vector.
 */
private var _circleInfoIcon: ImageVector? = null
