/*
 * Builds a 24 by 24 dp ImageVector of three equal filled circles in a horizontal row, centred at x
 * 4.5926, 12.0 and 19.4074 on y 11.9998. One path holds all three as separate closed subpaths,
 * each opened by moveTo, so they share a single set of fill settings. The getter returns the
 * file-private cachedVector when it is set. Otherwise it builds the vector and stores it.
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
 * Built on first read, then the cached vector is returned to every IconSet2 receiver.
 */
val IconSet2.EllipsisHorizontal: ImageVector
    get() {
        cachedVector?.let { return it }
        val builder = ImageVector.Builder(
            name = "EllipsisHorizontal",
            

                defaultWidth = Dp(24.0f),
                defaultHeight = Dp(24.0f),

            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        builder.path(
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Right dot: four cubic curves through its left, top, right and bottom points
            // approximate a circle of radius 2.5926 (22.0 − 19.4074 across and 14.5924 − 11.9998
            // down).
            moveTo(16.8148f, 11.9998f)
            curveTo(16.8148f, 10.5679f, 17.9769f, 9.4072f, 19.4074f, 9.4072f)
            curveTo(20.838f, 9.4072f, 22.0f, 10.5679f, 22.0f, 11.9998f)
            curveTo(22.0f, 13.4318f, 20.838f, 14.5924f, 19.4074f, 14.5924f)
            curveTo(17.9769f, 14.5924f, 16.8148f, 13.4318f, 16.8148f, 11.9998f)
            close()
            // The middle dot has the same radius around x 12.0, since 12.0 − 9.4074 = 2.5926.
            moveTo(9.4074f, 11.9998f)
            curveTo(9.4074f, 10.5679f, 10.5694f, 9.4072f, 12.0f, 9.4072f)
            curveTo(13.4306f, 9.4072f, 14.5926f, 10.5679f, 14.5926f, 11.9998f)
            curveTo(14.5926f, 13.4318f, 13.4306f, 14.5924f, 12.0f, 14.5924f)
            curveTo(10.5694f, 14.5924f, 9.4074f, 13.4318f, 9.4074f, 11.9998f)
            close()
            // The left dot starts at its right edge, x 7.1852, rather than at its left edge like
            // the other two. The curves still trace the same circle of radius 2.5926 around x
            // 4.5926.
            moveTo(7.1852f, 11.9998f)
            curveTo(7.1852f, 13.4318f, 6.0231f, 14.5924f, 4.5926f, 14.5924f)
            curveTo(3.1607f, 14.5924f, 2.0f, 13.4318f, 2.0f, 11.9998f)
            curveTo(2.0f, 10.5679f, 3.1607f, 9.4072f, 4.5926f, 9.4072f)
            curveTo(6.0231f, 9.4072f, 7.1852f, 10.5679f, 7.1852f, 11.9998f)
            close()
        }
        // The vector is stored before it is returned, so the next read hits the early return.
        return builder.build().also { cachedVector = it }
    }

/**
 * This is a file-private cache, null until the first read.
 */
private var cachedVector: ImageVector? = null
