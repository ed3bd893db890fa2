/*
 * Returns a 24 by 24 filled outline icon and calls the ImageVector builder only while the file's
 * cache is still null. The black path is one closed outer shape followed by three closed inner
 * shapes. Each inner shape runs clockwise on screen, against the outer shape's counterclockwise
 * run. NonZero fill therefore removes them and leaves a band that traces the parts.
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

/**
 * This is private and top-level, so it belongs to this file alone. Once set, it is kept and
 * returned by every later call.
 */
private var cachedIcon: ImageVector? = null

public fun IconSet.getPaperPlane(): ImageVector {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector.Builder(
        name = "PaperPlane",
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
            // The outer shape starts at the top right corner. It runs to the left tip near (3,
            // 13), then to the lower tab between y 16.2 and 20.2, then to the lower right near
            // (17.9, 19.9), and back up the right edge to the start.
            moveTo(20.652f, 3.1473f)
            curveTo(20.3847f, 2.9659f, 20.0393f, 2.9504f, 19.7567f, 3.1099f)
            lineTo(3.4265f, 12.3996f)
            curveTo(3.1472f, 12.5615f, 2.9823f, 12.8641f, 3.0015f, 13.1844f)
            curveTo(3.0208f, 13.5055f, 3.2209f, 13.7883f, 3.5174f, 13.9125f)
            lineTo(8.9123f, 16.1781f)
            verticalLineTo(20.1723f)
            curveTo(8.9123f, 20.4813f, 9.0811f, 20.7649f, 9.3521f, 20.9135f)
            curveTo(9.4787f, 20.9828f, 9.616f, 21.018f, 9.7251f, 21.018f)
            curveTo(9.884f, 21.018f, 10.0431f, 20.9729f, 10.1822f, 20.8838f)
            lineTo(14.0955f, 18.3691f)
            lineTo(17.5639f, 19.826f)
            curveTo(17.669f, 19.87f, 17.7801f, 19.892f, 17.8911f, 19.892f)
            curveTo(18.0346f, 19.892f, 18.1776f, 19.8557f, 18.3057f, 19.7831f)
            curveTo(18.5328f, 19.6555f, 18.6886f, 19.4291f, 18.7262f, 19.1714f)
            lineTo(20.9785f, 3.9688f)
            curveTo(21.0567f, 3.6489f, 20.9159f, 3.3298f, 20.652f, 3.1473f)
            close()
            // Three cut-outs follow: a large left triangle, a small triangle inside the lower tab,
            // and a tall right triangle.
            moveTo(15.9962f, 7.1948f)
            lineTo(9.4119f, 14.5463f)
            lineTo(5.753f, 13.019f)
            lineTo(15.9962f, 7.1948f)
            close()
            moveTo(10.5697f, 18.625f)
            verticalLineTo(16.8879f)
            lineTo(12.2043f, 17.5745f)
            lineTo(10.5697f, 18.625f)
            close()
            moveTo(17.2455f, 17.8472f)
            lineTo(11.0307f, 15.2364f)
            lineTo(18.9347f, 6.4561f)
            lineTo(17.2455f, 17.8472f)
            close()
        }
    }.build()
    return cachedIcon!!
}
