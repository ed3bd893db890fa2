/*
 * Builds a 24 by 24 vector image named "Brazil" on first access and keeps it in a file-private
 * variable, so each later read returns that same instance without rebuilding it. Four filled paths
 * are stacked in call order, and each one is painted over the ones before it: a full-width
 * rectangle, a rhombus, a circle, and a two-part shape that covers the circle except for a curved
 * stripe. Every path has a stroke width of 0, so only the fills show.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import icons2.Country

/**
 * Extension property on Country whose getter does both the cache lookup and the building; the
 * getter never uses its receiver, so every Country value yields the same image.
 */
val Country.Brazil: ImageVector
    get() {
        // The mutable top-level variable is copied into a local val so the compiler can smart-cast
        // it to non-null for the early return, which it will not do on the var itself.
        val localCachedImage = cachedImage
        if (localCachedImage != null) {
            return localCachedImage
        }
        // The viewport matches the 24 dp default size, so at default size one path unit is one dp.
        // The shapes only use y from 4 to about 20, which leaves the rows above and below
        // unpainted.
        return ImageVector.Builder(
            name = "Brazil",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Background rectangle across the full width, from y=4 to y=20.0002. It is added first
            // so every later path lies on top of it.
            addPath(
                pathData = PathData {
                    moveTo(24f, 4.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(20.0002f)
                    horizontalLineTo(24f)
                    verticalLineTo(4.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF6DA544)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Rhombus with corners at top (12, 7.5791), right (18, 12.0002), bottom (12, 16.4212)
            // and left (6, 12.0002). It is 12 units wide and about 8.84 tall (16.4212 minus
            // 7.5791), centred on the rectangle's middle.
            addPath(
                pathData = PathData {
                    moveTo(12f, 7.5791f)
                    lineTo(18.0f, 12.0002f)
                    lineTo(12.0f, 16.4212f)
                    lineTo(6.0f, 12.0002f)
                    lineTo(12.0f, 7.5791f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFFFDA44)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Circle around about (12, 12) with radius 2.5263 (14.5262 minus 11.9999). It is drawn
            // as four cubic arcs that run from the bottom point to the right, top and left points
            // and back to the bottom.
            addPath(
                pathData = PathData {
                    moveTo(11.9999f, 14.5262f)
                    // Each control point sits 1.3952 from its end point along the tangent. That is
                    // about 0.5523 times the radius (2.5263 × 0.5523 ≈ 1.395), the usual factor
                    // for fitting a quarter circle with one cubic curve.
                    curveTo(
                        x1 = 13.3951f,
                        y1 = 14.5262f,
                        x2 = 14.5262f,
                        y2 = 13.3951f,
                        x3 = 14.5262f,
                        y3 = 11.9999f
                    )
                    curveTo(
                        x1 = 14.5262f,
                        y1 = 10.6047f,
                        x2 = 13.3951f,
                        y2 = 9.4736f,
                        x3 = 11.9999f,
                        y3 = 9.4736f
                    )
                    curveTo(
                        x1 = 10.6047f,
                        y1 = 9.4736f,
                        x2 = 9.4736f,
                        y2 = 10.6047f,
                        x3 = 9.4736f,
                        y3 = 11.9999f
                    )
                    curveTo(
                        x1 = 9.4736f,
                        y1 = 13.3951f,
                        x2 = 10.6047f,
                        y2 = 14.5262f,
                        x3 = 11.9999f,
                        y3 = 14.5262f
                    )
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFF0F0F0)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // One path holds two closed subpaths in the same fill. Because this path is painted
            // after the circle, the gap left between the two subpaths lets the circle's fill show
            // through as a curved stripe.
            addPath(
                pathData = PathData {
                    // First subpath: from (10.7369, 11.8421) it curves left to the circle's edge
                    // near (9.4746, 12.0329), follows the lower rim to (14.0689, 13.4491), then
                    // curves back to the start. This covers the part of the circle below the
                    // stripe.
                    moveTo(10.7369f, 11.8421f)
                    curveTo(
                        x1 = 10.2976f,
                        y1 = 11.8421f,
                        x2 = 9.8737f,
                        y2 = 11.9089f,
                        x3 = 9.4746f,
                        y3 = 12.0329f
                    )
                    curveTo(
                        x1 = 9.4923f,
                        y1 = 13.4129f,
                        x2 = 10.6159f,
                        y2 = 14.5263f,
                        x3 = 12.0001f,
                        y3 = 14.5263f
                    )
                    curveTo(
                        x1 = 12.856f,
                        y1 = 14.5263f,
                        x2 = 13.6119f,
                        y2 = 14.1002f,
                        x3 = 14.0689f,
                        y3 = 13.4491f
                    )
                    curveTo(
                        x1 = 13.2872f,
                        y1 = 12.4704f,
                        x2 = 12.0841f,
                        y2 = 11.8421f,
                        x3 = 10.7369f,
                        y3 = 11.8421f
                    )
                    close()
                    // Second subpath: it starts on the right rim at (14.4796, 12.484), follows the
                    // upper rim to (9.6786, 11.0028), then curves back through (10.7369, 10.8947).
                    // At x=10.7369 the uncovered stripe therefore runs from 10.8947 to 11.8421,
                    // about 0.95 units tall.
                    moveTo(14.4796f, 12.4840f)
                    curveTo(
                        x1 = 14.5100f,
                        y1 = 12.3272f,
                        x2 = 14.5265f,
                        y2 = 12.1656f,
                        x3 = 14.5265f,
                        y3 = 12.0000f
                    )
                    curveTo(
                        x1 = 14.5265f,
                        y1 = 10.6047f,
                        x2 = 13.3954f,
                        y2 = 9.4736f,
                        x3 = 12.0001f,
                        y3 = 9.4736f
                    )
                    curveTo(
                        x1 = 10.9590f,
                        y1 = 9.4736f,
                        x2 = 10.0654f,
                        y2 = 10.1035f,
                        x3 = 9.6786f,
                        y3 = 11.0028f
                    )
                    curveTo(
                        x1 = 10.0204f,
                        y1 = 10.9321f,
                        x2 = 10.3744f,
                        y2 = 10.8947f,
                        x3 = 10.7369f,
                        y3 = 10.8947f
                    )
                    curveTo(
                        x1 = 12.2043f,
                        y1 = 10.8947f,
                        x2 = 13.5317f,
                        y2 = 11.5046f,
                        x3 = 14.4796f,
                        y3 = 12.4840f
                    )
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF0052B4)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
        }.build().also {
            // The built image is stored before it is returned, so only the first read pays for
            // building the paths.
            cachedImage = it
        }
    }

/**
 * Being private at top level, this variable is visible only in this file, so each flag file can
 * declare its own cachedImage without a clash. It stays null until the getter first runs.
 */
private var cachedImage: ImageVector? = null
