/*
 * Defines an IconScope extension property that builds a 64 by 64 dp vector image from five filled
 * paths and caches it in a private top-level variable. The getter returns the cached instance if
 * there is one. Otherwise it runs ImageVector.Builder and adds the paths in order, so each one
 * paints over those before it, then builds, stores and returns the result. The cache lives at file
 * level, so every IconScope receiver shares one instance, and the getter never reads the receiver.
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
 * Every get after the first returns the same ImageVector object. The default size equals the
 * viewport, so at default size one path unit maps to one dp.
 */
val IconScope.Motivating: ImageVector
get()
{
    // The cache is a mutable top-level var, so Kotlin cannot smart-cast it after the null check,
    // and the !! is needed to return it as non-null.
    if (_motivating != null) return _motivating!!
    _motivating = ImageVector.Builder(
    name = "Motivating",
    defaultWidth = 64.0.dp,
    defaultHeight = 64.0.dp,
    viewportWidth = 64f,
    viewportHeight = 64f
    ).apply {
        // Every path here passes strokeLineWidth 0 and no stroke brush, so the stroke settings
        // draw nothing and each shape is fill only. This first small closed shape spans about x
        // 31.3 to 49.6 and y 9.6 to 17.6, and paths added later paint over it where they overlap.
        path(fill = SolidColor(Color(0xFFEDB547)), fillAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
        moveTo(31.7996f, 11.2152f)
        curveTo(35.0596f, 15.4612f, 36.7996f, 14.0572f, 37.9816f, 14.3322f)
        curveTo(41.5406f, 15.1602f, 41.9386f, 16.7422f, 45.1596f, 17.1192f)
        curveTo(49.6326f, 17.6422f, 48.0556f, 14.2402f, 46.2686f, 12.9162f)
        curveTo(41.7396f, 9.5572f, 31.3136f, 10.5822f, 31.7996f, 11.2152f)
        close()
    }
        // This path uses the same settings with a darker solid colour. Its shape is a narrow
        // region between about y 12.7 and 18.3, overlapping the lower part of the first shape.
        path(fill = SolidColor(Color(0xFFD9A640)), fillAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(46.4526f, 14.104f)
            curveTo(47.1146f, 14.85f, 48.6286f, 16.772f, 45.2476f, 16.375f)
            curveTo(42.1516f, 16.014f, 41.9116f, 14.477f, 38.1516f, 13.602f)
            curveTo(37.0536f, 13.344f, 36.0576f, 14.192f, 34.1806f, 12.666f)
            curveTo(33.6746f, 12.877f, 33.1746f, 13.104f, 32.6816f, 13.342f)
            curveTo(35.3086f, 15.848f, 36.8926f, 14.836f, 37.8106f, 15.063f)
            curveTo(41.0136f, 15.807f, 41.8596f, 17.489f, 45.0726f, 17.866f)
            curveTo(48.6366f, 18.278f, 49.6956f, 16.194f, 48.0886f, 13.788f)
            curveTo(47.5446f, 13.898f, 46.9996f, 14.004f, 46.4526f, 14.104f)
            close()
        }
        // The gradient runs straight up the viewport from y 61.25 to y 2.84, a span of 58.41. Its
        // last stop is at 0.5879, and Compose clamps past the final stop by default, so from about
        // y 61.25 - 0.5879 × 58.41 ≈ 26.9 upward the fill is the flat last colour. colorStops is a
        // vararg, hence the spread of the array.
        path(
            fill = Brush.linearGradient(
                colorStops = *arrayOf(0f to Color(0xFFEDB547), 0.0365f to Color(0xFFF0B94C), 0.1693f to Color(0xFFF9C45B), .3292f to Color(0xFFFECA63), .5879f to Color(0xFFFFCC66)),
                start = Offset(32.0023f, 61.2513f),
                end = Offset(32.0023f, 2.84498f)
            ),
            fillAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // This large body shape reaches across almost the whole viewport, from about x 3 to 60
            // and y 2.2 to 60. It is drawn before the two-contour path further down, so that path
            // sits on top of it.
            moveTo(31.2197f, 12.8633f)
            curveTo(32.8997f, 13.5783f, 34.6537f, 12.9163f, 35.3787f, 12.2523f)
            curveTo(36.6037f, 12.3423f, 38.2987f, 12.0883f, 38.2987f, 12.0883f)
            curveTo(37.9567f, 14.8653f, 39.7967f, 14.5353f, 43.6697f, 14.7503f)
            curveTo(44.3107f, 15.0433f, 46.2887f, 14.9043f, 46.2397f, 13.5533f)
            curveTo(46.8727f, 13.8073f, 49.4237f, 13.9343f, 49.0797f, 12.3483f)
            curveTo(49.6927f, 12.2663f, 50.8197f, 12.1643f, 50.6407f, 11.2023f)
            curveTo(50.4907f, 10.3863f, 47.8147f, 2.1863f, 43.8047f, 2.8883f)
            curveTo(43.2227f, 2.9903f, 36.5707f, 3.0853f, 35.9357f, 3.3593f)
            curveTo(32.6307f, 4.7873f, 29.0977f, 4.7873f, 27.4607f, 6.4063f)
            curveTo(6.7027f, 26.9123f, 8.1347f, 35.1053f, 3.9357f, 42.2773f)
            curveTo(0.3247f, 48.4473f, 6.0257f, 52.1603f, 7.1137f, 52.5393f)
            curveTo(30.1877f, 60.5553f, 29.9137f, 64.2873f, 58.6817f, 58.3053f)
            curveTo(60.2287f, 57.9853f, 65.5077f, 46.9183f, 54.1117f, 38.4363f)
            curveTo(43.7837f, 30.7483f, 32.6327f, 32.7113f, 24.2897f, 38.0903f)
            curveTo(28.6457f, 24.8243f, 21.6477f, 25.0983f, 31.2197f, 12.8633f)
            close()
        }
        // This thin curved band runs from about (25.8, 47.1) across to (53.1, 50.1) and back. It
        // is built as a closed filled area rather than a stroked line, since no strokes are drawn
        // here.
        path(fill = SolidColor(Color(0xFFD9A640)), fillAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(25.7501f, 47.1457f)
            curveTo(24.9471f, 46.0777f, 26.3051f, 45.0577f, 27.1091f, 46.1247f)
            curveTo(32.2781f, 52.9957f, 43.5111f, 54.1267f, 52.1481f, 48.6427f)
            curveTo(53.3491f, 47.8827f, 54.2551f, 49.3167f, 53.0601f, 50.0787f)
            curveTo(44.1151f, 55.7577f, 32.0091f, 55.4647f, 25.7501f, 47.1457f)
            close()
        }
        // The outer contour and the inner one that starts after close() run in opposite
        // directions: the outer crosses the bottom from left to right, the inner from right to
        // left. Under NonZero winding their overlap therefore cancels, and only the band between
        // them is filled, laying an outline over the shapes drawn earlier.
        path(fill = SolidColor(Color(0xFFD9A640)), fillAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(54.5591f, 37.8336f)
            curveTo(45.5161f, 31.1036f, 35.0591f, 31.1146f, 25.6571f, 36.3926f)
            curveTo(28.6451f, 25.3026f, 23.1181f, 24.6286f, 31.4831f, 13.7496f)
            curveTo(31.8931f, 13.8646f, 32.3191f, 13.9216f, 32.7541f, 13.9216f)
            curveTo(33.9771f, 13.9216f, 35.0081f, 13.4706f, 35.6281f, 13.0156f)
            curveTo(36.2741f, 13.0406f, 36.9781f, 12.9886f, 37.5171f, 12.9356f)
            curveTo(37.6911f, 15.7496f, 41.1301f, 15.3636f, 43.5111f, 15.4926f)
            curveTo(44.7141f, 15.9066f, 46.3241f, 15.3986f, 46.8021f, 14.4296f)
            curveTo(48.1981f, 14.5706f, 49.5681f, 14.1736f, 49.8271f, 12.9916f)
            curveTo(50.6651f, 12.8156f, 51.6021f, 12.2766f, 51.3781f, 11.0656f)
            curveTo(51.0991f, 9.5476f, 48.3471f, 6.2686f, 48.1651f, 4.6296f)
            curveTo(47.9091f, 2.3116f, 46.4011f, 1.6706f, 43.6791f, 2.1456f)
            curveTo(43.4311f, 2.1826f, 36.5541f, 2.2846f, 35.6401f, 2.6666f)
            curveTo(32.2291f, 4.0946f, 28.7961f, 4.0276f, 26.9351f, 5.8696f)
            curveTo(5.7051f, 26.8456f, 8.1021f, 33.6836f, 3.2891f, 41.8976f)
            // Control points may lie outside the 64-unit viewport, here x -0.54 and below x 66.2.
            // A cubic curve passes only through its end points, not its control points.
            curveTo(-0.5389f, 48.4366f, 5.2191f, 52.6746f, 6.8671f, 53.2456f)
            curveTo(21.0551f, 58.1656f, 27.2361f, 61.9996f, 37.3381f, 61.9996f)
            curveTo(42.4221f, 61.9996f, 48.8501f, 61.1146f, 58.8341f, 59.0386f)
            curveTo(61.3281f, 58.5206f, 66.2011f, 46.4996f, 54.5591f, 37.8336f)
            close()
            // The inner contour starts here, just inside the outer contour's lower right corner at
            // (58.83, 59.04), and traces back around inside it.
            moveTo(58.5291f, 57.5696f)
            curveTo(48.6501f, 59.6246f, 42.3121f, 60.4996f, 37.3381f, 60.4996f)
            curveTo(26.9631f, 60.4996f, 20.0041f, 56.0176f, 7.3591f, 51.8296f)
            curveTo(6.1701f, 51.4366f, 1.4271f, 48.0446f, 4.5841f, 42.6556f)
            curveTo(9.4611f, 34.3296f, 6.9161f, 27.7576f, 27.9881f, 6.9376f)
            curveTo(29.3831f, 5.5586f, 33.4591f, 5.2466f, 36.2011f, 4.0586f)
            curveTo(36.6661f, 3.9216f, 43.6951f, 3.6656f, 43.9331f, 3.6246f)
            curveTo(45.5011f, 3.3496f, 46.5991f, 3.3316f, 46.6711f, 4.7966f)
            curveTo(46.7691f, 6.7496f, 49.6341f, 10.3536f, 49.9251f, 11.3726f)
            curveTo(49.8211f, 11.4836f, 49.3781f, 11.5506f, 49.0771f, 11.5916f)
            curveTo(49.0341f, 11.5116f, 47.4661f, 8.5916f, 47.1841f, 7.7346f)
            curveTo(47.3461f, 9.4416f, 48.0201f, 11.2546f, 48.3561f, 12.6406f)
            curveTo(48.4361f, 12.9726f, 47.2781f, 12.9666f, 46.9581f, 12.9376f)
            curveTo(46.7531f, 9.7426f, 46.3371f, 8.3616f, 46.2921f, 5.1936f)
            curveTo(46.2631f, 3.2796f, 43.9721f, 4.4376f, 41.5601f, 4.1976f)
            curveTo(43.9041f, 4.7036f, 45.8551f, 3.9746f, 45.7301f, 5.1686f)
            curveTo(44.9981f, 12.6646f, 46.6151f, 14.3166f, 44.1111f, 14.1026f)
            curveTo(44.2711f, 12.2236f, 43.9411f, 8.6146f, 43.9721f, 6.8176f)
            curveTo(43.9991f, 5.2216f, 41.3531f, 6.3356f, 39.5721f, 5.7706f)
            curveTo(41.2521f, 6.5266f, 43.1291f, 5.9776f, 43.4141f, 6.5886f)
            curveTo(43.5641f, 6.8306f, 43.0571f, 13.5866f, 42.7561f, 13.9576f)
            curveTo(39.7091f, 13.8286f, 38.8991f, 13.9536f, 39.0271f, 12.3776f)
            curveTo(39.0521f, 12.3656f, 39.4141f, 12.1956f, 39.5741f, 12.1196f)
            curveTo(40.2201f, 12.6506f, 41.0371f, 12.9906f, 42.0041f, 12.6706f)
            curveTo(41.2681f, 12.5726f, 40.6931f, 12.0726f, 40.4791f, 11.6256f)
            curveTo(41.1901f, 11.1726f, 41.7471f, 10.5316f, 42.0841f, 9.8326f)
            curveTo(40.5721f, 11.7996f, 35.1091f, 11.4806f, 35.1091f, 11.4806f)
            curveTo(35.1091f, 11.4806f, 33.4741f, 13.2536f, 30.9841f, 11.9496f)
            curveTo(20.4771f, 25.3796f, 27.9881f, 26.0956f, 23.5761f, 37.8556f)
            curveTo(22.1091f, 41.7716f, 20.3241f, 43.3496f, 18.7461f, 45.3496f)
            curveTo(18.0161f, 46.2756f, 19.2711f, 47.0666f, 19.9221f, 46.2796f)
            curveTo(21.1371f, 44.8086f, 23.8051f, 41.9536f, 24.9751f, 38.5526f)
            curveTo(34.6661f, 32.4396f, 44.9651f, 32.5626f, 53.6631f, 39.0366f)
            curveTo(64.2361f, 46.9076f, 59.7751f, 56.8726f, 58.5291f, 57.5696f)
            close()
        }
    }.build()
    // This is non-null here because the assignment above has just run.
    return _motivating!!
}

// Built once on first access, then reused.
private var _motivating: ImageVector? = null
