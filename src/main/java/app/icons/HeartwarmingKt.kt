/*
 * Defines a 64 by 64 vector icon as an extension property on IconScope, backed by a private
 * file-level cache. The getter builds the ImageVector the first time it is read, stores it in
 * _heartwarming, and returns that same instance on every later read. Paths are painted in
 * declaration order, so each later path covers the earlier ones where they overlap: a gradient
 * disc first, then two translucent side discs, three dark shapes, and finally three red gradient
 * shapes.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush.Companion.linearGradient
import androidx.compose.ui.graphics.Brush.Companion.radialGradient
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Building is deferred until first access; the getter returns the cached instance whenever
 * _heartwarming is non-null.
 */
public val IconScope.Heartwarming: ImageVector
    get() {
        if (_heartwarming != null) {
            return _heartwarming!!
        }
        // The viewport is 64 by 64 units mapped onto 64dp, so at the default size one path unit
        // equals one dp.
        _heartwarming = Builder(
            name = "Heartwarming", 
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64.0f,
            viewportHeight = 64.0f
        ).apply {
            // The linear gradient runs from y=62 up to y=2, so stop 0.0 (0xFF alpha, fully opaque
            // ARGB) colours the bottom edge and stop 1.0 the top.
            path(
                fill = linearGradient(0.0f to Color(0xFFFF9500), 0.0934f to 
                        Color(0xFFFF9F03), 0.4902f to Color(0xFFFFC710), 0.8062f to
                        Color(0xFFFFDF17), 1.0f to Color(0xFFFFE81A), start =
                        Offset(32.0005f, 62.0f), end = Offset(32.0005f, 2.0005f)),
                strokeLineMiter = 4.0f
            ) {
                moveTo(32.0f, 62.0f)
                // The four cubic segments approximate a circle of radius 30 centred at (32,32);
                // each control point sits 30 × 0.5523 ≈ 16.5685 from an end point, giving 32 +
                // 16.5685 = 48.5685.
                curveTo(48.5685f, 62.0f, 62.0f, 48.5685f, 62.0f, 32.0f)
                curveTo(62.0f, 15.4315f, 48.5685f, 2.0f, 32.0f, 2.0f)
                curveTo(15.4315f, 2.0f, 2.0f, 15.4315f, 2.0f, 32.0f)
                curveTo(2.0f, 48.5685f, 15.4315f, 62.0f, 32.0f, 62.0f)
                close()
            }
            // The radial gradient's alpha byte falls from FF at stop 0.1 to 00 at stop 1.0, and
            // fillAlpha 0.6 scales it further, so the edge of this disc blends into the disc
            // beneath it.
            path(
                fillAlpha = 0.6f,
                strokeAlpha = 0.6f,
                fill = radialGradient(0.1f to Color(0xFFFF6399), 0.2515f to Color(0xD4FF6795),
                        0.4086f to Color(0xA7FF7489), 0.5682f to Color(0x7AFF8875),
                        0.7296f to Color(0x4CFFA55A), 0.8907f to Color(0x1EFFCA36),
                        1.0f to Color(0x00FFE81A), center = Offset(14.1903f,
                        35.6774f), radius = 11.0f),
                strokeLineMiter = 4.0f
            ) {
                // This circle has radius 11 around (14.19, 35.68), matching the gradient's center
                // and radius, so the fully transparent stop lands exactly on the outline.
                moveTo(14.1904f, 46.6777f)
                curveTo(20.2656f, 46.6777f, 25.1904f, 41.7529f, 25.1904f, 35.6777f)
                curveTo(25.1904f, 29.6026f, 20.2656f, 24.6777f, 14.1904f, 24.6777f)
                curveTo(8.1153f, 24.6777f, 3.1904f, 29.6026f, 3.1904f, 35.6777f)
                curveTo(3.1904f, 41.7529f, 8.1153f, 46.6777f, 14.1904f, 46.6777f)
                close()
            }
            // This disc mirrors the previous one about x=32: 32 − 14.19 = 17.81 and 49.81 − 32 =
            // 17.81.
            path(
                fillAlpha = 0.6f,
                strokeAlpha = 0.6f,
                fill = radialGradient(0.1f to Color(0xFFFF6399), 0.2515f to Color(0xD4FF6795),
                        0.4086f to Color(0xA7FF7489), 0.5682f to Color(0x7AFF8875),
                        0.7296f to Color(0x4CFFA55A), 0.8907f to Color(0x1EFFCA36),
                        1.0f to Color(0x00FFE81A), center = Offset(49.81f, 35.6774f),
                        radius = 11.0f),
                strokeLineMiter = 4.0f
            ) {
                moveTo(49.8105f, 24.6777f)
                curveTo(55.8825f, 24.6777f, 60.8105f, 29.6037f, 60.8105f, 35.6777f)
                curveTo(60.8105f, 41.7557f, 55.8825f, 46.6777f, 49.8105f, 46.6777f)
                curveTo(43.7345f, 46.6777f, 38.8105f, 41.7557f, 38.8105f, 35.6777f)
                curveTo(38.8105f, 29.6037f, 43.7335f, 24.6777f, 49.8105f, 24.6777f)
                close()
            }
            // The three dark shapes share one solid colour and are drawn above the base and the
            // translucent discs.
            path(fill = SolidColor(Color(0xFF1A1626)), strokeLineMiter = 4.0f) {
                moveTo(40.9454f, 40.2658f)
                curveTo(35.4964f, 44.9238f, 28.4984f, 44.9218f, 23.0534f, 40.2658f)
                curveTo(22.2824f, 39.6078f, 21.8214f, 40.3188f, 22.0674f, 40.8768f)
                curveTo(26.2514f, 50.3768f, 37.7524f, 50.3748f, 41.9344f, 40.8768f)
                curveTo(42.1804f, 40.3178f, 41.7214f, 39.6068f, 40.9454f, 40.2658f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1A1626)), strokeLineMiter = 4.0f) {
                // This shape and the next are identical except for a horizontal shift of 20.9987
                // units (36.7338 − 15.7351), so changing one without the other breaks the
                // symmetry.
                moveTo(15.7351f, 29.104f)
                curveTo(20.0081f, 23.583f, 22.9931f, 23.583f, 27.2661f, 29.104f)
                curveTo(27.9141f, 29.939f, 29.2391f, 29.318f, 28.9631f, 28.507f)
                curveTo(25.3361f, 17.831f, 17.6641f, 17.831f, 14.0371f, 28.507f)
                curveTo(13.7621f, 29.317f, 15.0861f, 29.938f, 15.7351f, 29.104f)
                close()
            }
            path(fill = SolidColor(Color(0xFF1A1626)), strokeLineMiter = 4.0f) {
                moveTo(36.7338f, 29.104f)
                curveTo(41.0068f, 23.583f, 43.9918f, 23.583f, 48.2648f, 29.104f)
                curveTo(48.9128f, 29.939f, 50.2378f, 29.318f, 49.9618f, 28.507f)
                curveTo(46.3348f, 17.831f, 38.6628f, 17.831f, 35.0358f, 28.507f)
                curveTo(34.7618f, 29.317f, 36.0858f, 29.938f, 36.7338f, 29.104f)
                close()
            }
            // Each of the last three shapes has its own gradient line; colour 0xFFDB0100 sits at
            // the start offset and 0xFFFF1C23 at the end offset.
            path(
                fill = linearGradient(0.0f to Color(0xFFDB0100), 0.5836f to
                        Color(0xFFF31317), 1.0f to Color(0xFFFF1C23), start = Offset(28.9405f,
                        19.61f), end = Offset(19.3985f, 1.48148f)),
                strokeLineMiter = 4.0f
            ) {
                moveTo(22.9726f, 4.8128f)
                curveTo(19.1156f, 0.3568f, 11.2136f, 3.7548f, 12.3176f, 10.0108f)
                curveTo(13.0566f, 14.2058f, 17.3556f, 16.3428f, 25.8676f, 21.2308f)
                curveTo(32.1956f, 13.7278f, 35.5016f, 10.2478f, 34.7636f, 6.0528f)
                // Control points may lie outside the 0–64 viewport, such as y = −0.6912 here; only
                // the end points fix where each segment begins and ends.
                curveTo(33.6596f, -0.2002f, 25.0736f, -0.6912f, 22.9726f, 4.8128f)
                close()
            }
            // This gradient runs from (54.59, 54.34) to (52.04, 35.64), so stop 0.0 lies at the
            // lower end of its shape.
            path(
                fill = linearGradient(0.0f to Color(0xFFDB0100), 0.5836f to
                        Color(0xFFF31317), 1.0f to Color(0xFFFF1C23), start = Offset(54.5899f,
                        54.341f), end = Offset(52.0417f, 35.6378f)),
                strokeLineMiter = 4.0f
            ) {
                moveTo(54.0862f, 39.6472f)
                curveTo(52.1512f, 34.5732f, 44.2392f, 35.0252f, 43.2232f, 40.7882f)
                curveTo(42.5412f, 44.6532f, 45.5892f, 47.8582f, 51.4192f, 54.7722f)
                curveTo(59.2612f, 50.2682f, 63.2222f, 48.2992f, 63.9032f, 44.4342f)
                curveTo(64.9192f, 38.6732f, 57.6402f, 35.5412f, 54.0862f, 39.6472f)
                close()
            }
            path(
                fill = linearGradient(0.0f to Color(0xFFDB0100), 0.5836f to
                        Color(0xFFF31317), 1.0f to Color(0xFFFF1C23), start = Offset(14.3989f, 58.3332f),
                    end = Offset(12.3826f, 42.4692f)),
                strokeLineMiter = 4.0f
            ) {
                moveTo(11.5969f, 46.205f)
                curveTo(7.8068f, 43.624f, 2.5619f, 47.784f, 4.6469f, 52.277f)
                curveTo(6.0448f, 55.291f, 9.6999f, 56.034f, 17.0669f, 58.0f)
                curveTo(20.3049f, 51.063f, 22.0889f, 47.771f, 20.6919f, 44.758f)
                curveTo(18.6069f, 40.264f, 12.0659f, 41.63f, 11.5969f, 46.205f)
                close()
            }
        }
        .build()
        // Returns the instance just stored; the non-null assertion holds because the assignment
        // above always sets a built ImageVector.
        return _heartwarming!!
    }

/**
 * Holds the built icon; it is private to this file, so only the getter above reads or writes it.
 */
private var _heartwarming: ImageVector? = null
