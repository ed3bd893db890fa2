/*
 * Builds, on first read, a 24 by 24 vector icon of a person's head and shoulders with a plus sign
 * to the right. Every later read gets back the same instance. The getter checks the file-private
 * cache; otherwise it builds one opaque black path with three separate subpaths, stores it and
 * returns it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import icons2.IconSet2
import androidx.compose.ui.unit.Dp

/**
 * Null until the first read; then the icon that every read returns.
 */
private var userPlusCache: ImageVector? = null
val IconSet2.UserPlus: ImageVector
    get() {
        val current = userPlusCache
        if (current != null) return current
        val icon = ImageVector.Builder(
            name = "UserPlus",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is opaque black and the stroke is null, so the width, cap, join and miter
            // values have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The head is a circle of radius 4 around (9, 8), traced from its bottom point at
                // (9, 12).
                moveTo(9f, 12f)
                curveTo(11.2094f, 12f, 13f, 10.2091f, 13f, 8f)
                curveTo(13f, 5.7909f, 11.2094f, 4f, 9f, 4f)
                curveTo(6.7906f, 4f, 5f, 5.7909f, 5f, 8f)
                curveTo(5f, 10.2091f, 6.7906f, 12f, 9f, 12f)
                close()
                // The shoulders span y 13.5 to 20 and x 2 to 16, leaving a 1.5-unit gap below the
                // head. They are wound the same way as the head, so both are filled rather than
                // cut out.
                moveTo(10.5844f, 13.5f)
                horizontalLineTo(7.4156f)
                curveTo(4.4253f, 13.5f, 2f, 15.925f, 2f, 18.9156f)
                curveTo(2f, 19.5156f, 2.485f, 20f, 3.0831f, 20f)
                horizontalLineTo(14.9175f)
                curveTo(15.5156f, 20f, 16f, 19.5156f, 16f, 18.9156f)
                curveTo(16f, 15.925f, 13.575f, 13.5f, 10.5844f, 13.5f)
                close()
                // The plus is centred at (19, 11). Its arms reach 3 units each way (x 16 to 22, y
                // 8 to 14) and are 1.5 thick, with round ends of radius 0.75.
                moveTo(21.25f, 10.25f)
                horizontalLineTo(19.75f)
                verticalLineTo(8.75f)
                curveTo(19.75f, 8.3375f, 19.4156f, 8f, 19f, 8f)
                curveTo(18.5844f, 8f, 18.25f, 8.3359f, 18.25f, 8.75f)
                verticalLineTo(10.25f)
                horizontalLineTo(16.75f)
                curveTo(16.3375f, 10.25f, 16f, 10.5875f, 16f, 11f)
                curveTo(16f, 11.4125f, 16.3359f, 11.75f, 16.75f, 11.75f)
                horizontalLineTo(18.25f)
                verticalLineTo(13.25f)
                curveTo(18.25f, 13.6656f, 18.5875f, 14f, 19f, 14f)
                curveTo(19.4125f, 14f, 19.75f, 13.6641f, 19.75f, 13.25f)
                verticalLineTo(11.75f)
                horizontalLineTo(21.25f)
                curveTo(21.6656f, 11.75f, 22f, 11.4156f, 22f, 11f)
                curveTo(22f, 10.5844f, 21.6656f, 10.25f, 21.25f, 10.25f)
                close()
            }
        }.build()
        // The icon is stored so that later reads skip the builder.
        userPlusCache = icon
        return icon
    }
