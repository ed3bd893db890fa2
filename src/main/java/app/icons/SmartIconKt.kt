/*
 * Builds a 64 by 64 vector icon from thirty filled paths and keeps it in a file-level cache, so
 * later calls return the same ImageVector. On a cache miss, smartIcon runs ImageVector.Builder,
 * adds the paths in order, calls build(), stores the result and returns it. Paths are painted in
 * the order they are added. The two gradient shapes come first and form the bottom layers, and the
 * twenty-eight solid shapes after them are drawn on top. No path has a stroke, so every shape is
 * fill only, with non-zero winding.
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
 * 首次构建后缓存的 "Smart" 矢量图标。
 */
private var cachedSmartIcon: ImageVector? = null

/**
 * Returns the cached icon when one is present; otherwise it builds the icon once and stores it in
 * cachedSmartIcon. Because the cache is a private top-level var, every call shares one result,
 * whatever the receiver.
 */
fun IconScope.smartIcon(): ImageVector {
    // The return inside let leaves smartIcon itself, not just the lambda, so a non-null cache
    // skips all the path building below.
    cachedSmartIcon?.let { return it }

    // Default size and viewport are both 64, so one path unit maps to one dp at the default size;
    // a coordinate such as 34.5996 lands about 34.6 dp from the left edge. Changing one pair
    // without the other rescales every path.
    val icon = ImageVector.Builder(
        name = "Smart",
        defaultWidth = 64.0.dp,
        defaultHeight = 64.0.dp,
        viewportWidth = 64f,
        viewportHeight = 64f,
    ).apply {
        // This is the lowest layer, filled with a four-stop linear gradient whose stops end at
        // 0.8. Beyond 80% of the way from start to end the last color is held, since
        // Brush.linearGradient clamps by default. The start and end offsets are viewport
        // coordinates, not fractions of the shape's bounds. Because stroke is null, the stroke
        // width, cap, join and miter arguments here and in every later path have no visible
        // effect.
        path(
            fill = Brush.linearGradient(
                0.0f to Color(0xFFBF5858),
                0.3778f to Color(0xFFC15B5B),
                0.6932f to Color(0xFFC66666),
                0.8f to Color(0xFFC96B6B),
                start = Offset(44.0836f, 40.8632f),
                end = Offset(49.0057f, 55.1878f)
            ),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Both curves join (34.5996, 46.6119) and (57.2966, 45.8939). The first bows one way
            // and the second returns along a different arc, enclosing a lens-shaped area.
            moveTo(34.5996f, 46.6119f)
            curveTo(36.5726f, 54.5809f, 55.5466f, 60.9169f, 57.2966f, 45.8939f)
            curveTo(48.6126f, 39.8859f, 38.3946f, 44.1959f, 34.5996f, 46.6119f)
            // The second curve already ends on the start point, so close() adds no extra edge.
            close()
        }

        // This second layer is drawn over the first. Its two-stop gradient runs diagonally from
        // (16.7226, 13.013) toward (43.8749, 46.1157) across the largest shape.
        path(
            fill = Brush.linearGradient(
                0.0f to Color(0xFFFFB3B3),
                1.0f to Color(0xFFFF9999),
                start = Offset(16.7226f, 13.013f),
                end = Offset(43.8749f, 46.1157f)
            ),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Seven cubic segments run around the outline and finish back on this start point,
            // (15.0799, 40.0383).
            moveTo(15.0799f, 40.0383f)
            // Control points such as x = -5.6411 here and 65.0099 further down lie outside the 0
            // to 64 viewport; they only steer the curve, and the curve is what gets filled.
            curveTo(-0.1211f, 47.3153f, -5.6411f, 20.8603f, 18.3069f, 11.7153f)
            curveTo(23.3169f, 7.1863f, 35.7149f, 9.3183f, 36.9889f, 11.0053f)
            // The second control point equals the end point (51.9339, 18.1963), so the arriving
            // direction is set by the first control point alone. The next curve does the same at
            // (59.9159, 30.1213).
            curveTo(47.6879f, 9.7623f, 51.9339f, 18.1963f, 51.9339f, 18.1963f)
            curveTo(60.3399f, 20.6823f, 59.9159f, 30.1213f, 59.9159f, 30.1213f)
            curveTo(65.0099f, 38.7333f, 60.2559f, 52.1113f, 50.1499f, 45.9853f)
            // The first control point repeats the previous end point (50.1499, 45.9853), so this
            // segment leaves that point heading toward its second control point.
            curveTo(50.1499f, 45.9853f, 41.7439f, 44.8293f, 36.3079f, 48.0263f)
            curveTo(27.3499f, 53.2973f, 16.6069f, 53.0213f, 15.0799f, 40.0383f)
            close()
        }

        // From here on, every path uses the same solid color. This one starts at (15.0804,
        // 40.0377), within 0.0006 units of the second path's start, so it is anchored to that
        // outline.
        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(15.0804f, 40.0377f)
            curveTo(4.3914f, 45.1557f, -1.5116f, 33.5947f, 4.2584f, 23.0947f)
            curveTo(-1.8566f, 41.9837f, 13.5434f, 44.6577f, 22.1394f, 32.5817f)
            curveTo(23.7034f, 34.2707f, 34.8524f, 29.1037f, 34.4344f, 26.9707f)
            curveTo(35.4464f, 30.1197f, 39.9674f, 27.8487f, 41.7784f, 24.8937f)
            curveTo(42.2644f, 31.2397f, 24.9754f, 31.4537f, 16.6904f, 39.4857f)
            curveTo(17.4034f, 54.6847f, 32.2604f, 50.6117f, 34.8524f, 46.4567f)
            curveTo(44.3644f, 43.0587f, 48.1314f, 44.9117f, 50.4634f, 43.4547f)
            // This curve ends at (59.9164, 30.1217), which matches a point on the second path's
            // outline. The three curves after it closely repeat that path's last three segments,
            // so this band follows the gradient shape's lower edge and is painted on top of it.
            // Editing one outline alone would make the two edges stop coinciding.
            curveTo(52.8854f, 48.5207f, 65.0124f, 46.1777f, 59.9164f, 30.1217f)
            curveTo(65.0104f, 38.7337f, 60.3754f, 52.3887f, 50.2704f, 46.2627f)
            curveTo(50.2704f, 46.2627f, 41.7524f, 45.1347f, 36.3174f, 48.3317f)
            curveTo(27.3574f, 53.6027f, 16.6074f, 53.0207f, 15.0804f, 40.0377f)
            close()
        }

        // A thin sliver made of two curves between (30.0857, 26.0419) and (36.9877, 11.0049). The
        // far end sits on the second path's outline at (36.9889, 11.0053).
        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(30.0857f, 26.0419f)
            curveTo(29.9857f, 18.8339f, 37.1167f, 16.3259f, 36.9877f, 11.0049f)
            curveTo(35.6327f, 16.9029f, 27.1387f, 18.9379f, 30.0857f, 26.0419f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(14.3362f, 21.6438f)
            // The short line from (14.3362, 21.6438) to (15.0102, 21.5508), about 0.68 units long,
            // gives this sliver a blunt base. The curves then reach (18.3072, 11.7158) on the
            // large outline and return, tapering to a point there.
            lineTo(15.0102f, 21.5508f)
            curveTo(12.5882f, 16.6898f, 18.0962f, 16.8298f, 18.3072f, 11.7158f)
            curveTo(16.6722f, 16.2338f, 11.6502f, 16.6888f, 14.3362f, 21.6438f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // With no straight edges, two curves between (7.3066, 24.7425) and (18.8656, 21.1505)
            // form a sliver that is pointed at both ends.
            moveTo(7.3066f, 24.7425f)
            curveTo(11.8046f, 19.0045f, 13.5136f, 24.5625f, 18.8656f, 21.1505f)
            curveTo(13.6986f, 22.6725f, 10.5016f, 18.1205f, 7.3066f, 24.7425f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(35.5742f, 21.8547f)
            // This step of about 1.03 units gives a blunt end before the curves reach out to
            // (49.7732, 17.5077) and back.
            lineTo(36.5622f, 22.1417f)
            curveTo(40.5422f, 15.0557f, 43.5832f, 21.3917f, 49.7732f, 17.5077f)
            curveTo(43.4282f, 19.3497f, 39.5022f, 13.8447f, 35.5742f, 21.8547f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(13.0864f, 40.522f)
            // A blunt base of about 0.85 units runs from (13.0864, 40.522) to (13.0394, 39.674),
            // followed by a tapered reach to (5.8984, 30.665).
            lineTo(13.0394f, 39.674f)
            curveTo(6.5124f, 38.524f, 10.5624f, 34.413f, 5.8984f, 30.665f)
            curveTo(9.0334f, 35.099f, 5.8614f, 39.669f, 13.0864f, 40.522f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(25.7517f, 33.3362f)
            // The same pattern at a smaller scale: a base of about 0.79 units, then two curves out
            // to (17.4307, 27.4492) and back.
            lineTo(25.4877f, 32.5932f)
            curveTo(20.0107f, 34.2672f, 22.1267f, 28.8882f, 17.4307f, 27.4492f)
            curveTo(21.0957f, 30.1372f, 19.8007f, 35.5702f, 25.7517f, 33.3362f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The tip sits on (59.916, 30.1214), the point where the second and third paths meet.
            // The lineTo below then gives the opposite end near x = 46.6 a short blunt edge.
            moveTo(59.916f, 30.1214f)
            curveTo(54.961f, 34.4704f, 51.627f, 28.4474f, 46.799f, 29.1634f)
            lineTo(46.582f, 29.8994f)
            curveTo(51.93f, 29.4034f, 55.605f, 36.0144f, 59.916f, 30.1214f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A longer band runs from (47.0607, 25.5) through (42.6367, 33.878) to (22.1387,
            // 41.308). It then steps about 0.85 units to (22.6487, 41.984) and returns along a
            // nearly parallel pair of curves.
            moveTo(47.0607f, 25.5f)
            curveTo(45.4497f, 29.374f, 47.4047f, 31.689f, 42.6367f, 33.878f)
            curveTo(36.4587f, 36.718f, 27.2387f, 36.02f, 22.1387f, 41.308f)
            lineTo(22.6487f, 41.984f)
            curveTo(28.2507f, 37.168f, 37.6957f, 37.414f, 43.4707f, 34.555f)
            curveTo(48.4217f, 32.106f, 46.5857f, 29.177f, 47.0607f, 25.5f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(13.0838f, 32.0068f)
            curveTo(14.2538f, 23.9708f, 20.0678f, 27.0488f, 23.5588f, 23.5178f)
            lineTo(23.3968f, 22.5068f)
            curveTo(18.9358f, 26.3248f, 13.3538f, 22.9438f, 12.2598f, 31.7358f)
            // This lineTo lands exactly on the start (13.0838, 32.0068), so close() adds no
            // further edge. The two short lines form the blunt ends of a band curving between x
            // 12.26 and 23.56.
            lineTo(13.0838f, 32.0068f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(29.8517f, 12.4438f)
            lineTo(29.2887f, 12.2598f)
            curveTo(29.0637f, 18.2338f, 25.0917f, 16.0738f, 22.8477f, 19.4488f)
            // verticalLineTo keeps x at 22.8477 and moves y from 19.4488 to 20.4448, about one
            // unit down, since y grows downward in the viewport.
            verticalLineTo(20.4448f)
            curveTo(25.9627f, 16.7148f, 29.9747f, 18.7158f, 29.8517f, 12.4438f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(44.4897f, 18.1999f)
            // Short lines at the start and at (52.9407, 25.8799) to (54.0327, 25.7789) join the
            // two curves into a band that is blunt at both ends.
            lineTo(44.3467f, 18.8929f)
            curveTo(50.9097f, 18.5699f, 48.9967f, 23.5279f, 52.9407f, 25.8799f)
            lineTo(54.0327f, 25.7789f)
            curveTo(49.6017f, 22.4249f, 51.3397f, 17.4389f, 44.4897f, 18.1999f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(28.2501f, 27.4387f)
            // The first control point equals the start (28.2501, 27.4387), and the return curve's
            // second control point equals it too. Both curves therefore meet the start along the
            // direction of their other control point, leaving a sharp tip there. The next five
            // paths repeat this form.
            curveTo(28.2501f, 27.4387f, 25.1041f, 24.7427f, 23.9961f, 29.0837f)
            curveTo(25.7771f, 26.7937f, 28.2501f, 27.4387f, 28.2501f, 27.4387f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(38.2249f, 24.8695f)
            // Same tipped form as above, with the tip at (38.2249, 24.8695) and the far end at
            // (33.4629, 21.8965).
            curveTo(38.2249f, 24.8695f, 38.3029f, 19.7235f, 33.4629f, 21.8965f)
            curveTo(36.9319f, 21.9365f, 38.2249f, 24.8695f, 38.2249f, 24.8695f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(55.5884f, 24.1035f)
            // Same tipped form, with the tip at (55.5884, 24.1035) and the far end at (53.4284,
            // 29.0215).
            curveTo(55.5884f, 24.1035f, 50.9364f, 24.5425f, 53.4284f, 29.0215f)
            curveTo(53.0804f, 25.6515f, 55.5884f, 24.1035f, 55.5884f, 24.1035f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(28.3086f, 10.6406f)
            // Same tipped form, with the tip at (28.3086, 10.6406) and the far end at (31.9906,
            // 12.4106).
            curveTo(28.3086f, 10.6406f, 28.6676f, 14.4226f, 31.9906f, 12.4106f)
            curveTo(29.4796f, 12.6826f, 28.3086f, 10.6406f, 28.3086f, 10.6406f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(15.0635f, 34.2918f)
            // Same tipped form, with the tip at (15.0635, 34.2918) and the far end at (10.1865,
            // 32.7728).
            curveTo(15.0635f, 34.2918f, 13.8385f, 29.1098f, 10.1865f, 32.7728f)
            curveTo(13.2045f, 31.7458f, 15.0635f, 34.2918f, 15.0635f, 34.2918f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(22.4391f, 44.0807f)
            // This is the last of the six tipped paths, with the tip at (22.4391, 44.0807).
            curveTo(22.4391f, 44.0807f, 24.5891f, 40.4697f, 20.3301f, 39.8857f)
            curveTo(22.7321f, 41.4327f, 22.4391f, 44.0807f, 22.4391f, 44.0807f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(33.5001f, 36.9676f)
            // Neither control point repeats the start (33.5001, 36.9676). The incoming control
            // (33.2251, 38.1196) and the outgoing one (33.7731, 35.8176) lie almost on one line
            // through the start, so the outline passes smoothly there. The far end (35.7481,
            // 41.2176) stays a corner. The next three paths are built the same way.
            curveTo(33.7731f, 35.8176f, 36.0121f, 36.8926f, 35.7481f, 41.2176f)
            curveTo(34.7111f, 37.8076f, 33.2251f, 38.1196f, 33.5001f, 36.9676f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(35.5571f, 47.1263f)
            // Smooth end at (35.5571, 47.1263), because the controls on either side line up
            // through it; the corner is at (33.0861, 42.1963).
            curveTo(35.2151f, 48.4393f, 32.6741f, 47.1473f, 33.0861f, 42.1963f)
            curveTo(34.1881f, 46.1333f, 35.9001f, 45.8133f, 35.5571f, 47.1263f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(49.8649f, 44.9048f)
            // Smooth end at (49.8649, 44.9048) and corner at (54.9099, 42.8008).
            curveTo(48.6029f, 44.4558f, 50.0759f, 41.9908f, 54.9099f, 42.8008f)
            curveTo(50.9509f, 43.6028f, 51.1309f, 45.3578f, 49.8649f, 44.9048f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(33.4201f, 29.2796f)
            // Smooth end at (33.4201, 29.2796) and corner at (35.0101, 24.2656).
            curveTo(33.9341f, 30.4556f, 36.1211f, 28.8326f, 35.0101f, 24.2656f)
            curveTo(34.5551f, 28.1276f, 32.9041f, 28.1076f, 33.4201f, 29.2796f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(17.1044f, 14.3145f)
            // A band with blunt ends at both extremes: one short line here near (17, 15) and
            // another near (25, 27.5).
            lineTo(16.6904f, 15.2965f)
            curveTo(23.9224f, 16.4665f, 21.9324f, 23.4775f, 24.8784f, 27.6985f)
            lineTo(25.6484f, 27.1995f)
            curveTo(22.4244f, 21.9155f, 24.8714f, 15.8465f, 17.1044f, 14.3145f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(49.1862f, 40.5803f)
            curveTo(53.9342f, 36.3013f, 56.5042f, 41.5183f, 60.6762f, 41.3393f)
            lineTo(61.0572f, 40.6223f)
            curveTo(56.0632f, 40.4253f, 53.8052f, 35.1553f, 48.7432f, 39.9433f)
            // Closes on the exact start point, as in the band that begins at (13.0838, 32.0068),
            // so close() adds no edge.
            lineTo(49.1862f, 40.5803f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(49.4573f, 43.118f)
            // Repeats the tipped form, with both control points adjacent to the start equal to
            // (49.4573, 43.118).
            curveTo(49.4573f, 43.118f, 51.1312f, 39.227f, 46.7812f, 39.396f)
            curveTo(49.3983f, 40.489f, 49.4573f, 43.118f, 49.4573f, 43.118f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(26.3298f, 43.2783f)
            curveTo(30.8298f, 46.3193f, 24.4298f, 47.8243f, 24.2988f, 50.4973f)
            // A blunt end of about 1.1 units joins the two curves between (26.3298, 43.2783) and
            // this edge.
            lineTo(25.3238f, 50.8843f)
            curveTo(25.7518f, 48.5303f, 31.9998f, 45.5253f, 26.3298f, 43.2783f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(43.6227f, 33.7432f)
            // Blunt at the start and tapered to a point at (41.2537, 42.7552), where the two
            // curves meet.
            lineTo(43.0367f, 34.2222f)
            curveTo(46.5657f, 38.2202f, 40.8627f, 38.3272f, 41.2537f, 42.7552f)
            curveTo(42.3847f, 38.7522f, 47.8377f, 37.9412f, 43.6227f, 33.7432f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFFD67171)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // As the last path added, this sliver between (38.4414, 13.8689) and (47.8124,
            // 14.7399) is painted above every other layer.
            moveTo(38.4414f, 13.8689f)
            curveTo(42.0194f, 12.5889f, 44.1644f, 15.9589f, 47.8124f, 14.7399f)
            curveTo(44.6394f, 15.0499f, 42.6644f, 10.9319f, 38.4414f, 13.8689f)
            close()
        }
    }.build()
    // Assigned only after build() returns, so the cache is set only to a finished ImageVector, and
    // every later call returns this same instance.
    cachedSmartIcon = icon
    return icon
}
