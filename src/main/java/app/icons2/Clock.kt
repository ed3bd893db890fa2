/*
 * Builds and caches a 24 by 24 clock face: a ring 1.875 wide around (12, 12) plus one bent hand,
 * all in a single opaque black NonZero path. The first read of IconSet.Clock constructs the
 * vector, and later reads return the stored instance.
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

private var cachedClock: ImageVector? = null

public val IconSet.Clock: ImageVector
    get() {
        if (cachedClock != null) return cachedClock!!
        cachedClock = ImageVector.Builder(
            name = "Clock",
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
                // Hand: a vertical bar 1.875 wide with a rounded top at y 5.75, then an arm down
                // to the right ending in a rounded cap near (16, 14.5). It winds clockwise like
                // the outer circle, so inside the ring its winding sums to one and it is filled.
                moveTo(11.0625f, 6.6875f)
                curveTo(11.0625f, 6.168f, 11.4805f, 5.75f, 12.0f, 5.75f)
                curveTo(12.5195f, 5.75f, 12.9375f, 6.168f, 12.9375f, 6.6875f)
                verticalLineTo(11.5f)
                lineTo(16.2695f, 13.7188f)
                curveTo(16.6992f, 14.0078f, 16.8164f, 14.5898f, 16.4961f, 15.0195f)
                curveTo(16.2422f, 15.4492f, 15.6602f, 15.5664f, 15.2305f, 15.2461f)
                lineTo(11.4805f, 12.7461f)
                curveTo(11.2188f, 12.6055f, 11.0625f, 12.3125f, 11.0625f, 11.9648f)
                verticalLineTo(6.6875f)
                close()
                // Outer circle, radius 10, wound clockwise from the top.
                moveTo(12.0f, 2.0f)
                curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
                curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
                curveTo(6.4766f, 22.0f, 2.0f, 17.5234f, 2.0f, 12.0f)
                curveTo(2.0f, 6.4766f, 6.4766f, 2.0f, 12.0f, 2.0f)
                close()
                // Inner circle, radius 8.125, wound counterclockwise from the left. It cancels the
                // outer circle's winding, so only the ring between radii 8.125 and 10 is filled.
                moveTo(3.875f, 12.0f)
                curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12.0f, 20.125f)
                curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12.0f)
                curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12.0f, 3.875f)
                curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12.0f)
                close()
            }
        }.build()
        return cachedClock!!
    }
