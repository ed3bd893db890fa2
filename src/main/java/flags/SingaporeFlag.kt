/*
 * Supplies a 24 by 24 dp vector image as an extension property on Country, built once with the
 * Compose ImageVector builder and kept in a file-private variable that later reads return
 * directly. The build fills a full-width rectangle, paints a second rectangle over its upper half,
 * then adds a crescent and five small stars on that upper half. Paths paint in the order added, so
 * the band must follow the base rectangle and the crescent and stars must follow the band, or they
 * would be hidden.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.Country

// Built once on first access, then reused.
private var singaporeIcon: ImageVector? = null

public val Country.Singapore: ImageVector
    get() {
        // A non-null cache means an earlier read already built the image, so the builder is
        // skipped.
        if (singaporeIcon != null) {
            return singaporeIcon!!
        }
        // Default size and viewport are both 24, so one path unit draws as one dp at the default
        // size.
        singaporeIcon = ImageVector.Builder(name = "Singapore", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The base spans y 4 to 19.9997, about 16 units tall, leaving 4 empty units above and
            // below.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 24.0f, y = 4.0f)
                horizontalLineTo(x = 0.0f)
                verticalLineTo(y = 19.9997f)
                horizontalLineTo(x = 24.0f)
                verticalLineTo(y = 4.0f)
                close()
            }
            // The band ends at y 11.9998, covering 7.9998 of the 15.9997 height, the upper half.
            path(fill = SolidColor(Color(0xFFD80027)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 24.0f, y = 4.0f)
                horizontalLineTo(x = 0.0f)
                verticalLineTo(y = 11.9998f)
                horizontalLineTo(x = 24.0f)
                verticalLineTo(y = 4.0f)
                close()
            }
            // The outer edge is a near-circle around (5.3039, 8.0002) with radius 5.3039 minus
            // 2.8691, about 2.43; the inner curve returns through x 3.9126, cutting away the right
            // side and leaving a crescent that opens toward the stars.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 3.9126f, y = 8.0002f)
                curveTo(3.9126f, 6.8347f, 4.7318f, 5.861f, 5.8256f, 5.622f)
                curveTo(5.6575f, 5.5853f, 5.4831f, 5.5654f, 5.3039f, 5.5654f)
                curveTo(3.9592f, 5.5654f, 2.8691f, 6.6555f, 2.8691f, 8.0002f)
                curveTo(2.8691f, 9.3449f, 3.9592f, 10.4349f, 5.3039f, 10.4349f)
                curveTo(5.4831f, 10.4349f, 5.6575f, 10.415f, 5.8256f, 10.3783f)
                curveTo(4.7318f, 10.1395f, 3.9126f, 9.1658f, 3.9126f, 8.0002f)
                close()
            }
            // Each star is ten straight edges alternating outer and inner points, starting and
            // ending at its top tip; this tip is at (7.043, 5.7393) and the two lower tips are at
            // y 7.1305.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 7.043f, y = 5.7393f)
                lineTo(x = 7.2157f, y = 6.2707f)
                horizontalLineTo(x = 7.7745f)
                lineTo(x = 7.3224f, y = 6.5991f)
                lineTo(x = 7.4951f, y = 7.1305f)
                lineTo(x = 7.043f, y = 6.8021f)
                lineTo(x = 6.5909f, y = 7.1305f)
                lineTo(x = 6.7636f, y = 6.5991f)
                lineTo(x = 6.3115f, y = 6.2707f)
                horizontalLineTo(x = 6.8703f)
                lineTo(x = 7.043f, y = 5.7393f)
                close()
            }
            // Same shape shifted by about -1.3555 in x and +1.0439 in y, putting the tip at
            // (5.6875, 6.7832).
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 5.6875f, y = 6.7832f)
                lineTo(x = 5.8602f, y = 7.3146f)
                horizontalLineTo(x = 6.419f)
                lineTo(x = 5.9669f, y = 7.6431f)
                lineTo(x = 6.1396f, y = 8.1745f)
                lineTo(x = 5.6875f, y = 7.8461f)
                lineTo(x = 5.2354f, y = 8.1745f)
                lineTo(x = 5.4082f, y = 7.6431f)
                lineTo(x = 4.956f, y = 7.3146f)
                horizontalLineTo(x = 5.5149f)
                lineTo(x = 5.6875f, y = 6.7832f)
                close()
            }
            // Mirrors the previous star about x 7.043 at the same height: 8.3994 minus 7.043 and
            // 7.043 minus 5.6875 are both about 1.36.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 8.3994f, y = 6.7832f)
                lineTo(x = 8.5721f, y = 7.3146f)
                horizontalLineTo(x = 9.1309f)
                lineTo(x = 8.6788f, y = 7.6431f)
                lineTo(x = 8.8515f, y = 8.1745f)
                lineTo(x = 8.3994f, y = 7.8461f)
                lineTo(x = 7.9473f, y = 8.1745f)
                lineTo(x = 8.1201f, y = 7.6431f)
                lineTo(x = 7.668f, y = 7.3146f)
                horizontalLineTo(x = 8.2268f)
                lineTo(x = 8.3994f, y = 6.7832f)
                close()
            }
            // The lower pair starts at y 8.3477, with tips at x 7.8769 and 6.2099, each about
            // 0.834 from x 7.043, so the five tips form a ring around that line.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 7.8769f, y = 8.3477f)
                lineTo(x = 8.0496f, y = 8.8791f)
                horizontalLineTo(x = 8.6084f)
                lineTo(x = 8.1563f, y = 9.2075f)
                lineTo(x = 8.329f, y = 9.7389f)
                lineTo(x = 7.8769f, y = 9.4106f)
                lineTo(x = 7.4249f, y = 9.7389f)
                lineTo(x = 7.5976f, y = 9.2075f)
                lineTo(x = 7.1455f, y = 8.8791f)
                horizontalLineTo(x = 7.7043f)
                lineTo(x = 7.8769f, y = 8.3477f)
                close()
            }
            // Each star is its own path with the same fill, so removing one path call removes
            // exactly one star.
            path(fill = SolidColor(Color(0xFFF0F0F0)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(x = 6.2099f, y = 8.3477f)
                lineTo(x = 6.3826f, y = 8.8791f)
                horizontalLineTo(x = 6.9414f)
                lineTo(x = 6.4893f, y = 9.2075f)
                lineTo(x = 6.662f, y = 9.7389f)
                lineTo(x = 6.2099f, y = 9.4106f)
                lineTo(x = 5.7579f, y = 9.7389f)
                lineTo(x = 5.9306f, y = 9.2075f)
                lineTo(x = 5.4785f, y = 8.8791f)
                horizontalLineTo(x = 6.0373f)
                lineTo(x = 6.2099f, y = 8.3477f)
                close()
            }
        }
        .build()
        // The cache was assigned earlier in this same call, so the assertion holds.
        return singaporeIcon!!
    }
