/*
 * Builds a 64×64 vector image the first time the LyricPoetry property is read, keeps it in a
 * file-private cache, and returns that same instance on every later read. The getter ignores its
 * IconScope receiver, so one cached image serves every receiver. Inside the builder, eleven filled
 * paths are added in order, and each later path paints over the earlier ones where they overlap.
 * None of the paths has a stroke, so the stroke cap, join and miter arguments have no visible
 * effect.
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

val IconScope.LyricPoetry: ImageVector
    get() {
        // The cache is a mutable top-level var, so Kotlin cannot smart-cast it after the null
        // check, and the !! is needed on the next line.
        if (LyricPoetryCache != null) {
            return LyricPoetryCache!!
        }
        // The cache is assigned before the final return, so the Builder and path code below run
        // only on the first read that finds the cache null. With a viewport of 64 units over a
        // 64dp default size, one unit equals 1dp; drawn at 128dp, each unit becomes 2dp.
        LyricPoetryCache = Builder(
            name = "LyricPoetry", defaultWidth = 64.0.dp, defaultHeight =
                64.0.dp, viewportWidth = 64.0f, viewportHeight = 64.0f
        ).apply {
            // This small closed shape is drawn first, and the gradient path below covers the area
            // next to it. Its corners (2.4648, 60.8008) and (3.1988, 61.5348) match that path's
            // edge to within 0.0005 units.
            path(
                fill = SolidColor(Color(0xFF302C3B)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                NonZero
            ) {
                moveTo(2.4648f, 60.8008f)
                curveTo(1.7108f, 62.2158f, 1.8188f, 62.2668f, 3.1988f, 61.5348f)
                lineTo(2.4648f, 60.8008f)
                close()
            }
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFE9F0F5),
                        0.4345f to Color(0xFFB6BDC1),
                        1.0f to Color(0xFF6E7578)
                    ),
                    start = Offset(2.73702f, 59.6811f), end = Offset(4.32043f, 61.2645f)
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                moveTo(5.0158f, 60.5703f)
                lineTo(3.4318f, 58.9873f)
                // The first control point equals the current point (3.4318, 58.9873), so the
                // curve's starting direction comes from the second control point alone.
                curveTo(3.4318f, 58.9873f, 3.4278f, 58.9943f, 2.4648f, 60.8003f)
                lineTo(3.1988f, 61.5343f)
                curveTo(5.0078f, 60.5743f, 5.0158f, 60.5703f, 5.0158f, 60.5703f)
                close()
            }
            // The radial stops end at 0.6182, so every point more than 0.6182 × 4.87952 ≈ 3.02
            // units from the center is clamped to 0xFF302C3B, the same colour as the first path's
            // solid fill.
            path(
                fill = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF4E5E67),
                        0.174f to Color(0xFF49555F),
                        0.4568f to Color(0xFF3A3D4A),
                        0.6182f to Color(0xFF302C3B)
                    ),
                    center = Offset(45.6803f, 18.323f), radius = 4.87952f
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // This quad's corners (32.0527, 25.3475) and (38.6537, 31.9495) are reused, within
                // 0.0004 units, by the gradient quad drawn three paths later, which paints over
                // this end.
                moveTo(32.0527f, 25.3475f)
                lineTo(38.6537f, 31.9495f)
                lineTo(58.6427f, 10.6365f)
                lineTo(53.3647f, 5.3535f)
                lineTo(32.0527f, 25.3475f)
                close()
            }
            // These are the same stops as the previous radial fill, but with a larger radius, so
            // they clamp to the solid colour beyond 0.6182 × 5.34801 ≈ 3.31 units from (22.0748,
            // 41.9266).
            path(
                fill = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF4E5E67),
                        0.174f to Color(0xFF49555F),
                        0.4568f to Color(0xFF3A3D4A),
                        0.6182f to Color(0xFF302C3B)
                    ),
                    center = Offset(22.0748f, 41.9266f), radius = 5.34801f
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                moveTo(9.1074f, 49.6124f)
                lineTo(14.3914f, 54.8944f)
                lineTo(35.4364f, 34.6334f)
                lineTo(29.3694f, 28.5654f)
                lineTo(9.1074f, 49.6124f)
                close()
            }
            // The last stop, 0.8485, has the same colour as the first stop, 0xFF889194, so the
            // gradient begins and ends on one colour. Beyond 84.85% of the way from start to end,
            // the colour stays at that value.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF889194),
                        0.0367f to Color(0xFF949CA0),
                        0.1982f to Color(0xFFC2CACE),
                        0.3226f to Color(0xFFDEE6EA),
                        0.3939f to Color(0xFFE9F0F5),
                        0.6433f to Color(0xFFB5BEC1),
                        0.8485f to Color(0xFF889194)
                    ), start = Offset(5.17507f, 53.5454f), end = Offset(10.4569f, 58.8272f)
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // Corners (14.3913, 54.8943) and (9.1073, 49.6123) match the previous quad's
                // (14.3914, 54.8944) and (9.1074, 49.6124), so the two shapes meet along a shared
                // edge.
                moveTo(2.9883f, 59.2263f)
                lineTo(4.7773f, 61.0163f)
                lineTo(14.3913f, 54.8943f)
                lineTo(9.1073f, 49.6123f)
                lineTo(2.9883f, 59.2263f)
                close()
            }
            // The gradient runs from (30.5764, 26.8224) to (37.1785, 33.4245), a step of about
            // (6.6, 6.6). That matches the step along this quad's long edge, which runs from
            // (32.0526, 25.3477) to (38.6496, 31.9507).
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF889194),
                        0.0021f to Color(0xFF899295),
                        0.1007f to Color(0xFFB2BABE),
                        0.1902f to Color(0xFFD0D8DC),
                        0.2666f to Color(0xFFE2EAEE),
                        0.3212f to Color(0xFFE9F0F5),
                        0.5972f to Color(0xFFB5BEC1),
                        0.8242f to Color(0xFF889194)
                    ), start = Offset(30.5764f, 26.8224f), end = Offset(37.1785f, 33.4245f)
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                moveTo(32.0526f, 25.3477f)
                lineTo(38.6496f, 31.9507f)
                lineTo(35.7026f, 34.8997f)
                lineTo(29.1016f, 28.2987f)
                lineTo(32.0526f, 25.3477f)
                close()
            }
            // The stops clamp to 0xFF302C3B beyond 0.6182 × 4.28095 ≈ 2.65 units from (57.8891,
            // 6.23858).
            path(
                fill = Brush.radialGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF4E5E67),
                        0.174f to Color(0xFF49555F),
                        0.4568f to Color(0xFF3A3D4A),
                        0.6182f to Color(0xFF302C3B)
                    ),
                    center = Offset(57.8891f, 6.23858f), radius = 4.28095f
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                moveTo(55.334f, 3.3869f)
                lineTo(60.611f, 8.6679f)
                // A single cubic closes the shape back to its start. Its control points reach x =
                // 64.547 and y = −0.5451, beyond the viewport edges, but the curve itself stays
                // inside: at t = 0.25, x ≈ 62.0.
                curveTo(64.547f, 4.7339f, 59.266f, -0.5451f, 55.334f, 3.3869f)
                close()
            }
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF889194),
                        0.0021f to Color(0xFF899295),
                        0.1007f to Color(0xFFB2BABE),
                        0.1902f to Color(0xFFD0D8DC),
                        0.2666f to Color(0xFFE2EAEE),
                        0.3212f to Color(0xFFE9F0F5),
                        0.5972f to Color(0xFFB5BEC1),
                        0.8242f to Color(0xFF889194)
                    ), start = Offset(54.1244f, 4.14897f), end = Offset(59.8523f, 9.8769f)
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // This strip runs close to the previous shape's straight edge, from about (55.1,
                // 3.2) to (60.8, 8.9), and is drawn after it, so it covers that edge.
                moveTo(53.1426f, 5.1311f)
                lineTo(58.8666f, 10.8611f)
                lineTo(60.8356f, 8.8941f)
                lineTo(55.1086f, 3.1641f)
                lineTo(53.1426f, 5.1311f)
                close()
            }
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF889194),
                        0.0021f to Color(0xFF899295),
                        0.1007f to Color(0xFFB2BABE),
                        0.1902f to Color(0xFFD0D8DC),
                        0.2666f to Color(0xFFE2EAEE),
                        0.3212f to Color(0xFFE9F0F5),
                        0.5972f to Color(0xFFB5BEC1),
                        0.8242f to Color(0xFF889194)
                    ), start = Offset(8.97722f, 49.4809f), end = Offset(14.5236f, 55.0273f)
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // This strip is about 7.84 units long, from (9.3464, 49.1113) to (14.8914,
                // 54.6563), and about 1.05 units wide. It straddles the edge shared by the two
                // quads drawn before it, so it covers their seam.
                moveTo(9.3464f, 49.1113f)
                lineTo(14.8914f, 54.6563f)
                lineTo(14.1544f, 55.3963f)
                lineTo(8.6074f, 49.8503f)
                lineTo(9.3464f, 49.1113f)
                close()
            }
            // This solid path and the gradient path after it both start near (55.348, 6.144). The
            // gradient version is drawn second, so it shows on top wherever the two overlap.
            path(
                fill = SolidColor(Color(0xFF99A8AE)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap =
                Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                NonZero
            ) {
                moveTo(55.3478f, 6.1437f)
                curveTo(55.2328f, 5.5487f, 53.6838f, 4.5217f, 53.2308f, 4.8387f)
                curveTo(49.5678f, 7.3927f, 39.3498f, 16.0877f, 34.2578f,
                    21.3257f)
                curveTo(34.3848f, 22.1847f, 35.5408f, 22.3797f, 36.4078f, 21.9307f)
                curveTo(37.0778f, 21.5867f, 39.5468f, 19.6317f, 38.9738f, 18.9687f)
                // The first control point repeats the current point (38.9738, 18.9687), so the
                // tangent at the start follows the second control point (50.7958, 7.8077).
                curveTo(38.9738f, 18.9687f, 50.7958f, 7.8077f, 53.3838f, 6.5017f)
                curveTo(53.6748f, 6.3557f, 54.4308f, 6.3017f, 54.7508f, 6.7597f)
                curveTo(54.9178f, 6.9967f, 55.3788f, 6.3127f, 55.3478f, 6.1437f)
                close()
            }
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFF9EAAAE),
                        0.0608f to Color(0xFFB3BDC1),
                        0.1661f to Color(0xFFD0D9DE),
                        0.2566f to Color(0xFFE2EAEF),
                        0.3212f to Color(0xFFE9F0F5),
                        0.6738f to Color(0xFFB5C0C4),
                        0.8242f to Color(0xFF9EAAAE)
                    ), start = Offset(43.2158f, 11.9901f), end = Offset(46.3577f, 15.132f)
                ), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // The final curve's second control point equals its end point, so the outline
                // returns to (55.3476, 6.1436) and `close()` adds no extra segment.
                moveTo(55.3476f, 6.1436f)
                curveTo(55.2636f, 5.2926f, 53.5726f, 4.2196f, 52.7596f, 4.7246f)
                curveTo(51.9936f, 5.1996f, 34.7746f, 19.5266f, 34.2886f,
                    21.2036f)
                curveTo(34.1536f, 21.6716f, 35.5156f, 22.0526f, 36.6656f, 20.8686f)
                curveTo(41.5056f, 15.8896f, 53.1166f, 5.4166f, 54.3106f, 5.3716f)
                curveTo(54.7746f, 5.3526f, 55.3476f, 6.1436f, 55.3476f, 6.1436f)
                close()
            }
        }.build()
        // Both branches return the cached instance, so repeated reads yield the identical
        // ImageVector object instead of an equal copy.
        return LyricPoetryCache!!
    }

/**
 * Null until the first read of LyricPoetry. Being private to this file, it can only be set by the
 * getter above.
 */
private var LyricPoetryCache: ImageVector? = null
