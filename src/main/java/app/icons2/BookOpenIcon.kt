/*
 * Supplies a vector icon through an extension property that builds its path data on first read and
 * then reuses it. The getter returns the file-private cache when it is set. Otherwise it runs
 * ImageVector.Builder with one even-odd filled path, stores the built vector and returns it, so
 * every later read gets the same instance.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Private to this file, so each icon file keeps its own cache despite the shared name; null means
 * the vector has not been built yet.
 */
private var cachedIcon: ImageVector? = null

/**
 * The getter never reads its IconSet receiver, hence the suppression; the receiver only limits
 * where the property name resolves.
 */
@Suppress("UnusedReceiverParameter")
public val IconSet.BookOpen: ImageVector
    get() {
        cachedIcon?.let { return it }
        // Viewport and default size are both 24, so one path unit is 1dp at default size; drawn at
        // 48dp, x 12.0 lands at 24dp.
        val result = ImageVector.Builder(
            name = "BookOpen",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Opaque black (alpha byte FF) with even-odd fill: area enclosed by two contours is
            // left empty, so the inner contours below cut holes in the outer one.
            path(
                fill = SolidColor(Color(0xFF000000L)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(20.7813f, 4.8601f)
                curveTo(19.1458f, 4.2687f, 17.6111f, 3.9854f, 16.2674f, 4.0007f)
                curveTo(14.2292f, 4.0333f, 12.7049f, 4.625f, 12.0f, 4.9632f)
                curveTo(11.2951f, 4.625f, 9.7743f, 4.034f, 7.7361f, 4.0014f)
                curveTo(6.3681f, 3.9774f, 4.8535f, 4.268f, 3.2188f, 4.8601f)
                curveTo(2.4868f, 5.1253f, 2.0f, 5.8288f, 2.0f, 6.6111f)
                verticalLineTo(16.7535f)
                curveTo(2.0f, 17.3302f, 2.2637f, 17.8628f, 2.7236f, 18.2146f)
                curveTo(3.2004f, 18.5802f, 3.8118f, 18.6975f, 4.3972f, 18.539f)
                curveTo(8.4979f, 17.4279f, 11.4111f, 19.3348f, 11.5326f, 19.414f)
                curveTo(11.6736f, 19.5069f, 11.8368f, 19.5555f, 11.9688f, 19.5555f)
                curveTo(12.1007f, 19.5555f, 12.2941f, 19.5083f, 12.4351f, 19.4139f)
                curveTo(12.5572f, 19.3331f, 15.4764f, 17.4275f, 19.5705f, 18.5372f)
                curveTo(20.158f, 18.6956f, 20.7684f, 18.5785f, 21.2448f, 18.2128f)
                curveTo(21.7361f, 17.8611f, 22.0f, 17.3298f, 22.0f, 16.75f)
                verticalLineTo(6.6111f)
                curveTo(22.0f, 5.8288f, 21.4826f, 5.1253f, 20.7813f, 4.8601f)
                close()
                // Left inner contour, x 3.6667 to 11.1667, lies inside the outer one and therefore
                // renders as a hole.
                moveTo(11.1667f, 17.3611f)
                curveTo(10.1993f, 16.958f, 8.7417f, 16.5232f, 6.9514f, 16.5232f)
                curveTo(6.0351f, 16.5232f, 5.0319f, 16.6372f, 3.9625f, 16.9264f)
                curveTo(3.8469f, 16.9618f, 3.7653f, 16.9132f, 3.7361f, 16.8889f)
                curveTo(3.6667f, 16.8368f, 3.6667f, 16.7708f, 3.6667f, 16.75f)
                verticalLineTo(6.6111f)
                curveTo(3.6667f, 6.5313f, 3.7193f, 6.4538f, 3.7915f, 6.4277f)
                curveTo(5.2133f, 5.9138f, 6.5557f, 5.6513f, 7.7081f, 5.6694f)
                curveTo(9.3368f, 5.6937f, 10.5694f, 6.1441f, 11.1667f, 6.4132f)
                verticalLineTo(17.3611f)
                close()
                // Right inner hole, x 12.8328 to 20.3333; the 1.6661-wide strip between the two
                // holes stays filled.
                moveTo(20.3333f, 16.75f)
                curveTo(20.3333f, 16.7706f, 20.3333f, 16.8341f, 20.2639f, 16.8878f)
                curveTo(20.2346f, 16.91f, 20.1548f, 16.9594f, 20.0376f, 16.9263f)
                curveTo(16.8786f, 16.0721f, 14.2946f, 16.7516f, 12.8328f, 17.3614f)
                verticalLineTo(6.4134f)
                curveTo(13.43f, 6.1432f, 14.6623f, 5.6933f, 16.2908f, 5.668f)
                curveTo(17.4258f, 5.6501f, 18.7866f, 5.9127f, 20.2074f, 6.4263f)
                curveTo(20.2813f, 6.4514f, 20.3333f, 6.5312f, 20.3333f, 6.6111f)
                verticalLineTo(16.75f)
                close()
            }
        }.build()
        
        // The cache is assigned only after build() has returned.
        cachedIcon = result
        return result
    }
