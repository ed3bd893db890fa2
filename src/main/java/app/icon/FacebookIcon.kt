/*
 * Builds a 32 by 32 vector image from two filled paths and keeps it in a private file-level
 * variable. The first read of the Facebook extension property builds the image, and every later
 * read returns that same ImageVector instance. The getter never uses its ExternalSet receiver, so
 * all receivers share the one cached image. Paths are painted in the order they are added: a shape
 * filled with 0xFF1877F2 that has a cut-out, then a white (0xFFFFFFFF) shape laid over that
 * cut-out.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

// Built once on first access, then reused.
private var cachedFacebook: ImageVector? = null

val ExternalSet.Facebook: ImageVector
    get() {
        // A non-null cache means an earlier read already built the image, and this check is what
        // keeps later reads from building it again.
        if (cachedFacebook != null) {
            return cachedFacebook!!
        }
        // The viewport and the default size are both 32, so at the default size one path unit is
        // one dp; drawn at any other size, the paths scale with the viewport.
        cachedFacebook = ImageVector.Builder(
            name = "Facebook",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            // Has no stroke, so the stroke width, cap, join and miter settings below have no
            // visible effect on this path.
            addPath(
                pathData = PathBuilder().apply {
                    // Starts at the right edge of a circle centred at (16, 16) with radius
                    // 13.3334. Each arc below turns a quarter, with control points offset by
                    // 7.3638, which is 13.3334 × 0.5523, the usual cubic approximation of a
                    // circular quarter.
                    moveTo(29.3337f, 16.0003f)
                    curveTo(29.3337f, 8.6365f, 23.3641f, 2.667f, 16.0003f, 2.667f)
                    curveTo(8.6365f, 2.667f, 2.667f, 8.6365f, 2.667f, 16.0003f)
                    // This arc stops at x 13.917, short of the bottom, so the outline can turn
                    // inward and trace the cut-out before it rejoins the circle at x 18.0837.
                    curveTo(2.667f, 22.6554f, 7.5428f, 28.1714f, 13.917f, 29.1717f)
                    verticalLineTo(19.8545f)
                    horizontalLineTo(10.5316f)
                    verticalLineTo(16.0003f)
                    horizontalLineTo(13.917f)
                    verticalLineTo(13.0628f)
                    curveTo(13.917f, 9.7212f, 15.9076f, 7.8753f, 18.9532f, 7.8753f)
                    curveTo(20.412f, 7.8753f, 21.9378f, 8.1357f, 21.9378f, 8.1357f)
                    verticalLineTo(11.417f)
                    horizontalLineTo(20.2565f)
                    curveTo(18.6002f, 11.417f, 18.0837f, 12.4448f, 18.0837f, 13.4992f)
                    verticalLineTo(16.0003f)
                    horizontalLineTo(21.7816f)
                    lineTo(21.1904f, 19.8545f)
                    horizontalLineTo(18.0837f)
                    verticalLineTo(29.1717f)
                    // The last arc runs from the bottom right back to the start point, so the
                    // circle and the cut-out form a single contour.
                    curveTo(24.4579f, 28.1714f, 29.3337f, 22.6554f, 29.3337f, 16.0003f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFF1877F2)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // Painted after the first path, so it lies on top. Its outline retraces the cut-out
            // edges to within about 0.0004 units. Its two arcs at y 29.3333 fill the strip between
            // x 13.9167 and 18.0833 that the first path leaves open at the bottom of the circle.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(21.1901f, 19.8542f)
                    lineTo(21.7812f, 16.0f)
                    horizontalLineTo(18.0833f)
                    verticalLineTo(13.4989f)
                    curveTo(18.0833f, 12.4445f, 18.5999f, 11.4167f, 20.2562f, 11.4167f)
                    horizontalLineTo(21.9375f)
                    verticalLineTo(8.1354f)
                    curveTo(21.9375f, 8.1354f, 20.4116f, 7.875f, 18.9529f, 7.875f)
                    curveTo(15.9072f, 7.875f, 13.9167f, 9.7208f, 13.9167f, 13.0625f)
                    verticalLineTo(16.0f)
                    horizontalLineTo(10.5312f)
                    verticalLineTo(19.8542f)
                    horizontalLineTo(13.9167f)
                    verticalLineTo(29.1714f)
                    curveTo(14.5955f, 29.2779f, 15.2912f, 29.3333f, 16.0f, 29.3333f)
                    curveTo(16.7087f, 29.3333f, 17.4045f, 29.2779f, 18.0833f, 29.1714f)
                    verticalLineTo(19.8542f)
                    horizontalLineTo(21.1901f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
        }.build()
        // Non-null here because the assignment above has just stored the built image.
        return cachedFacebook!!
    }
