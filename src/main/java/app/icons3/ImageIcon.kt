/*
 * Builds a 24 by 24 dp ImageVector from one path with three subpaths under NonZero fill: a rounded
 * rectangle, a small circle near its top left and a two-peak shape along its bottom. The outer
 * outline runs counterclockwise on screen (its top edge goes leftward), while both inner shapes
 * run clockwise. Their windings therefore cancel, and they show as holes in the filled rectangle.
 * The getter returns cachedVector when it is set, and otherwise builds and stores the vector.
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
 * Built on first read, then the same ImageVector is returned. The cache is a file-level value, so
 * every IconSet2 receiver shares one instance.
 */
val IconSet2.Image: ImageVector
    get() {
        cachedVector?.let { return it }
        val builder = ImageVector.Builder(
            name = "Image",
            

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
            // The rectangle spans x 2.0 to 22.0 and y 3.0 to 20.5308, which is 20 wide by about
            // 17.5 tall. Its corners are rounded with a radius of about 2.5 (4.4695 − 2.0 across,
            // 5.5044 − 3.0 down).
            moveTo(19.496f, 3.0f)
            horizontalLineTo(4.4695f)
            curveTo(3.1211f, 3.0f, 2.0f, 4.1211f, 2.0f, 5.5044f)
            verticalLineTo(18.0264f)
            curveTo(2.0f, 19.4097f, 3.1211f, 20.5308f, 4.4692f, 20.5308f)
            horizontalLineTo(19.4956f)
            curveTo(20.8789f, 20.5308f, 22.0f, 19.4097f, 22.0f, 18.0264f)
            verticalLineTo(5.5044f)
            curveTo(22.0004f, 4.1211f, 20.9125f, 3.0f, 19.496f, 3.0f)
            close()
            // The circle is centred near 6.3478, 7.3827 with a radius of about 1.88 (8.2261 −
            // 6.3478). It is traced top, right, bottom, left, which is the clockwise turn that
            // makes it a hole.
            moveTo(6.3478f, 5.5044f)
            curveTo(7.3852f, 5.5044f, 8.2261f, 6.3453f, 8.2261f, 7.3827f)
            curveTo(8.2261f, 8.4201f, 7.42f, 9.261f, 6.3478f, 9.261f)
            curveTo(5.2756f, 9.261f, 4.4695f, 8.4201f, 4.4695f, 7.3827f)
            curveTo(4.4695f, 6.3453f, 5.3453f, 5.5044f, 6.3478f, 5.5044f)
            close()
            // The flat base lies at y 18.0264 from x 5.2095 to 18.9051. A low peak rises at about
            // 7.95, 13.0176 and a higher one at about 13.90, 9.261, and they meet in a dip at
            // 9.7245, 15.0166.
            moveTo(19.4568f, 17.6977f)
            curveTo(19.3473f, 17.9012f, 19.1359f, 18.0264f, 18.9051f, 18.0264f)
            horizontalLineTo(5.2095f)
            curveTo(4.9739f, 18.0264f, 4.7583f, 17.8942f, 4.6515f, 17.684f)
            curveTo(4.5447f, 17.474f, 4.5648f, 17.2219f, 4.7037f, 17.0313f)
            lineTo(7.4429f, 13.2747f)
            curveTo(7.5609f, 13.1115f, 7.7487f, 13.0176f, 7.9483f, 13.0176f)
            curveTo(8.1479f, 13.0176f, 8.3363f, 13.1131f, 8.4543f, 13.2749f)
            lineTo(9.7245f, 15.0166f)
            lineTo(13.3754f, 9.5734f)
            curveTo(13.4932f, 9.3667f, 13.6889f, 9.261f, 13.8963f, 9.261f)
            curveTo(14.1037f, 9.261f, 14.3013f, 9.3656f, 14.4171f, 9.5398f)
            lineTo(19.4259f, 17.053f)
            curveTo(19.5546f, 17.2438f, 19.5664f, 17.4903f, 19.4568f, 17.6977f)
            close()
        }
        // The vector is cached before it is returned, so later reads skip the build.
        return builder.build().also { cachedVector = it }
    }

/**
 * This file-private cache is assigned only by the getter above.
 */
private var cachedVector: ImageVector? = null
