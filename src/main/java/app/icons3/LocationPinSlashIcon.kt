/*
 * Builds once and then caches a 24 by 24 image from one filled path with two closed subpaths: a
 * rounded top joined to a diagonal bar, and a lower piece below the bar.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null

val IconSet2.LocationPinSlash: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "LocationPinSlash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                     // The bar section repeats the bar coordinates of EyeSlash, so both icons draw
                     // the slash in the same place. The arc above it has radius 6.6 around (12,
                     // 9.6), reaching y 3 at the top.
                     moveTo(6.2937f, 6.2800f)
                     curveTo(7.4384f, 4.3183f, 9.5662f, 3.0000f, 11.9999f, 3.0000f)
                     curveTo(15.6436f, 3.0000f, 18.5998f, 5.9549f, 18.5998f, 9.5999f)
                     curveTo(18.5998f, 10.9302f, 17.8092f, 12.7212f, 16.7780f, 14.4983f)
                     lineTo(22.6836f, 19.1252f)
                     curveTo(23.0411f, 19.4070f, 23.1064f, 19.9261f, 22.8245f, 20.2836f)
                     curveTo(22.5426f, 20.6411f, 22.0236f, 20.7064f, 21.6661f, 20.4245f)
                     lineTo(1.3161f, 4.4743f)
                     curveTo(0.9575f, 4.1932f, 0.8946f, 3.6748f, 1.1757f, 3.3161f)
                     curveTo(1.4568f, 2.9575f, 1.9752f, 2.8946f, 2.3341f, 3.1757f)
                     lineTo(6.2937f, 6.2800f)
                     close()
                     // The straight edge to (14.963, 17.3033) runs parallel to the bar about 2.1
                     // below its lower edge: at x 5.4034 the bar is near y 7.68, while this edge
                     // is at 9.7684, which leaves an unfilled strip.
                     moveTo(11.1852f, 20.1599f)
                     curveTo(9.4527f, 17.9942f, 5.5478f, 12.8037f, 5.4034f, 9.7684f)
                     lineTo(14.9630f, 17.3033f)
                     curveTo(14.1552f, 18.4514f, 13.3715f, 19.4620f, 12.8146f, 20.1599f)
                     curveTo(12.3918f, 20.6858f, 11.6080f, 20.6858f, 11.1852f, 20.1599f)
                     close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
