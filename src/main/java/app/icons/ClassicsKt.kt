/*
 * Builds one 64×64 dp vector icon on first access and keeps it in a file-level cache, so later
 * reads return the same ImageVector. The getter adds seven filled paths in order, each painted
 * over the ones before it. Stacked top to bottom they form a round head, a collar, a column, two
 * base sections and a footing, followed by a translucent highlight on the head.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Shared by every IconScope receiver, since the getter never uses its receiver; null until the
 * first access finishes building.
 */
private var cachedClassics: ImageVector? = null

/**
 * Reads after the first one skip all path construction and return the cached instance.
 */
public val IconScope.classics: ImageVector
    get() {
        if (cachedClassics != null) {
            return cachedClassics!!
        }
        // The viewport equals the dp size, so one path unit is one dp when drawn at the default
        // size.
        val builder = ImageVector.Builder("Classics", 64.0.dp, 64.0.dp,
                64.0f, 64.0f)
        // The footing is drawn first, so later shapes overlap it; it spans x 14.51–49.49 and ends
        // at the bottom edge y 62.
        builder.path(fill = SolidColor(Color(0xFF1A1626)), strokeLineCap = Butt, strokeLineJoin =
                Miter, strokeLineMiter = 4.0f) {
            moveTo(14.5122f, 61.1511f)
            curveTo(14.3662f, 61.3011f, 14.5122f, 62.0001f, 14.5122f, 62.0001f)
            horizontalLineTo(49.4892f)
            curveTo(49.4892f, 62.0001f, 49.6352f, 61.3021f, 49.4892f, 61.1511f)
            curveTo(43.3062f, 54.8481f, 20.6942f, 54.8481f, 14.5122f, 61.1511f)
            close()
        }
        // Four cubic arcs approximate a circle centred at (32, 10.912) with radius about 8.912
        // (40.9119 − 31.9999). The gradient centre sits up and left of it.
        builder.path(fill = Brush.radialGradient(0.0f to Color(0xFF5B666E), 1.0f to Color(0xFF302C3B),
                center = Offset(28.9999f, 5.2871f), radius = 11.0218f), strokeLineCap
                = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
            moveTo(31.9999f, 19.824f)
            curveTo(36.9219f, 19.824f, 40.9119f, 15.834f, 40.9119f, 10.912f)
            curveTo(40.9119f, 5.99f, 36.9219f, 2.0f, 31.9999f, 2.0f)
            curveTo(27.0779f, 2.0f, 23.0879f, 5.99f, 23.0879f, 10.912f)
            curveTo(23.0879f, 15.834f, 27.0779f, 19.824f, 31.9999f, 19.824f)
            close()
        }
        // The last stop is at 0.3636, so the final colour fills everything past about 4.7 units
        // from the centre (0.3636 × 12.9471), because Compose's default clamp tiling extends it.
        builder.path(fill = Brush.radialGradient(0.0f to Color(0xFF5B666E), 0.0834f to Color(0xFF484D58),
                0.1709f to Color(0xFF3B3B48), 0.2624f to Color(0xFF33303E), 0.3636f to
                Color(0xFF302C3B), center = Offset(26.0003f, 51.0755f), radius = 12.9471f),
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
            moveTo(45.5713f, 48.0423f)
            curveTo(44.2143f, 46.4563f, 44.9743f, 45.2293f, 42.1553f, 44.9523f)
            curveTo(39.7843f, 44.0393f, 24.2163f, 44.0393f, 21.8443f, 44.9523f)
            curveTo(19.0253f, 45.2293f, 19.7853f, 46.4563f, 18.4283f, 48.0423f)
            curveTo(17.5573f, 49.0613f, 12.6213f, 50.3733f, 16.2943f, 55.2583f)
            curveTo(18.6353f, 58.4253f, 45.3633f, 58.4253f, 47.7043f, 55.2583f)
            curveTo(51.3783f, 50.3733f, 46.4423f, 49.0613f, 45.5713f, 48.0423f)
            close()
        }
        // The column runs from y 23.61 down to y 44.95. Those edges meet the collar's bottom and
        // the base section's top, so the parts join without gaps.
        builder.path(fill = Brush.radialGradient(0.0f to Color(0xFF5B666E), 0.1264f to Color(0xFF484D58),
                0.2592f to Color(0xFF3B3B48), 0.398f to Color(0xFF33303E), 0.5515f to
                Color(0xFF302C3B), center = Offset(29.4997f, 33.805f), radius = 10.663f),
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
            moveTo(39.6297f, 23.6102f)
            curveTo(38.2027f, 22.3383f, 25.7967f, 22.3383f, 24.3697f, 23.6102f)
            curveTo(28.0427f, 36.8972f, 21.8447f, 44.9522f, 21.8447f, 44.9522f)
            horizontalLineTo(42.1557f)
            curveTo(42.1547f, 44.9522f, 35.9567f, 36.8972f, 39.6297f, 23.6102f)
            close()
        }
        // The collar spans y 18.43 to 23.61, bridging the circle's bottom at y 19.82 and the
        // column's top.
        builder.path(fill = Brush.radialGradient(0.0f to Color(0xFF5B666E), 0.0639f to Color(0xFF484D58),
                0.131f to Color(0xFF3B3B48), 0.2012f to Color(0xFF33303E), 0.2788f to
                Color(0xFF302C3B), center = Offset(27.584f, 21.4372f), radius = 7.7911f),
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
            moveTo(42.4395f, 21.0027f)
            curveTo(38.3305f, 20.2617f, 36.3565f, 18.4307f, 36.3565f, 18.4307f)
            horizontalLineTo(27.6415f)
            curveTo(27.6415f, 18.4307f, 25.6675f, 20.2617f, 21.5585f, 21.0027f)
            curveTo(21.2005f, 21.0677f, 21.2005f, 22.4007f, 21.5585f, 22.4667f)
            curveTo(23.3995f, 22.8067f, 24.3695f, 23.6107f, 24.3695f, 23.6107f)
            horizontalLineTo(39.6295f)
            curveTo(39.6295f, 23.6107f, 40.5995f, 22.8067f, 42.4405f, 22.4667f)
            curveTo(42.7985f, 22.4007f, 42.7995f, 21.0677f, 42.4395f, 21.0027f)
            close()
        }
        // The lower base runs from y 55.2578, where the upper base ends, to y 61.1508, which is
        // just above the footing's top at 61.1511.
        builder.path(fill = Brush.radialGradient(0.0f to Color(0xFF5B666E), 0.0431f to Color(0xFF484D58),
                0.0883f to Color(0xFF3B3B48), 0.1356f to Color(0xFF33303E), 0.1879f to
                Color(0xFF302C3B), center = Offset(21.6252f, 58.2049f), radius = 13.5956f),
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
            moveTo(47.705f, 55.2578f)
            horizontalLineTo(16.295f)
            curveTo(15.184f, 56.3468f, 13.0f, 56.6298f, 13.0f, 57.8358f)
            curveTo(13.0f, 58.7908f, 14.587f, 59.6958f, 14.587f, 61.1508f)
            horizontalLineTo(49.413f)
            curveTo(49.413f, 59.6958f, 51.0f, 58.7908f, 51.0f, 57.8358f)
            curveTo(51.0f, 56.6298f, 48.816f, 56.3468f, 47.705f, 55.2578f)
            close()
        }
        // Painted last so it overlays the head: translucent white that fades to fully transparent
        // at 0.7758 of the radius.
        builder.path(fill = Brush.radialGradient(0.0f to Color(0x26FFFFFF), 0.7758f to Color(0x00FFFFFF),
                center = Offset(27.402f, 4.51372f), radius = 7.91708f), strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f) {
            moveTo(32.6521f, 11.459f)
            curveTo(30.6361f, 13.014f, 27.8831f, 12.82f, 26.5071f, 11.03f)
            curveTo(25.1261f, 9.238f, 25.6441f, 6.528f, 27.6601f, 4.975f)
            curveTo(29.6771f, 3.419f, 32.4301f, 3.614f, 33.8091f, 5.404f)
            curveTo(35.1911f, 7.197f, 34.6711f, 9.908f, 32.6521f, 11.459f)
            close()
        }
        // The built vector is stored before it is returned, so only the first call pays the
        // building cost.
        return builder.build().also {
            cachedClassics = it
        }
    }
