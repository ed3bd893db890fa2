/*
 * Builds and caches, on the first read of EyeSlash, a 24 by 24 image from one filled path of three
 * closed subpaths: an upper outline joined to a diagonal bar with round ends, a curved piece
 * resting on the bar's upper edge, and a lower-left outline below the bar. Later reads return the
 * stored instance.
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

val IconSet2.EyeSlash: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "EyeSlash",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                        // The bar runs from about (1.2, 3.9) to (22.8, 19.8) at a slope near 0.78
                        // and is roughly 1.65 units wide, with each end rounded by two cubics.
                        // This subpath also covers everything between the bar and the upper
                        // outline.
                        moveTo(6.1803f, 6.1889f)
                        curveTo(7.7031f, 5.0030f, 9.6556f, 4.1000f, 11.9999f, 4.1000f)
                        curveTo(14.7774f, 4.1000f, 17.0014f, 5.3664f, 18.6205f, 6.8706f)
                        curveTo(20.2292f, 8.3624f, 21.3051f, 10.1190f, 21.8139f, 11.3771f)
                        curveTo(21.9273f, 11.6487f, 21.9273f, 11.9512f, 21.8139f, 12.2227f)
                        curveTo(21.3533f, 13.3330f, 20.4286f, 14.8971f, 19.0673f, 16.2927f)
                        lineTo(22.6836f, 19.1252f)
                        curveTo(23.0411f, 19.4070f, 23.1064f, 19.9261f, 22.8245f, 20.2836f)
                        curveTo(22.5426f, 20.6411f, 22.0236f, 20.7064f, 21.6661f, 20.4245f)
                        lineTo(1.3161f, 4.4743f)
                        curveTo(0.9575f, 4.1931f, 0.8946f, 3.6748f, 1.1757f, 3.3161f)
                        curveTo(1.4568f, 2.9575f, 1.9752f, 2.8946f, 2.3341f, 3.1757f)
                        lineTo(6.1803f, 6.1889f)
                        close()
                        // Its straight edges lie on the bar's upper edge; for example, at x 11.773
                        // that edge is near y 10.57. The piece lies inside the first subpath's
                        // area and is wound the opposite way, so under NonZero it cuts a hole
                        // instead of adding fill.
                        moveTo(8.6690f, 8.1390f)
                        lineTo(11.7730f, 10.5727f)
                        curveTo(11.9174f, 10.2806f, 11.9999f, 9.9506f, 11.9999f, 9.5690f)
                        curveTo(11.9999f, 9.2046f, 11.8658f, 8.8334f, 11.7112f, 8.5137f)
                        curveTo(11.8074f, 8.5034f, 11.9037f, 8.4690f, 11.9999f, 8.4690f)
                        curveTo(13.8218f, 8.4690f, 15.2999f, 9.9471f, 15.2999f, 11.7690f)
                        curveTo(15.2999f, 12.2709f, 15.2002f, 12.7177f, 14.9939f, 13.1233f)
                        lineTo(16.3517f, 14.1615f)
                        curveTo(16.7333f, 13.4602f, 16.9499f, 12.6559f, 16.9499f, 11.7690f)
                        curveTo(16.9499f, 9.0671f, 14.7327f, 6.8190f, 11.9999f, 6.8190f)
                        curveTo(10.7177f, 6.8190f, 9.5456f, 7.3381f, 8.6690f, 8.1390f)
                        close()
                        // Its two straight edges run parallel to the bar about 2.1 units below its
                        // lower edge. At x 3.8562 the bar's lower edge is near y 6.47, while this
                        // edge is at 8.5515, which leaves an unfilled strip.
                        moveTo(11.9999f, 19.4999f)
                        curveTo(9.2224f, 19.4999f, 6.9984f, 18.2349f, 5.3793f, 16.7293f)
                        curveTo(3.7713f, 15.2065f, 2.6960f, 13.4499f, 2.1846f, 12.2227f)
                        curveTo(2.0718f, 11.9512f, 2.0718f, 11.6487f, 2.1846f, 11.3771f)
                        curveTo(2.5125f, 10.5899f, 3.0724f, 9.5724f, 3.8562f, 8.5515f)
                        lineTo(7.0981f, 11.1056f)
                        curveTo(7.0671f, 11.3324f, 7.0499f, 11.5627f, 7.0499f, 11.7690f)
                        curveTo(7.0499f, 14.5327f, 9.2671f, 16.7499f, 11.9999f, 16.7499f)
                        curveTo(12.6427f, 16.7499f, 13.2580f, 16.6261f, 13.8218f, 16.4027f)
                        lineTo(16.3380f, 18.3827f)
                        curveTo(15.0902f, 19.0564f, 13.6430f, 19.4999f, 11.9999f, 19.4999f)
                        close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
