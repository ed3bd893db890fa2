/*
 * Builds a 32 by 32 vector image from four filled paths, each with its own opaque color, and
 * caches it in a private file-level variable. The first read of the Google extension property
 * builds the image, and later reads return the same instance. The ExternalSet receiver is never
 * used, so every receiver shares the cached image. Together the paths cover most of a ring around
 * (16, 16), with outer radius 13.334 and inner radius 8.03, plus a horizontal bar reaching into
 * the centre. Neighbouring pieces start and end at points that match to within about 0.002 units.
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
private var cachedGoogle: ImageVector? = null

val ExternalSet.Google: ImageVector
    get() {
        // Non-null means an earlier read already built the image, so this returns it without
        // rebuilding.
        if (cachedGoogle != null) {
            return cachedGoogle!!
        }
        // The viewport equals the 32 dp default size, so one path unit maps to one dp at that
        // size.
        cachedGoogle = ImageVector.Builder(
            name = "Google",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // First piece: starts at x 28.8, which is 12.8 right of the centre, and bends
                    // up to the bar's top edge at y 13.5752. The bar runs left to x 16, and its
                    // lower edge at y 18.7328 gives it a height of about 5.16.
                    moveTo(28.8f, 16.3025f)
                    curveTo(28.8f, 15.357f, 28.7152f, 14.4479f, 28.5576f, 13.5752f)
                    horizontalLineTo(16.0f)
                    verticalLineTo(18.7328f)
                    horizontalLineTo(23.1758f)
                    // Drops from the bar to (20.5152, 22.757), then follows an L-shaped edge
                    // through the corner (20.5152, 26.1025) out to the outer edge at x 24.8242.
                    curveTo(22.8667f, 20.3994f, 21.9273f, 21.8116f, 20.5152f, 22.757f)
                    verticalLineTo(26.1025f)
                    horizontalLineTo(24.8242f)
                    curveTo(27.3455f, 23.7813f, 28.8f, 20.3631f, 28.8f, 16.3025f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFF4285F4)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // Painted after the first piece. Its straight edge from (24.8244, 26.1039) to
            // (20.5153, 22.7584) cuts diagonally across the first piece's corner at (20.5152,
            // 26.1025), so this piece covers the triangle between that edge and the corner.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(16.0001f, 29.3342f)
                    curveTo(19.6001f, 29.3342f, 22.6183f, 28.1402f, 24.8244f, 26.1039f)
                    lineTo(20.5153f, 22.7584f)
                    curveTo(19.3213f, 23.5584f, 17.7941f, 24.0311f, 16.0001f, 24.0311f)
                    // The inner arc ends at (8.5395, 18.5342), which is the start of the third
                    // piece. The edge then steps out to x 4.085 and drops to y 21.9887, where the
                    // third piece's outer end lies.
                    curveTo(12.5274f, 24.0311f, 9.588f, 21.6857f, 8.5395f, 18.5342f)
                    horizontalLineTo(4.085f)
                    verticalLineTo(21.9887f)
                    curveTo(6.2789f, 26.3463f, 10.788f, 29.3342f, 16.0001f, 29.3342f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFF34A853)),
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
                    // Third piece: a left band whose inner ends are at y 13.47 and 18.53 and whose
                    // outer ends are at y 10.01 and 21.99. Its right side bulges to x 8.1215, 7.88
                    // from the centre, and its left side reaches x 2.667, the outer radius.
                    moveTo(8.5397f, 18.5329f)
                    curveTo(8.2731f, 17.7329f, 8.1215f, 16.8784f, 8.1215f, 15.9996f)
                    curveTo(8.1215f, 15.1208f, 8.2731f, 14.2663f, 8.5397f, 13.4663f)
                    verticalLineTo(10.0117f)
                    horizontalLineTo(4.0852f)
                    curveTo(3.1821f, 11.8117f, 2.667f, 13.8481f, 2.667f, 15.9996f)
                    curveTo(2.667f, 18.1511f, 3.1821f, 20.1875f, 4.0852f, 21.9875f)
                    lineTo(8.5397f, 18.5329f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFFFBBC05)),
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
                    moveTo(16.0001f, 7.97f)
                    curveTo(17.9577f, 7.97f, 19.7153f, 8.6427f, 21.0971f, 9.964f)
                    // This straight edge to (24.9213, 6.1397) cuts the ring diagonally at the
                    // upper right. No path covers the ring between that point and the first
                    // piece's top at y 13.5752.
                    lineTo(24.9213f, 6.1397f)
                    curveTo(22.6122f, 3.9882f, 19.5941f, 2.667f, 16.0001f, 2.667f)
                    curveTo(10.788f, 2.667f, 6.2789f, 5.6549f, 4.085f, 10.0124f)
                    lineTo(8.5395f, 13.467f)
                    curveTo(9.588f, 10.3155f, 12.5274f, 7.97f, 16.0001f, 7.97f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                name = "",
                fill = SolidColor(Color(color = 0xFFEA4335)),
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
        return cachedGoogle!!
    }
