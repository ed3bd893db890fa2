/*
 * Lazily builds and caches a 24 by 24 filled vector icon, returning one shared ImageVector for
 * every read of this IconSet2 property. One black path holds four closed subpaths: a shield on the
 * right, a half-shield cut-out inside it, a round head, and a shoulders shape beside the shield.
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

val IconSet2.UserShield: ImageVector
    get() {
        // Only a built vector is ever stored, so later reads end here.
        if (_UserShield != null) return _UserShield!!

        _UserShield = ImageVector.Builder(
            name = "UserShield",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With stroke null, the stroke settings draw nothing.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Shield outline spanning x 13 to 22 and y about 11 to 20.
                moveTo(21.4469f, 12.4719f)
                lineTo(17.85f, 11.0653f)
                curveTo(17.7211f, 11.0144f, 17.4556f, 10.948f, 17.1547f, 11.0653f)
                lineTo(13.5562f, 12.4719f)
                curveTo(13.2188f, 12.6f, 13.0f, 12.9094f, 13.0f, 13.2219f)
                curveTo(13.0f, 16.7094f, 15.1484f, 19.1219f, 17.1531f, 19.9062f)
                curveTo(17.4539f, 20.0234f, 17.7156f, 19.957f, 17.8484f, 19.9062f)
                curveTo(19.45f, 19.3094f, 22.0f, 17.1406f, 22.0f, 13.2219f)
                curveTo(22.0f, 12.9094f, 21.7812f, 12.6f, 21.4469f, 12.4719f)
                close()
                // Right half of the shield's inside, traced the opposite way round to the shield
                // outline. The NonZero fill therefore leaves it empty, and only the left half
                // shows solid.
                moveTo(17.5f, 18.45f)
                verticalLineTo(12.5375f)
                lineTo(20.4844f, 13.7056f)
                curveTo(20.3094f, 16.4312f, 18.5812f, 17.9375f, 17.5f, 18.45f)
                close()
                // Head: a circle centred at (9, 8) with radius 4.
                moveTo(9.0f, 12.0f)
                curveTo(11.2094f, 12.0f, 13.0f, 10.2091f, 13.0f, 8.0f)
                curveTo(13.0f, 5.7909f, 11.2094f, 4.0f, 9.0f, 4.0f)
                curveTo(6.7906f, 4.0f, 5.0f, 5.7909f, 5.0f, 8.0f)
                curveTo(5.0f, 10.2091f, 6.7906f, 12.0f, 9.0f, 12.0f)
                close()
                // Shoulders from x 2 to about 15.2 and y 13.5 to 20. The curved right edge ending
                // at (12.0188, 13.6969) runs alongside the shield's left side.
                moveTo(12.0188f, 13.6969f)
                curveTo(11.5594f, 13.5719f, 11.0813f, 13.5f, 10.5844f, 13.5f)
                horizontalLineTo(7.4156f)
                curveTo(4.4253f, 13.5f, 2.0f, 15.9281f, 2.0f, 18.9187f)
                curveTo(2.0f, 19.5156f, 2.485f, 20.0f, 3.0831f, 20.0f)
                horizontalLineTo(14.9156f)
                curveTo(15.0138f, 20.0f, 15.1021f, 19.9686f, 15.1925f, 19.9441f)
                curveTo(13.5531f, 18.6812f, 12.1281f, 16.5094f, 12.0188f, 13.6969f)
                close()
            }
        }.build()

        // Assigned above, so never null here.
        return _UserShield!!
    }

/**
 * Cache for UserShield; null until the first read.
 */
private var _UserShield: ImageVector? = null
