/*
 * Lazily builds a 24 by 24 downward hand icon and keeps it in a file-private cache, so later calls
 * return the same ImageVector. The single black path has two closed subpaths: a rounded rectangle
 * on the left and a band that outlines the hand to its right. The two never overlap, because the
 * rectangle ends at x 7 and the hand starts at x 8.25. Their winding directions therefore do not
 * interact under NonZero fill.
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

private var cachedIcon: ImageVector? = null

/**
 * When the cache is set, the stored reference is returned at once. Otherwise the built vector is
 * stored first and that same reference is returned, so repeated calls yield one object.
 */
public fun IconSet.getThumbsDown(): ImageVector {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector.Builder(
        name = "ThumbsDown",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The rectangle spans x 2 to 7 and y about 3.04 to 14.18. This makes a block 5 units
            // wide whose corners round by 1.25, for example 7.0 minus 5.75.
            moveTo(7.0f, 12.9989f)
            verticalLineTo(4.2501f)
            curveTo(7.0f, 3.5598f, 6.4402f, 3.0352f, 5.75f, 3.0352f)
            horizontalLineTo(3.25f)
            curveTo(2.5598f, 3.0352f, 2.0f, 3.595f, 2.0f, 4.2501f)
            verticalLineTo(12.9649f)
            curveTo(2.0f, 13.6552f, 2.5598f, 14.1798f, 3.25f, 14.1798f)
            horizontalLineTo(5.75f)
            curveTo(6.4414f, 14.2489f, 7.0f, 13.6903f, 7.0f, 12.9989f)
            close()
            // The hand is one closed band. Its outer edge climbs the stepped right side through x
            // 20.88, 19.76 and 18.64 and crosses the top at y 3.0. The inner edge returns about
            // 1.87 inside it, as y 4.8727 does along the top.
            moveTo(20.8086f, 10.6981f)
            curveTo(20.8568f, 10.4992f, 20.8818f, 10.295f, 20.8818f, 10.0872f)
            curveTo(20.8818f, 9.2005f, 20.435f, 8.4024f, 19.7381f, 7.9278f)
            curveTo(19.7546f, 7.81f, 19.7631f, 7.6905f, 19.7631f, 7.5715f)
            curveTo(19.7631f, 6.6996f, 19.3311f, 5.9074f, 18.6369f, 5.4297f)
            curveTo(18.5417f, 4.0738f, 17.4076f, 3.0f, 16.0276f, 3.0f)
            horizontalLineTo(13.9756f)
            curveTo(12.5717f, 3.0f, 11.1807f, 3.4637f, 10.0576f, 4.3051f)
            lineTo(8.625f, 5.379f)
            curveTo(8.3795f, 5.563f, 8.2502f, 5.8419f, 8.2502f, 6.1262f)
            curveTo(8.2502f, 6.6247f, 8.6521f, 7.0653f, 9.1888f, 7.0653f)
            curveTo(9.3847f, 7.0653f, 9.5822f, 7.0042f, 9.7506f, 6.8774f)
            lineTo(11.1826f, 5.8028f)
            curveTo(11.9826f, 5.2035f, 12.9748f, 4.8727f, 13.9755f, 4.8727f)
            horizontalLineTo(16.0275f)
            curveTo(16.4357f, 4.8727f, 16.7685f, 5.2046f, 16.7685f, 5.6129f)
            curveTo(16.7685f, 5.7497f, 16.7252f, 5.8059f, 16.7252f, 5.9823f)
            curveTo(16.7252f, 7.0358f, 17.888f, 6.6819f, 17.888f, 7.5698f)
            curveTo(17.888f, 7.9313f, 17.6384f, 7.9979f, 17.6384f, 8.4389f)
            curveTo(17.6384f, 8.9846f, 18.0622f, 9.2964f, 18.4032f, 9.3604f)
            curveTo(18.7529f, 9.4257f, 19.0067f, 9.7308f, 19.0067f, 10.0854f)
            curveTo(19.0067f, 10.5948f, 18.5618f, 10.6077f, 18.5618f, 11.2147f)
            curveTo(18.5618f, 11.7046f, 18.9408f, 12.1163f, 19.4352f, 12.1499f)
            curveTo(19.8203f, 12.1434f, 20.125f, 12.4989f, 20.125f, 12.8466f)
            curveTo(20.125f, 13.254f, 19.7923f, 13.586f, 19.384f, 13.586f)
            // This is the palm's inner lower edge at y 13.586. From here the inner edge dips down
            // into the tip and comes back up to the left end near (9.19, 13.62).
            horizontalLineTo(14.0078f)
            curveTo(13.5219f, 13.586f, 13.0703f, 13.9774f, 13.0703f, 14.4884f)
            curveTo(13.0703f, 14.6461f, 13.1102f, 14.8039f, 13.1901f, 14.9462f)
            curveTo(13.8906f, 16.2684f, 14.1875f, 17.5223f, 14.1875f, 17.8114f)
            curveTo(14.1875f, 18.1256f, 13.9537f, 18.6235f, 13.3258f, 18.6235f)
            curveTo(12.8363f, 18.6235f, 12.7684f, 18.5881f, 12.3516f, 17.527f)
            curveTo(11.3848f, 15.0696f, 9.9398f, 13.6247f, 9.1883f, 13.6247f)
            // At x 8.25 the band turns and follows the tip's outer edge down to its lowest point,
            // y 20.4989.
            curveTo(8.6492f, 13.6247f, 8.25f, 14.0649f, 8.25f, 14.5618f)
            curveTo(8.25f, 14.8368f, 8.3704f, 15.1095f, 8.6022f, 15.2946f)
            curveTo(11.3008f, 17.452f, 10.2578f, 20.4989f, 13.3242f, 20.4989f)
            curveTo(15.0391f, 20.4989f, 16.0625f, 19.1317f, 16.0625f, 17.8114f)
            curveTo(16.0625f, 17.3153f, 15.8544f, 16.436f, 15.4832f, 15.4938f)
            // The palm's outer lower edge lies at y 15.4938, about 1.9 below the inner edge. The
            // closing curve rounds the lower right corner back to the starting point.
            horizontalLineTo(19.384f)
            curveTo(20.793f, 15.495f, 22.0f, 14.3231f, 22.0f, 12.8466f)
            curveTo(22.0f, 11.9755f, 21.5273f, 11.163f, 20.8086f, 10.6981f)
            close()
        }
    }.build()
    return cachedIcon!!
}
