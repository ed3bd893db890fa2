/*
 * Builds a 133 by 136 vector image out of filled paths the first time it is read, then returns
 * that same instance on every later read. The getter checks a private file-level slot. Only when
 * the slot is null does it run ImageVector.Builder, add one group holding every path in paint
 * order, build the result and store it. Later paths paint over earlier ones wherever they overlap,
 * and many neighbouring shapes reuse the same vertices and curves so their edges meet. No path has
 * a stroke, so every visible detail comes from fills: solid ARGB colours, one linear gradient, and
 * one two-contour ring that relies on the NonZero fill rule.
 */
package app.icons5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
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
 * The getter never reads its ImagesGroup receiver, so every receiver gets the one cached image
 * stored in _girlWithDog.
 */
public val ImagesGroup.GirlWithDog: ImageVector
    get() {
        // The image is built only while the slot is still null. Once a build has been stored, this
        // branch returns it, and the builder below never runs again in this file.
        if (_girlWithDog != null) {
            // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level var after a
            // null check. It cannot throw here, because the branch is entered only when the slot
            // is non-null.
            return _girlWithDog!!
        }
        // The default size equals the viewport (133 by 136), so at default size one path unit is
        // one dp; for example, the point (66.5, 68) lands 66.5dp right and 68dp down. Drawn at
        // another size, coordinates scale by size over viewport: at 266dp wide, each unit spans
        // 2dp. The apply block adds the content, and build() at its end freezes it into the
        // ImageVector that gets cached.
        _girlWithDog = ImageVector.Builder(name = "GirlWithDog",
                defaultWidth = 133.0.dp, defaultHeight =
                136.0.dp,
                viewportWidth = 133f, viewportHeight =
                136f).apply {
            // A group with no arguments adds no rotation, scale, translation or clip. It only
            // collects the paths, and the order in which they are added is the order in which they
            // are painted.
            group {
                // Every path in this group passes stroke = null, so strokeAlpha, strokeLineWidth,
                // cap, join and miter have no visible effect, and fillAlpha 1f leaves each
                // colour's own alpha unchanged. This first shape is small, spanning x 65.24 to
                // 69.31 and y about 38.8 to 40.95. Its points (65.241, 40.432) and (69.314,
                // 40.954) reappear in the next path, so the two fills meet along that edge.
                path(fill = SolidColor(Color(0xFF48001E)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(69.214f, 40.817f)
                    lineTo(68.317f, 39.535f)
                    // The first control point equals the current point, (68.317, 39.535), so the
                    // curve leaves in the direction of its second control point.
                    curveTo(68.317f, 39.535f, 67.676f, 38.766f, 66.651f, 39.407f)
                    lineTo(65.241f, 40.432f)
                    lineTo(69.314f, 40.954f)
                    // The control points lie almost on the straight line from (69.314, 40.954)
                    // back to the start, so this closing curve is nearly straight. close() then
                    // only adds a zero-length join.
                    curveTo(69.28f, 40.909f, 69.248f, 40.863f, 69.214f, 40.817f)
                    close()
                }
                // This shape borders the previous one by walking the same two points in the
                // opposite order (69.314, 40.954 then 65.241, 40.432). Direction does not matter
                // between separate paths, because each fills on its own. It reaches down to y
                // 89.92, and its lower-left corner is picked up by the next path.
                path(fill = SolidColor(Color(0xFFFEFBFA)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(71.008f, 73.623f)
                    lineTo(69.47f, 58.63f)
                    curveTo(69.47f, 58.63f, 68.957f, 56.195f, 70.239f, 54.144f)
                    // The curve ends at (69.314, 40.954), exactly the corner shared with the first
                    // path, so no gap opens at that joint.
                    curveTo(71.521f, 52.094f, 73.92f, 47.293f, 69.314f, 40.954f)
                    lineTo(65.241f, 40.432f)
                    lineTo(64.752f, 40.289f)
                    curveTo(65.22f, 42.9f, 65.064f, 46.587f, 62.422f, 50.684f)
                    curveTo(57.296f, 58.63f, 48.581f, 57.092f, 48.581f, 57.092f)
                    lineTo(47.765f, 64.999f)
                    // The curve ends at (56.591, 89.923). The next path starts from that same
                    // point and continues the outline downward.
                    curveTo(51.806f, 67.104f, 59.82f, 76.661f, 56.591f, 89.923f)
                    lineTo(71.441f, 87.47f)
                    lineTo(71.008f, 73.623f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFF2DE)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(56.591f, 89.923f)
                    curveTo(56.36f, 90.868f, 56.082f, 91.801f, 55.758f, 92.718f)
                    curveTo(51.822f, 103.867f, 42.886f, 111.181f, 38.366f, 114.308f)
                    curveTo(38.48f, 114.332f, 38.596f, 114.354f, 38.714f, 114.376f)
                    curveTo(45.762f, 115.657f, 55.501f, 122.449f, 55.501f, 122.449f)
                    lineTo(71.777f, 98.229f)
                    lineTo(71.441f, 87.464f)
                    lineTo(56.591f, 89.923f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF48001E)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(62.422f, 50.684f)
                    curveTo(65.064f, 46.583f, 65.22f, 42.9f, 64.751f, 40.289f)
                    lineTo(60.884f, 39.151f)
                    curveTo(60.884f, 39.151f, 56.27f, 38.254f, 53.451f, 41.329f)
                    curveTo(50.632f, 44.405f, 42.174f, 55.426f, 42.43f, 56.836f)
                    curveTo(42.686f, 58.245f, 45.121f, 57.989f, 48.581f, 57.092f)
                    curveTo(48.581f, 57.092f, 57.296f, 58.63f, 62.422f, 50.684f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFF2A288)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(43.583f, 56.323f)
                    curveTo(43.059f, 56.978f, 43.139f, 57.431f, 43.34f, 57.719f)
                    curveTo(44.388f, 58.008f, 46.226f, 57.781f, 48.581f, 57.092f)
                    // The first control point equals the current point (48.581, 57.092). The next
                    // control point and the end point are both (53.195, 50.3), which makes this
                    // segment a straight line drawn as a curve.
                    curveTo(51.379f, 52.969f, 53.195f, 50.3f, 53.195f, 50.3f)
                    curveTo(48.197f, 52.478f, 44.608f, 55.041f, 43.583f, 56.323f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFFF2DE)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(66.01f, 58.886f)
                    curveTo(66.01f, 58.886f, 66.347f, 61.577f, 69.539f, 59.301f)
                    lineTo(69.47f, 58.63f)
                    curveTo(69.282f, 57.528f, 69.356f, 56.398f, 69.688f, 55.331f)
                    lineTo(69.662f, 55.362f)
                    lineTo(66.01f, 58.886f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF48001E)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(55.758f, 92.718f)
                    curveTo(60.945f, 78.018f, 52.085f, 67.249f, 47.765f, 64.998f)
                    lineTo(46.915f, 73.239f)
                    curveTo(46.915f, 73.239f, 46.403f, 78.108f, 39.611f, 85.157f)
                    curveTo(32.819f, 92.205f, 30.384f, 94.384f, 29.358f, 99.51f)
                    curveTo(28.488f, 99.453f, 27.626f, 99.312f, 26.784f, 99.087f)
                    curveTo(26.877f, 100.443f, 26.417f, 100.535f, 26.417f, 100.535f)
                    curveTo(25.986f, 100.826f, 25.51f, 101.042f, 25.008f, 101.176f)
                    curveTo(24.111f, 101.432f, 24.495f, 102.073f, 24.495f, 102.073f)
                    lineTo(25.246f, 104.58f)
                    curveTo(26.662f, 105.77f, 28.33f, 106.622f, 30.125f, 107.071f)
                    curveTo(30.125f, 107.071f, 31.611f, 112.895f, 38.364f, 114.308f)
                    curveTo(42.886f, 111.181f, 51.822f, 103.868f, 55.758f, 92.718f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFEB9896)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(82.157f, 128.857f)
                    curveTo(81.468f, 126.789f, 71.241f, 121.391f, 66.544f, 119.002f)
                    lineTo(57.167f, 118.861f)
                    curveTo(53.451f, 127.319f, 51.144f, 135.906f, 51.144f, 135.906f)
                    // horizontalLineTo keeps the current y of 135.906 and moves only x, so this
                    // bottom edge runs straight to x 77.358, about 0.1 unit above the viewport's
                    // bottom edge at y 136.
                    horizontalLineTo(77.358f)
                    curveTo(82.133f, 133.535f, 82.954f, 131.249f, 82.157f, 128.857f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFD86E6B)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(99.842f, 119.502f)
                    lineTo(66.544f, 119.002f)
                    curveTo(71.241f, 121.391f, 81.468f, 126.788f, 82.157f, 128.857f)
                    curveTo(82.954f, 131.248f, 82.133f, 133.537f, 77.358f, 135.905f)
                    horizontalLineTo(112.785f)
                    curveTo(111.119f, 132.83f, 99.842f, 119.502f, 99.842f, 119.502f)
                    close()
                }
                // This shape is a quadrilateral with three straight sides, closed by one curve
                // that bulges through control point (94.075, 111.044).
                path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(94.716f, 113.094f)
                    lineTo(107.681f, 121.574f)
                    lineTo(114.195f, 112.582f)
                    lineTo(106.89f, 107.071f)
                    curveTo(106.89f, 107.071f, 94.075f, 111.044f, 94.716f, 113.094f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(104.52f, 107.904f)
                    lineTo(99.842f, 119.502f)
                    horizontalLineTo(71.008f)
                    lineTo(104.52f, 107.904f)
                    close()
                }
                // This shape is a narrow strip with rounded corners: each straight side is
                // followed by a short curve that turns the corner. The long sides run about 28.8
                // units; for example, (9.444, 41.989) to (25.842, 65.706) gives dx 16.398 and dy
                // 23.717. The short ends are about 2.2 units.
                path(fill = SolidColor(Color(0xFF48001E)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(11.431f, 39.68f)
                    lineTo(9.639f, 40.919f)
                    curveTo(9.29f, 41.161f, 9.203f, 41.64f, 9.444f, 41.989f)
                    lineTo(25.842f, 65.706f)
                    curveTo(26.084f, 66.055f, 26.563f, 66.143f, 26.912f, 65.901f)
                    lineTo(28.704f, 64.662f)
                    curveTo(29.053f, 64.421f, 29.141f, 63.942f, 28.899f, 63.593f)
                    lineTo(12.501f, 39.875f)
                    curveTo(12.26f, 39.526f, 11.781f, 39.439f, 11.431f, 39.68f)
                    close()
                }
                path(fill = Brush.linearGradient(0.0f to Color(0x99FFFFFF),
                        0.24f to Color(0x96FFFEFE), 0.4f to Color(0x8CFFFBFA),
                        0.54f to Color(0x7FFEF6F4), 0.66f to Color(0x68FEEEEB),
                        0.78f to Color(0x4CFEE5E0), 0.89f to Color(0x2BFDD9D2),
                        0.99f to Color(0x05FCCBC2), 1.0f to Color(0x00FCCAC0),
                        start = Offset(15.2104f, 56.2718f), end = Offset(28.1191f, 46.2669f)), fillAlpha = 1f,
                        stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap =
                        StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
                        PathFillType.NonZero) {
                    // This shape is a plain quadrilateral with corners (28.525, 63.307), (12.634,
                    // 39.92), (23.271, 22.683) and (47.364, 58.694). Only the gradient varies
                    // across it.
                    moveTo(28.525f, 63.307f)
                    lineTo(12.634f, 39.92f)
                    lineTo(23.271f, 22.683f)
                    lineTo(47.364f, 58.694f)
                    lineTo(28.525f, 63.307f)
                    close()
                }
                // This shape is mostly curves. Its last curve leaves (102.021, 35.69) through a
                // control point close by, then runs back to the start (75.237, 33.384), whose
                // first curve also begins with a control point equal to the start.
                path(fill = SolidColor(Color(0xFF2B0B18)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(75.237f, 33.384f)
                    curveTo(75.237f, 33.384f, 76.775f, 38.125f, 74.212f, 43.636f)
                    curveTo(71.648f, 49.146f, 75.109f, 54.401f, 75.109f, 54.401f)
                    curveTo(75.109f, 54.401f, 77.415f, 55.17f, 79.466f, 55.042f)
                    curveTo(79.466f, 55.042f, 76.775f, 51.197f, 77.544f, 48.378f)
                    curveTo(77.544f, 48.378f, 80.235f, 59.783f, 93.306f, 56.708f)
                    curveTo(106.378f, 53.632f, 102.149f, 35.562f, 102.021f, 35.69f)
                    curveTo(101.892f, 35.819f, 75.237f, 33.384f, 75.237f, 33.384f)
                    close()
                }
                // This shape is a small fill with one curved side and three straight sides. The
                // same fill colour is used by eight other paths in this group.
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(91.384f, 46.455f)
                    curveTo(91.384f, 46.455f, 91.704f, 56.323f, 90.295f, 58.758f)
                    lineTo(107.916f, 49.787f)
                    lineTo(99.329f, 43.251f)
                    lineTo(91.384f, 46.455f)
                    close()
                }
                // This shape is a closed blob made of four curves. Its first curve leaves from the
                // start point itself, (73.955, 11.341), and the last curve returns there.
                path(fill = SolidColor(Color(0xFF2B0B18)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(73.955f, 11.341f)
                    curveTo(73.955f, 11.341f, 72.418f, 12.495f, 68.701f, 13.52f)
                    curveTo(64.985f, 14.545f, 62.422f, 18.902f, 64.216f, 23.388f)
                    curveTo(66.01f, 27.873f, 72.289f, 29.026f, 75.493f, 26.848f)
                    curveTo(78.697f, 24.669f, 73.955f, 11.341f, 73.955f, 11.341f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFF2A288)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(80.171f, 23.644f)
                    lineTo(78.241f, 17.739f)
                    lineTo(73.187f, 14.545f)
                    curveTo(73.187f, 14.545f, 70.111f, 17.237f, 70.367f, 22.106f)
                    curveTo(70.367f, 22.106f, 70.367f, 26.592f, 72.674f, 31.077f)
                    curveTo(72.674f, 31.077f, 72.93f, 31.59f, 72.418f, 32.487f)
                    curveTo(72.047f, 33.134f, 71.344f, 34.45f, 70.981f, 35.132f)
                    curveTo(70.886f, 35.307f, 70.828f, 35.499f, 70.808f, 35.697f)
                    curveTo(70.789f, 35.895f, 70.809f, 36.095f, 70.868f, 36.285f)
                    curveTo(71.124f, 37.083f, 71.902f, 38.302f, 74.34f, 38.638f)
                    curveTo(78.056f, 39.151f, 77.415f, 38.894f, 78.056f, 39.663f)
                    curveTo(78.697f, 40.432f, 84.464f, 46.327f, 87.924f, 44.02f)
                    lineTo(89.482f, 40.315f)
                    curveTo(88.672f, 30.864f, 80.171f, 23.644f, 80.171f, 23.644f)
                    close()
                }
                // This shape is bounded by the shared curve from (80.171, 23.644) to (89.482,
                // 40.315) and by straight edges out to (93.691, 30.308) and (89.205, 24.669).
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(89.205f, 24.669f)
                    lineTo(78.241f, 17.739f)
                    lineTo(80.171f, 23.644f)
                    curveTo(80.171f, 23.644f, 88.672f, 30.864f, 89.482f, 40.315f)
                    lineTo(93.691f, 30.308f)
                    lineTo(89.205f, 24.669f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF6D334B)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(90.743f, 13.52f)
                    curveTo(96.435f, 6.077f, 96.442f, 1.926f, 95.877f, 0.042f)
                    curveTo(93.215f, -0.043f, 89.995f, 0.741f, 86.13f, 3.012f)
                    lineTo(73.955f, 11.342f)
                    curveTo(73.955f, 11.342f, 72.418f, 12.239f, 73.186f, 14.545f)
                    curveTo(74.305f, 17.944f, 76.413f, 20.93f, 79.24f, 23.123f)
                    curveTo(83.162f, 20.965f, 87.422f, 17.865f, 90.743f, 13.52f)
                    close()
                }
                // This is the largest shape in the upper right, spanning about x 79 to 133 and y 0
                // to 56. It starts near the right edge; the control point (132.905, 26.335) lies
                // within 0.1 unit of the viewport width of 133.
                path(fill = SolidColor(Color(0xFF48001E)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(132.136f, 30.693f)
                    curveTo(132.782f, 29.337f, 133.048f, 27.831f, 132.905f, 26.335f)
                    curveTo(132.905f, 26.335f, 130.47f, 21.594f, 123.422f, 21.081f)
                    curveTo(116.374f, 20.569f, 115.092f, 20.825f, 111.888f, 18.262f)
                    curveTo(108.684f, 15.699f, 108.172f, 9.676f, 106.25f, 6.728f)
                    curveTo(104.924f, 4.697f, 101.774f, 0.232f, 95.877f, 0.042f)
                    curveTo(96.442f, 1.926f, 96.434f, 6.077f, 90.743f, 13.52f)
                    curveTo(87.422f, 17.865f, 83.162f, 20.965f, 79.24f, 23.123f)
                    curveTo(82.015f, 25.292f, 86.007f, 27.17f, 91.747f, 27.809f)
                    curveTo(91.747f, 27.809f, 92.794f, 29.539f, 91.512f, 32.999f)
                    curveTo(90.231f, 36.459f, 85.617f, 43.123f, 88.821f, 49.787f)
                    curveTo(92.025f, 56.451f, 96.638f, 56.323f, 96.638f, 56.323f)
                    lineTo(100.355f, 54.145f)
                    curveTo(100.355f, 54.145f, 95.997f, 52.735f, 94.716f, 48.762f)
                    curveTo(94.716f, 48.762f, 98.689f, 53.76f, 103.046f, 52.607f)
                    lineTo(118.552f, 50.172f)
                    curveTo(118.552f, 50.172f, 131.88f, 42.098f, 123.037f, 29.539f)
                    curveTo(123.037f, 29.539f, 126.882f, 32.359f, 128.292f, 38.254f)
                    curveTo(128.292f, 38.254f, 131.111f, 36.075f, 131.752f, 33.768f)
                    curveTo(131.752f, 33.768f, 130.342f, 28.642f, 126.241f, 25.438f)
                    curveTo(126.241f, 25.438f, 129.83f, 26.848f, 132.136f, 30.693f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF6D334B)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(107.916f, 25.823f)
                    curveTo(101.636f, 26.848f, 93.306f, 43.764f, 93.306f, 43.764f)
                    curveTo(93.306f, 43.764f, 94.588f, 39.407f, 91.897f, 38.894f)
                    curveTo(90.798f, 38.693f, 89.664f, 38.907f, 88.715f, 39.494f)
                    curveTo(87.641f, 42.588f, 87.091f, 46.187f, 88.821f, 49.787f)
                    curveTo(89.002f, 50.163f, 89.186f, 50.515f, 89.375f, 50.848f)
                    curveTo(91.865f, 49.695f, 92.794f, 46.071f, 92.794f, 46.071f)
                    curveTo(96.382f, 49.146f, 106.762f, 41.073f, 110.351f, 36.459f)
                    curveTo(113.939f, 31.846f, 114.195f, 24.798f, 107.916f, 25.823f)
                    close()
                }
                // This shape is a small closed patch of four segments, roughly x 113.2 to 118.4
                // and y 21.6 to 29.3.
                path(fill = SolidColor(Color(0xFF6D334B)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(114.708f, 29.283f)
                    curveTo(114.708f, 29.283f, 113.17f, 24.413f, 115.477f, 23.003f)
                    curveTo(117.783f, 21.594f, 118.424f, 24.028f, 118.168f, 24.797f)
                    curveTo(117.911f, 25.566f, 116.374f, 29.026f, 114.708f, 29.283f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF1E3443)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(121.53f, 52.682f)
                    curveTo(116.533f, 46.008f, 109.014f, 48.148f, 105.353f, 49.915f)
                    curveTo(101.636f, 51.71f, 90.615f, 58.63f, 90.615f, 58.63f)
                    lineTo(72.674f, 70.804f)
                    curveTo(72.674f, 70.804f, 65.369f, 75.802f, 70.88f, 87.849f)
                    lineTo(63.703f, 104.085f)
                    curveTo(76.654f, 102.046f, 83.518f, 94.842f, 103.687f, 75.418f)
                    curveTo(117.799f, 61.828f, 120.956f, 55.404f, 121.53f, 52.682f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF121F28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(121.756f, 52.991f)
                    curveTo(121.682f, 52.886f, 121.606f, 52.783f, 121.53f, 52.682f)
                    curveTo(120.956f, 55.404f, 117.799f, 61.828f, 103.687f, 75.418f)
                    curveTo(103.629f, 75.473f, 103.573f, 75.526f, 103.516f, 75.583f)
                    lineTo(110.863f, 83.491f)
                    curveTo(110.863f, 83.491f, 84.207f, 107.84f, 75.749f, 108.225f)
                    curveTo(73.08f, 108.353f, 69.069f, 106.687f, 64.512f, 103.948f)
                    curveTo(64.243f, 103.997f, 63.973f, 104.043f, 63.701f, 104.085f)
                    lineTo(57.165f, 118.861f)
                    curveTo(57.165f, 118.861f, 62.932f, 123.987f, 78.438f, 120.143f)
                    curveTo(93.944f, 116.298f, 102.402f, 110.147f, 106.888f, 113.863f)
                    curveTo(108.914f, 115.542f, 106.675f, 118.454f, 106.971f, 120.411f)
                    curveTo(107.382f, 123.126f, 111.444f, 122.478f, 113.039f, 121.681f)
                    curveTo(117.909f, 119.246f, 120.087f, 115.657f, 120.087f, 115.657f)
                    lineTo(111.758f, 93.871f)
                    lineTo(122.907f, 68.754f)
                    curveTo(122.907f, 68.754f, 126.754f, 60.039f, 121.756f, 52.991f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(70.966f, 81.348f)
                    lineTo(77.672f, 82.979f)
                    curveTo(77.672f, 82.979f, 79.326f, 80.618f, 75.151f, 79.07f)
                    curveTo(74.206f, 79.905f, 73.544f, 80.479f, 73.315f, 80.673f)
                    curveTo(72.65f, 81.196f, 71.807f, 81.439f, 70.966f, 81.348f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(29.191f, 55.121f)
                    lineTo(23.976f, 54.272f)
                    curveTo(23.592f, 54.657f, 23.592f, 55.298f, 23.592f, 55.298f)
                    curveTo(23.976f, 57.22f, 26.283f, 58.117f, 26.283f, 58.117f)
                    curveTo(26.283f, 58.117f, 27.54f, 55.034f, 29.191f, 55.121f)
                    close()
                }
                // This shape has two straight edges from (113.085, 97.338) to (107.787, 102.592),
                // closed by a curve whose control point equals its start.
                path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(113.085f, 97.338f)
                    lineTo(111.76f, 93.878f)
                    lineTo(107.787f, 102.592f)
                    curveTo(107.787f, 102.592f, 109.359f, 104.276f, 113.085f, 97.338f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFEFBFA)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(25.001f, 101.176f)
                    curveTo(25.503f, 101.043f, 25.98f, 100.826f, 26.411f, 100.536f)
                    curveTo(26.411f, 100.536f, 26.871f, 100.443f, 26.777f, 99.088f)
                    curveTo(25.367f, 98.739f, 24.028f, 98.144f, 22.823f, 97.332f)
                    curveTo(22.823f, 97.332f, 21.926f, 96.947f, 21.798f, 98.485f)
                    curveTo(21.71f, 99.531f, 22.633f, 102.355f, 25.249f, 104.58f)
                    lineTo(24.489f, 102.073f)
                    curveTo(24.489f, 102.073f, 24.104f, 101.433f, 25.001f, 101.176f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(38.366f, 114.312f)
                    curveTo(38.366f, 114.312f, 39.354f, 117.071f, 39.867f, 117.455f)
                    curveTo(40.38f, 117.84f, 42.814f, 118.224f, 42.814f, 118.224f)
                    lineTo(44.609f, 120.659f)
                    curveTo(44.609f, 120.659f, 45.249f, 121.684f, 48.325f, 121.556f)
                    lineTo(50.086f, 123.411f)
                    curveTo(50.271f, 123.606f, 50.499f, 123.755f, 50.752f, 123.847f)
                    curveTo(51.005f, 123.939f, 51.276f, 123.971f, 51.543f, 123.941f)
                    curveTo(52.968f, 123.788f, 54.33f, 123.274f, 55.501f, 122.448f)
                    curveTo(55.501f, 122.448f, 56.142f, 120.27f, 56.27f, 118.988f)
                    curveTo(56.398f, 117.707f, 56.527f, 114.631f, 56.527f, 114.631f)
                    curveTo(56.527f, 114.631f, 55.117f, 112.965f, 52.938f, 118.732f)
                    curveTo(52.938f, 118.732f, 52.169f, 119.244f, 52.426f, 117.963f)
                    curveTo(52.682f, 116.681f, 53.835f, 113.221f, 53.323f, 111.043f)
                    curveTo(52.81f, 108.864f, 50.247f, 113.478f, 48.966f, 117.194f)
                    curveTo(48.966f, 117.194f, 48.453f, 117.707f, 48.197f, 117.066f)
                    lineTo(51.657f, 109.633f)
                    curveTo(51.657f, 109.633f, 52.041f, 107.967f, 51.016f, 107.454f)
                    curveTo(49.991f, 106.942f, 48.453f, 108.608f, 48.453f, 108.608f)
                    horizontalLineTo(45.249f)
                    curveTo(44.716f, 108.725f, 44.227f, 108.992f, 43.84f, 109.377f)
                    curveTo(43.199f, 110.019f, 38.366f, 114.312f, 38.366f, 114.312f)
                    close()
                }
                // This shape is a small rounded blob, about 4.7 by 3.6 units, around (36.4,
                // 114.3). Its first and last points lie within 0.01 of (38.707, 114.334), so
                // close() joins them with an almost invisible segment.
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(38.702f, 114.38f)
                    curveTo(38.647f, 114.623f, 38.452f, 114.814f, 38.262f, 114.981f)
                    curveTo(38.046f, 115.172f, 37.821f, 115.356f, 37.591f, 115.532f)
                    curveTo(36.869f, 116.084f, 35.893f, 116.216f, 35.109f, 115.713f)
                    curveTo(34.556f, 115.358f, 34.019f, 114.816f, 34.083f, 114.113f)
                    curveTo(34.147f, 113.447f, 34.724f, 112.832f, 35.355f, 112.665f)
                    curveTo(36.326f, 112.409f, 37.713f, 112.84f, 38.393f, 113.573f)
                    curveTo(38.587f, 113.78f, 38.748f, 114.053f, 38.707f, 114.334f)
                    curveTo(38.711f, 114.349f, 38.708f, 114.365f, 38.702f, 114.38f)
                    close()
                }
                // This fill ends with a curve whose control points swing out to x 92.574, well
                // beyond its endpoints. That makes its right side a wide bulge rather than a
                // straight edge.
                path(fill = SolidColor(Color(0xFF121F28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(82.926f, 77.853f)
                    curveTo(75.484f, 79.34f, 71.458f, 77.501f, 69.388f, 75.698f)
                    curveTo(68.515f, 78.451f, 68.405f, 82.438f, 70.88f, 87.848f)
                    lineTo(70.8f, 88.028f)
                    curveTo(78.397f, 83.94f, 92.574f, 75.923f, 82.926f, 77.853f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFF5C28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(72.81f, 80.758f)
                    curveTo(72.771f, 80.539f, 71.902f, 75.34f, 72.958f, 72.3f)
                    curveTo(74.004f, 69.293f, 75.59f, 67.773f, 78.151f, 66.02f)
                    curveTo(80.552f, 64.377f, 102.506f, 50.873f, 103.717f, 50.129f)
                    curveTo(103.989f, 49.921f, 107.06f, 47.428f, 106.129f, 42.312f)
                    curveTo(105.139f, 36.861f, 102.028f, 32.829f, 102.001f, 32.796f)
                    lineTo(102.809f, 32.165f)
                    curveTo(102.937f, 32.337f, 106.102f, 36.431f, 107.139f, 42.128f)
                    curveTo(108.209f, 48.014f, 104.471f, 50.842f, 104.311f, 50.962f)
                    lineTo(104.276f, 50.987f)
                    curveTo(104.044f, 51.133f, 81.127f, 65.23f, 78.73f, 66.87f)
                    curveTo(76.295f, 68.536f, 74.886f, 69.885f, 73.927f, 72.637f)
                    curveTo(72.956f, 75.428f, 73.811f, 80.534f, 73.819f, 80.582f)
                    lineTo(72.81f, 80.758f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFF5C28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(67.495f, 116.863f)
                    curveTo(65.137f, 116.863f, 62.71f, 116.017f, 60.484f, 114.366f)
                    curveTo(55.541f, 110.7f, 52.244f, 105.267f, 49.055f, 100.013f)
                    curveTo(48.809f, 99.608f, 48.565f, 99.207f, 48.322f, 98.808f)
                    curveTo(46.122f, 95.204f, 44.093f, 91.426f, 42.139f, 87.773f)
                    curveTo(39.789f, 83.387f, 37.359f, 78.853f, 34.618f, 74.609f)
                    lineTo(35.479f, 74.053f)
                    curveTo(38.242f, 78.332f, 40.683f, 82.885f, 43.04f, 87.288f)
                    curveTo(44.992f, 90.929f, 47.013f, 94.694f, 49.191f, 98.273f)
                    curveTo(49.436f, 98.673f, 49.68f, 99.076f, 49.925f, 99.481f)
                    curveTo(53.064f, 104.648f, 56.307f, 109.989f, 61.089f, 113.538f)
                    curveTo(64.243f, 115.876f, 67.813f, 116.458f, 70.883f, 115.134f)
                    curveTo(73.919f, 113.826f, 75.922f, 110.887f, 76.376f, 107.072f)
                    curveTo(77.114f, 100.887f, 76.095f, 93.616f, 73.266f, 84.842f)
                    lineTo(74.241f, 84.528f)
                    curveTo(77.118f, 93.445f, 78.15f, 100.858f, 77.395f, 107.194f)
                    curveTo(76.895f, 111.381f, 74.67f, 114.619f, 71.288f, 116.076f)
                    curveTo(70.091f, 116.595f, 68.8f, 116.863f, 67.495f, 116.863f)
                    close()
                }
                // This shape is a closed outline of curves spanning about x 25.6 to 45.3 and y
                // 19.1 to 41.4. Its start (45.293, 29.891) is also its final endpoint.
                path(fill = SolidColor(Color(0xFFFF5C28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(45.293f, 29.891f)
                    curveTo(46.135f, 25.278f, 43.322f, 21.142f, 38.916f, 19.767f)
                    curveTo(31.099f, 17.333f, 25.55f, 24.499f, 25.615f, 31.721f)
                    // The start and end of this curve differ by only 0.001 in y, so it adds almost
                    // no length. The next curve then turns sharply through control point (26.862,
                    // 41.268).
                    curveTo(25.666f, 37.559f, 26.917f, 41.439f, 26.917f, 41.44f)
                    curveTo(26.862f, 41.268f, 28.395f, 40.46f, 28.573f, 40.368f)
                    curveTo(29.176f, 40.064f, 29.802f, 39.807f, 30.444f, 39.599f)
                    curveTo(31.763f, 39.162f, 33.135f, 38.884f, 34.481f, 38.574f)
                    curveTo(38.71f, 37.606f, 43.264f, 35.781f, 44.883f, 31.388f)
                    curveTo(45.062f, 30.902f, 45.199f, 30.401f, 45.293f, 29.891f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF48001E)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(19.547f, 20.934f)
                    curveTo(17.195f, 19.587f, 14.406f, 20.325f, 12.813f, 22.459f)
                    curveTo(9.983f, 26.247f, 12.813f, 30.642f, 16.761f, 31.996f)
                    curveTo(19.948f, 33.09f, 22.301f, 33.156f, 22.301f, 33.156f)
                    curveTo(22.196f, 33.156f, 22.051f, 32.162f, 22.036f, 32.048f)
                    curveTo(21.986f, 31.661f, 21.965f, 31.271f, 21.976f, 30.881f)
                    curveTo(21.991f, 30.08f, 22.104f, 29.283f, 22.193f, 28.487f)
                    curveTo(22.482f, 25.997f, 22.363f, 23.17f, 20.283f, 21.439f)
                    curveTo(20.053f, 21.249f, 19.806f, 21.08f, 19.547f, 20.934f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFEB9896)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(20.365f, 11.196f)
                    curveTo(19.261f, 10.08f, 17.59f, 10.059f, 16.369f, 11.002f)
                    curveTo(14.202f, 12.678f, 15.101f, 15.572f, 17.092f, 16.939f)
                    curveTo(18.701f, 18.045f, 20.003f, 18.446f, 20.004f, 18.447f)
                    curveTo(19.946f, 18.429f, 20.019f, 17.854f, 20.028f, 17.787f)
                    curveTo(20.06f, 17.564f, 20.109f, 17.343f, 20.175f, 17.127f)
                    curveTo(20.303f, 16.681f, 20.494f, 16.255f, 20.67f, 15.824f)
                    curveTo(21.217f, 14.48f, 21.59f, 12.877f, 20.697f, 11.595f)
                    curveTo(20.598f, 11.453f, 20.487f, 11.319f, 20.365f, 11.196f)
                    close()
                }
                // This shape is a circle drawn as four cubic curves. Its centre is (2.767, 19.607)
                // and its radius is 2.691 (5.458 minus 2.767). Each control point sits 1.486 units
                // from its endpoint, about 0.552 of the radius, the usual ratio for approximating
                // a quarter circle with one cubic.
                path(fill = SolidColor(Color(0xFFFEFBFA)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(2.767f, 22.298f)
                    curveTo(4.253f, 22.298f, 5.458f, 21.094f, 5.458f, 19.607f)
                    curveTo(5.458f, 18.121f, 4.253f, 16.916f, 2.767f, 16.916f)
                    curveTo(1.28f, 16.916f, 0.076f, 18.121f, 0.076f, 19.607f)
                    curveTo(0.076f, 21.094f, 1.28f, 22.298f, 2.767f, 22.298f)
                    close()
                }
                // This thin strip shares its long side with the next path along (84.8, 2.78) to
                // (97.42, 22.25). The endpoints differ by under 0.01 between the two paths. The
                // short curves at each end round the strip's corners.
                path(fill = SolidColor(Color(0xFFDC3500)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(97.612f, 22.12f)
                    curveTo(97.716f, 22.052f, 97.806f, 21.964f, 97.877f, 21.861f)
                    curveTo(97.947f, 21.758f, 97.996f, 21.643f, 98.021f, 21.521f)
                    curveTo(98.047f, 21.399f, 98.048f, 21.273f, 98.025f, 21.151f)
                    curveTo(98.002f, 21.029f, 97.955f, 20.912f, 97.886f, 20.808f)
                    lineTo(86.225f, 2.995f)
                    curveTo(86.087f, 2.784f, 85.871f, 2.637f, 85.625f, 2.586f)
                    curveTo(85.378f, 2.535f, 85.122f, 2.583f, 84.911f, 2.721f)
                    lineTo(84.807f, 2.789f)
                    lineTo(97.428f, 22.251f)
                    lineTo(97.612f, 22.12f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFF5C28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(84.803f, 2.782f)
                    lineTo(82.925f, 4.012f)
                    curveTo(82.714f, 4.15f, 82.567f, 4.366f, 82.516f, 4.613f)
                    curveTo(82.464f, 4.859f, 82.513f, 5.115f, 82.65f, 5.326f)
                    lineTo(94.312f, 23.146f)
                    curveTo(94.38f, 23.25f, 94.468f, 23.34f, 94.571f, 23.41f)
                    curveTo(94.674f, 23.48f, 94.79f, 23.529f, 94.912f, 23.554f)
                    curveTo(95.034f, 23.58f, 95.159f, 23.581f, 95.282f, 23.557f)
                    curveTo(95.404f, 23.534f, 95.521f, 23.487f, 95.624f, 23.419f)
                    lineTo(97.419f, 22.245f)
                    lineTo(84.803f, 2.782f)
                    close()
                }
                // This shape is half a disc. Its straight chord runs from (104.008, 18.928) to
                // (91.917, 31.481), which is 17.43 units long with midpoint (97.96, 25.20). The
                // arc side passes (106.676, 25.041), 8.72 units from that midpoint, so the radius
                // is about 8.7.
                path(fill = SolidColor(Color(0xFFDC3500)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(104.008f, 18.928f)
                    lineTo(91.917f, 31.481f)
                    curveTo(93.582f, 33.084f, 95.815f, 33.961f, 98.126f, 33.917f)
                    curveTo(100.437f, 33.874f, 102.636f, 32.915f, 104.239f, 31.25f)
                    curveTo(105.842f, 29.586f, 106.719f, 27.352f, 106.676f, 25.041f)
                    curveTo(106.632f, 22.731f, 105.673f, 20.532f, 104.008f, 18.928f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFF5C28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(91.686f, 19.159f)
                    curveTo(90.893f, 19.983f, 90.269f, 20.955f, 89.851f, 22.021f)
                    curveTo(89.433f, 23.086f, 89.228f, 24.223f, 89.25f, 25.367f)
                    curveTo(89.271f, 26.511f, 89.518f, 27.64f, 89.976f, 28.689f)
                    curveTo(90.433f, 29.738f, 91.093f, 30.687f, 91.917f, 31.48f)
                    lineTo(104.008f, 18.928f)
                    curveTo(103.184f, 18.134f, 102.212f, 17.51f, 101.146f, 17.092f)
                    curveTo(100.081f, 16.674f, 98.944f, 16.47f, 97.8f, 16.491f)
                    curveTo(96.655f, 16.513f, 95.527f, 16.759f, 94.478f, 17.217f)
                    curveTo(93.429f, 17.675f, 92.48f, 18.334f, 91.686f, 19.159f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFFF5C28)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(97.962f, 29.689f)
                    curveTo(100.439f, 29.689f, 102.447f, 27.681f, 102.447f, 25.204f)
                    curveTo(102.447f, 22.726f, 100.439f, 20.718f, 97.962f, 20.718f)
                    curveTo(95.485f, 20.718f, 93.477f, 22.726f, 93.477f, 25.204f)
                    curveTo(93.477f, 27.681f, 95.485f, 29.689f, 97.962f, 29.689f)
                    close()
                }
                // This shape is a ring made of two contours. The first runs top, right, bottom,
                // left around radius about 3.72; the second runs the other way around radius about
                // 4.49. With PathFillType.NonZero, opposite windings cancel inside the inner
                // contour, so only the band about 0.77 units wide is filled. If both contours ran
                // the same way, the whole disc would fill.
                path(fill = SolidColor(Color(0xFFFF7D53)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(97.958f, 21.487f)
                    curveTo(98.851f, 21.486f, 99.715f, 21.806f, 100.391f, 22.389f)
                    curveTo(101.067f, 22.973f, 101.51f, 23.78f, 101.64f, 24.663f)
                    curveTo(101.77f, 25.546f, 101.577f, 26.447f, 101.098f, 27.2f)
                    curveTo(100.618f, 27.953f, 99.883f, 28.508f, 99.028f, 28.764f)
                    curveTo(98.173f, 29.02f, 97.254f, 28.959f, 96.439f, 28.593f)
                    curveTo(95.625f, 28.227f, 94.97f, 27.58f, 94.593f, 26.771f)
                    curveTo(94.217f, 25.961f, 94.144f, 25.043f, 94.389f, 24.184f)
                    curveTo(94.634f, 23.326f, 95.18f, 22.584f, 95.927f, 22.095f)
                    curveTo(96.531f, 21.699f, 97.236f, 21.488f, 97.958f, 21.487f)
                    close()
                    // This second moveTo starts a new contour at (97.958, 20.718), the top of the
                    // outer edge. Its first curve heads left, toward (95.204, 21.667), which is
                    // the reverse of the inner contour's direction.
                    moveTo(97.958f, 20.718f)
                    curveTo(96.96f, 20.719f, 95.991f, 21.053f, 95.204f, 21.667f)
                    curveTo(94.417f, 22.281f, 93.858f, 23.139f, 93.614f, 24.107f)
                    curveTo(93.37f, 25.075f, 93.455f, 26.096f, 93.857f, 27.009f)
                    curveTo(94.259f, 27.923f, 94.954f, 28.676f, 95.832f, 29.15f)
                    curveTo(96.71f, 29.625f, 97.721f, 29.792f, 98.705f, 29.627f)
                    curveTo(99.69f, 29.462f, 100.591f, 28.973f, 101.266f, 28.238f)
                    curveTo(101.941f, 27.503f, 102.352f, 26.564f, 102.433f, 25.57f)
                    curveTo(102.515f, 24.575f, 102.262f, 23.582f, 101.716f, 22.747f)
                    curveTo(101.309f, 22.122f, 100.751f, 21.609f, 100.095f, 21.254f)
                    curveTo(99.439f, 20.9f, 98.704f, 20.716f, 97.958f, 20.718f)
                    close()
                }
                // This shape is a narrow closed sliver, about 3 units wide, drawn as a filled
                // outline with rounded ends. Most of its short curves only round the two tips.
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(82.379f, 40.374f)
                    curveTo(82.309f, 40.374f, 82.241f, 40.352f, 82.186f, 40.31f)
                    curveTo(82.13f, 40.268f, 82.09f, 40.209f, 82.07f, 40.143f)
                    curveTo(82.051f, 40.076f, 82.054f, 40.004f, 82.079f, 39.939f)
                    curveTo(82.104f, 39.874f, 82.149f, 39.819f, 82.208f, 39.782f)
                    curveTo(82.321f, 39.712f, 84.955f, 38.005f, 84.67f, 34.119f)
                    curveTo(84.667f, 34.077f, 84.672f, 34.035f, 84.686f, 33.995f)
                    curveTo(84.699f, 33.955f, 84.72f, 33.918f, 84.748f, 33.886f)
                    curveTo(84.775f, 33.854f, 84.809f, 33.828f, 84.847f, 33.809f)
                    curveTo(84.884f, 33.79f, 84.925f, 33.779f, 84.967f, 33.776f)
                    curveTo(85.009f, 33.773f, 85.052f, 33.778f, 85.092f, 33.791f)
                    curveTo(85.132f, 33.805f, 85.169f, 33.826f, 85.201f, 33.853f)
                    curveTo(85.233f, 33.881f, 85.259f, 33.915f, 85.278f, 33.952f)
                    curveTo(85.297f, 33.99f, 85.308f, 34.031f, 85.311f, 34.073f)
                    curveTo(85.624f, 38.356f, 82.676f, 40.247f, 82.55f, 40.326f)
                    curveTo(82.499f, 40.358f, 82.439f, 40.375f, 82.379f, 40.374f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE68363)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(75.749f, 108.225f)
                    curveTo(84.207f, 107.84f, 110.863f, 83.491f, 110.863f, 83.491f)
                    lineTo(103.516f, 75.583f)
                    curveTo(83.909f, 94.473f, 76.909f, 101.743f, 64.512f, 103.948f)
                    curveTo(69.074f, 106.692f, 73.08f, 108.346f, 75.749f, 108.225f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFD1E5F0)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(47.288f, 64.734f)
                    curveTo(47.279f, 64.808f, 47.293f, 64.882f, 47.328f, 64.948f)
                    curveTo(47.363f, 65.014f, 47.417f, 65.067f, 47.483f, 65.101f)
                    curveTo(50.955f, 66.903f, 59.359f, 70.752f, 67.814f, 70.752f)
                    curveTo(68.984f, 70.755f, 70.154f, 70.676f, 71.313f, 70.516f)
                    curveTo(71.361f, 70.509f, 71.407f, 70.492f, 71.448f, 70.467f)
                    curveTo(71.49f, 70.442f, 71.526f, 70.41f, 71.554f, 70.371f)
                    curveTo(71.583f, 70.332f, 71.603f, 70.287f, 71.615f, 70.24f)
                    curveTo(71.626f, 70.193f, 71.628f, 70.145f, 71.62f, 70.097f)
                    lineTo(71.158f, 67.149f)
                    curveTo(71.143f, 67.054f, 71.09f, 66.969f, 71.013f, 66.912f)
                    curveTo(70.935f, 66.854f, 70.838f, 66.83f, 70.743f, 66.844f)
                    curveTo(61.387f, 68.126f, 50.576f, 62.572f, 48.204f, 61.271f)
                    curveTo(48.152f, 61.242f, 48.093f, 61.227f, 48.033f, 61.226f)
                    curveTo(47.973f, 61.225f, 47.914f, 61.239f, 47.861f, 61.267f)
                    curveTo(47.808f, 61.294f, 47.763f, 61.334f, 47.729f, 61.384f)
                    curveTo(47.694f, 61.433f, 47.673f, 61.49f, 47.666f, 61.549f)
                    lineTo(47.288f, 64.734f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFF2A288)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
                        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                        StrokeJoin.Miter,
                        strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    moveTo(92.409f, 63.627f)
                    curveTo(92.409f, 63.627f, 74.724f, 79.518f, 73.314f, 80.672f)
                    curveTo(71.905f, 81.825f, 70.111f, 81.184f, 70.111f, 81.184f)
                    lineTo(39.739f, 67.216f)
                    lineTo(29.486f, 55.169f)
                    lineTo(29.19f, 55.121f)
                    curveTo(27.54f, 55.033f, 26.283f, 58.117f, 26.283f, 58.117f)
                    curveTo(26.283f, 58.117f, 26.539f, 58.373f, 26.923f, 59.142f)
                    curveTo(27.308f, 59.911f, 26.795f, 60.167f, 26.795f, 60.167f)
                    lineTo(15.774f, 51.325f)
                    curveTo(15.774f, 51.325f, 15.763f, 52.628f, 15.891f, 54.166f)
                    curveTo(16.019f, 55.704f, 16.788f, 56.344f, 16.788f, 56.344f)
                    lineTo(19.649f, 59.889f)
                    curveTo(19.309f, 62.708f, 21.187f, 64.589f, 21.187f, 64.589f)
                    curveTo(21.103f, 67.494f, 22.725f, 68.86f, 22.725f, 68.86f)
                    curveTo(22.853f, 70.782f, 24.232f, 72.214f, 24.232f, 72.214f)
                    lineTo(35.253f, 77.724f)
                    curveTo(42.181f, 86.933f, 54.631f, 98.002f, 64.512f, 103.948f)
                    curveTo(76.909f, 101.742f, 83.902f, 94.472f, 103.516f, 75.583f)
                    lineTo(92.409f, 63.627f)
                    close()
                }
            }
        }.build()

        // The slot was assigned just above, so `!!` only satisfies the compiler, which cannot
        // smart-cast a mutable top-level var.
        return _girlWithDog!!
    }

/**
 * This private file-level backing slot is null until the first read of GirlWithDog builds the
 * image. Nothing in this file clears it, so the first build is the one every later read returns.
 */
private var _girlWithDog: ImageVector? = null
