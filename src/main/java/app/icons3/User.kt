/*
 * Builds and caches a 24 by 24 person icon from two filled subpaths in one black path: a round
 * head and a shoulders shape below it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * This file's own cache, null until the first read of User.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.User: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector
            .Builder("User", 24.0.dp, 24.0.dp, 24f, 24f)
            .path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Head
                moveTo(11.7505f, 12.0006f)
                // Head circle is centred at (11.7505, 7.0003) with radius 16.7508 − 11.7505 =
                // 5.0003, traced as four quarter arcs.
                curveTo(14.5124f, 12.0006f, 16.7508f, 9.7618f, 16.7508f, 7.0003f)
                curveTo(16.7508f, 4.2388f, 14.5124f, 2.0f, 11.7505f, 2.0f)
                curveTo(8.9886f, 2.0f, 6.7502f, 4.2388f, 6.7502f, 7.0003f)
                curveTo(6.7502f, 9.7618f, 8.9886f, 12.0006f, 11.7505f, 12.0006f)
                close()
                // Shoulders have a flat top from x 9.7699 to 13.7311 at y 13.8757, which is 1.875
                // below the head. They curve out to x 3 and 20.501 and down to a flat base at y 22
                // with small rounded corners.
                moveTo(13.7311f, 13.8757f)
                horizontalLineTo(9.7699f)
                curveTo(6.0318f, 13.8757f, 3.0f, 16.9071f, 3.0f, 20.6456f)
                curveTo(3.0f, 21.3933f, 3.6063f, 22.0f, 4.354f, 22.0f)
                horizontalLineTo(19.1478f)
                curveTo(19.8955f, 22.0012f, 20.501f, 21.3957f, 20.501f, 20.6456f)
                curveTo(20.501f, 16.9071f, 17.4696f, 13.8757f, 13.7311f, 13.8757f)
                close()
            }
            .build()

        cachedIcon = icon
        return icon
    }
