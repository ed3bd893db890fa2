/*
 * Defines a 64 by 64 dp image as an extension property on IconScope, building it once and caching
 * it in a file-private variable. Only the first read runs ImageVector.Builder, and later reads
 * take the early return. All ten filled paths go into a single group with an identity transform
 * and no clip, and they are painted in order, so each later path covers the earlier ones where
 * they overlap. A gradient disc is laid down first as the base. Smaller shapes follow on top,
 * ending with an outer shape and an inner shape drawn over it. clearGroup closes the group before
 * build produces the ImageVector.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * Holds the built vector once the getter below has run, and is null before then. Being
 * file-private, only that getter reads or writes it.
 */
private var boringVector: ImageVector? = null

public val IconScope.Boring: ImageVector
    get() {
        // Copied into a local so the null check can smart-cast, which Kotlin does not allow
        // directly on a mutable top-level var. A non-null value means an earlier read already
        // built the vector.
        val current = boringVector

        if (current != null) {
            return current
        }

        // The default size of 64 dp matches the 64-unit viewport, so at default size one path unit
        // is one dp. Drawn at 128 dp, each unit becomes 2 dp. No stroke brush is passed to any
        // path, so every shape is only filled and the stroke settings have no visible effect.
        val task = ImageVector.Builder(
            name = "Boring",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
            clipPathData = emptyList()
        ).path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = Brush.linearGradient(
                0f to Color(0xFFFF9500),
                0.0934f to Color(0xFFFF9F03),
                0.4902f to Color(0xFFFFC710),
                0.8062f to Color(0xFFFFDF17),
                1f to Color(0xFFFFE81A),
                start = Offset(32.0063f, 61.9825f),
                end = Offset(32.0063f, 1.9825f)
            ),
            pathFillType = PathFillType.NonZero
        ) {
            // Four cubic curves trace a circle of radius 30 centred at (32,32). Each control point
            // sits 16.5685 units from its end point along the tangent, which is 30 times the usual
            // 0.5523 circle constant. This makes the quarter arcs meet smoothly at (62,32), (32,2)
            // and (2,32). The fill gradient runs from y 61.98 up to y 1.98, so stop 0 sits at the
            // disc's lower edge.
            moveTo(32f, 62f)
            curveTo(48.5685f, 62f, 62f, 48.5685f, 62f, 32f)
            curveTo(62f, 15.4315f, 48.5685f, 2f, 32f, 2f)
            curveTo(15.4315f, 2f, 2f, 15.4315f, 2f, 32f)
            curveTo(2f, 48.5685f, 15.4315f, 62f, 32f, 62f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFFD69600)),
            pathFillType = PathFillType.NonZero
        ) {
            // First of a pair of shapes reflected across x = 32. This one starts at x 8.5847 and
            // the next at 55.412, each about 23.41 units from the centre line.
            moveTo(8.5847f, 18.3569f)
            curveTo(11.9437f, 14.7219f, 17.4457f, 12.5289f, 21.8017f, 12.3549f)
            curveTo(22.8467f, 12.3129f, 24.2117f, 15.7749f, 23.1147f, 15.8079f)
            curveTo(17.4587f, 15.9819f, 13.3257f, 16.8249f, 9.0837f, 19.3869f)
            curveTo(8.0387f, 20.0199f, 7.6147f, 19.4079f, 8.5847f, 18.3569f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFFD69600)),
            pathFillType = PathFillType.NonZero
        ) {
            // Mirror of the previous path, but written with three decimals instead of four, so the
            // two sides differ by a few thousandths.
            moveTo(55.412f, 18.3569f)
            curveTo(52.055f, 14.7219f, 46.551f, 12.5289f, 42.195f, 12.3549f)
            curveTo(41.15f, 12.3129f, 39.785f, 15.7749f, 40.884f, 15.8079f)
            curveTo(46.538f, 15.9819f, 50.673f, 16.8249f, 54.913f, 19.3869f)
            curveTo(55.961f, 20.0199f, 56.383f, 19.4079f, 55.412f, 18.3569f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFF1A1626)),
            pathFillType = PathFillType.NonZero
        ) {
            // First of a second mirrored pair. Its start x of 26.7401 and the next path's 37.2579
            // sum to 63.998, placing both about 5.26 units from x = 32.
            moveTo(26.7401f, 25.0482f)
            curveTo(24.1971f, 27.7242f, 18.9531f, 28.7962f, 15.3861f, 27.0502f)
            curveTo(14.5601f, 26.6482f, 13.4131f, 27.2312f, 13.7941f, 27.8042f)
            curveTo(17.6711f, 33.6402f, 26.8511f, 32.0092f, 28.4931f, 25.2122f)
            curveTo(28.6561f, 24.5432f, 27.3731f, 24.3842f, 26.7401f, 25.0482f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFF1A1626)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(37.2579f, 25.0482f)
            curveTo(39.8029f, 27.7242f, 45.0449f, 28.7962f, 48.6129f, 27.0512f)
            curveTo(49.4369f, 26.6482f, 50.5839f, 27.2312f, 50.2029f, 27.8042f)
            curveTo(46.3259f, 33.6402f, 37.1479f, 32.0092f, 35.5039f, 25.2122f)
            curveTo(35.3439f, 24.5432f, 36.6249f, 24.3842f, 37.2579f, 25.0482f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFF1A1626)),
            pathFillType = PathFillType.NonZero
        ) {
            // Builds a shape 20 units wide centred on x = 32. The first curve runs from
            // (42,46.7875) to (22,46.7875) with its control points down at y 59.0725, so its
            // lowest point is about y 56.0. The second curve returns along the top with controls
            // at y 32.9295. The vertical segments join the two curves across the 1.572-unit gap
            // between y 45.2155 and 46.7875.
            moveTo(42f, 46.7875f)
            curveTo(42f, 59.0725f, 22f, 59.0725f, 22f, 46.7875f)
            verticalLineTo(45.2155f)
            curveTo(22f, 32.9295f, 42f, 32.9295f, 42f, 45.2155f)
            verticalLineTo(46.7875f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = Brush.linearGradient(
                0f to Color(0xFFCFD7E6),
                0.0368f to Color(0xFFDAE0EC),
                0.1263f to Color(0xFFEEF1F6),
                0.2147f to Color(0xFFFBFCFD),
                0.3f to Color(0xFFFFFFFF),
                0.7f to Color(0xFFFFFFFF),
                0.7853f to Color(0xFFFBFCFD),
                0.8737f to Color(0xFFEEF1F6),
                0.9632f to Color(0xFFDAE0EC),
                1f to Color(0xFFCFD7E6),
                start = Offset(24.9995f, 40f),
                end = Offset(39f, 40f)
            ),
            pathFillType = PathFillType.NonZero
        ) {
            // A dome from (25,42) up through (32,38) to (39,42), painted over the previous shape.
            // Its horizontal gradient spans x 25 to 39, exactly the dome's width. The stops are
            // symmetric and flat between 0.3 and 0.7, which is x 29.2 to 34.8, and they ease back
            // to the edge colour at both ends.
            moveTo(25f, 42f)
            curveTo(26.396f, 39.611f, 29.012f, 38f, 31.998f, 38f)
            curveTo(34.991f, 38f, 37.598f, 39.609f, 39f, 42f)
            // Returns along the straight base at y 42, so close only ends the contour.
            horizontalLineTo(25f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFFFD7383)),
            pathFillType = PathFillType.NonZero
        ) {
            // Spans x 26.5 to 37.5 and reaches down to y 54, which lies inside the lower arc of
            // the rounded shape above (bottom near y 56). Because it is painted later, it covers
            // that part.
            moveTo(32f, 51.268f)
            curveTo(28.158f, 50.284f, 26.5f, 52.34f, 26.5f, 52.34f)
            curveTo(28.091f, 53.387f, 29.923f, 54f, 32f, 54f)
            curveTo(34.077f, 54f, 35.909f, 53.387f, 37.5f, 52.34f)
            curveTo(37.5f, 52.34f, 35.842f, 50.283f, 32f, 51.268f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFF99A8AE)),
            pathFillType = PathFillType.NonZero
        ) {
            // Outer outline for the next path. Its end points range from about x 11.5 to 36.9 and
            // y 38 to 62.6. Wherever the next path does not cover it, this fill stays visible.
            moveTo(33.0491f, 40.436f)
            curveTo(32.4841f, 39.872f, 31.6991f, 39.571f, 30.8941f, 39.614f)
            curveTo(30.6731f, 39.626f, 30.4551f, 39.661f, 30.2421f, 39.721f)
            curveTo(30.0971f, 39.408f, 29.8981f, 39.119f, 29.6441f, 38.866f)
            curveTo(29.0401f, 38.264f, 28.2031f, 37.95f, 27.3431f, 38.009f)
            curveTo(26.3311f, 38.073f, 25.3761f, 38.63f, 24.6481f, 39.575f)
            curveTo(23.0541f, 41.647f, 21.3341f, 43.497f, 19.9251f, 44.903f)
            curveTo(19.7121f, 44.03f, 19.3121f, 43.173f, 18.6121f, 42.473f)
            curveTo(18.3031f, 42.164f, 17.9481f, 41.901f, 17.5591f, 41.692f)
            curveTo(16.4071f, 41.075f, 15.5531f, 41.288f, 15.0391f, 41.575f)
            curveTo(13.8071f, 42.268f, 13.7261f, 43.645f, 13.6351f, 45.239f)
            curveTo(13.5471f, 46.737f, 13.4401f, 48.6f, 12.5691f, 50.321f)
            curveTo(10.7721f, 53.872f, 11.5481f, 58.102f, 14.5461f, 61.098f)
            // Although a control point lies at y 64.922, past the viewport, the curve itself peaks
            // near y 63.92 at t = 0.5 (0.125·61.098 + 0.375·64.293 + 0.375·64.922 + 0.125·62.627),
            // so it stays inside the 64-unit box.
            curveTo(17.7411f, 64.293f, 22.3121f, 64.922f, 25.6611f, 62.627f)
            curveTo(28.8881f, 60.416f, 32.1361f, 57.272f, 35.3161f, 53.277f)
            curveTo(36.9101f, 51.273f, 36.5151f, 49.244f, 35.4781f, 48.205f)
            curveTo(35.3781f, 48.107f, 35.2731f, 48.017f, 35.1641f, 47.934f)
            curveTo(36.0311f, 46.237f, 35.6411f, 44.682f, 34.7661f, 43.809f)
            curveTo(34.5061f, 43.549f, 34.2021f, 43.348f, 33.8701f, 43.211f)
            curveTo(34.0551f, 42.063f, 33.6821f, 41.068f, 33.0491f, 40.436f)
            close()
        }.path(
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            name = "",
            fill = SolidColor(Color(0xFFFFFFFF)),
            pathFillType = PathFillType.NonZero
        ) {
            // Drawn last, so it sits over the middle of the previous outline. Several curves end
            // exactly where the next curve's first control point lies, as at (25.4719, 51.5735). A
            // coincident control point gives no tangent there, which produces a sharp tip instead
            // of a smooth joint.
            moveTo(31.5479f, 44.2025f)
            curveTo(29.3859f, 47.1715f, 25.4719f, 51.5735f, 25.4719f, 51.5735f)
            curveTo(25.4719f, 51.5735f, 29.0149f, 48.7805f, 31.5109f, 45.5325f)
            curveTo(32.9369f, 43.6785f, 34.9019f, 45.4255f, 33.2579f, 47.6755f)
            curveTo(31.2419f, 50.4315f, 28.0619f, 54.1635f, 28.0619f, 54.1635f)
            curveTo(28.0619f, 54.1635f, 30.2399f, 52.5285f, 32.5909f, 49.6345f)
            curveTo(33.7299f, 48.2365f, 35.6639f, 50.0075f, 33.9369f, 52.1795f)
            curveTo(31.9189f, 54.7105f, 28.6669f, 58.4315f, 24.6629f, 61.1735f)
            curveTo(18.9909f, 65.0605f, 10.7939f, 57.7145f, 14.1359f, 51.1125f)
            // Here the contour loops out to around x 16.7 near y 43 and comes back in. This keeps
            // the inner shape within the outline, whose points near there sit around x 15 to 18.6.
            curveTo(16.3119f, 46.8115f, 14.4699f, 42.0305f, 16.7259f, 43.2375f)
            curveTo(19.2899f, 44.6105f, 18.0989f, 49.0035f, 18.0989f, 49.0035f)
            curveTo(18.0989f, 49.0035f, 22.3739f, 45.4055f, 26.0379f, 40.6425f)
            curveTo(27.5629f, 38.6585f, 29.6709f, 40.3635f, 28.3559f, 42.2105f)
            curveTo(26.4319f, 44.9155f, 22.8789f, 48.9815f, 22.8789f, 48.9815f)
            curveTo(22.8789f, 48.9815f, 26.5269f, 46.0985f, 29.8279f, 42.0325f)
            curveTo(31.1379f, 40.4215f, 33.1889f, 41.9505f, 31.5479f, 44.2025f)
            close()
        }.clearGroup().build()

        // Stored before returning, so the next read finds a non-null cache and returns this same
        // instance without building again.
        boringVector = task
        return task
    }
