/*
 * Builds a 32 by 32 vector image from five filled paths and caches it in a private file-level
 * variable. The first read of the Maestro extension property builds the image, and every later
 * read returns that same instance; the ExternalSet receiver is never used. Paint order sets the
 * layers: a white rounded rectangle, then a border ring one unit wide, then two overlapping ovals,
 * and last a lens whose tips and widest points match where the ovals meet. Only the border path
 * depends on its fill rule to leave a hole; every other path is a single contour that does not
 * cross itself.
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
private var cachedMaestro: ImageVector? = null

val ExternalSet.Maestro: ImageVector
    get() {
        // Non-null means an earlier read already built the image, so it is returned without being
        // rebuilt.
        if (cachedMaestro != null) {
            return cachedMaestro!!
        }
        // The viewport equals the 32 dp default size, so at that size one path unit is one dp.
        cachedMaestro = ImageVector.Builder(
            name = "Maestro",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Background: a rounded rectangle from (2, 7) to (30, 25), 28 by 18, with
                    // corner radius 3.2. Its control points sit 1.7673 from each corner's end
                    // points, which is 3.2 × 0.5523.
                    moveTo(2.0f, 10.2f)
                    curveTo(2.0f, 8.4327f, 3.4327f, 7.0f, 5.2f, 7.0f)
                    horizontalLineTo(26.8f)
                    curveTo(28.5673f, 7.0f, 30.0f, 8.4327f, 30.0f, 10.2f)
                    verticalLineTo(21.8f)
                    curveTo(30.0f, 23.5673f, 28.5673f, 25.0f, 26.8f, 25.0f)
                    horizontalLineTo(5.2f)
                    curveTo(3.4327f, 25.0f, 2.0f, 23.5673f, 2.0f, 21.8f)
                    verticalLineTo(10.2f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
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
            addPath(
                pathData = PathBuilder().apply {
                    // Border: two contours wound in the same direction. The inner one is the
                    // background shape inset by one unit, with corner radius 2.2 and control
                    // offset 1.215 (2.2 × 0.5523); the outer one repeats the background. Under
                    // NonZero the inner area would have a winding count of 2 and be filled, so
                    // EvenOdd is what leaves it empty and gives a ring one unit wide.
                    moveTo(26.8f, 8.0f)
                    horizontalLineTo(5.2f)
                    curveTo(3.985f, 8.0f, 3.0f, 8.985f, 3.0f, 10.2f)
                    verticalLineTo(21.8f)
                    curveTo(3.0f, 23.015f, 3.985f, 24.0f, 5.2f, 24.0f)
                    horizontalLineTo(26.8f)
                    curveTo(28.015f, 24.0f, 29.0f, 23.015f, 29.0f, 21.8f)
                    verticalLineTo(10.2f)
                    curveTo(29.0f, 8.985f, 28.015f, 8.0f, 26.8f, 8.0f)
                    close()
                    moveTo(5.2f, 7.0f)
                    curveTo(3.4327f, 7.0f, 2.0f, 8.4327f, 2.0f, 10.2f)
                    verticalLineTo(21.8f)
                    curveTo(2.0f, 23.5673f, 3.4327f, 25.0f, 5.2f, 25.0f)
                    horizontalLineTo(26.8f)
                    curveTo(28.5673f, 25.0f, 30.0f, 23.5673f, 30.0f, 21.8f)
                    verticalLineTo(10.2f)
                    curveTo(30.0f, 8.4327f, 28.5673f, 7.0f, 26.8f, 7.0f)
                    horizontalLineTo(5.2f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFFD9D9D9)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            addPath(
                pathData = PathBuilder().apply {
                    // Left oval: centred at (12.459, 16), spanning x 7 to 17.918 and y 10.4775 to
                    // 21.5223. Its radii are therefore 5.459 across and 5.5224 down, and its
                    // control offsets of 3.015 and 3.05 are those radii times 0.5523.
                    moveTo(17.918f, 15.9999f)
                    curveTo(17.918f, 19.0499f, 15.4739f, 21.5223f, 12.459f, 21.5223f)
                    curveTo(9.4441f, 21.5223f, 7.0f, 19.0499f, 7.0f, 15.9999f)
                    curveTo(7.0f, 12.95f, 9.4441f, 10.4775f, 12.459f, 10.4775f)
                    curveTo(15.4739f, 10.4775f, 17.918f, 12.95f, 17.918f, 15.9999f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(color = 0xFFED0006)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            addPath(
                pathData = PathBuilder().apply {
                    // Mirrors the left oval about x 16: its centre 19.541 is 16 + 3.541, where the
                    // left centre is 16 − 3.541, so the two ovals overlap between x 14.082 and
                    // 17.918. Because it is painted after the left oval, it covers the left oval
                    // inside that overlap.
                    moveTo(25.0001f, 15.9999f)
                    curveTo(25.0001f, 19.0499f, 22.556f, 21.5223f, 19.541f, 21.5223f)
                    curveTo(16.5261f, 21.5223f, 14.082f, 19.0499f, 14.082f, 15.9999f)
                    curveTo(14.082f, 12.95f, 16.5261f, 10.4775f, 19.541f, 10.4775f)
                    curveTo(22.556f, 10.4775f, 25.0001f, 12.95f, 25.0001f, 15.9999f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(color = 0xFF0099DF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            addPath(
                pathData = PathBuilder().apply {
                    // Lens over the overlap, painted last so it replaces both oval fills there.
                    // Its tips are where the ovals cross: at x 16 the left oval is 3.541 / 5.459 ≈
                    // 0.649 of its horizontal radius from its centre, which gives a vertical
                    // offset of 5.5224 × √(1 − 0.421) ≈ 4.203, so y is 11.797 and 20.203. Its
                    // sides reach x 17.918 and 14.082, the inner extremes of the two ovals.
                    moveTo(16.0f, 20.2031f)
                    curveTo(17.1738f, 19.1902f, 17.918f, 17.683f, 17.918f, 16.0f)
                    curveTo(17.918f, 14.317f, 17.1738f, 12.8098f, 16.0f, 11.7969f)
                    curveTo(14.8263f, 12.8098f, 14.082f, 14.317f, 14.082f, 16.0f)
                    curveTo(14.082f, 17.683f, 14.8263f, 19.1902f, 16.0f, 20.2031f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFF6C6BBD)),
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
        return cachedMaestro!!
    }
