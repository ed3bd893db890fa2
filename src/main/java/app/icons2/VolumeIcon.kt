/*
 * Builds a 24 by 24 ImageVector on first read and then caches it, as one black-filled path with
 * four closed subpaths: a speaker outline, a cut-out of its interior, and two concentric arcs to
 * its right. The NonZero fill type together with the interior's reversed winding turns the second
 * subpath into a hole, leaving the speaker as a hollow shape.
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

val IconSet.volumeIcon: ImageVector get() = cachedVolumeIcon ?: ImageVector.Builder(
    name = "Volume",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.00f,
        stroke = null,
        strokeAlpha = 1.00f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineWidth = 0.00f,
        strokeLineMiter = 4.00f,
        pathFillType = PathFillType.NonZero
    ) {
        // The outer speaker edge starts at the upper right and runs along the cone to (6.8456,
        // 8.7059). It goes around a box whose left side is at x 2, back out along the lower cone,
        // and up the right side at x 13.7647.
        moveTo(13.0735f, 4.1045f)
        curveTo(
            12.9191f,
            4.0347f,
            12.7526f,
            4.0f,
            12.5897f,
            4.0f
        )
        curveTo(12.3067f, 4.0f, 12.0276f, 4.1024f, 11.8077f, 4.2978f)
        lineTo(6.8456f, 8.7059f)
        horizontalLineTo(3.7647f)
        curveTo(
            2.7901f,
            8.7059f,
            2.0f,
            9.496f,
            2.0f,
            10.4375f
        )
        verticalLineTo(13.9339f)
        curveTo(2.0f, 14.9085f, 2.7901f, 15.6655f, 3.7647f, 15.6655f)
        horizontalLineTo(6.8471f)
        lineTo(11.8066f, 20.0736f)
        curveTo(
            12.0257f,
            20.3677f,
            12.3051f,
            20.4706f,
            12.5882f,
            20.4706f
        )
        curveTo(12.7514f, 20.4706f, 12.9176f, 20.4364f, 13.0721f, 20.3663f)
        curveTo(13.4963f, 20.1765f, 13.7647f, 19.7574f, 13.7647f, 19.2942f)
        verticalLineTo(5.1765f)
        curveTo(13.7647f, 4.7136f, 13.4963f, 4.2611f, 13.0735f, 4.1045f)
        close()
        // The interior is traced clockwise on screen, opposite to the outer edge, so its net
        // winding is zero and it stays unfilled. The wall left on the right is 13.7647 minus 12,
        // which is about 1.76 units.
        moveTo(12.0f, 17.9853f)
        lineTo(7.5184f, 14.0f)
        horizontalLineTo(3.7647f)
        verticalLineTo(10.5037f)
        horizontalLineTo(7.5184f)
        lineTo(12.0f, 6.4868f)
        verticalLineTo(17.9853f)
        close()
        // The small arc is a band centred on y 12.2353 whose outer edge bulges to x 18.4706 and
        // inner edge to x 16.7059, with rounded ends near y 9.31 and 15.16.
        moveTo(17.1691f, 9.5111f)
        curveTo(
            17.0047f,
            9.3777f,
            16.8067f,
            9.3125f,
            16.6103f,
            9.3125f
        )
        curveTo(16.3548f, 9.3125f, 16.1018f, 9.4226f, 15.9283f, 9.6363f)
        curveTo(15.6193f, 10.0131f, 15.6744f, 10.569f, 16.0524f, 10.8782f)
        curveTo(16.4669f, 11.2206f, 16.7059f, 11.7133f, 16.7059f, 12.2353f)
        curveTo(16.7059f, 12.7574f, 16.4669f, 13.2508f, 16.0511f, 13.5908f)
        curveTo(15.6732f, 13.8999f, 15.618f, 14.4559f, 15.927f, 14.8328f)
        curveTo(16.1005f, 15.0464f, 16.3542f, 15.1567f, 16.6094f, 15.1567f)
        curveTo(
            16.8058f,
            15.1567f,
            17.0046f,
            15.0912f,
            17.1678f,
            14.958f
        )
        curveTo(17.9963f, 14.2794f, 18.4706f, 13.2905f, 18.4706f, 12.2353f)
        curveTo(18.4706f, 11.1802f, 17.9963f, 10.1912f, 17.1691f, 9.5111f)
        close()
        // The large arc is built the same way, with its outer edge at x 22 and inner edge at x
        // 20.2353, so both arcs are about 1.76 units wide.
        moveTo(19.3934f, 6.7941f)
        curveTo(19.2296f, 6.6604f, 19.0315f, 6.595f, 18.8346f, 6.595f)
        curveTo(18.5796f, 6.595f, 18.3265f, 6.7045f, 18.1515f, 6.9171f)
        curveTo(17.8424f, 7.2939f, 17.8976f, 7.8498f, 18.2744f, 8.159f)
        curveTo(19.5221f, 9.1802f, 20.2353f, 10.6655f, 20.2353f, 12.2353f)
        curveTo(20.2353f, 13.8048f, 19.5206f, 15.2901f, 18.2754f, 16.3125f)
        curveTo(17.8985f, 16.6216f, 17.8434f, 17.1776f, 18.1524f, 17.5544f)
        curveTo(18.3271f, 17.767f, 18.5796f, 17.8773f, 18.8348f, 17.8773f)
        curveTo(
            19.0324f,
            17.8773f,
            19.23f,
            17.8118f,
            19.3943f,
            17.6774f
        )
        curveTo(21.0515f, 16.3199f, 22.0f, 14.3346f, 22.0f, 12.2353f)
        curveTo(
            22.0f,
            10.1361f,
            21.0515f,
            8.1508f,
            19.3934f,
            6.7941f
        )
        close()
    }
}.build().also { cachedVolumeIcon = it }

/**
 * This cache slot is read and written only by the getter above and is null until first access.
 */
private var cachedVolumeIcon: ImageVector? = null
