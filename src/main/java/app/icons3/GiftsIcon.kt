/*
 * Builds a 24 by 24 picture of two wrapped gifts, a small box on the left and a larger one on the
 * right, and caches it behind the Gifts extension property on IconSet2. The getter builds the
 * vector once, keeps it in a variable private to this file and returns that instance on later
 * reads. The picture is one black filled path with six subpaths: the left box with its bow, the
 * right box's lid with its bow, the two bow loop openings, and the two lower halves of the right
 * box.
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
 * The receiver is never read, so any IconSet2 value yields the same cached vector.
 */
val IconSet2.Gifts: ImageVector
    get() {
        // After the first build this returns at once. The !! is needed because the mutable
        // top-level cache cannot be smart-cast after the null test.
        if (cachedIcon != null) return cachedIcon!!

        // The 24 dp defaults match the 24 unit viewport, so one path unit equals one dp at the
        // default size.
        cachedIcon = ImageVector.Builder(
            name = "Gifts",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so only the fill paints. Below y 12, the left box's right edge bends
            // in to x 8, leaving a one unit gap before the right box, which starts at x 9. The lid
            // winds clockwise on screen and notches up to y 11.97 between x 15 and 16. Both bow
            // loops wind counterclockwise, so NonZero fill cuts them out as holes. The lower
            // halves span x 9 to 15 and x 16 to 22 from y 16, one unit below the lid's bottom at y
            // 15, so the ribbon shows as the unfilled gaps.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(8.0156f, 5.7218f)
                    lineTo(8.8094f, 5.1436f)
                    curveTo(9.1438f, 4.8999f, 9.6125f, 4.9739f, 9.8562f, 5.3089f)
                    curveTo(10.1f, 5.6439f, 10.025f, 6.113f, 9.6906f, 6.3568f)
                    lineTo(8.8062f, 6.9721f)
                    horizontalLineTo(9.5f)
                    curveTo(10.0281f, 6.9721f, 10.4906f, 7.2721f, 10.7594f, 7.6846f)
                    curveTo(10.0406f, 8.2408f, 9.5594f, 9.0658f, 9.5063f, 10.0346f)
                    curveTo(8.6406f, 10.2815f, 8f, 11.0658f, 8f, 12.0002f)
                    verticalLineTo(19.0002f)
                    curveTo(8f, 19.3658f, 8.0969f, 19.7065f, 8.2688f, 20.0002f)
                    horizontalLineTo(3.5f)
                    curveTo(2.6716f, 20.0002f, 2f, 19.3283f, 2f, 18.5002f)
                    verticalLineTo(8.5002f)
                    curveTo(2f, 7.6721f, 2.6716f, 7.0002f, 3.5f, 7.0002f)
                    horizontalLineTo(4.1937f)
                    lineTo(3.3087f, 6.3568f)
                    curveTo(2.9738f, 6.113f, 2.8997f, 5.6439f, 3.1434f, 5.3089f)
                    curveTo(3.3872f, 4.9739f, 3.8563f, 4.8999f, 4.1912f, 5.1436f)
                    lineTo(5.0484f, 5.7671f)
                    lineTo(4.7884f, 4.9874f)
                    curveTo(4.6575f, 4.5943f, 4.87f, 4.1697f, 5.2625f, 4.0387f)
                    curveTo(5.6281f, 3.9077f, 6.0813f, 4.1201f, 6.2125f, 4.513f)
                    lineTo(6.5219f, 5.443f)
                    lineTo(6.8562f, 4.4999f)
                    curveTo(6.9938f, 4.1094f, 7.4219f, 3.9049f, 7.8125f, 4.0432f)
                    curveTo(8.2031f, 4.1815f, 8.4063f, 4.6102f, 8.2688f, 5.0005f)
                    lineTo(8.0156f, 5.7218f)
                    close()

                    moveTo(12.7563f, 7.9721f)
                    curveTo(13.4563f, 7.9721f, 14.1187f, 8.3252f, 14.5469f, 8.8814f)
                    lineTo(15.5f, 10.119f)
                    lineTo(16.4531f, 8.8814f)
                    curveTo(16.8813f, 8.3252f, 17.5437f, 7.9721f, 18.2437f, 7.9721f)
                    curveTo(19.4844f, 7.9721f, 20.5f, 9.0033f, 20.5f, 10.2221f)
                    curveTo(20.5f, 10.5127f, 20.4563f, 10.7658f, 20.3719f, 10.9721f)
                    horizontalLineTo(20.5f)
                    curveTo(21.3281f, 10.9721f, 22f, 11.6721f, 22f, 12.4721f)
                    verticalLineTo(15.0002f)
                    horizontalLineTo(16f)
                    verticalLineTo(11.9721f)
                    horizontalLineTo(15f)
                    verticalLineTo(15.0002f)
                    horizontalLineTo(9f)
                    verticalLineTo(12.4721f)
                    curveTo(9f, 11.6721f, 9.6719f, 10.9721f, 10.5f, 10.9721f)
                    horizontalLineTo(10.6281f)
                    curveTo(10.5437f, 10.7658f, 10.5f, 10.5127f, 10.5f, 10.2221f)
                    curveTo(10.5f, 9.0033f, 11.5156f, 7.9721f, 12.7563f, 7.9721f)
                    close()

                    moveTo(13.3594f, 9.7971f)
                    curveTo(13.2156f, 9.6096f, 12.9906f, 9.4721f, 12.7563f, 9.4721f)
                    curveTo(12.3375f, 9.4721f, 12f, 9.8408f, 12f, 10.2221f)
                    curveTo(12f, 10.6658f, 12.3344f, 10.9721f, 12.75f, 10.9721f)
                    horizontalLineTo(14.2844f)
                    lineTo(13.3594f, 9.7971f)
                    close()

                    moveTo(18.2437f, 9.4721f)
                    curveTo(18.0094f, 9.4721f, 17.7844f, 9.6096f, 17.6406f, 9.7971f)
                    lineTo(16.7156f, 10.9721f)
                    horizontalLineTo(18.25f)
                    curveTo(18.6656f, 10.9721f, 19f, 10.6658f, 19f, 10.2221f)
                    curveTo(19f, 9.8408f, 18.6625f, 9.4721f, 18.2437f, 9.4721f)
                    close()

                    moveTo(9f, 18.5002f)
                    verticalLineTo(16.0002f)
                    horizontalLineTo(15f)
                    verticalLineTo(20.0002f)
                    horizontalLineTo(10.5f)
                    curveTo(9.6719f, 20.0002f, 9f, 19.3283f, 9f, 18.5002f)
                    close()

                    moveTo(16f, 20.0002f)
                    verticalLineTo(16.0002f)
                    horizontalLineTo(22f)
                    verticalLineTo(18.5002f)
                    curveTo(22f, 19.3283f, 21.3281f, 20.0002f, 20.5f, 20.0002f)
                    horizontalLineTo(16f)
                    close()
                }
            )
        }.build()

        // This is non-null because it was assigned just above.
        return cachedIcon!!
    }

// Internal cache variable
private var cachedIcon: ImageVector? = null
