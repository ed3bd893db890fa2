/*
 * Describes a 64 by 64 vector image as a stack of filled paths and exposes it through a property
 * on IconScope. The getter checks a file-private cache first. Only when that cache is null does it
 * run the ImageVector builder, store the result and return it, so later reads get the same object
 * without rebuilding the paths. Inside the builder the paths are emitted top to bottom and painted
 * in that order, so each path covers the parts of earlier paths that lie under it. Many paths come
 * in left and right pairs mirrored about x = 32: a point at x in one path has a partner near 64
 * minus x in the other, with the same y.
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
 * Holds the built image between reads. It is null until the first read of Thrilling stores the
 * builder's result, and nothing in this file sets it back to null.
 */
private var cachedThrilling: ImageVector? = null


/**
 * The getter never reads its IconScope receiver, so every IconScope value yields the one cached
 * image.
 */
public val IconScope.Thrilling: ImageVector
    get() {
        // This is the fast path for every read after the first. The `!!` below is needed because
        // Kotlin cannot smart-cast a mutable top-level var to non-null, even though this getter
        // does not change it between the check and the return.
        if(cachedThrilling != null) {
            return cachedThrilling!!
        }
        // The default size is 64.dp and the viewport is 64 by 64 path units, so at the default
        // size one unit is one dp. Drawn at 128.dp, one unit is 2 dp, and the point (32, 8.0518)
        // lands at (64, 16.1036) dp.
        cachedThrilling = Builder(name = "Thrilling", defaultWidth =
                64.0.dp, defaultHeight = 64.0.dp, viewportWidth = 64.0f,
                viewportHeight = 64.0f).apply {
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(56.8762f, 30.8534f)
                lineTo(30.3252f, 18.8154f)
                lineTo(56.8762f, 30.8534f)
                close()
            }
            // With stroke = null only the fill is painted, so the stroke width, cap, join and
            // miter values have no visible effect. Each curveTo takes two control points and then
            // the end point. The last curve ends exactly at the moveTo point, so close() adds no
            // length.
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(56.8002f, 5.8306f)
                // Starts a run of two curves and a straight edge down to (55.8742, 29.4416). The
                // final curve below brings the outline back to (56.8002, 5.8306).
                curveTo(55.6772f, 2.0906f, 53.9002f, 1.6996f, 51.8992f, 2.1486f)
                curveTo(43.1752f, 4.0996f, 34.0812f, 13.5106f, 30.3252f,
                        18.8146f)
                lineTo(55.8742f, 29.4416f)
                curveTo(59.1612f, 21.6376f, 58.1292f, 10.2536f, 56.8002f,
                        5.8306f)
                close()
            }
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(7.1231f, 30.8534f)
                lineTo(33.674f, 18.8154f)
                lineTo(7.1231f, 30.8534f)
                close()
            }
            // Mirrors the path at the second builder call. Each x maps to about 64 minus x with
            // the same y, for example 56.8002 becomes 7.1984 (the sum is 63.9986) and 55.8742
            // becomes 8.1254.
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(7.1984f, 5.8307f)
                curveTo(8.3224f, 2.0897f, 10.1004f, 1.6997f, 12.1014f, 2.1487f)
                curveTo(20.8244f, 4.0997f, 29.9184f, 13.5107f, 33.6744f, 18.8147f)
                lineTo(8.1254f, 29.4417f)
                curveTo(4.8384f, 21.6377f, 5.8694f, 10.2537f, 7.1984f, 5.8307f)
                close()
            }
            // Gradient points are in viewport units. The line runs horizontally from x 43.0005 to
            // 56.4653 at y 15.3832, so the color changes only with x. Past either end the end
            // color holds, because Brush.linearGradient clamps by default. Alpha 0xB2 is 178 of
            // 255, about 70 percent, and 0x7F is 127, about 50 percent, so earlier fills show
            // through.
            path(fill = Brush.linearGradient(0.0f to Color(0xB2960000),
                    1.0f to Color(0x7FFF82EB), start = Offset(43.0005f, 15.3832f), end =
                    Offset(56.4653f, 15.3832f)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The outline runs from about y 4.99 down to the straight-edge corner at (54.5075,
                // 26.2769) and lies mostly inside the gradient's x range of 43.0005 to 56.4653.
                moveTo(55.6805f, 7.7829f)
                curveTo(55.0125f, 4.6559f, 53.3895f, 3.8309f, 51.1415f,
                        4.9939f)
                curveTo(42.5375f, 9.4409f, 43.0055f, 17.4719f, 43.0055f,
                        17.4719f)
                lineTo(54.5075f, 26.2769f)
                curveTo(54.5075f, 26.2759f, 57.9765f, 18.5309f, 55.6805f, 7.7829f)
                close()
            }
            // Mirrors the gradient path above with its two stops swapped, so the colors run the
            // other way across x. For the endpoints, 64 − 56.4653 = 7.5347, close to start
            // 7.53334, and 64 − 43.0005 = 20.9995, close to end 20.9977.
            path(fill = Brush.linearGradient(0.0f to Color(0x7FFF82EB),
                    1.0f to Color(0xB2960000), start = Offset(7.53334f, 15.3832f),
                    end = Offset(20.9977f, 15.3832f)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(12.8581f, 4.9939f)
                curveTo(10.6091f, 3.8309f, 8.9871f, 4.6559f, 8.3181f, 7.7829f)
                curveTo(6.0231f, 18.5309f, 9.4911f, 26.2759f, 9.4911f, 26.2759f)
                lineTo(20.9931f, 17.4709f)
                curveTo(20.9931f, 17.4709f, 21.4621f, 9.4409f, 12.8581f, 4.9939f)
                close()
            }
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(9.3369f, 32.6292f)
                lineTo(32.6079f, 15.6982f)
                lineTo(9.3369f, 32.6292f)
                close()
            }
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(55.9957f, 31.6316f)
                lineTo(33.6807f, 15.2666f)
                lineTo(55.9957f, 31.6316f)
                close()
            }
            path(fill = SolidColor(Color(0xFFF9C302)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(8.002f, 31.6316f)
                lineTo(30.317f, 15.2656f)
                lineTo(8.002f, 31.6316f)
                close()
            }
            // The gradient runs bottom to top, from y 61.9998 to y 8.05246, which match the lowest
            // and highest points of the outline below. The second stop sits at 0.7212 of the
            // 53.947-unit span, which is 38.91 units up, or y ≈ 23.09. Above that line the second
            // color holds unchanged.
            path(fill = Brush.linearGradient(0.0f to Color(0xFFF9B700),
                    0.7212f to Color(0xFFF9C802), start = Offset(32.0f, 61.9998f),
                    end = Offset(32.0f, 8.05246f)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The four curves meet at the top (32, 8.0518), left (4, 43.1798), bottom (32,
                // 61.9998) and right (60, 43.1798), which makes the shape symmetric about x = 32.
                // It is drawn after every path above it, so it hides the parts of them that fall
                // inside this outline.
                moveTo(32.0f, 8.0518f)
                curveTo(8.792f, 8.0518f, 4.0f, 43.1798f, 4.0f, 43.1798f)
                curveTo(7.206f, 53.9238f, 25.941f, 61.9998f, 32.0f, 61.9998f)
                curveTo(38.057f, 61.9998f, 56.794f, 53.9238f, 60.0f, 43.1798f)
                curveTo(60.0f, 43.1818f, 55.206f, 8.0518f, 32.0f, 8.0518f)
                close()
            }
            path(fill = SolidColor(Color(0xFFF9C802)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Mirrored by the next path, since 11.5941 + 52.4037 = 63.9978. Several curves
                // repeat the current point as their first control point. For example, the curve
                // two lines down starts from (15.3511, 15.898) with that same point as its first
                // control, so it leaves toward the second control point.
                moveTo(11.5941f, 13.75f)
                curveTo(14.8281f, 15.01f, 15.3511f, 15.898f, 15.3511f, 15.898f)
                curveTo(15.3511f, 15.898f, 12.9331f, 15.648f, 10.4881f, 16.858f)
                curveTo(11.9781f, 17.598f, 12.5241f, 19.462f, 12.5241f, 19.462f)
                curveTo(12.5241f, 19.462f, 11.2601f, 19.352f, 9.9111f, 19.943f)
                curveTo(11.0211f, 20.99f, 10.9281f, 22.922f, 10.9281f, 22.922f)
                // One straight edge leads to (19.5251, 12.363). The next curve then ends on the
                // starting point (11.5941, 13.75), so close() adds no length.
                lineTo(19.5251f, 12.363f)
                curveTo(19.5231f, 12.367f, 15.3261f, 11.83f, 11.5941f, 13.75f)
                close()
            }
            path(fill = SolidColor(Color(0xFFF9C802)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(52.4037f, 13.75f)
                curveTo(49.1717f, 15.01f, 48.6487f, 15.898f, 48.6487f, 15.898f)
                curveTo(48.6487f, 15.898f, 51.0667f, 15.648f, 53.5117f, 16.858f)
                curveTo(52.0207f, 17.598f, 51.4737f, 19.462f, 51.4737f,
                        19.462f)
                curveTo(51.4737f, 19.462f, 52.7377f, 19.352f, 54.0887f, 19.943f)
                curveTo(52.9787f, 20.99f, 53.0717f, 22.922f, 53.0717f,
                        22.922f)
                lineTo(44.4727f, 12.363f)
                curveTo(44.4747f, 12.367f, 48.6737f, 11.83f, 52.4037f,
                        13.75f)
                close()
            }
            // Forms a narrow wedge hanging from the top of the large shape. Its corners at x
            // 29.6162 and 34.3842 sum to 64.0004, so it is centered on x = 32, and its tip reaches
            // down to (32, 23.8538). Because it is painted later, it sits on top of the gradient
            // fill.
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(34.3842f, 8.1918f)
                curveTo(33.6082f, 8.1068f, 32.8202f, 8.0518f, 32.0002f,
                        8.0518f)
                curveTo(31.1802f, 8.0518f, 30.3902f, 8.1068f, 29.6162f, 8.1918f)
                curveTo(30.3922f, 15.0798f, 31.9212f, 23.0368f, 32.0002f,
                        23.8538f)
                curveTo(32.0792f, 23.0368f, 33.6082f, 15.0778f, 34.3842f,
                        8.1918f)
                close()
            }
            // Mirrored by the next path, since 39.4657 + 24.5314 = 63.9971. Both lie just below
            // the large shape's top edge near y 8.65 to 9.42.
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(39.4657f, 9.4213f)
                curveTo(38.6657f, 9.1133f, 37.8327f, 8.8603f, 36.9707f,
                        8.6543f)
                curveTo(38.8357f, 14.3943f, 39.7787f, 19.6983f, 39.7357f,
                        19.6843f)
                curveTo(39.7167f, 19.7083f, 40.0917f, 14.8883f, 39.4657f,
                        9.4213f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(24.2634f, 19.6853f)
                curveTo(24.2184f, 19.6993f, 25.1644f, 14.3933f, 27.0284f,
                        8.6553f)
                curveTo(26.1684f, 8.8613f, 25.3334f, 9.1143f, 24.5314f,
                        9.4223f)
                curveTo(23.9084f, 14.8883f, 24.2814f, 19.7073f, 24.2634f,
                        19.6853f)
                close()
            }
            // The outline touches the large shape's left edge. Its curve reaches (4.0, 43.1822),
            // beside that shape's leftmost point (4, 43.1798). The path starting at (60.0005,
            // 43.1822) mirrors it on the right edge, since 4.594 + 59.4055 = 63.9995.
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(4.594f, 44.7712f)
                curveTo(9.78f, 44.2502f, 15.492f, 43.3142f, 16.105f,
                        43.2672f)
                curveTo(15.481f, 43.2122f, 9.512f, 42.2512f, 4.24f,
                        41.7402f)
                curveTo(4.073f, 42.6502f, 4.0f, 43.1822f, 4.0f,
                        43.1822f)
                curveTo(4.156f, 43.7052f, 4.366f, 44.2442f, 4.594f,
                        44.7712f)
                close()
            }
            // Mirrored by the path starting at (59.6168, 40.9903), since 11.9849 + 52.0128 =
            // 63.9977 at their inner tips near y 38.84.
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(11.9849f, 38.8436f)
                curveTo(12.0049f, 38.8616f, 8.7069f, 38.5666f, 4.8029f,
                        38.9976f)
                curveTo(4.6309f, 39.7496f, 4.4929f, 40.4176f, 4.3799f,
                        40.9896f)
                curveTo(8.4449f, 39.5386f, 11.9939f, 38.8106f, 11.9849f,
                        38.8436f)
                close()
            }
            // Mirrored by the path starting at (57.6988, 47.686), since 11.9846 + 52.0128 =
            // 63.9974.
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(11.9846f, 47.684f)
                curveTo(11.9936f, 47.719f, 8.8586f, 47.079f, 5.0986f,
                        45.791f)
                curveTo(5.4266f, 46.42f, 5.8846f, 47.068f, 6.2986f, 47.686f)
                curveTo(9.5656f, 47.924f, 12.0006f, 47.67f, 11.9846f,
                        47.684f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(60.0005f, 43.1822f)
                curveTo(60.0005f, 43.1822f, 59.9275f, 42.6512f, 59.7595f, 41.7412f)
                curveTo(54.4885f, 42.2532f, 48.5185f, 43.2142f, 47.8965f, 43.2682f)
                curveTo(48.5065f, 43.3152f, 54.2205f, 44.2502f, 59.4055f, 44.7722f)
                curveTo(59.6325f, 44.2442f, 59.8425f, 43.7052f, 60.0005f, 43.1822f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(59.6168f, 40.9903f)
                curveTo(59.5038f, 40.4183f, 59.3658f, 39.7503f, 59.1958f,
                        38.9983f)
                curveTo(55.2928f, 38.5663f, 51.9948f, 38.8613f, 52.0128f,
                        38.8443f)
                curveTo(52.0038f, 38.8113f, 55.5538f, 39.5393f, 59.6168f,
                        40.9903f)
                close()
            }
            path(fill = SolidColor(Color(0xFFDE9400)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(57.6988f, 47.686f)
                curveTo(58.1118f, 47.069f, 58.5718f, 46.42f, 58.8978f,
                        45.791f)
                curveTo(55.1378f, 47.078f, 52.0028f, 47.719f, 52.0128f,
                        47.684f)
                curveTo(51.9988f, 47.67f, 54.4318f, 47.924f, 57.6988f,
                        47.686f)
                close()
            }
            // Each white outline is four curves that end back at the moveTo point. This one pairs
            // with the next path, since 47.9245 + 16.0726 = 63.9971. Both are painted after the
            // large shape and the wedges, so they cover them.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(47.9245f, 22.2454f)
                curveTo(46.3661f, 17.9648f, 42.6732f, 15.3792f, 39.6761f,
                        16.4703f)
                curveTo(36.6789f, 17.5615f, 35.5126f, 21.9161f, 37.0709f,
                        26.1966f)
                curveTo(38.6293f, 30.4772f, 42.3222f, 33.0627f, 45.3193f, 31.9716f)
                curveTo(48.3165f, 30.8805f, 49.4828f, 26.5259f, 47.9245f,
                        22.2454f)
                close()
            }
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(26.9262f, 26.1987f)
                curveTo(28.4845f, 21.9181f, 27.3181f, 17.5635f, 24.321f,
                        16.4724f)
                curveTo(21.3239f, 15.3813f, 17.631f, 17.9668f, 16.0726f,
                        22.2474f)
                curveTo(14.5143f, 26.528f, 15.6806f, 30.8826f, 18.6777f,
                        31.9737f)
                curveTo(21.6749f, 33.0648f, 25.3678f, 30.4792f, 26.9262f,
                        26.1987f)
                close()
            }
            // Centered on x = 32, since 36.7057 + 27.2897 = 63.9954. The lowest point is (31.9987,
            // 37.2231).
            path(fill = SolidColor(Color(0xFFBB7A0A)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(36.7057f, 31.9751f)
                curveTo(35.7627f, 30.9731f, 28.2327f, 30.9731f, 27.2897f,
                        31.9751f)
                curveTo(25.8467f, 33.5021f, 30.1317f, 37.2231f, 31.9987f,
                        37.2231f)
                curveTo(33.8637f, 37.2231f, 38.1507f, 33.5021f, 36.7057f,
                        31.9751f)
                close()
            }
            // Forms a capsule with straight sides at x 24.999 and 38.999, 14 units apart, between
            // y 46.7291 and 50.9671. Both control points of each cap share one y value, so the
            // cap's extreme is 0.25 × end y + 0.75 × control y at t = 0.5. The bottom cap reaches
            // 0.25 × 50.9671 + 0.75 × 60.6411 ≈ 58.22, and the top cap reaches 0.25 × 46.7291 +
            // 0.75 × 37.0551 ≈ 39.47.
            path(fill = SolidColor(Color(0xFF1A1626)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(38.999f, 50.9671f)
                curveTo(38.999f, 60.6411f, 24.999f, 60.6411f, 24.999f, 50.9671f)
                // verticalLineTo keeps x at 24.999 and moves only y, giving the left straight
                // side. The later verticalLineTo gives the right side at 38.999.
                verticalLineTo(46.7291f)
                curveTo(24.999f, 37.0551f, 38.999f, 37.0551f, 38.999f,
                        46.7291f)
                verticalLineTo(50.9671f)
                close()
            }
            // Its x range of 28.3311 to 35.6671 falls between the 24.999 and 38.999 sides of the
            // capsule above. Being painted later, it shows over the capsule's dark fill.
            path(fill = SolidColor(Color(0xFFFD7383)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(28.3311f, 55.4389f)
                curveTo(29.3921f, 56.2379f, 30.6141f, 56.7049f, 31.9991f,
                        56.7049f)
                curveTo(33.3841f, 56.7049f, 34.6061f, 56.2379f, 35.6671f,
                        55.4389f)
                curveTo(35.6671f, 55.4389f, 33.8331f, 53.1009f, 31.9991f,
                        54.6189f)
                curveTo(30.1651f, 53.1019f, 28.3311f, 55.4389f, 28.3311f, 55.4389f)
                close()
            }
            // Mirrored by the final path, since 49.3413 + 14.6549 = 63.9962. Both reach down to y
            // 61.9998, the same as the bottom of the large shape. As the last paths emitted, they
            // paint over everything beneath them.
            path(fill = SolidColor(Color(0xFFD47706)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(49.3413f, 35.6988f)
                curveTo(61.8593f, 28.9288f, 52.9893f, 47.1518f, 56.8393f,
                        56.1068f)
                curveTo(57.9663f, 58.7358f, 52.8703f, 61.9998f, 50.4403f,
                        61.9998f)
                curveTo(40.8973f, 61.9998f, 38.4793f, 41.5718f, 49.3413f, 35.6988f)
                close()
            }
            path(fill = SolidColor(Color(0xFFD47706)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin =
                    Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(14.6549f, 35.6988f)
                curveTo(2.1369f, 28.9288f, 11.0089f, 47.1518f, 7.1589f,
                        56.1068f)
                curveTo(6.0299f, 58.7358f, 11.1279f, 61.9998f, 13.5579f,
                        61.9998f)
                curveTo(23.1009f, 61.9998f, 25.5189f, 41.5718f, 14.6549f,
                        35.6988f)
                close()
            }
        }
        .build()
        // build() has already run and its result is stored in the cache, so this returns the
        // stored object that every later read also gets.
        return cachedThrilling!!
    }
