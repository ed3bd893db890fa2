/*
 * Builds a filled 24 by 24 vector icon on the first call and returns that same ImageVector on
 * every later call. The getter checks a cache held at file level. When the cache is empty, it runs
 * the ImageVector builder with one black NonZero path, stores the result and returns it. The path
 * is made of three closed subpaths: an outer outline followed by two triangles. The triangles wind
 * opposite to the outline, so the fill leaves them empty.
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
 * This is private at top level, so only this file can see it, and the other icon files can each
 * declare their own cachedIcon without a clash. It stays null until the first call builds the
 * icon, and nothing in this file sets it back to null.
 */
private var cachedIcon: ImageVector? = null

public fun IconSet.getBluetoothB(): ImageVector {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector.Builder(
        name = "BluetoothB",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so the stroke width, cap, join and miter settings have no visible
        // effect; only the solid fill is painted, and 0xFF is a fully opaque alpha.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline runs counterclockwise on screen: from the centre notch at (13.67, 11.98)
            // it goes up to the top point at y 2, down the left spine and back to the start.
            moveTo(13.6734f, 11.9827f)
            lineTo(18.1577f, 8.1577f)
            curveTo(18.4004f, 7.9797f, 18.5217f, 7.7175f, 18.5217f, 7.4436f)
            curveTo(18.5217f, 7.1697f, 18.4006f, 6.9083f, 18.1915f, 6.7295f)
            lineTo(12.8698f, 2.2256f)
            curveTo(12.5923f, 1.9871f, 12.1999f, 1.9321f, 11.8673f, 2.0874f)
            curveTo(11.533f, 2.2057f, 11.3217f, 2.5382f, 11.3217f, 2.9053f)
            verticalLineTo(9.9135f)
            lineTo(7.548f, 6.7314f)
            curveTo(7.1567f, 6.3951f, 6.5635f, 6.4416f, 6.225f, 6.8366f)
            curveTo(5.8876f, 7.2284f, 5.9353f, 7.8232f, 6.3302f, 8.1597f)
            lineTo(10.8145f, 11.9846f)
            lineTo(6.3302f, 15.8096f)
            curveTo(5.9354f, 16.1459f, 5.8877f, 16.739f, 6.225f, 17.1326f)
            curveTo(6.5626f, 17.5274f, 7.1556f, 17.5752f, 7.548f, 17.2378f)
            lineTo(11.3217f, 14.0175f)
            verticalLineTo(21.0609f)
            curveTo(11.3217f, 21.4277f, 11.5345f, 21.7605f, 11.8672f, 21.9131f)
            curveTo(11.9948f, 21.9726f, 12.1278f, 22.0f, 12.2608f, 22.0f)
            curveTo(12.4797f, 22.0f, 12.6975f, 21.923f, 12.8697f, 21.775f)
            lineTo(18.1914f, 17.2711f)
            curveTo(18.4004f, 17.0579f, 18.5217f, 16.7957f, 18.5217f, 16.5218f)
            curveTo(18.5217f, 16.2479f, 18.4006f, 15.9861f, 18.1915f, 15.8077f)
            lineTo(13.6734f, 11.9827f)
            close()
            // This upper triangle runs clockwise, against the outline, so the winding counts
            // cancel inside it and NonZero fill draws nothing there; the lower triangle below
            // works the same way.
            moveTo(13.2f, 4.9397f)
            lineTo(16.1359f, 7.4088f)
            lineTo(13.2f, 9.9131f)
            verticalLineTo(4.9397f)
            close()
            moveTo(13.2f, 19.0261f)
            verticalLineTo(14.0175f)
            lineTo(16.1359f, 16.4866f)
            lineTo(13.2f, 19.0261f)
            close()
        }
    }.build()
    return cachedIcon!!
}
