/*
 * Builds a 24 by 24 dp pen-over-square icon on the first read of IconSet.PenToSquare and caches it
 * in a file-private variable for later reads. One black NonZero path holds four contours. The pen
 * outline runs clockwise on screen, and the two cutouts inside it run counterclockwise so they
 * stay unpainted. The square frame is a single closed band lying outside the pen.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Null before the first read; the getter stores the built vector here.
 */
private var cachedIcon: ImageVector? = null

val IconSet.PenToSquare: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "PenToSquare",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Pen
                    moveTo(16.2181f, 3.7471f)
                    curveTo(17.2136f, 2.751f, 18.8292f, 2.751f, 19.8247f, 3.7471f)
                    lineTo(20.2534f, 4.1765f)
                    curveTo(21.2489f, 5.1727f, 21.2489f, 6.7879f, 20.2534f, 7.7834f)
                    lineTo(13.267f, 14.7733f)
                    curveTo(12.9588f, 15.078f, 12.5797f, 15.3012f, 12.1616f, 15.4216f)
                    lineTo(8.6189f, 16.4349f)
                    curveTo(8.3213f, 16.5199f, 8.0024f, 16.4349f, 7.7828f, 16.1869f)
                    curveTo(7.5666f, 15.9991f, 7.4816f, 15.6803f, 7.5666f, 15.3827f)
                    lineTo(8.5799f, 11.8399f)
                    curveTo(8.7003f, 11.4218f, 8.9235f, 11.0427f, 9.2282f, 10.7345f)
                    lineTo(16.2181f, 3.7471f)
                    close()
                    
                    // Cap cutout near the pen's upper end. Its lower edge, (16.39, 5.98) to
                    // (18.02, 7.61), runs parallel to the body cutout's upper edge, (15.19, 7.18)
                    // to (16.82, 8.81). The two edges are about 1.70 apart, leaving a solid band
                    // across the pen.
                    moveTo(18.5918f, 4.9495f)
                    curveTo(18.2907f, 4.6176f, 17.7522f, 4.6176f, 17.4191f, 4.9495f)
                    lineTo(16.3882f, 5.9801f)
                    lineTo(18.0214f, 7.6133f)
                    lineTo(19.0524f, 6.5505f)
                    curveTo(19.3854f, 6.2494f, 19.3854f, 5.7109f, 19.0524f, 5.3789f)
                    lineTo(18.5918f, 4.9495f)
                    close()
                    
                    // Body cutout. Its corner at (9.62, 14.38) stops short of the outer tip near
                    // (7.78, 16.19), so the tip stays solid.
                    moveTo(10.2167f, 12.3075f)
                    lineTo(9.6215f, 14.3801f)
                    lineTo(11.694f, 13.7849f)
                    curveTo(11.8357f, 13.7459f, 11.9597f, 13.6715f, 12.0624f, 13.5688f)
                    lineTo(16.8204f, 8.8143f)
                    lineTo(15.1872f, 7.1811f)
                    lineTo(10.4328f, 11.9391f)
                    curveTo(10.33f, 12.0418f, 10.2556f, 12.1658f, 10.2167f, 12.3075f)
                    close()
                    
                    // Square frame, traced as one band whose walls are about 1.70 thick on every
                    // side: 3.0 to 4.7005, 5.1298 to 6.8304, 17.1711 to 18.8717, and 19.3010 to
                    // 21.0015.
                    moveTo(10.0856f, 5.1298f)
                    curveTo(10.5568f, 5.1298f, 10.9358f, 5.5107f, 10.9358f, 5.9801f)
                    curveTo(10.9358f, 6.4513f, 10.5568f, 6.8304f, 10.0856f, 6.8304f)
                    horizontalLineTo(6.1177f)
                    curveTo(5.3351f, 6.8304f, 4.7005f, 7.4645f, 4.7005f, 8.2475f)
                    verticalLineTo(17.8839f)
                    curveTo(4.7005f, 18.6668f, 5.3351f, 19.3010f, 6.1177f, 19.3010f)
                    horizontalLineTo(15.7540f)
                    curveTo(16.5370f, 19.3010f, 17.1711f, 18.6668f, 17.1711f, 17.8839f)
                    // The right wall stops at y 13.0657 with a rounded end, and the top wall stops
                    // at x 10.9358, leaving the upper right corner open where the pen sits.
                    verticalLineTo(13.9159f)
                    curveTo(17.1711f, 13.4448f, 17.5502f, 13.0657f, 18.0214f, 13.0657f)
                    curveTo(18.4926f, 13.0657f, 18.8717f, 13.4448f, 18.8717f, 13.9159f)
                    verticalLineTo(17.8839f)
                    curveTo(18.8717f, 19.6057f, 17.4758f, 21.0015f, 15.7540f, 21.0015f)
                    horizontalLineTo(6.1177f)
                    curveTo(4.3959f, 21.0015f, 3.0f, 19.6057f, 3.0f, 17.8839f)
                    verticalLineTo(8.2475f)
                    curveTo(3.0f, 6.5257f, 4.3959f, 5.1298f, 6.1177f, 5.1298f)
                    horizontalLineTo(10.0856f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build().also { cachedIcon = it }
    }
