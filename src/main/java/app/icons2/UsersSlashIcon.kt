/*
 * Lazily builds the IconSet.UsersSlash ImageVector on first read and caches it in a private field.
 * It uses a 24 by 24 viewport and an opaque black, unstroked fill. A single path combines figure
 * outlines with a diagonal bar that runs from about (2.29, 5.34) to (20.76, 19.81). Shapes that
 * reach the bar stop along straight edges roughly parallel to it, which leaves a gap between them
 * and the bar.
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

val IconSet.UsersSlash: ImageVector get() {
    // Reuses the cached vector; the !! is needed because a top-level var cannot be smart-cast.
    if (_UsersSlash != null) return _UsersSlash!!
    _UsersSlash = ImageVector.Builder(
        name = "UsersSlash",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(7.5656f, 18.5f)
            curveTo(7.8928f, 17.3512f, 9.0456f, 16.5f, 10.4137f, 16.5f)
            horizontalLineTo(13.5594f)
            curveTo(13.7728f, 16.5f, 13.9781f, 16.5273f, 14.1788f, 16.5667f)
            // This edge runs from (14.1788, 16.5667) to (12.1781, 15), a slope of about 1.5667 /
            // 2.0 = 0.78. That matches the bar's 14.47 / 18.47, so the cut lies parallel to the
            // bar, about 1.9 units below it vertically.
            lineTo(12.1781f, 15f)
            horizontalLineTo(10.4406f)
            curveTo(7.9875f, 15f, 6f, 16.8656f, 6f, 19.1656f)
            curveTo(6f, 19.6281f, 6.3969f, 20f, 6.8875f, 20f)
            horizontalLineTo(17.1125f)
            curveTo(17.4756f, 20f, 17.7856f, 19.7942f, 17.9234f, 19.5013f)
            lineTo(16.6438f, 18.5f)
            horizontalLineTo(7.5656f)
            close()
            // This subpath joins the central head's outer curve with the bar. The lineTo to
            // (20.759, 19.8122) is the bar's lower edge. The upper edge is split where the head
            // outlines attach, at (14.3938, 12.9219), (9.3472, 8.9469) and (3.2128, 4.1597).
            moveTo(14.3938f, 12.9219f)
            curveTo(14.9187f, 12.35f, 15.2437f, 11.5906f, 15.2437f, 10.75f)
            curveTo(15.2437f, 8.955f, 13.7894f, 7.5f, 12.0219f, 7.5f)
            curveTo(10.8991f, 7.5f, 9.9259f, 8.0791f, 9.3472f, 8.9469f)
            lineTo(8.0344f, 7.9406f)
            curveTo(8.325f, 7.5344f, 8.5f, 7.0388f, 8.5f, 6.5f)
            curveTo(8.5f, 5.1194f, 7.3812f, 4f, 6f, 4f)
            curveTo(5.2438f, 4f, 4.5788f, 4.3428f, 4.1238f, 4.8734f)
            lineTo(3.2128f, 4.1597f)
            curveTo(3.0753f, 4.0522f, 2.9122f, 4f, 2.7509f, 4f)
            curveTo(2.5284f, 4f, 2.3077f, 4.0986f, 2.1602f, 4.2871f)
            curveTo(1.9043f, 4.6131f, 1.961f, 5.085f, 2.2872f, 5.3403f)
            lineTo(20.759f, 19.8122f)
            curveTo(21.0872f, 20.0685f, 21.5578f, 20.0099f, 21.8118f, 19.6847f)
            curveTo(22.0677f, 19.3585f, 22.0111f, 18.8869f, 21.6849f, 18.6316f)
            lineTo(14.3938f, 12.9219f)
            close()
            // Inner ring of the central head. It runs left to top to right, the opposite direction
            // to the outer head curve above. NonZero therefore leaves a disc of radius about 1.75
            // around (12, 10.75) unfilled.
            moveTo(13.2156f, 11.9719f)
            lineTo(10.4937f, 9.8656f)
            curveTo(10.8f, 9.35f, 11.3531f, 9f, 11.9969f, 9f)
            curveTo(12.9609f, 9f, 13.7456f, 9.785f, 13.7456f, 10.75f)
            curveTo(13.7437f, 11.2406f, 13.5406f, 11.6813f, 13.2156f, 11.9719f)
            close()
            // Right-hand head: a full circle of radius 2.5 centred at (18, 6.5), drawn as four
            // curves.
            moveTo(18f, 9f)
            curveTo(19.3806f, 9f, 20.5f, 7.8806f, 20.5f, 6.5f)
            curveTo(20.5f, 5.1194f, 19.3813f, 4f, 18f, 4f)
            curveTo(16.6194f, 4f, 15.5f, 5.1194f, 15.5f, 6.5f)
            curveTo(15.5f, 7.8806f, 16.6187f, 9f, 18f, 9f)
            close()
            moveTo(17.3156f, 10f)
            curveTo(16.9156f, 10f, 16.5381f, 10.0949f, 16.195f, 10.2575f)
            curveTo(16.2125f, 10.4219f, 16.2437f, 10.5813f, 16.2437f, 10.75f)
            curveTo(16.2437f, 11.8034f, 15.8444f, 12.7566f, 15.2075f, 13.5f)
            horizontalLineTo(21.4481f)
            curveTo(21.7531f, 13.5f, 22f, 13.2375f, 22f, 12.9156f)
            curveTo(22f, 11.3062f, 20.7688f, 10f, 19.2469f, 10f)
            horizontalLineTo(17.3156f)
            close()
            // The left-hand body stops at the slanted edge from (7.8156, 11.6) to (5.8, 10). That
            // edge is again close to parallel to the bar and leaves a gap below it.
            moveTo(7.8156f, 11.6f)
            lineTo(5.8f, 10f)
            horizontalLineTo(4.7525f)
            curveTo(3.2325f, 10f, 2f, 11.3062f, 2f, 12.9156f)
            curveTo(2f, 13.2375f, 2.2465f, 13.5f, 2.5506f, 13.5f)
            horizontalLineTo(8.785f)
            curveTo(8.325f, 12.9625f, 7.9938f, 12.3156f, 7.8156f, 11.6f)
            close()
        }
    }.build()
    return _UsersSlash!!
}

/**
 * Private cache for the getter; it stays null until the first read builds the vector.
 */
@Suppress("ObjectPropertyName")
private var _UsersSlash: ImageVector? = null
