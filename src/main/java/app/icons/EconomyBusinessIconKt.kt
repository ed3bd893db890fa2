/*
 * Lazily builds one 64 by 64 dp vector image from fourteen filled paths and hands back the same
 * instance on every later read. The public extension getter is the only code that touches the
 * private file-level cache, checking it first and filling it only when it is null. Paths are
 * painted in the order they are added, so each later shape covers earlier ones where they overlap.
 * All paths fill with the non-zero rule and no stroke, so the stroke arguments have no visible
 * effect.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Getter body runs on each property read; only the first read pays for building the paths, and
 * later reads return the cached object.
 */
public val IconScope.EconomyBusiness: ImageVector
    get() {
        // The cache field is only ever assigned a built image, so once set it stays set and this
        // branch returns it on every later call.
        if (economyBusinessIcon != null) {
            return economyBusinessIcon!!
        }
        // The viewport matches the default size, so at 64 dp one path unit maps to one dp; other
        // sizes scale every coordinate in the same ratio.
        economyBusinessIcon = Builder(name = "EconomyBusiness", defaultWidth =
                64.0.dp, defaultHeight = 64.0.dp, viewportWidth = 64.0f, viewportHeight =
                64.0f).apply {
            // This rectangle spans x 43 to 45 and y 9 to 12; the one added third is its mirror
            // about x = 32, spanning 19 to 21.
            path(fill = SolidColor(Color(0xFFB3C2C6)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(45.0f, 9.0f)
                horizontalLineTo(43.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(45.0f)
                verticalLineTo(9.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF302C3B)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // The top edge slopes from y 11 at x 42 to y 12 at x 50, and the path added fifth
                // mirrors it about x = 32 (50 pairs with 14, 42 with 22).
                moveTo(50.0f, 14.0f)
                horizontalLineTo(42.0f)
                verticalLineTo(11.0f)
                lineTo(50.0f, 12.0f)
                verticalLineTo(14.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFFB3C2C6)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(21.0f, 9.0f)
                horizontalLineTo(19.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(21.0f)
                verticalLineTo(9.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF94553C)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Closed band about 3.2 units thick between x 18.5 and 45.5, with its middle
                // raised to y 4 to 7.176 and its rounded ends built from the two short curves.
                moveTo(45.491f, 6.824f)
                curveTo(40.842f, 6.824f, 37.534f, 4.0f, 32.001f, 4.0f)
                curveTo(26.467f, 4.0f, 23.162f, 6.824f, 18.509f, 6.824f)
                curveTo(17.895f, 6.824f, 17.771f, 10.0f, 18.509f, 10.0f)
                curveTo(23.162f, 10.0f, 26.467f, 7.176f, 32.001f, 7.176f)
                curveTo(37.534f, 7.176f, 40.842f, 10.0f, 45.491f, 10.0f)
                curveTo(46.232f, 10.0f, 46.106f, 6.824f, 45.491f, 6.824f)
                close()
            }
            path(fill = SolidColor(Color(0xFF302C3B)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(14.0f, 14.0f)
                horizontalLineTo(22.0f)
                verticalLineTo(11.0f)
                lineTo(14.0f, 12.0f)
                verticalLineTo(14.0f)
                close()
            }
            // Stops are fractions along the line from y 60 up to y 18.17: the first stop falls
            // near y 40.73 (60 minus 0.4606 of 41.83), so the lower part is solid and it darkens
            // toward the top.
            path(fill = Brush.linearGradient(0.4606f to Color(0xFF94553C), 1.0f to
                    Color(0xFF42261B), start = Offset(31.9996f, 59.9999f), end = Offset(31.9996f,
                    18.1703f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Fills x 2.45 to 61.55 and y 18.17 to 60, rounding only the two bottom corners;
                // its flat top is covered by the panel added next.
                moveTo(61.5451f, 56.3549f)
                curveTo(61.5451f, 58.3669f, 59.9181f, 59.9999f, 57.9141f, 59.9999f)
                horizontalLineTo(6.0851f)
                curveTo(4.0801f, 59.9999f, 2.4541f, 58.3669f, 2.4541f, 56.3549f)
                verticalLineTo(18.1699f)
                horizontalLineTo(61.5451f)
                verticalLineTo(56.3549f)
                close()
            }
            path(fill = SolidColor(Color(0xFFA86144)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(2.0f, 16.698f)
                curveTo(2.0f, 14.655f, 3.65f, 13.0f, 5.688f, 13.0f)
                horizontalLineTo(58.313f)
                curveTo(60.348f, 13.0f, 62.0f, 14.655f, 62.0f, 16.698f)
                verticalLineTo(33.59f)
                // Both control points sit near y 38.6, so the panel's bottom edge bows downward
                // between the two y 33.59 corners instead of running straight.
                curveTo(57.264f, 38.568f, 6.958f, 38.764f, 2.0f, 33.59f)
                verticalLineTo(16.698f)
                close()
            }
            // These five small shapes are all centred on x = 32 and are added after the panel, so
            // they show over its bottom edge; the later, narrower ones paint over the earlier
            // ones.
            path(fill = SolidColor(Color(0xFF4E5E67)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(36.0f, 36.5f)
                horizontalLineTo(28.0f)
                verticalLineTo(39.0f)
                horizontalLineTo(36.0f)
                verticalLineTo(36.5f)
                close()
            }
            // Radial stops scale with the radius: the light colour holds out to about 1.68 units
            // (0.5636 of 2.988), and the default clamp tiling keeps the last colour beyond 2.988.
            path(fill = Brush.radialGradient(0.5636f to Color(0xFFE0E0E0), 0.6627f to
                    Color(0xFFD5D7D8), 1.0f to Color(0xFFB3BBBF), center = Offset(32.593f,
                    40.1f), radius = 2.98831f), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(36.5f, 38.0f)
                horizontalLineTo(27.499f)
                verticalLineTo(43.0f)
                horizontalLineTo(36.5f)
                verticalLineTo(38.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF4E5E67)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                moveTo(35.0f, 39.5f)
                horizontalLineTo(28.999f)
                verticalLineTo(43.0f)
                horizontalLineTo(35.0f)
                verticalLineTo(39.5f)
                close()
            }
            path(fill = Brush.radialGradient(0.5636f to Color(0xFFE0E0E0), 0.6627f to
                    Color(0xFFD5D7D8), 1.0f to Color(0xFFB3BBBF), center = Offset(32.3296f,
                    41.6783f), radius = 1.65065f), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(34.5f, 40.0f)
                horizontalLineTo(29.5f)
                verticalLineTo(44.0f)
                horizontalLineTo(34.5f)
                verticalLineTo(40.0f)
                close()
            }
            path(fill = Brush.radialGradient(0.5636f to Color(0xFFE0E0E0), 0.6627f to
                    Color(0xFFD5D7D8), 1.0f to Color(0xFFB3BBBF), center = Offset(32.593f,
                    36.3365f), radius = 2.90723f), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(36.5f, 35.5f)
                horizontalLineTo(27.499f)
                verticalLineTo(37.5f)
                horizontalLineTo(36.5f)
                verticalLineTo(35.5f)
                close()
            }
            // Added last, so it tints the top of the panel: the first colour has zero alpha, so
            // below about y 20.73 (25 minus 0.3879 of 11) nothing shows, and it turns opaque
            // toward y 14.
            path(fill = Brush.linearGradient(0.3879f to Color(0x00C77350), 1.0f to
                    Color(0xFFD48361), start = Offset(32.0005f, 25.0f), end = Offset(32.0005f,
                    14.0f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(58.0f, 14.0f)
                horizontalLineTo(6.0f)
                curveTo(4.105f, 14.0f, 3.195f, 15.143f, 3.0f, 17.0f)
                verticalLineTo(25.0f)
                horizontalLineTo(61.0f)
                verticalLineTo(17.0f)
                curveTo(60.805f, 15.143f, 59.895f, 14.0f, 58.0f, 14.0f)
                close()
            }
        }
        .build()
        // The field was assigned just above within this call, so the non-null assertion reads that
        // new value.
        return economyBusinessIcon!!
    }

/**
 * Holds the built image for the getter; it is only assigned there and never reset.
 */
private var economyBusinessIcon: ImageVector? = null
