/*
 * Builds a 64 by 64 vector icon the first time the IconScope property is read, caches it in a
 * file-private variable, and returns that same ImageVector on every later read. The builder adds
 * five filled paths in order: a gradient disc, two eye whites, two pupils and a mouth. Later paths
 * paint over earlier ones, so each pupil is added after its white and everything is added after
 * the disc.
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
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * One cache is shared by all IconScope receivers, because the getter never reads its receiver; it
 * is null only until the first access.
 */
private var _predictable: ImageVector? = null

val IconScope.Predictable: ImageVector
    get() {
        if (_predictable != null) return _predictable!!
        // Viewport and default size are both 64, so one path unit draws as one dp at the default
        // size.
        _predictable = ImageVector.Builder(
            name = "Predictable",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            addPath(PathData {
                // Gradient background circle
                moveTo(32.0f, 62.0f)
                // The four curves trace a circle centred at 32,32 with radius 30, one quarter
                // each, starting from the bottom point 32,62; control points sit 16.5685 units
                // from their endpoints, about 0.552 of the radius, the usual cubic approximation
                // of a quarter arc.
                curveTo(48.5685f, 62.0f, 62.0f, 48.5685f, 62.0f, 32.0f)
                curveTo(62.0f, 15.4315f, 48.5685f, 2.0f, 32.0f, 2.0f)
                curveTo(15.4315f, 2.0f, 2.0f, 15.4315f, 2.0f, 32.0f)
                curveTo(2.0f, 48.5685f, 15.4315f, 62.0f, 32.0f, 62.0f)
                // The gradient line runs from y 62 at the bottom of the disc to y 2 at its top,
                // and each stop is a fraction of that 60-unit run, so 0.4902 lands near y 62 minus
                // 29.4, which is 32.6.
                close()
            }, pathFillType = PathFillType.NonZero, fill = Brush.linearGradient(
                0.0f to Color(0xFFFF9500),
                0.0934f to Color(0xFFFF9F03),
                0.4902f to Color(0xFFFFC710),
                0.8062f to Color(0xFFFFDF17),
                1.0f to Color(0xFFFFE81A),
                start = Offset(32.0005f, 62.0f), end = Offset(32.0005f, 2.0005f)
            ), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter)

            // Left eye white
            addPath(
                PathData {
                    // Each eye outline is four cubic curves that end back at the start point, so
                    // close() adds no visible segment.
                    moveTo(29.158f, 25.411f)
                    curveTo(30.588f, 30.748f, 27.42f, 36.23f, 22.088f, 37.658f)
                    curveTo(16.75f, 39.089f, 11.27f, 35.924f, 9.84f, 30.588f)
                    curveTo(8.412f, 25.256f, 11.574f, 19.771f, 16.912f, 18.341f)
                    curveTo(22.242f, 16.912f, 27.73f, 20.079f, 29.158f, 25.411f)
                    close()
                }, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFFFFFFFF)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter
            )

            // Left eye pupil
            addPath(
                PathData {
                    // The pupil passes through 16.911,18.3399, almost the white's own point
                    // 16.912,18.341, so it reaches the white's outline near its top left.
                    moveTo(22.189f, 20.6529f)
                    curveTo(22.834f, 23.0549f, 21.406f, 25.5219f, 19.007f, 26.1649f)
                    curveTo(16.603f, 26.8089f, 14.14f, 25.3859f, 13.495f, 22.9829f)
                    curveTo(12.852f, 20.5809f, 14.507f, 18.9839f, 16.911f, 18.3399f)
                    curveTo(19.309f, 17.6979f, 21.547f, 18.2519f, 22.189f, 20.6529f)
                    close()
                }, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF1A1626)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter
            )

            // Right eye white
            addPath(
                PathData {
                    // The right eye repeats the left eye shifted 25 units right, so the start x of
                    // 29.158 becomes 54.1578.
                    moveTo(54.1578f, 25.412f)
                    curveTo(55.5878f, 30.748f, 52.4198f, 36.23f, 47.0878f, 37.658f)
                    curveTo(41.7518f, 39.088f, 36.2698f, 35.924f, 34.8398f, 30.588f)
                    curveTo(33.4118f, 25.256f, 36.5758f, 19.771f, 41.9118f, 18.341f)
                    curveTo(47.2418f, 16.912f, 52.7298f, 20.079f, 54.1578f, 25.412f)
                    close()
                }, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFFFFFFFF)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter
            )

            // Right eye pupil
            addPath(
                PathData {
                    // Same 25-unit shift as the right white, so 22.189 becomes 47.189.
                    moveTo(47.189f, 20.6538f)
                    curveTo(47.834f, 23.0548f, 46.404f, 25.5218f, 44.007f, 26.1638f)
                    curveTo(41.603f, 26.8088f, 39.14f, 25.3848f, 38.495f, 22.9828f)
                    curveTo(37.852f, 20.5818f, 39.507f, 18.9838f, 41.911f, 18.3398f)
                    curveTo(44.307f, 17.6978f, 46.547f, 18.2518f, 47.189f, 20.6538f)
                    close()
                }, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF1A1626)), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter
            )

            // Mouth
            addPath(
                PathData {
                    moveTo(38.2107f, 46.0995f)
                    curveTo(33.6857f, 45.2985f, 27.6267f, 46.6365f, 24.7287f, 48.8165f)
                    curveTo(23.9927f, 49.3715f, 24.3267f, 49.9825f, 24.9277f, 49.8455f)
                    curveTo(28.0407f, 49.1345f, 33.4627f, 49.1305f, 37.8087f, 49.7815f)
                    curveTo(39.4707f, 50.0265f, 39.9487f, 46.4055f, 38.2107f, 46.0995f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF1A1626)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
        }.build()

        // The assertion holds because the assignment above has just stored the built vector.
        return _predictable!!
    }
