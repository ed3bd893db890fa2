/*
 * Builds a 64 by 64 vector icon on the first read of the Language extension property and returns
 * that same ImageVector on every later read. The getter checks a file-private cache field. Only
 * when that field is null does it run ImageVector.Builder, add ten filled paths in paint order and
 * store the built result. The paths are a base circle, then eight irregular closed shapes in one
 * shared color laid over it, then a half-transparent radial gradient over the same circle that
 * shades everything beneath. No path is stroked, and every outline is made of cubic Bézier
 * segments alone.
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
 * Cache for the built vector, null until the first read. It lives at file level rather than on a
 * receiver, so every IconScope receiver shares one instance. As a top-level var it cannot be
 * smart-cast after a null check, which is why the reads below use !!.
 */
private var languageImage: ImageVector? = null
/**
 * The getter never uses its IconScope receiver; the receiver only limits where the property can be
 * called. The first read pays for building all the paths, and later reads cost one field check.
 */
val IconScope.Language: ImageVector
    get() {
        // Nothing in this file resets the field, so once it has been built this branch answers
        // every later call.
        if (languageImage != null) {
            return languageImage!!
        }
        // The viewport matches the default size, so one path unit equals one dp when drawn at 64
        // dp. Drawn at 32 dp, for example, the point (62, 32) lands at (31, 16) dp. All
        // coordinates below lie between 2 and 62.
        languageImage = ImageVector.Builder(
            name = "Language",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64.0f,
            viewportHeight = 64.0f
        ).apply {
            // Base disc, added first so that every later path paints over it. Since stroke is
            // null, the line width, cap, join and miter values here and in the other paths have no
            // visible effect.
            path(
                fill = SolidColor(Color(0xFF0080FF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts at the bottom of a circle with center (32, 32) and radius 30. It then
                // runs through the right, top and left points in four quarter arcs, which is
                // counterclockwise on screen where y grows downward.
                moveTo(32.0f, 62.0f)
                // Each quarter arc is one cubic curve whose control points sit 0.55228 of the
                // radius along the tangents. That gives 30 × 0.55228 ≈ 16.5685, so 32 + 16.5685 =
                // 48.5685 here and 32 − 16.5685 = 15.4315 in the top and left arcs.
                curveTo(48.5685f, 62.0f, 62.0f, 48.5685f, 62.0f, 32.0f)
                curveTo(62.0f, 15.4315f, 48.5685f, 2.0f, 32.0f, 2.0f)
                curveTo(15.4315f, 2.0f, 2.0f, 15.4315f, 2.0f, 32.0f)
                curveTo(2.0f, 48.5685f, 15.4315f, 62.0f, 32.0f, 62.0f)
                // The last curve already ended at the start point (32, 62), so close() adds no
                // visible segment. It only marks the contour as closed.
                close()
            }
            // First of eight shapes that share one fill color with alpha byte FF, so it is fully
            // opaque. Because they are identical in color, swapping their order among themselves
            // changes no pixel. Moving any of them before the base disc, however, would hide it.
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // A cubic curve stays inside the box of its control points. Here those points span
                // x 35.9 to 42.0 and y 8.8 to 18.4, so this shape sits high and right of center.
                // Its last curve returns to the start point (39.2958, 16.4663).
                moveTo(39.2958f, 16.4663f)
                curveTo(40.0888f, 16.2903f, 40.0518f, 16.2573f, 40.5378f, 15.6923f)
                curveTo(41.1708f, 15.4163f, 41.8908f, 15.5163f, 41.8798f, 14.7343f)
                curveTo(41.8668f, 13.8273f, 41.5828f, 12.7573f, 40.9488f, 12.0473f)
                curveTo(40.3798f, 11.4123f, 41.0958f, 11.2943f, 41.4938f, 10.8833f)
                curveTo(41.9698f, 10.3953f, 41.1378f, 10.0893f, 41.2368f, 9.8393f)
                curveTo(41.5328f, 9.0883f, 38.3628f, 8.7913f, 38.9078f, 9.8773f)
                curveTo(39.1448f, 10.3523f, 38.7078f, 10.6363f, 39.1888f, 11.0763f)
                curveTo(39.6268f, 11.4733f, 39.9788f, 12.0383f, 40.1718f, 12.5833f)
                curveTo(40.8758f, 14.5833f, 35.8628f, 15.0583f, 37.0968f, 16.8813f)
                curveTo(38.1528f, 18.4363f, 38.1458f, 16.7273f, 39.2958f, 16.4663f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Four curves only, the smallest shape. Its control points span about 3.4 by 4.3
                // units, from x 32.9 to 36.3, just right of the disc's vertical center line.
                moveTo(34.1252f, 24.6732f)
                curveTo(32.9752f, 24.1752f, 32.9192f, 25.7232f, 33.0822f, 26.3892f)
                curveTo(33.3432f, 27.4592f, 34.3012f, 27.4582f, 35.1612f, 27.8882f)
                curveTo(36.3332f, 28.4672f, 35.9562f, 26.6442f, 34.4542f, 27.0622f)
                curveTo(34.2352f, 26.3712f, 35.0282f, 25.0622f, 34.1252f, 24.6732f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts at (33.3756, 31.3289), just above and right of the disc center. Its
                // control points reach down to y ≈ 37.6 and left to x ≈ 27.6.
                moveTo(33.3756f, 31.3289f)
                curveTo(33.3346f, 30.8879f, 32.4746f, 30.2399f, 31.8956f, 30.3529f)
                curveTo(30.4266f, 30.6429f, 29.9186f, 32.5839f, 28.5226f, 33.2339f)
                curveTo(27.6026f, 33.6609f, 28.0876f, 35.8969f, 28.6626f, 36.4679f)
                curveTo(29.2616f, 37.0639f, 31.8176f, 37.6309f, 32.0406f, 36.2799f)
                curveTo(32.1206f, 35.7999f, 31.8846f, 35.4389f, 32.3456f, 35.1249f)
                curveTo(32.6466f, 35.0389f, 32.7746f, 34.8459f, 32.7206f, 34.5589f)
                curveTo(33.0876f, 33.7469f, 33.3536f, 34.0859f, 32.9216f, 33.1099f)
                curveTo(32.5086f, 32.1679f, 33.4176f, 31.7859f, 33.3756f, 31.3289f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Its control points stretch left to (20.8808, 33.146), giving this shape a long
                // tail toward the left half of the disc. Like every shape here, its final curve
                // ends on its start point.
                moveTo(29.5728f, 39.272f)
                curveTo(29.2328f, 39.463f, 28.0158f, 39.229f, 27.7108f, 38.999f)
                curveTo(27.2448f, 38.645f, 27.1788f, 37.911f, 27.3388f, 37.403f)
                curveTo(25.9478f, 35.575f, 23.8628f, 32.924f, 21.2908f, 32.54f)
                curveTo(20.8808f, 33.146f, 22.7888f, 34.519f, 23.1288f, 35.105f)
                curveTo(23.7028f, 36.098f, 24.5218f, 36.918f, 25.1588f, 37.841f)
                curveTo(25.5518f, 38.404f, 26.2358f, 38.861f, 26.7008f, 39.399f)
                curveTo(27.1058f, 39.863f, 27.9888f, 40.062f, 28.6078f, 40.063f)
                curveTo(30.0048f, 40.063f, 32.2328f, 41.259f, 32.5398f, 40.323f)
                curveTo(32.7838f, 39.576f, 30.1718f, 38.936f, 29.5728f, 39.272f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Compact shape below and right of center, with control points between x 33.9 and
                // 38.2.
                moveTo(37.0084f, 33.8037f)
                curveTo(36.5254f, 33.9197f, 36.0414f, 33.6687f, 35.5624f, 33.6617f)
                curveTo(35.0544f, 34.0307f, 34.5834f, 34.3727f, 34.7694f, 35.0527f)
                curveTo(33.9404f, 35.5487f, 34.8783f, 37.9877f, 35.1133f, 37.8787f)
                curveTo(35.6293f, 37.6427f, 35.5394f, 37.0897f, 36.2974f, 37.5367f)
                curveTo(37.2534f, 38.1007f, 36.6313f, 36.6097f, 36.5173f, 36.2827f)
                curveTo(36.1643f, 35.2707f, 38.1433f, 34.2727f, 37.7883f, 33.6277f)
                curveTo(37.6903f, 33.4527f, 37.3314f, 33.7267f, 37.0084f, 33.8037f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Sixteen curves extending right to (52.3417, 37.7343), the furthest right of the
                // middle band of shapes.
                moveTo(45.2827f, 32.1423f)
                curveTo(43.8757f, 31.7223f, 43.6877f, 32.1003f, 42.4317f, 32.6483f)
                curveTo(41.5977f, 32.2833f, 42.1297f, 31.3723f, 40.9327f, 31.2563f)
                curveTo(40.5327f, 31.2143f, 39.7907f, 31.4273f, 39.4477f, 31.6013f)
                curveTo(39.3667f, 32.1973f, 40.4497f, 32.1133f, 40.4517f, 32.6873f)
                curveTo(40.4537f, 33.0123f, 40.6587f, 34.2293f, 41.3067f, 33.8793f)
                curveTo(41.7407f, 33.6443f, 43.4157f, 34.1763f, 43.7987f, 34.4693f)
                curveTo(44.5347f, 35.0383f, 44.0997f, 35.9393f, 43.9817f, 36.6653f)
                curveTo(44.6187f, 36.8713f, 45.0477f, 36.2903f, 45.6367f, 36.6963f)
                curveTo(46.0467f, 36.9763f, 46.2547f, 37.2683f, 46.8257f, 37.2183f)
                curveTo(47.6157f, 37.1473f, 47.7087f, 36.2253f, 48.3867f, 35.9703f)
                curveTo(48.7407f, 36.2753f, 49.0627f, 36.1123f, 49.3647f, 36.5473f)
                curveTo(49.6137f, 36.9163f, 49.7787f, 37.4223f, 50.2967f, 37.5453f)
                curveTo(50.6557f, 37.6283f, 52.1017f, 37.9883f, 52.3417f, 37.7343f)
                curveTo(51.8187f, 36.8573f, 50.7047f, 36.6403f, 50.6347f, 35.6233f)
                curveTo(50.5707f, 34.6463f, 49.7247f, 34.2583f, 48.9067f, 33.6133f)
                curveTo(47.8297f, 32.7503f, 46.6137f, 32.5443f, 45.2827f, 32.1423f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Largest lower shape, with 28 curves whose control points span roughly x 25.6 to
                // 52.8 and y 37.8 to 57.9. Its furthest control point, (46.2196, 57.4222), lies
                // about 29.1 from (32, 32). That keeps the whole curve, which stays inside its
                // control points' hull, within the radius-30 disc.
                moveTo(51.8016f, 46.7562f)
                curveTo(51.0796f, 45.8412f, 50.6846f, 44.5512f, 49.6856f, 43.8902f)
                curveTo(48.7976f, 43.3062f, 48.7616f, 41.9602f, 48.7216f, 40.9232f)
                curveTo(47.9916f, 40.2462f, 48.2936f, 37.8082f, 47.0546f, 38.8212f)
                curveTo(46.5916f, 39.2002f, 45.5866f, 41.4302f, 45.4926f, 41.9972f)
                curveTo(45.2906f, 43.2512f, 42.1446f, 41.7742f, 42.8736f, 40.2982f)
                curveTo(43.2776f, 39.4892f, 43.4756f, 39.0022f, 42.2856f, 38.9192f)
                curveTo(41.6916f, 38.8802f, 40.4696f, 38.4762f, 39.9476f, 38.6062f)
                curveTo(39.3386f, 38.7582f, 38.3896f, 40.0992f, 38.0206f, 40.5432f)
                curveTo(37.2146f, 41.5412f, 37.0256f, 40.2002f, 35.9546f, 40.6482f)
                curveTo(34.4106f, 41.2952f, 33.1376f, 42.5342f, 32.3696f, 43.8512f)
                curveTo(31.6066f, 45.1662f, 29.2506f, 45.2972f, 27.9666f, 46.1432f)
                curveTo(27.2386f, 46.6202f, 26.9436f, 46.3652f, 26.7626f, 47.2022f)
                curveTo(26.6556f, 47.6802f, 26.4236f, 48.1222f, 26.2306f, 48.5762f)
                curveTo(25.8656f, 49.4342f, 25.9976f, 49.9702f, 26.2456f, 50.8072f)
                curveTo(26.4846f, 51.6062f, 26.6236f, 52.4652f, 26.5586f, 53.2992f)
                curveTo(26.5076f, 53.9042f, 25.5696f, 54.7372f, 25.6276f, 55.1512f)
                curveTo(25.8076f, 56.3902f, 27.3986f, 55.6992f, 28.0256f, 55.4382f)
                curveTo(28.9836f, 55.0262f, 30.0476f, 55.1272f, 31.0686f, 54.8352f)
                curveTo(32.5376f, 54.4172f, 33.3186f, 53.9032f, 34.7186f, 53.4512f)
                curveTo(35.3796f, 53.2342f, 36.3746f, 52.6562f, 37.0566f, 53.0892f)
                curveTo(37.7646f, 53.5352f, 38.6366f, 53.5092f, 38.4906f, 54.5312f)
                curveTo(38.3866f, 55.2872f, 39.5436f, 55.3092f, 40.0426f, 55.5802f)
                curveTo(41.0476f, 56.1152f, 40.1196f, 57.0352f, 41.3276f, 57.4182f)
                curveTo(42.2006f, 57.6952f, 43.4286f, 57.8922f, 44.3676f, 57.7382f)
                curveTo(46.2196f, 57.4222f, 47.4086f, 56.3392f, 48.3536f, 54.9232f)
                curveTo(48.9766f, 53.9892f, 49.9106f, 53.3662f, 50.7466f, 52.5692f)
                curveTo(51.4396f, 51.9082f, 51.7526f, 50.9272f, 52.1436f, 50.0902f)
                curveTo(52.8176f, 48.6482f, 52.7736f, 47.9852f, 51.8016f, 46.7562f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFCCFF00)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The only shape that starts on the rim, at the disc's top point (31.9999, 2.0).
                moveTo(31.9999f, 2.0f)
                // Ends at (3.7549, 21.879). Here 28.245² + 10.121² ≈ 900, so that point sits 30
                // from (32, 32), right on the disc's edge.
                curveTo(18.9839f, 2.0f, 7.9079f, 10.291f, 3.7549f, 21.879f)
                curveTo(4.4069f, 21.764f, 5.0419f, 21.673f, 5.4949f, 22.095f)
                curveTo(6.1939f, 22.739f, 6.8069f, 23.299f, 7.4789f, 23.895f)
                curveTo(8.1409f, 24.479f, 8.7879f, 23.858f, 8.9589f, 24.833f)
                curveTo(9.5509f, 26.603f, 10.3379f, 28.199f, 11.2759f, 29.808f)
                curveTo(11.4329f, 30.076f, 11.9569f, 31.855f, 12.5619f, 31.241f)
                curveTo(13.3789f, 30.414f, 13.4639f, 30.121f, 13.6499f, 29.045f)
                curveTo(13.7779f, 28.317f, 13.2969f, 27.272f, 13.9859f, 26.78f)
                curveTo(14.5809f, 26.355f, 15.1029f, 25.682f, 15.5149f, 25.076f)
                curveTo(15.8279f, 24.621f, 16.8429f, 24.364f, 16.5869f, 23.732f)
                curveTo(16.8589f, 23.394f, 17.3159f, 23.304f, 17.7249f, 23.229f)
                curveTo(19.0899f, 22.978f, 18.8329f, 23.439f, 19.7589f, 24.211f)
                curveTo(20.4199f, 24.762f, 20.9889f, 25.556f, 20.7709f, 26.476f)
                curveTo(21.5189f, 27.002f, 22.0879f, 25.91f, 22.5999f, 26.584f)
                curveTo(23.2749f, 27.468f, 23.5159f, 28.513f, 23.5959f, 29.564f)
                curveTo(23.6599f, 30.391f, 23.3369f, 30.879f, 24.1069f, 31.449f)
                curveTo(24.7059f, 32.06f, 25.6889f, 35.428f, 27.2009f, 34.595f)
                curveTo(27.0879f, 33.655f, 26.6079f, 32.335f, 25.8539f, 31.697f)
                curveTo(25.4489f, 31.354f, 24.8949f, 31.111f, 24.6669f, 30.615f)
                curveTo(24.4859f, 30.218f, 24.1649f, 30.084f, 24.1649f, 29.693f)
                curveTo(24.1599f, 28.602f, 24.9559f, 27.773f, 25.8669f, 28.824f)
                curveTo(26.1559f, 29.157f, 26.7329f, 30.567f, 27.2509f, 30.602f)
                curveTo(27.5639f, 30.624f, 28.8799f, 29.223f, 29.1549f, 28.974f)
                curveTo(29.9269f, 28.284f, 28.9279f, 26.481f, 28.3719f, 25.97f)
                curveTo(27.5589f, 25.226f, 26.0899f, 24.314f, 27.4789f, 23.306f)
                curveTo(28.1369f, 22.836f, 28.5219f, 23.903f, 29.3519f, 23.561f)
                curveTo(29.7719f, 23.388f, 30.1419f, 23.132f, 30.5019f, 22.873f)
                curveTo(31.5059f, 22.146f, 32.4029f, 21.822f, 33.0899f, 20.755f)
                curveTo(33.4829f, 20.145f, 33.8909f, 18.861f, 33.8029f, 18.129f)
                curveTo(33.6869f, 17.091f, 33.0589f, 16.828f, 32.5369f, 16.054f)
                curveTo(32.1699f, 15.511f, 30.9589f, 14.679f, 31.8889f, 14.098f)
                curveTo(33.2789f, 13.232f, 30.6089f, 13.811f, 30.2329f, 13.181f)
                curveTo(30.0599f, 12.89f, 29.9439f, 12.262f, 30.3869f, 12.108f)
                curveTo(31.3119f, 11.782f, 30.6659f, 13.352f, 31.7689f, 12.525f)
                curveTo(32.1699f, 12.226f, 32.7409f, 12.233f, 32.9549f, 12.73f)
                curveTo(33.1969f, 13.277f, 33.3169f, 13.26f, 33.8539f, 13.626f)
                curveTo(34.5539f, 14.101f, 34.5439f, 15.461f, 35.4829f, 15.153f)
                curveTo(36.6809f, 14.757f, 36.1459f, 13.95f, 35.4219f, 13.293f)
                curveTo(35.1249f, 13.023f, 34.7909f, 12.789f, 34.4849f, 12.524f)
                curveTo(33.9159f, 12.037f, 34.4919f, 12.121f, 34.7159f, 11.631f)
                curveTo(34.9579f, 11.107f, 34.7629f, 10.559f, 35.5629f, 10.508f)
                curveTo(36.0639f, 10.477f, 36.3019f, 10.467f, 36.4199f, 9.942f)
                curveTo(36.5959f, 9.131f, 36.7969f, 8.42f, 36.8739f, 7.596f)
                curveTo(37.0619f, 5.652f, 38.5279f, 8.953f, 39.2609f, 8.429f)
                curveTo(40.0539f, 7.859f, 37.0249f, 5.376f, 36.7049f, 5.034f)
                curveTo(36.2509f, 4.55f, 35.7049f, 3.884f, 34.9739f, 3.952f)
                curveTo(34.0679f, 4.04f, 33.1379f, 4.076f, 32.3549f, 3.643f)
                curveTo(31.9619f, 3.424f, 32.0599f, 2.593f, 32.3199f, 2.006f)
                // (32.3199, 2.006) is within 0.01 of radius 30. This last short curve therefore
                // runs along the rim back to the start point.
                curveTo(32.2139f, 2.007f, 32.1069f, 2.0f, 31.9999f, 2.0f)
                close()
            }
            // Painted last over the same circle, so it tints the base disc and all eight shapes.
            // Stop offsets are fractions of the radius. The first, 0.2061 × 31.4469 ≈ 6.48, is
            // measured from the center (27.375, 26.625), which lies up and left of the disc
            // center. fillAlpha 0.5 scales every stop's alpha, so the last stop, opaque on its
            // own, shows at half strength. strokeAlpha changes nothing because there is no stroke.
            path(
                fill = Brush.radialGradient(
                    colorStops = arrayOf(
                        0.2061f to Color(0x0000B3FF),
                        0.5789f to Color(0x77005D96),
                        0.8675f to Color(0xD4001F4B),
                        1.0f to Color(0xFF00072E)
                    ),
                    center = Offset(27.375f, 26.625f),
                    radius = 31.4469f
                ),
                stroke = null,
                fillAlpha = 0.5f,
                strokeLineWidth = 0.0f,
                strokeAlpha = 0.5f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Same four arcs as the base disc. The gradient therefore covers exactly the disc
                // and never spills outside it. The lower-right rim lies about 7.09 + 30 ≈ 37.1
                // from the gradient center, beyond its radius, where the default clamp mode keeps
                // the last stop's color.
                moveTo(32.0f, 62.0f)
                curveTo(48.5685f, 62.0f, 62.0f, 48.5685f, 62.0f, 32.0f)
                curveTo(62.0f, 15.4315f, 48.5685f, 2.0f, 32.0f, 2.0f)
                curveTo(15.4315f, 2.0f, 2.0f, 15.4315f, 2.0f, 32.0f)
                curveTo(2.0f, 48.5685f, 15.4315f, 62.0f, 32.0f, 62.0f)
                close()
            }
        }.build()
        // Returns the instance just stored, which is the same one every later read gets through
        // the early return.
        return languageImage!!
    }
