/*
 * Produces a 24 by 24 filled icon and caches it, so only the first call pays for the builder. One
 * black path holds two closed subpaths. The first is a ring whose open end turns into a hooked
 * arrowhead, and the second is a hand that starts near the centre. The drawing uses only
 * coordinates in the 24-unit viewport, so at the default 24.dp size one unit maps to one dp.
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

public fun IconSet.getClockRotateLeft(): ImageVector {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector.Builder(
        name = "ClockRotateLeft",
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
            // The outer edge follows a radius of 10 around (12, 12). The path comes back along a
            // radius of 8.125, which makes the ring 1.875 units thick.
            moveTo(12.0f, 2.0f)
            curveTo(17.5234f, 2.0f, 22.0f, 6.4766f, 22.0f, 12.0f)
            curveTo(22.0f, 17.5234f, 17.5234f, 22.0f, 12.0f, 22.0f)
            curveTo(9.9609f, 22.0f, 8.0625f, 21.3906f, 6.4805f, 20.3398f)
            curveTo(6.0508f, 20.0547f, 5.9336f, 19.4727f, 6.1836f, 19.043f)
            curveTo(6.5039f, 18.6094f, 7.0859f, 18.4922f, 7.5195f, 18.7773f)
            curveTo(8.8008f, 19.6289f, 10.3398f, 20.125f, 12.0f, 20.125f)
            curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12.0f)
            curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12.0f, 3.875f)
            curveTo(9.125f, 3.875f, 6.5977f, 5.3688f, 5.1519f, 7.625f)
            // The arrow arms keep the ring's thickness. This arm spans y 7.625 to 9.5 and the
            // upright arm below spans x 2.0 to 3.875, and both are 1.875 wide. Their rounded ends
            // come from curves with a half-width of 0.9375.
            horizontalLineTo(7.3125f)
            curveTo(7.832f, 7.625f, 8.25f, 8.043f, 8.25f, 8.5625f)
            curveTo(8.25f, 9.082f, 7.832f, 9.5f, 7.3125f, 9.5f)
            horizontalLineTo(2.9375f)
            curveTo(2.4199f, 9.5f, 2.0f, 9.082f, 2.0f, 8.5625f)
            verticalLineTo(4.1875f)
            curveTo(2.0f, 3.6699f, 2.4199f, 3.25f, 2.9375f, 3.25f)
            curveTo(3.4551f, 3.25f, 3.875f, 3.6699f, 3.875f, 4.1875f)
            verticalLineTo(6.168f)
            curveTo(5.6894f, 3.6453f, 8.6523f, 2.0f, 12.0f, 2.0f)
            close()
            // The hand sits in the ring's hollow and touches no filled area, so its winding
            // direction does not change the NonZero result. Its stem spans x 11.0625 to 12.9375,
            // which is again 1.875 wide.
            moveTo(12.0f, 7.0f)
            curveTo(12.5195f, 7.0f, 12.9375f, 7.418f, 12.9375f, 7.9375f)
            verticalLineTo(11.6133f)
            lineTo(15.4414f, 14.1484f)
            curveTo(15.8398f, 14.5156f, 15.8398f, 15.1094f, 15.4414f, 15.4414f)
            curveTo(15.1094f, 15.8398f, 14.5156f, 15.8398f, 14.1484f, 15.4414f)
            lineTo(11.3359f, 12.6289f)
            curveTo(11.1602f, 12.4883f, 11.0625f, 12.25f, 11.0625f, 12.0f)
            verticalLineTo(7.9375f)
            curveTo(11.0625f, 7.418f, 11.4805f, 7.0f, 12.0f, 7.0f)
            close()
        }
    }.build()
    return cachedIcon!!
}
