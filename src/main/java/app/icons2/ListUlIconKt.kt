/*
 * Builds a filled vector drawing of three dots and three bars on a 24 by 24 viewport and exposes
 * it as an extension property on IconSet. The getter creates the ImageVector once, stores it in
 * the file-private cachedIcon, and hands back that instance on later reads. All six shapes are
 * closed subpaths of one path, so they share a single black fill.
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

public val IconSet.ListUl: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // A 24 dp default size with a 24-unit viewport maps one viewport unit to one dp at the
        // default size.
        cachedIcon = ImageVector.Builder(
            name = "ListUl",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The first dot is centred at (3.33, 5.33) with radius 1.33. It is drawn as four
                // cubic curves whose control points sit 0.7363 from each end point, about 0.552 of
                // the radius, which is the common cubic approximation of a quarter circle.
                moveTo(3.3333f, 4.0f)
                curveTo(4.0696f, 4.0f, 4.6667f, 4.5971f, 4.6667f, 5.3333f)
                curveTo(4.6667f, 6.0708f, 4.0696f, 6.6667f, 3.3333f, 6.6667f)
                curveTo(2.5971f, 6.6667f, 2.0f, 6.0708f, 2.0f, 5.3333f)
                curveTo(2.0f, 4.5971f, 2.5971f, 4.0f, 3.3333f, 4.0f)
                close()
                // Each bar is a capsule from x 7.33 to 22.0, 2 units tall, with ends of radius 1.
                // Its vertical centre matches a dot's centre, here y 5.33.
                moveTo(21.0f, 4.3333f)
                curveTo(21.5542f, 4.3333f, 22.0f, 4.7813f, 22.0f, 5.3333f)
                curveTo(22.0f, 5.8875f, 21.5542f, 6.3333f, 21.0f, 6.3333f)
                horizontalLineTo(8.3333f)
                curveTo(7.7792f, 6.3333f, 7.3333f, 5.8875f, 7.3333f, 5.3333f)
                curveTo(7.3333f, 4.7813f, 7.7792f, 4.3333f, 8.3333f, 4.3333f)
                horizontalLineTo(21.0f)
                close()
                // The second bar is centred at y 12.0, level with the middle dot that is drawn
                // later.
                moveTo(21.0f, 11.0f)
                curveTo(21.5542f, 11.0f, 22.0f, 11.4458f, 22.0f, 12.0f)
                curveTo(22.0f, 12.5542f, 21.5542f, 13.0f, 21.0f, 13.0f)
                horizontalLineTo(8.3333f)
                curveTo(7.7792f, 13.0f, 7.3333f, 12.5542f, 7.3333f, 12.0f)
                curveTo(7.3333f, 11.4458f, 7.7792f, 11.0f, 8.3333f, 11.0f)
                horizontalLineTo(21.0f)
                close()
                // The third bar is centred at y 18.67.
                moveTo(21.0f, 17.6667f)
                curveTo(21.5542f, 17.6667f, 22.0f, 18.1125f, 22.0f, 18.6667f)
                curveTo(22.0f, 19.2208f, 21.5542f, 19.6667f, 21.0f, 19.6667f)
                horizontalLineTo(8.3333f)
                curveTo(7.7792f, 19.6667f, 7.3333f, 19.2208f, 7.3333f, 18.6667f)
                curveTo(7.3333f, 18.1125f, 7.7792f, 17.6667f, 8.3333f, 17.6667f)
                horizontalLineTo(21.0f)
                close()
                // The middle dot at (3.33, 12.0) is drawn after the bars. Because no subpaths
                // overlap, that order does not change the filled result.
                moveTo(3.3333f, 13.3333f)
                curveTo(2.5971f, 13.3333f, 2.0f, 12.7375f, 2.0f, 12.0f)
                curveTo(2.0f, 11.2625f, 2.5971f, 10.6667f, 3.3333f, 10.6667f)
                curveTo(4.0696f, 10.6667f, 4.6667f, 11.2625f, 4.6667f, 12.0f)
                curveTo(4.6667f, 12.7375f, 4.0696f, 13.3333f, 3.3333f, 13.3333f)
                close()
                // The last dot is at (3.33, 18.67), so the dot centres are 6.67 units apart: 5.33,
                // 12.0, 18.67.
                moveTo(3.3333f, 17.3333f)
                curveTo(4.0696f, 17.3333f, 4.6667f, 17.9292f, 4.6667f, 18.6667f)
                curveTo(4.6667f, 19.4042f, 4.0696f, 20.0f, 3.3333f, 20.0f)
                curveTo(2.5971f, 20.0f, 2.0f, 19.4042f, 2.0f, 18.6667f)
                curveTo(2.0f, 17.9292f, 2.5971f, 17.3333f, 3.3333f, 17.3333f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

/**
 * File-private cache, null until ListUl is first read, then reused on every read.
 */
private var cachedIcon: ImageVector? = null
