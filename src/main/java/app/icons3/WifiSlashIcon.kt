/*
 * Builds a 24 by 24 dp ImageVector of two nested arcs above a dot, crossed by a diagonal bar from
 * top left to bottom right. The shapes do not overlap where the bar crosses. Instead, each arc and
 * the dot is cut by a short straight edge, leaving a gap. As a result, the left ends of both arcs
 * are their own subpaths, while their right parts and the bar form one long subpath. The getter
 * returns cachedVector when it is set, and otherwise builds, stores and returns the vector.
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
 * Built on first read and cached in this file's private value, which is shared by every IconSet2
 * receiver.
 */
val IconSet2.WifiSlash: ImageVector
    get() {
        cachedVector?.let { return it }
        val builder = ImageVector.Builder(
            name = "WifiSlash",
            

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
            // This is the left end of the inner arc, mirroring its right end at 18.5481, 12.0747.
            // It finishes in a straight edge from 8.8546, 12.4804 to 6.9506, 10.9882 that stops
            // short of the bar.
            moveTo(5.4516f, 12.0747f)
            curveTo(4.9961f, 12.4776f, 4.9531f, 13.1727f, 5.3549f, 13.6281f)
            curveTo(5.7609f, 14.0822f, 6.4553f, 14.1269f, 6.909f, 13.7247f)
            curveTo(7.4934f, 13.2057f, 8.1534f, 12.7932f, 8.8546f, 12.4804f)
            lineTo(6.9506f, 10.9882f)
            curveTo(6.4209f, 11.3013f, 5.919f, 11.6623f, 5.4516f, 12.0747f)
            close()
            // The dot has a radius of about 2.2 around 11.9995, 17.3005 (19.5008 − 17.3005 =
            // 2.2003). It starts at 12.2267, 15.1237 and leaves the circle at 14.0635, 16.5636.
            // The straight line back therefore cuts off its upper right edge beside the bar.
            moveTo(12.2267f, 15.1237f)
            curveTo(12.151f, 15.1159f, 12.0773f, 15.1002f, 11.9995f, 15.1002f)
            curveTo(10.7844f, 15.1002f, 9.7996f, 16.0854f, 9.7996f, 17.3005f)
            curveTo(9.7996f, 18.5157f, 10.7848f, 19.5008f, 11.9995f, 19.5008f)
            curveTo(13.2143f, 19.5008f, 14.1995f, 18.5157f, 14.1995f, 17.3005f)
            curveTo(14.1995f, 17.0405f, 14.1464f, 16.7949f, 14.0635f, 16.5636f)
            lineTo(12.2267f, 15.1237f)
            close()
            // This is the left end of the outer arc, mirroring its right end near 22.6287, 8.3868,
            // and it is closed by a straight edge from 4.2231, 8.849 to 2.4246, 7.4411.
            moveTo(1.3383f, 8.3864f)
            curveTo(0.9f, 8.8075f, 0.8859f, 9.5036f, 1.3061f, 9.9418f)
            curveTo(1.7261f, 10.3811f, 2.4222f, 10.3928f, 2.8615f, 9.9741f)
            curveTo(3.2905f, 9.5623f, 3.7504f, 9.1952f, 4.2231f, 8.849f)
            lineTo(2.4246f, 7.4411f)
            curveTo(2.0506f, 7.7367f, 1.6873f, 8.022f, 1.3383f, 8.3864f)
            close()
            // From 13.5432, 11.9613 the path runs the inner arc's right part out to its rounded
            // end near x 18.6 and back to 10.6592, 9.672. It follows the bar's edge to 7.3971,
            // 7.1455 and runs the outer arc's right part out to its end near x 22.66 and back to
            // 5.4137, 5.5901. It then rounds the bar's upper end near 1.18, 3.32, runs down the
            // bar to 21.6658, 20.4242, rounds the lower end and returns up to the start.
            moveTo(13.5432f, 11.9613f)
            curveTo(14.8219f, 12.2294f, 16.0766f, 12.8275f, 17.0906f, 13.7247f)
            curveTo(17.3003f, 13.9103f, 17.5615f, 13.9997f, 17.8193f, 13.9997f)
            curveTo(18.1233f, 13.9997f, 18.4264f, 13.874f, 18.6443f, 13.6281f)
            curveTo(19.0156f, 13.1713f, 19.0018f, 12.4769f, 18.5481f, 12.0747f)
            curveTo(16.74f, 10.4798f, 14.4129f, 9.5998f, 11.9689f, 9.5998f)
            curveTo(11.5495f, 9.5998f, 11.1026f, 9.6411f, 10.6592f, 9.672f)
            lineTo(7.3971f, 7.1455f)
            curveTo(8.8546f, 6.599f, 10.4049f, 6.2999f, 11.9689f, 6.2999f)
            curveTo(15.3922f, 6.2999f, 18.6374f, 7.6051f, 21.1055f, 9.9745f)
            curveTo(21.3193f, 10.1786f, 21.5933f, 10.2806f, 21.8672f, 10.2806f)
            curveTo(22.1562f, 10.2806f, 22.445f, 10.1678f, 22.6609f, 9.9423f)
            curveTo(23.081f, 9.504f, 23.0669f, 8.8079f, 22.6287f, 8.3868f)
            curveTo(19.7787f, 5.622f, 15.9941f, 4.1f, 11.9689f, 4.1f)
            curveTo(9.6864f, 4.1f, 7.4521f, 4.6221f, 5.4137f, 5.5901f)
            lineTo(2.3342f, 3.1757f)
            curveTo(2.1829f, 3.0575f, 2.0035f, 3.0f, 1.8261f, 3.0f)
            curveTo(1.5814f, 3.0f, 1.3384f, 3.1086f, 1.1761f, 3.3159f)
            curveTo(0.8947f, 3.6747f, 0.9572f, 4.1934f, 1.316f, 4.4743f)
            lineTo(21.6658f, 20.4242f)
            curveTo(22.0267f, 20.7062f, 22.5447f, 20.6417f, 22.8239f, 20.284f)
            curveTo(23.1053f, 19.9252f, 23.0428f, 19.4065f, 22.684f, 19.1256f)
            lineTo(13.5432f, 11.9613f)
            close()
        }
        // The vector is stored before it is returned, so the next read hits the early return.
        return builder.build().also { cachedVector = it }
    }

/**
 * This cache is private to this file, so its name does not clash with the caches in the other icon
 * files of this package.
 */
private var cachedVector: ImageVector? = null
