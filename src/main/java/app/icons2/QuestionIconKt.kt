/*
 * Builds the question-mark glyph on first read and keeps it in a file-private cache that later
 * reads return. The path has two closed contours that never touch: a round dot at the bottom and a
 * single outline for the hook and stem. Because they do not overlap, the NonZero rule fills both
 * as solid shapes.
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

public val IconSet.Question: ImageVector
    get() {
        // The cache is checked before any builder work, so repeated reads cost only a null check.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Question",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The dot is a circle of radius about 1.43 centred near (11.43, 20.57), built from
                // four curves.
                moveTo(11.4284f, 19.1425f)
                curveTo(10.6396f, 19.1425f, 9.9999f, 19.7822f, 9.9999f, 20.571f)
                curveTo(9.9999f, 21.3598f, 10.6396f, 22.0f, 11.4284f, 22.0f)
                curveTo(12.2172f, 22.0f, 12.857f, 21.3598f, 12.857f, 20.571f)
                curveTo(12.857f, 19.7822f, 12.2186f, 19.1425f, 11.4284f, 19.1425f)
                close()
                // The hook outline starts at the top right, where the top edge is at y = 2. It
                // runs around the bowl and down to the stem's rounded foot at y ≈ 16.29. That
                // leaves a gap of about 19.14 − 16.29 ≈ 2.86 above the top of the dot.
                moveTo(14.4284f, 2.0f)
                horizontalLineTo(9.6427f)
                curveTo(7.083f, 2.0f, 5.0f, 4.083f, 5.0f, 6.6427f)
                verticalLineTo(7.357f)
                // This curve rounds the left end of the hook at y ≈ 8.43. The outline then turns
                // back up along the inner edge, 2.14 inside the outer edge, which sets the stroke
                // thickness.
                curveTo(5.0f, 7.9508f, 5.4799f, 8.4284f, 6.0714f, 8.4284f)
                curveTo(6.6629f, 8.4284f, 7.1428f, 7.9508f, 7.1428f, 7.357f)
                verticalLineTo(6.6427f)
                curveTo(7.1428f, 5.2642f, 8.2642f, 4.1428f, 9.6427f, 4.1428f)
                horizontalLineTo(14.4284f)
                curveTo(15.9239f, 4.1428f, 17.1426f, 5.3615f, 17.1426f, 6.857f)
                curveTo(17.1426f, 7.8686f, 16.5872f, 8.7887f, 15.6917f, 9.2592f)
                // These straight segments carry the stroke diagonally from the bowl toward the
                // stem. The stem itself spans x from 10.357 to 12.5, about 2.14 wide, the same as
                // the top stroke, whose edges are at y = 2 and y = 4.14.
                lineTo(12.4552f, 10.9641f)
                curveTo(11.1204f, 11.6426f, 10.357f, 12.9774f, 10.357f, 14.4372f)
                verticalLineTo(15.214f)
                curveTo(10.357f, 15.8055f, 10.8369f, 16.2858f, 11.4284f, 16.2858f)
                curveTo(12.0199f, 16.2858f, 12.4998f, 15.8077f, 12.4998f, 15.214f)
                verticalLineTo(14.4372f)
                curveTo(12.4998f, 13.7725f, 12.8654f, 13.1663f, 13.4543f, 12.8565f)
                lineTo(16.6895f, 11.1538f)
                curveTo(18.2899f, 10.3123f, 19.2854f, 8.665f, 19.2854f, 6.857f)
                curveTo(19.2854f, 4.179f, 17.1069f, 2.0f, 14.4284f, 2.0f)
                close()
            }
        }.build()

        return cachedIcon!!
    }

/**
 * This cache is private to this file, so the name can repeat in each icon file without clashing.
 */
private var cachedIcon: ImageVector? = null
