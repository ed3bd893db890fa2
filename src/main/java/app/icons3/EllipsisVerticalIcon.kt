/*
 * Provides a vertical three-dot glyph as a Compose ImageVector on IconSet2. It is built on first
 * read and kept in the file-private cachedIcon for all later reads. Each dot is its own closed
 * subpath of four cubic curves approximating a circle.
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
 * Per-file cache that stays null until the EllipsisVertical getter has built the vector once.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.EllipsisVertical: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "EllipsisVertical",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the bottom dot, centred at (11.59, 19.41). Its radius is 14.1852 minus
                // 11.5926, about 2.59 units.
                moveTo(11.5926f, 16.8148f)
                curveTo(13.0245f, 16.8148f, 14.1852f, 17.9769f, 14.1852f, 19.4074f)
                curveTo(14.1852f, 20.838f, 13.0245f, 22.0f, 11.5926f, 22.0f)
                curveTo(10.1606f, 22.0f, 9.0f, 20.838f, 9.0f, 19.4074f)
                curveTo(9.0f, 17.9769f, 10.1606f, 16.8148f, 11.5926f, 16.8148f)
                close()
                // The middle dot is centred at y 12. The centres are 7.41 units apart and each
                // diameter is 5.19, so the dots have gaps of about 2.22 units.
                moveTo(11.5926f, 9.4074f)
                curveTo(13.0245f, 9.4074f, 14.1852f, 10.5694f, 14.1852f, 12.0f)
                curveTo(14.1852f, 13.4306f, 13.0245f, 14.5926f, 11.5926f, 14.5926f)
                curveTo(10.1606f, 14.5926f, 9.0f, 13.4306f, 9.0f, 12.0f)
                curveTo(9.0f, 10.5694f, 10.1606f, 9.4074f, 11.5926f, 9.4074f)
                close()
                // The top dot is centred at y 4.59. No dots touch, so the NonZero fill paints each
                // one solid.
                moveTo(11.5926f, 7.1852f)
                curveTo(10.1606f, 7.1852f, 9.0f, 6.0231f, 9.0f, 4.5926f)
                curveTo(9.0f, 3.1607f, 10.1606f, 2.0f, 11.5926f, 2.0f)
                curveTo(13.0245f, 2.0f, 14.1852f, 3.1607f, 14.1852f, 4.5926f)
                curveTo(14.1852f, 6.0231f, 13.0245f, 7.1852f, 11.5926f, 7.1852f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
