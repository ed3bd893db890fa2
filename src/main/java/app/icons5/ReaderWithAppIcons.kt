/*
 * Builds a vector image once and returns that same ImageVector on every later read of the
 * ReaderWithApp property. The image is a 109 by 114 viewport of filled shapes. The getter checks
 * the file-private cache first. Only when the cache is empty does it run the builder, add one
 * untransformed group, append each filled path in order, build, and store the result. Shapes are
 * painted in the order their path calls appear, so each later path covers earlier ones where they
 * overlap. No path is stroked, and all use the nonzero fill rule, which is what lets the
 * two-contour paths come out as hollow frames.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Holds the built image after the first read and stays null until then. Because it is private to
 * this file, the getter below is its only writer. The receiver is ignored, so every ImagesGroup
 * access shares this one instance.
 */
private var cachedIcon: ImageVector? = null

/**
 * The ImagesGroup receiver is never read. It only places ReaderWithApp under ImagesGroup for callers, so
 * the unused-receiver warning is silenced.
 */
@Suppress("UnusedReceiverParameter")
val ImagesGroup.ReaderWithApp: ImageVector
    get() {
        // The return inside the inline let leaves the getter itself. So once the cache is filled,
        // none of the path data below runs again, and the result of the build, stored by the
        // trailing also, is what every later read gets.
        cachedIcon?.let { return it }
        // The default size equals the viewport in each axis, so at default size one path unit is
        // one dp. Drawn at 218 dp wide, the 109-unit width scales by 2 and every coordinate below
        // doubles on screen.
        return ImageVector.Builder(
            name = "ReaderWithApp",
            defaultWidth = 109.0.dp,
            defaultHeight = 114.0.dp,
            viewportWidth = 109f,
            viewportHeight = 114f,
        ).apply {
            // A group with no arguments applies no rotation, scale, translation or clip, so every
            // coordinate below is used exactly as written, in viewport units.
            group {
                // As the first path, this one is painted beneath all the others. Every path call
                // repeats the same stroke settings. Because stroke is null, the stroke alpha,
                // width, cap, join and miter values do not change what is drawn; only the fill,
                // fillAlpha and the point list matter.
                path(
                    fill = SolidColor(Color(0xFFFFEBE7)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This contour starts and ends at the same point (36.751, 43.384). The final
                    // close therefore adds no edge; it only marks the outline as closed.
                    moveTo(36.751f, 43.384f)
                    curveTo(22.73f, 39.035f, 8.85f, 46.22f, 2.943f, 59.381f)
                    // The first control point sits at x = -7.554, left of the viewport, but
                    // control points only pull the curve. Sampling this segment at t = 0.19 gives
                    // x ≈ 0.086, about its leftmost, so the drawn edge stays just inside x = 0.
                    // Moving that control point further left would push the edge outside the
                    // 0..109 range.
                    curveTo(-7.554f, 82.751f, 12.616f, 102.651f, 35.065f, 105.162f)
                    curveTo(53.204f, 107.191f, 65.721f, 104.765f, 65.727f, 104.764f)
                    curveTo(65.167f, 104.872f, 63.235f, 99.808f, 63.018f, 99.224f)
                    curveTo(62.294f, 97.237f, 61.725f, 95.198f, 61.317f, 93.123f)
                    curveTo(60.45f, 88.864f, 60.103f, 84.522f, 59.649f, 80.206f)
                    curveTo(58.235f, 66.699f, 54.276f, 51.892f, 41.243f, 45.217f)
                    curveTo(39.801f, 44.478f, 38.298f, 43.865f, 36.751f, 43.384f)
                    close()
                }
                // This small closed shape has one straight edge from (95.966, 102.381) to (93.028,
                // 98.3), then two curves that return to the start. It shares its fill colour with
                // the next path and with the one that starts at (96.595, 27.04).
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(95.966f, 102.381f)
                    lineTo(93.028f, 98.3f)
                    curveTo(94.642f, 97.957f, 95.812f, 98.092f, 96.362f, 98.783f)
                    curveTo(96.941f, 99.511f, 96.763f, 100.771f, 95.966f, 102.381f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is a short rounded outline about 3.2 units wide, between x = 90.508 and
                    // 93.716, traced by many tiny cubic segments around its right end. The point
                    // (91.007, 95.493) it passes through is also a vertex of the next path, which
                    // is painted over it.
                    moveTo(91.075f, 95.588f)
                    lineTo(91.007f, 95.493f)
                    curveTo(90.754f, 95.141f, 90.585f, 94.741f, 90.508f, 94.323f)
                    curveTo(91.814f, 93.896f, 92.805f, 93.973f, 93.472f, 94.555f)
                    curveTo(93.542f, 94.614f, 93.6f, 94.686f, 93.642f, 94.767f)
                    curveTo(93.683f, 94.849f, 93.709f, 94.937f, 93.716f, 95.029f)
                    curveTo(93.723f, 95.12f, 93.712f, 95.211f, 93.683f, 95.298f)
                    curveTo(93.654f, 95.385f, 93.608f, 95.465f, 93.548f, 95.534f)
                    curveTo(93.488f, 95.602f, 93.415f, 95.659f, 93.333f, 95.699f)
                    curveTo(93.251f, 95.739f, 93.161f, 95.762f, 93.07f, 95.767f)
                    curveTo(92.979f, 95.773f, 92.887f, 95.759f, 92.801f, 95.729f)
                    curveTo(92.715f, 95.698f, 92.636f, 95.651f, 92.568f, 95.589f)
                    curveTo(92.323f, 95.375f, 91.787f, 95.376f, 91.075f, 95.588f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF2A288)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This large outline's bottom edge runs along y = 114, the last row of the
                    // viewport, from x = 68.923 to 90.914 (the final horizontal line). It is
                    // painted after the small shape above and covers it wherever they overlap.
                    moveTo(90.914f, 114f)
                    curveTo(95.281f, 110.174f, 99.137f, 106.784f, 99.137f, 106.784f)
                    lineTo(91.007f, 95.493f)
                    curveTo(90.56f, 94.872f, 90.377f, 94.099f, 90.498f, 93.344f)
                    // The next curve's first control point equals this line's end point (95.016,
                    // 65.285). The curve therefore leaves that point heading straight toward its
                    // second control point (95.997, 62.244).
                    lineTo(95.016f, 65.285f)
                    curveTo(95.016f, 65.285f, 95.997f, 62.244f, 93.741f, 60.085f)
                    // The curve from (87.831, 53.44) to (86.383, 54.101) reappears in the sliver
                    // painted later, shifted 0.005 units down. That sliver's edge is meant to
                    // track this one, so both need to change together.
                    curveTo(92.269f, 58.683f, 90.062f, 56.574f, 87.831f, 53.44f)
                    curveTo(87.379f, 53.721f, 86.892f, 53.944f, 86.383f, 54.101f)
                    curveTo(84.421f, 54.69f, 82.336f, 49.274f, 82.336f, 49.274f)
                    // The next three segments are all shorter than 0.4 units and form a tiny kink
                    // near (82.1, 49.2) before the outline heads down to (84.077, 63.764).
                    lineTo(82.262f, 48.906f)
                    curveTo(82.249f, 48.967f, 82.181f, 49.093f, 82.108f, 49.228f)
                    curveTo(82.023f, 49.386f, 81.931f, 49.555f, 81.919f, 49.637f)
                    curveTo(81.919f, 49.637f, 79.859f, 54.052f, 84.077f, 63.764f)
                    lineTo(78.436f, 76.371f)
                    // This is a straight edge 43.461 units long (78.436 − 34.975) at y = 76.371.
                    horizontalLineTo(34.975f)
                    // The first control point equals the current point (34.975, 76.371), so the
                    // curve starts toward (56.059, 99.787) and lands on the bottom row at (68.923,
                    // 114).
                    curveTo(34.975f, 76.371f, 56.059f, 99.787f, 68.923f, 114f)
                    // This line ends exactly at the start point (90.914, 114), so close adds no
                    // visible edge.
                    horizontalLineTo(90.914f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This thin curved band runs out along one curve from (85.145, 114) up to
                    // (93.429, 94.508). It then steps 1.374 units across to (92.587, 95.594) and
                    // comes back down a roughly parallel curve to (83.388, 114). The closing edge
                    // along y = 114 is 1.757 wide (85.145 − 83.388).
                    moveTo(85.145f, 114f)
                    curveTo(85.274f, 113.836f, 85.403f, 113.671f, 85.531f, 113.505f)
                    curveTo(88.699f, 109.415f, 91.29f, 105.26f, 92.827f, 101.805f)
                    curveTo(94.531f, 97.973f, 94.733f, 95.518f, 93.429f, 94.508f)
                    lineTo(92.587f, 95.594f)
                    curveTo(92.87f, 95.813f, 92.966f, 96.424f, 92.852f, 97.271f)
                    curveTo(92.715f, 98.298f, 92.272f, 99.677f, 91.572f, 101.247f)
                    curveTo(90.079f, 104.604f, 87.548f, 108.659f, 84.445f, 112.664f)
                    curveTo(84.095f, 113.117f, 83.742f, 113.562f, 83.388f, 114f)
                    horizontalLineTo(85.145f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This closed shape is made of three curves and one straight edge. Its left
                    // end (49.022, 91.965) joins the curve back to the start at (54.754, 98.321).
                    moveTo(54.754f, 98.321f)
                    curveTo(60.424f, 97.841f, 71.175f, 96.721f, 75.673f, 94.837f)
                    curveTo(81.919f, 92.22f, 71.716f, 88.002f, 71.716f, 88.002f)
                    lineTo(49.022f, 91.965f)
                    curveTo(50.868f, 94.013f, 52.8f, 96.155f, 54.754f, 98.321f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This sliver lies between (82.262, 49.299) and (88.198, 53.964). Its points
                    // (87.831, 53.445) and (86.383, 54.106) match the large outline's curve at
                    // (87.831, 53.44) and (86.383, 54.101) shifted 0.005 down, so its edge follows
                    // that outline closely.
                    moveTo(82.262f, 49.475f)
                    lineTo(82.279f, 49.748f)
                    curveTo(82.279f, 49.748f, 83.378f, 55.464f, 86.628f, 54.7f)
                    curveTo(87.119f, 54.584f, 87.791f, 54.242f, 88.198f, 53.964f)
                    curveTo(88.119f, 53.856f, 87.91f, 53.555f, 87.831f, 53.445f)
                    curveTo(87.379f, 53.726f, 86.892f, 53.949f, 86.383f, 54.106f)
                    curveTo(84.496f, 54.672f, 82.497f, 49.691f, 82.346f, 49.299f)
                    curveTo(82.317f, 49.359f, 82.29f, 49.416f, 82.262f, 49.475f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This shape has four vertices. Its final curve has its second control point
                    // equal to the end point (85.5, 66.664), so it arrives on the tangent from
                    // (84.534, 68.067).
                    moveTo(85.5f, 66.664f)
                    lineTo(84.127f, 63.819f)
                    lineTo(84.065f, 63.798f)
                    lineTo(83.351f, 65.395f)
                    curveTo(84.534f, 68.067f, 85.5f, 66.664f, 85.5f, 66.664f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF1E3443)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This region sits in the bottom-right corner. A straight edge rises from
                    // (108.918, 114), 0.082 units left of the right border, to (96.5, 98.996). A
                    // curve then comes back down to (85.795, 114), and the bottom row closes the
                    // shape.
                    moveTo(108.918f, 114f)
                    lineTo(96.5f, 98.996f)
                    curveTo(97.738f, 101.293f, 93.17f, 107.612f, 85.795f, 114f)
                    horizontalLineTo(108.918f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF7B7A3)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The first curve ends at (87.831, 53.439), within 0.001 of the large
                    // outline's point (87.831, 53.44), so this shape meets that outline there.
                    moveTo(86.464f, 54.224f)
                    curveTo(87.021f, 54.094f, 87.401f, 53.707f, 87.831f, 53.439f)
                    curveTo(86.484f, 51.545f, 85.31f, 49.534f, 84.323f, 47.429f)
                    curveTo(84.323f, 47.429f, 83.047f, 46.976f, 82.066f, 49.097f)
                    lineTo(82.083f, 49.37f)
                    curveTo(82.083f, 49.37f, 83.214f, 54.989f, 86.464f, 54.224f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This blob spans roughly x 83.3..101.9 and y 0..20. The control point at y =
                    // -1.745 lies above the viewport, yet sampling that segment near t = 0.135
                    // gives y ≈ 0.02. The drawn top edge therefore only just stays inside y = 0.
                    moveTo(101.112f, 9.607f)
                    curveTo(101.873f, 5.433f, 99.329f, 1.698f, 95.347f, 0.457f)
                    curveTo(88.274f, -1.745f, 83.263f, 4.734f, 83.321f, 11.265f)
                    // The second control point (84.498, 20.051) is 0.001 from the end point. The
                    // segment arrives on the tangent from (83.368, 16.542), almost straight down.
                    curveTo(83.368f, 16.542f, 84.498f, 20.051f, 84.498f, 20.052f)
                    curveTo(84.447f, 19.895f, 85.834f, 19.169f, 85.993f, 19.082f)
                    curveTo(86.539f, 18.806f, 87.104f, 18.573f, 87.686f, 18.384f)
                    curveTo(88.879f, 17.991f, 90.113f, 17.737f, 91.336f, 17.458f)
                    curveTo(95.162f, 16.584f, 99.276f, 14.933f, 100.74f, 10.961f)
                    curveTo(100.902f, 10.521f, 101.027f, 10.068f, 101.112f, 9.607f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFF48001E)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This closed blob runs from (96.595, 27.04) round through (90.886, 21.416)
                    // and back. Its last curve ends exactly at the start point, so close adds no
                    // edge.
                    moveTo(96.595f, 27.04f)
                    curveTo(98.248f, 26.096f, 98.795f, 24.145f, 98.066f, 22.421f)
                    curveTo(96.78f, 19.358f, 93.109f, 19.51f, 90.886f, 21.416f)
                    curveTo(89.089f, 22.955f, 88.212f, 24.359f, 88.212f, 24.359f)
                    curveTo(88.251f, 24.296f, 88.898f, 24.561f, 88.976f, 24.593f)
                    curveTo(89.228f, 24.699f, 89.472f, 24.826f, 89.704f, 24.971f)
                    curveTo(90.185f, 25.266f, 90.627f, 25.617f, 91.077f, 25.952f)
                    curveTo(92.482f, 27.013f, 94.236f, 27.947f, 96.022f, 27.302f)
                    curveTo(96.22f, 27.232f, 96.412f, 27.144f, 96.595f, 27.04f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFEB9896)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is a circle centred at (77.897, 5.102) with radius 2.551, built from
                    // four cubic curves. Each control point sits 1.408 from its end point, about
                    // 0.552 × 2.551, the usual cubic approximation of a quarter circle. To resize
                    // it, scale the 2.551 and 1.408 offsets together.
                    moveTo(77.897f, 7.652f)
                    curveTo(79.305f, 7.652f, 80.448f, 6.51f, 80.448f, 5.102f)
                    curveTo(80.448f, 3.693f, 79.305f, 2.551f, 77.897f, 2.551f)
                    curveTo(76.488f, 2.551f, 75.346f, 3.693f, 75.346f, 5.102f)
                    curveTo(75.346f, 6.51f, 76.488f, 7.652f, 77.897f, 7.652f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFEFBFA)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is a rounded rectangle 54.86 wide (26.176..81.036) and 81.55 tall
                    // (12.693..94.243) with corner radius 5.317 (31.493 − 26.176). Its corner
                    // control points sit 2.937 from each end, about 0.552 × 5.317.
                    moveTo(75.719f, 12.693f)
                    horizontalLineTo(31.493f)
                    curveTo(28.556f, 12.693f, 26.176f, 15.074f, 26.176f, 18.011f)
                    verticalLineTo(88.925f)
                    curveTo(26.176f, 91.862f, 28.556f, 94.243f, 31.493f, 94.243f)
                    horizontalLineTo(75.719f)
                    curveTo(78.655f, 94.243f, 81.036f, 91.862f, 81.036f, 88.925f)
                    verticalLineTo(18.011f)
                    curveTo(81.036f, 15.074f, 78.655f, 12.693f, 75.719f, 12.693f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDCD5CD)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This path has two contours. The inner rounded rectangle (27.618..79.593 by
                    // 13.931..93.005) runs clockwise on screen; the outer one (25.754..81.457 by
                    // 12.067..94.869) runs counter-clockwise. Under the nonzero rule, the inner
                    // area gets winding +1 − 1 = 0 and stays unpainted, so only a frame 1.864
                    // thick is filled. Reversing either contour would fill the whole outer
                    // rectangle.
                    moveTo(76.14f, 13.931f)
                    curveTo(77.055f, 13.932f, 77.933f, 14.297f, 78.58f, 14.944f)
                    curveTo(79.228f, 15.591f, 79.592f, 16.469f, 79.593f, 17.385f)
                    verticalLineTo(89.552f)
                    curveTo(79.592f, 90.468f, 79.228f, 91.345f, 78.58f, 91.993f)
                    curveTo(77.933f, 92.64f, 77.055f, 93.004f, 76.14f, 93.005f)
                    horizontalLineTo(31.072f)
                    curveTo(30.157f, 93.004f, 29.279f, 92.64f, 28.631f, 91.993f)
                    curveTo(27.984f, 91.345f, 27.619f, 90.468f, 27.618f, 89.552f)
                    verticalLineTo(17.385f)
                    curveTo(27.619f, 16.469f, 27.984f, 15.591f, 28.631f, 14.944f)
                    curveTo(29.279f, 14.297f, 30.157f, 13.932f, 31.072f, 13.931f)
                    horizontalLineTo(76.14f)
                    close()
                    // This outer contour is repeated point for point in the later thin-frame path.
                    // Changing one without the other makes the two frames' outside edges drift
                    // apart.
                    moveTo(76.14f, 12.067f)
                    horizontalLineTo(31.072f)
                    curveTo(29.662f, 12.067f, 28.309f, 12.628f, 27.312f, 13.625f)
                    curveTo(26.315f, 14.622f, 25.754f, 15.974f, 25.754f, 17.385f)
                    verticalLineTo(89.552f)
                    curveTo(25.754f, 90.962f, 26.315f, 92.315f, 27.312f, 93.312f)
                    curveTo(28.309f, 94.309f, 29.662f, 94.869f, 31.072f, 94.869f)
                    horizontalLineTo(76.14f)
                    curveTo(77.55f, 94.869f, 78.902f, 94.309f, 79.899f, 93.312f)
                    curveTo(80.897f, 92.315f, 81.457f, 90.962f, 81.457f, 89.552f)
                    verticalLineTo(17.385f)
                    curveTo(81.457f, 15.974f, 80.897f, 14.622f, 79.899f, 13.625f)
                    curveTo(78.902f, 12.628f, 77.55f, 12.067f, 76.14f, 12.067f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDCD5CD)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is a small frame 3.237 wide and 14.323 tall (78.216..81.453 by
                    // 41.058..55.381). Its outer contour and its inner contour, inset 0.196, run
                    // in opposite directions, so only a 0.196-thick outline is filled. It
                    // straddles the right side of the large frame.
                    moveTo(81.453f, 55.381f)
                    horizontalLineTo(78.216f)
                    verticalLineTo(41.058f)
                    horizontalLineTo(81.453f)
                    verticalLineTo(55.381f)
                    close()
                    moveTo(78.412f, 55.185f)
                    horizontalLineTo(81.257f)
                    verticalLineTo(41.254f)
                    horizontalLineTo(78.412f)
                    verticalLineTo(55.185f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFDCD5CD)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is the left-hand counterpart of the small frame above, with the same
                    // 3.237 by 14.323 size and 0.196 inset. It spans x 25.802..29.039 across the
                    // large frame's left side.
                    moveTo(29.039f, 55.381f)
                    horizontalLineTo(25.802f)
                    verticalLineTo(41.058f)
                    horizontalLineTo(29.039f)
                    verticalLineTo(55.381f)
                    close()
                    moveTo(25.998f, 55.185f)
                    horizontalLineTo(28.843f)
                    verticalLineTo(41.254f)
                    horizontalLineTo(25.998f)
                    verticalLineTo(55.185f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFCCC2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is an inner panel 43.755 wide (31.728..75.483) and 59.256 tall
                    // (18.542..77.798). Its corner radius is 0.747, with control offsets of 0.412,
                    // about 0.552 × 0.747.
                    moveTo(74.736f, 18.542f)
                    horizontalLineTo(32.475f)
                    curveTo(32.063f, 18.542f, 31.728f, 18.877f, 31.728f, 19.29f)
                    verticalLineTo(77.051f)
                    curveTo(31.728f, 77.464f, 32.063f, 77.798f, 32.475f, 77.798f)
                    horizontalLineTo(74.736f)
                    curveTo(75.149f, 77.798f, 75.483f, 77.464f, 75.483f, 77.051f)
                    verticalLineTo(19.29f)
                    curveTo(75.483f, 18.877f, 75.149f, 18.542f, 74.736f, 18.542f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The straight edges at x = 31.726, from y 22.024 to 38.594 and from 48.533 to
                    // 63.151, lie 0.002 left of the panel's left side. This shape therefore sits
                    // flush against that side. It is painted after the panel, so it covers it.
                    moveTo(55.046f, 43.455f)
                    curveTo(55.272f, 32.676f, 48.571f, 27.081f, 37.485f, 23.873f)
                    lineTo(31.726f, 22.024f)
                    verticalLineTo(38.594f)
                    curveTo(37.129f, 40.36f, 38.345f, 41.831f, 38.299f, 44.216f)
                    curveTo(38.235f, 47.212f, 35.076f, 48.519f, 31.726f, 48.533f)
                    verticalLineTo(63.151f)
                    curveTo(44.676f, 63.169f, 54.796f, 55.276f, 55.046f, 43.455f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The right edge at x = 75.483 and the top edge at y = 18.542 coincide with
                    // the panel's right side and top. The shape fills a region between x 56.522
                    // and 75.483 along the panel's upper-right corner.
                    moveTo(75.483f, 47.745f)
                    verticalLineTo(26.513f)
                    curveTo(74.315f, 24.198f, 73.653f, 21.498f, 73.619f, 18.542f)
                    horizontalLineTo(56.522f)
                    curveTo(56.608f, 31.645f, 64.358f, 42.704f, 75.483f, 47.745f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The right edge at x = 75.483 (y 54.966..70.097) matches the panel's right
                    // side. The bottom edge at y = 77.799 is 0.001 below the panel's bottom, so
                    // the shape sits flush on both sides.
                    moveTo(58.437f, 58.873f)
                    curveTo(50.139f, 63.212f, 44.558f, 70.036f, 42.088f, 77.799f)
                    horizontalLineTo(57.563f)
                    curveTo(59.2f, 75.052f, 61.743f, 72.848f, 64.486f, 71.414f)
                    curveTo(67.89f, 69.634f, 71.844f, 69.012f, 75.483f, 70.097f)
                    verticalLineTo(54.966f)
                    curveTo(69.768f, 54.634f, 63.883f, 56.026f, 58.437f, 58.873f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFCCC2)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The next path repeats this outline shifted by about (−0.687, −0.591) and is
                    // painted on top. Only a thin fringe of this shape, along its lower-right
                    // side, stays visible.
                    moveTo(51.027f, 86.703f)
                    curveTo(50.978f, 84.325f, 52.833f, 81.964f, 55.409f, 82.766f)
                    curveTo(56.86f, 83.217f, 57.787f, 84.578f, 57.509f, 86.102f)
                    curveTo(57.478f, 86.269f, 57.433f, 86.433f, 57.374f, 86.592f)
                    curveTo(56.841f, 88.039f, 55.342f, 88.641f, 53.948f, 88.96f)
                    curveTo(53.503f, 89.058f, 53.052f, 89.156f, 52.619f, 89.297f)
                    curveTo(52.407f, 89.366f, 52.2f, 89.45f, 52.001f, 89.551f)
                    curveTo(51.948f, 89.581f, 51.439f, 89.847f, 51.457f, 89.904f)
                    curveTo(51.457f, 89.904f, 51.045f, 88.625f, 51.027f, 86.703f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFF5C28)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(56.822f, 85.511f)
                    curveTo(57.1f, 83.99f, 56.173f, 82.629f, 54.722f, 82.175f)
                    curveTo(52.146f, 81.373f, 50.32f, 83.733f, 50.34f, 86.113f)
                    curveTo(50.358f, 88.035f, 50.77f, 89.314f, 50.77f, 89.314f)
                    curveTo(50.752f, 89.257f, 51.261f, 88.991f, 51.315f, 88.961f)
                    curveTo(51.513f, 88.86f, 51.72f, 88.775f, 51.932f, 88.706f)
                    curveTo(52.365f, 88.562f, 52.815f, 88.471f, 53.261f, 88.369f)
                    curveTo(54.655f, 88.05f, 56.154f, 87.449f, 56.687f, 86.002f)
                    curveTo(56.746f, 85.842f, 56.791f, 85.678f, 56.822f, 85.511f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFBFB5AC)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This is another two-contour frame with the same opposite winding as the
                    // earlier one. Its inner contour is inset only 0.589 (26.343 − 25.754), so it
                    // paints a 0.589-thick outer rim over the 1.864-thick frame painted earlier.
                    moveTo(76.14f, 12.656f)
                    curveTo(77.393f, 12.657f, 78.595f, 13.156f, 79.482f, 14.042f)
                    curveTo(80.368f, 14.929f, 80.867f, 16.131f, 80.868f, 17.385f)
                    verticalLineTo(89.552f)
                    curveTo(80.867f, 90.806f, 80.368f, 92.008f, 79.482f, 92.894f)
                    curveTo(78.595f, 93.781f, 77.393f, 94.28f, 76.14f, 94.281f)
                    horizontalLineTo(31.072f)
                    curveTo(29.818f, 94.28f, 28.616f, 93.781f, 27.73f, 92.894f)
                    curveTo(26.843f, 92.008f, 26.344f, 90.806f, 26.343f, 89.552f)
                    verticalLineTo(17.385f)
                    curveTo(26.344f, 16.131f, 26.843f, 14.929f, 27.73f, 14.042f)
                    curveTo(28.616f, 13.156f, 29.818f, 12.657f, 31.072f, 12.656f)
                    horizontalLineTo(76.14f)
                    close()
                    moveTo(76.14f, 12.067f)
                    horizontalLineTo(31.072f)
                    curveTo(29.662f, 12.067f, 28.309f, 12.628f, 27.312f, 13.625f)
                    curveTo(26.315f, 14.622f, 25.754f, 15.974f, 25.754f, 17.385f)
                    verticalLineTo(89.552f)
                    curveTo(25.754f, 90.962f, 26.315f, 92.315f, 27.312f, 93.312f)
                    curveTo(28.309f, 94.309f, 29.662f, 94.869f, 31.072f, 94.869f)
                    horizontalLineTo(76.14f)
                    curveTo(77.55f, 94.869f, 78.902f, 94.309f, 79.899f, 93.312f)
                    curveTo(80.897f, 92.315f, 81.457f, 90.962f, 81.457f, 89.552f)
                    verticalLineTo(17.385f)
                    curveTo(81.457f, 15.974f, 80.897f, 14.622f, 79.899f, 13.625f)
                    curveTo(78.902f, 12.628f, 77.55f, 12.067f, 76.14f, 12.067f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFEFBFA)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This strip is 1.84 wide and 0.196 tall (79.589..81.429 by 41.058..41.254),
                    // exactly the thickness of the right small frame's top edge. Painted later in
                    // the same fill as the large rounded rectangle, it covers that stretch of the
                    // edge, leaving 0.024 uncovered at the frame's right end (81.453).
                    moveTo(81.429f, 41.058f)
                    horizontalLineTo(79.589f)
                    verticalLineTo(41.254f)
                    horizontalLineTo(81.429f)
                    verticalLineTo(41.058f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFEFBFA)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This strip has the same 1.84 by 0.196 size, placed over the right small
                    // frame's bottom edge (y 55.185..55.381).
                    moveTo(81.429f, 55.185f)
                    horizontalLineTo(79.589f)
                    verticalLineTo(55.381f)
                    horizontalLineTo(81.429f)
                    verticalLineTo(55.185f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFEFBFA)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This strip covers the left small frame's top edge from x 25.753 to 27.592.
                    // It starts 0.049 left of that frame's left side (25.802).
                    moveTo(27.592f, 41.058f)
                    horizontalLineTo(25.753f)
                    verticalLineTo(41.254f)
                    horizontalLineTo(27.592f)
                    verticalLineTo(41.058f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFEFBFA)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This strip has the same span as the one above, placed over the left small
                    // frame's bottom edge (y 55.185..55.381).
                    moveTo(27.592f, 55.185f)
                    horizontalLineTo(25.753f)
                    verticalLineTo(55.381f)
                    horizontalLineTo(27.592f)
                    verticalLineTo(55.185f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFF2A288)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This shape has three vertices. Its curve's first control point equals the
                    // start (81.919, 68.646), so the curve leaves toward (69.46, 87.772) before
                    // reaching (75.196, 97.925). Two straight edges then return to the start.
                    moveTo(81.919f, 68.646f)
                    curveTo(81.919f, 68.646f, 69.46f, 87.772f, 75.196f, 97.925f)
                    lineTo(85.745f, 92.029f)
                    lineTo(81.919f, 68.646f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFE68363)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This small closed blob, about 2.8 units across near (93.4, 64.8), is made of
                    // three curves. It is the last path, so it is painted above everything else.
                    moveTo(92.548f, 65.396f)
                    curveTo(92.695f, 65.674f, 93.106f, 65.637f, 93.396f, 65.515f)
                    curveTo(93.931f, 65.29f, 95.296f, 64.477f, 94.362f, 63.983f)
                    curveTo(93.692f, 63.63f, 92.18f, 64.701f, 92.548f, 65.396f)
                    close()
                }
            }
        }.build().also { cachedIcon = it }
    }
