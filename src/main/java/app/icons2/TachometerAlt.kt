/*
 * Builds and caches a 24 by 24 gauge: a ring 1.875 wide around (12, 12), four dots on the inner
 * dial and a needle running from a hub near the bottom toward the upper right. The first read of
 * IconSet.TachometerAlt constructs it and stores it, and later reads reuse it. The path uses
 * NonZero, and every dot and the needle wind clockwise like the outer circle, so each sums to one
 * inside the counterclockwise inner circle and is filled.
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

private var cachedTachometerAlt: ImageVector? = null

public val IconSet.TachometerAlt: ImageVector
    get() {
        if (cachedTachometerAlt != null) return cachedTachometerAlt!!
        cachedTachometerAlt = ImageVector.Builder(
            name = "TachometerAlt",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Companion.Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // Top dot, radius 1.25 at (12, 6.375). The other dots use the same radius at
                // (8.25, 8.25), (6.375, 12) and (17.625, 12).
                moveTo(13.25f, 6.375f)
                curveTo(13.25f, 7.0664f, 12.6914f, 7.625f, 12.0f, 7.625f)
                curveTo(11.3086f, 7.625f, 10.75f, 7.0664f, 10.75f, 6.375f)
                curveTo(10.75f, 5.6848f, 11.3086f, 5.125f, 12.0f, 5.125f)
                curveTo(12.6914f, 5.125f, 13.25f, 5.6848f, 13.25f, 6.375f)
                close()
                // Needle: a hub of radius 2.1875 at (12, 15.75) joined to a narrow bar with a
                // rounded tip near (15.9, 7.6). The mirror of the upper-left dot, (15.75, 8.25),
                // falls inside this tip, and no dot is drawn there.
                moveTo(9.8125f, 15.75f)
                curveTo(9.8125f, 14.5625f, 10.7578f, 13.5977f, 11.9375f, 13.5625f)
                lineTo(14.5781f, 7.5586f)
                curveTo(14.7891f, 7.0859f, 15.3398f, 6.8711f, 15.8164f, 7.0781f)
                curveTo(16.2891f, 7.2891f, 16.5039f, 7.8398f, 16.2617f, 8.3164f)
                lineTo(13.6523f, 14.3203f)
                curveTo(13.9883f, 14.7031f, 14.1875f, 15.168f, 14.1875f, 15.75f)
                curveTo(14.1875f, 16.957f, 13.207f, 17.9375f, 12.0f, 17.9375f)
                curveTo(10.793f, 17.9375f, 9.8125f, 16.957f, 9.8125f, 15.75f)
                close()
                moveTo(9.5f, 8.25f)
                curveTo(9.5f, 8.9414f, 8.9414f, 9.5f, 8.25f, 9.5f)
                curveTo(7.5586f, 9.5f, 7.0f, 8.9414f, 7.0f, 8.25f)
                curveTo(7.0f, 7.5586f, 7.5586f, 7.0f, 8.25f, 7.0f)
                curveTo(8.9414f, 7.0f, 9.5f, 7.5586f, 9.5f, 8.25f)
                close()
                moveTo(5.125f, 12.0f)
                curveTo(5.125f, 11.3086f, 5.6848f, 10.75f, 6.375f, 10.75f)
                curveTo(7.0664f, 10.75f, 7.625f, 11.3086f, 7.625f, 12.0f)
                curveTo(7.625f, 12.6914f, 7.0664f, 13.25f, 6.375f, 13.25f)
                curveTo(5.6848f, 13.25f, 5.125f, 12.6914f, 5.125f, 12.0f)
                close()
                moveTo(18.875f, 12.0f)
                curveTo(18.875f, 12.6914f, 18.3164f, 13.25f, 17.625f, 13.25f)
                curveTo(16.9336f, 13.25f, 16.375f, 12.6914f, 16.375f, 12.0f)
                curveTo(16.375f, 11.3086f, 16.9336f, 10.75f, 17.625f, 10.75f)
                curveTo(18.3164f, 10.75f, 18.875f, 11.3086f, 18.875f, 12.0f)
                close()
                // Outer circle, radius 10, wound clockwise from the left.
                moveTo(2.0f, 12.0f)
                curveTo(2.0f, 6.4766f, 6.4766f, 2.0f, 12.0f, 2.0f)
                curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
                curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
                curveTo(6.4766f, 22.0f, 2.0f, 17.5234f, 2.0f, 12.0f)
                close()
                // Inner circle, radius 8.125, wound counterclockwise from the bottom. It cancels
                // the outer circle's winding, so only the ring and the clockwise shapes above stay
                // filled.
                moveTo(12.0f, 20.125f)
                curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12.0f)
                curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12.0f, 3.875f)
                curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12.0f)
                curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12.0f, 20.125f)
                close()
            }
        }.build()
        return cachedTachometerAlt!!
    }
