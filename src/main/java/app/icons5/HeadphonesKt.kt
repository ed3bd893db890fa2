/*
 * Builds a multi-path vector image on a 241 by 200 grid once, then returns that same ImageVector
 * on every later read of the Headphones extension property. The getter checks the file-private
 * cache first. Only when the cache is empty does it run ImageVector.Builder, add one untransformed
 * group holding every filled path in paint order, call build() and store the result. Paths listed
 * later paint over earlier ones where they overlap, so reordering the path calls changes the
 * picture even when no coordinate changes. Every path is fill-only with the NonZero rule, and
 * every fill has alpha byte FF, so each shape fully hides what lies beneath it.
 */
package app.icons5

import app.icons4.ImagesGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector after the first read; null means nothing has been built yet. Nothing in
 * this file ever sets it back to null, so once built, the vector is reused for every later read
 * instead of being rebuilt.
 */
private var headphonesCache: ImageVector? = null

/**
 * The getter never uses its ImagesGroup receiver, so every receiver shares the one cached vector.
 */
val ImagesGroup.Headphones: ImageVector
  get() {
    // Fast path: any read after the first build returns here without allocating a builder or any
    // paths.
    if (headphonesCache != null) {
      // The !! is needed because Kotlin will not smart-cast a mutable top-level var after a null
      // check, so the checked value has to be asserted non-null again.
      return headphonesCache!!
    }
    // Viewport and default size use the same numbers, so one path unit maps to one dp at the
    // default 241 by 200 dp size. Drawn at, say, 120.5 dp wide, every coordinate is scaled by 0.5.
    // A few control points fall just outside this space, such as y -0.099 and x -3.284.
    headphonesCache = ImageVector.Builder(
                name = "Headphones",
                defaultWidth = 241.0.dp,
                defaultHeight = 200.0.dp,
                viewportWidth = 241.0f,
                viewportHeight = 200.0f).apply {
      // A group with default arguments adds no rotation, scale, translation or clip, so every path
      // below is placed directly in viewport coordinates. The group only wraps the paths as one
      // node.
      group {
        // First and outermost of four nested bands that curve from a rounded end near x 65 up to a
        // rounded end near y 0. Each later band sits just inside the previous one and is painted
        // after it. Because stroke is null, the stroke width, cap, join and miter arguments
        // repeated on every path draw nothing.
        path(
              fill = SolidColor(Color(0xFF7AB5D0)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          // Start of the band's lower-left end. The next four curves wrap round this point into a
          // rounded cap whose far side lands at (72.284, 144.35), about 15.6 units higher.
          moveTo(73.136f, 159.922f)
          curveTo(71.139f, 159.922f, 69.217f, 159.157f, 67.767f, 157.784f)
          curveTo(66.317f, 156.411f, 65.448f, 154.534f, 65.339f, 152.54f)
          curveTo(65.229f, 150.546f, 65.889f, 148.585f, 67.18f, 147.062f)
          curveTo(68.472f, 145.539f, 70.299f, 144.568f, 72.284f, 144.35f)
          // Inner edge sweeping up and right to (177.079, 27.115).
          curveTo(98.857f, 141.378f, 123.627f, 129.449f, 142.519f, 110.527f)
          curveTo(153.485f, 99.582f, 162.183f, 86.58f, 168.114f, 72.266f)
          curveTo(174.044f, 57.952f, 177.091f, 42.609f, 177.079f, 27.115f)
          // Top end: the edge rises to (175.712, 9.089), and the rounded cap over the next four
          // curves turns back at (191.15, 6.722). Its control points dip to y -0.099, but the
          // curve itself stays at or below the top of the viewport.
          curveTo(177.08f, 21.08f, 176.623f, 15.054f, 175.712f, 9.089f)
          curveTo(175.406f, 7.045f, 175.923f, 4.964f, 177.149f, 3.301f)
          curveTo(178.374f, 1.637f, 180.209f, 0.527f, 182.252f, 0.214f)
          curveTo(184.294f, -0.099f, 186.377f, 0.41f, 188.045f, 1.63f)
          curveTo(189.713f, 2.849f, 190.829f, 4.68f, 191.15f, 6.722f)
          // Outer edge back down. At y 27.115 it lies at x 192.698 against the inner edge's
          // 177.079, so the band is 15.619 units thick there, matching the roughly 15.6 rise
          // across the lower cap.
          curveTo(192.182f, 13.47f, 192.699f, 20.288f, 192.698f, 27.115f)
          curveTo(192.689f, 53.372f, 184.948f, 79.045f, 170.441f, 100.931f)
          curveTo(155.933f, 122.816f, 135.301f, 139.943f, 111.12f, 150.176f)
          curveTo(99.281f, 155.188f, 86.777f, 158.456f, 74.0f, 159.876f)
          // This last curve ends exactly on the moveTo point, so close() adds only a zero-length
          // segment; the outline is already sealed.
          curveTo(73.713f, 159.907f, 73.424f, 159.923f, 73.136f, 159.922f)
          close()
        }
        // Second band, painted over the first. Its outer edge passes (177.079, 27.121), within
        // 0.006 of the first band's inner edge at (177.079, 27.115), so the two meet without a
        // visible gap.
        path(
              fill = SolidColor(Color(0xFFFEFBFA)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          // Lower cap spans y 144.194 to 128.636, again about 15.6 high. The four bands' start
          // points step down by roughly 15.7: 159.922, 144.194, 128.428, 112.597.
          moveTo(73.136f, 144.194f)
          curveTo(71.149f, 144.195f, 69.236f, 143.438f, 67.788f, 142.078f)
          curveTo(66.339f, 140.718f, 65.464f, 138.857f, 65.339f, 136.874f)
          curveTo(65.215f, 134.891f, 65.851f, 132.935f, 67.118f, 131.404f)
          curveTo(68.386f, 129.874f, 70.189f, 128.884f, 72.16f, 128.636f)
          curveTo(94.616f, 125.761f, 115.481f, 115.506f, 131.475f, 99.482f)
          curveTo(140.992f, 89.989f, 148.54f, 78.708f, 153.686f, 66.29f)
          // Inner edge reaches x 161.46 at y 27.115, the same point the third band uses for its
          // outer edge.
          curveTo(158.831f, 53.871f, 161.474f, 40.558f, 161.46f, 27.115f)
          curveTo(161.462f, 21.132f, 160.944f, 15.159f, 159.913f, 9.265f)
          // This top cap is traced with eight short curves rather than four, yet it still lands at
          // (175.294, 6.557) before the outer edge descends.
          curveTo(159.724f, 8.251f, 159.738f, 7.209f, 159.954f, 6.199f)
          curveTo(160.17f, 5.19f, 160.584f, 4.234f, 161.172f, 3.386f)
          curveTo(161.76f, 2.537f, 162.51f, 1.814f, 163.379f, 1.258f)
          curveTo(164.249f, 0.701f, 165.219f, 0.323f, 166.236f, 0.144f)
          curveTo(167.252f, -0.035f, 168.294f, -0.011f, 169.301f, 0.215f)
          curveTo(170.308f, 0.441f, 171.26f, 0.865f, 172.103f, 1.461f)
          curveTo(172.945f, 2.058f, 173.661f, 2.815f, 174.209f, 3.69f)
          curveTo(174.756f, 4.565f, 175.125f, 5.539f, 175.294f, 6.557f)
          curveTo(176.484f, 13.347f, 177.081f, 20.228f, 177.079f, 27.121f)
          curveTo(177.069f, 50.308f, 170.232f, 72.979f, 157.42f, 92.304f)
          curveTo(144.607f, 111.63f, 126.388f, 126.754f, 105.034f, 135.791f)
          curveTo(95.163f, 139.97f, 84.764f, 142.776f, 74.13f, 144.129f)
          curveTo(73.8f, 144.172f, 73.468f, 144.194f, 73.136f, 144.194f)
          close()
        }
        // Third band, sharing x 161.46 at y 27.115 with the second band's inner edge and reaching
        // inward to x 145.83.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(73.136f, 128.428f)
          curveTo(71.163f, 128.428f, 69.263f, 127.683f, 67.818f, 126.34f)
          curveTo(66.372f, 124.997f, 65.489f, 123.157f, 65.344f, 121.19f)
          curveTo(65.2f, 119.222f, 65.805f, 117.273f, 67.039f, 115.734f)
          curveTo(68.273f, 114.195f, 70.044f, 113.179f, 71.996f, 112.892f)
          curveTo(92.54f, 109.817f, 111.296f, 99.464f, 124.848f, 83.72f)
          // Band width at this height is 161.46 - 145.83 = 15.63, the same step as the two bands
          // outside it.
          curveTo(138.4f, 67.976f, 145.846f, 47.888f, 145.83f, 27.115f)
          curveTo(145.832f, 21.193f, 145.233f, 15.286f, 144.041f, 9.484f)
          curveTo(143.621f, 7.456f, 144.025f, 5.344f, 145.163f, 3.614f)
          curveTo(146.301f, 1.883f, 148.08f, 0.675f, 150.109f, 0.256f)
          curveTo(152.137f, -0.163f, 154.249f, 0.241f, 155.979f, 1.379f)
          curveTo(157.71f, 2.517f, 158.918f, 4.296f, 159.337f, 6.324f)
          curveTo(160.748f, 13.165f, 161.459f, 20.131f, 161.46f, 27.115f)
          curveTo(161.469f, 51.63f, 152.675f, 75.332f, 136.679f, 93.909f)
          curveTo(120.683f, 112.486f, 98.548f, 124.701f, 74.304f, 128.332f)
          curveTo(73.918f, 128.394f, 73.527f, 128.425f, 73.136f, 128.428f)
          close()
        }
        // Innermost band. Its edges use more, shorter curves: the inner edge passes (118.842,
        // 65.653) and (128.091, 9.8), and the outer edge passes (144.68, 41.248) and (131.975,
        // 74.146).
        path(
              fill = SolidColor(Color(0xFFFFB73F)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          // Lower cap runs from y 112.597 to 97.1, keeping the same roughly 15.5-unit thickness as
          // the outer bands.
          moveTo(73.136f, 112.597f)
          curveTo(71.184f, 112.596f, 69.304f, 111.865f, 67.864f, 110.547f)
          curveTo(66.425f, 109.229f, 65.531f, 107.42f, 65.359f, 105.476f)
          curveTo(65.187f, 103.532f, 65.749f, 101.594f, 66.935f, 100.043f)
          curveTo(68.12f, 98.493f, 69.843f, 97.443f, 71.765f, 97.1f)
          curveTo(81.345f, 95.356f, 90.466f, 91.666f, 98.563f, 86.257f)
          curveTo(106.661f, 80.848f, 113.563f, 73.836f, 118.842f, 65.653f)
          curveTo(124.121f, 57.471f, 127.666f, 48.292f, 129.257f, 38.685f)
          curveTo(130.848f, 29.078f, 130.451f, 19.247f, 128.091f, 9.8f)
          curveTo(127.589f, 7.79f, 127.905f, 5.664f, 128.971f, 3.888f)
          curveTo(130.036f, 2.112f, 131.764f, 0.831f, 133.773f, 0.329f)
          curveTo(135.782f, -0.173f, 137.909f, 0.143f, 139.685f, 1.208f)
          curveTo(141.461f, 2.274f, 142.741f, 4.001f, 143.243f, 6.011f)
          curveTo(146.129f, 17.534f, 146.618f, 29.527f, 144.68f, 41.248f)
          curveTo(142.741f, 52.968f, 138.417f, 64.165f, 131.975f, 74.146f)
          curveTo(125.533f, 84.127f, 117.11f, 92.678f, 107.227f, 99.271f)
          curveTo(97.345f, 105.864f, 86.215f, 110.357f, 74.525f, 112.473f)
          curveTo(74.067f, 112.555f, 73.602f, 112.597f, 73.136f, 112.597f)
          close()
        }
        // First of four bands in the lower right. Each runs from a straight edge near x 195.943
        // down to a rounded end on the bottom near y 199.9. Here each later band lies farther from
        // the bottom-right corner than the one before.
        path(
              fill = SolidColor(Color(0xFF7AB5D0)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          // Outer arc from (188.185, 141.748) to (137.46, 192.472) bulges 50.725 units across and
          // 50.724 down, close to a quarter circle.
          moveTo(188.185f, 141.748f)
          curveTo(174.732f, 141.748f, 161.83f, 147.092f, 152.317f, 156.605f)
          curveTo(142.805f, 166.117f, 137.46f, 179.019f, 137.46f, 192.472f)
          // A near-flat step to (137.438, 193.04) leads into the rounded end, which passes
          // (145.124, 199.884) at the bottom and comes back up to (152.264, 192.472).
          curveTo(137.46f, 192.663f, 137.46f, 192.854f, 137.438f, 193.04f)
          curveTo(137.587f, 194.953f, 138.47f, 196.734f, 139.903f, 198.01f)
          curveTo(141.336f, 199.285f, 143.207f, 199.957f, 145.124f, 199.884f)
          curveTo(147.041f, 199.81f, 148.855f, 198.997f, 150.186f, 197.616f)
          curveTo(151.517f, 196.234f, 152.262f, 194.391f, 152.264f, 192.472f)
          // Inner arc from (152.264, 192.472) to (188.185, 156.551) spans 35.921 units both ways,
          // so this band is 50.725 - 35.921 = 14.804 thick along its curve.
          curveTo(152.264f, 172.665f, 168.377f, 156.551f, 188.185f, 156.551f)
          curveTo(190.794f, 156.552f, 193.396f, 156.838f, 195.943f, 157.403f)
          // Straight edge from y 157.403 up to 142.336, 15.067 long. Its x of 195.943 falls inside
          // the tall rounded rectangle painted later (x 181.986 to 198.688, y 90.292 to 163.675),
          // which covers it.
          verticalLineTo(142.336f)
          curveTo(193.375f, 141.945f, 190.782f, 141.748f, 188.185f, 141.748f)
          close()
        }
        // Second lower-right band. Its outline starts on the first band's outer arc near (152.284,
        // 156.572), and its straight edge runs from y 142.288 to 127.4, 14.888 long.
        path(
              fill = SolidColor(Color(0xFFFEFBFA)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(152.284f, 156.572f)
          curveTo(156.988f, 151.842f, 162.583f, 148.093f, 168.746f, 145.54f)
          curveTo(174.908f, 142.988f, 181.516f, 141.683f, 188.187f, 141.702f)
          curveTo(190.784f, 141.702f, 193.378f, 141.897f, 195.945f, 142.288f)
          verticalLineTo(127.4f)
          curveTo(193.37f, 127.098f, 190.779f, 126.946f, 188.187f, 126.945f)
          curveTo(170.809f, 126.948f, 154.145f, 133.853f, 141.858f, 146.141f)
          // Outer arc reaches the bottom at x 122.669, 14.791 left of the first band's 137.46,
          // giving the same step as the band thickness.
          curveTo(129.572f, 158.43f, 122.669f, 175.096f, 122.669f, 192.473f)
          curveTo(122.669f, 192.663f, 122.659f, 192.852f, 122.645f, 193.041f)
          curveTo(122.783f, 194.91f, 123.624f, 196.657f, 124.997f, 197.932f)
          curveTo(126.37f, 199.207f, 128.175f, 199.916f, 130.049f, 199.916f)
          curveTo(131.923f, 199.916f, 133.727f, 199.207f, 135.101f, 197.932f)
          curveTo(136.474f, 196.657f, 137.314f, 194.91f, 137.452f, 193.041f)
          curveTo(137.438f, 192.854f, 137.428f, 192.663f, 137.428f, 192.473f)
          curveTo(137.408f, 185.804f, 138.71f, 179.197f, 141.26f, 173.034f)
          curveTo(143.81f, 166.872f, 147.557f, 161.277f, 152.284f, 156.572f)
          close()
        }
        // Third band. Its outline starts mid-edge at (127.767, 166.937) rather than at an end, and
        // its straight edge spans y 127.353 to 112.509.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(127.767f, 166.937f)
          curveTo(132.782f, 155.06f, 141.189f, 144.926f, 151.936f, 137.803f)
          curveTo(162.683f, 130.681f, 175.292f, 126.887f, 188.185f, 126.896f)
          curveTo(190.777f, 126.897f, 193.368f, 127.05f, 195.943f, 127.353f)
          verticalLineTo(112.509f)
          curveTo(193.374f, 112.265f, 190.788f, 112.143f, 188.185f, 112.142f)
          curveTo(177.634f, 112.133f, 167.185f, 114.205f, 157.436f, 118.239f)
          curveTo(147.686f, 122.272f, 138.828f, 128.189f, 131.368f, 135.649f)
          curveTo(123.907f, 143.11f, 117.991f, 151.968f, 113.957f, 161.717f)
          // Outer arc reaches the bottom at x 107.86, 14.809 left of the band inside it.
          curveTo(109.923f, 171.466f, 107.851f, 181.915f, 107.86f, 192.466f)
          curveTo(107.86f, 192.657f, 107.85f, 192.846f, 107.836f, 193.034f)
          curveTo(107.974f, 194.903f, 108.814f, 196.65f, 110.187f, 197.926f)
          curveTo(111.561f, 199.201f, 113.365f, 199.91f, 115.239f, 199.91f)
          curveTo(117.113f, 199.91f, 118.918f, 199.201f, 120.291f, 197.926f)
          curveTo(121.664f, 196.65f, 122.505f, 194.903f, 122.643f, 193.034f)
          curveTo(122.629f, 192.846f, 122.621f, 192.657f, 122.621f, 192.466f)
          curveTo(122.601f, 183.697f, 124.351f, 175.014f, 127.767f, 166.937f)
          close()
        }
        // Outermost lower-right band, with its straight edge from y 112.465 to 97.602 and its
        // rounded bottom end spanning x 93.002 to 107.83.
        path(
              fill = SolidColor(Color(0xFFFFB73F)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(114.126f, 161.183f)
          curveTo(120.272f, 146.622f, 130.577f, 134.199f, 143.75f, 125.467f)
          curveTo(156.924f, 116.735f, 172.38f, 112.084f, 188.185f, 112.095f)
          curveTo(190.79f, 112.095f, 193.377f, 112.218f, 195.943f, 112.465f)
          verticalLineTo(97.602f)
          curveTo(193.374f, 97.396f, 190.788f, 97.291f, 188.185f, 97.29f)
          curveTo(175.682f, 97.281f, 163.301f, 99.736f, 151.748f, 104.516f)
          curveTo(140.196f, 109.296f, 129.699f, 116.307f, 120.859f, 125.147f)
          curveTo(112.018f, 133.987f, 105.008f, 144.484f, 100.228f, 156.036f)
          curveTo(95.448f, 167.589f, 92.992f, 179.97f, 93.002f, 192.473f)
          curveTo(92.997f, 194.396f, 93.738f, 196.246f, 95.07f, 197.633f)
          curveTo(96.402f, 199.021f, 98.22f, 199.837f, 100.142f, 199.911f)
          curveTo(102.064f, 199.985f, 103.939f, 199.31f, 105.373f, 198.028f)
          curveTo(106.807f, 196.747f, 107.688f, 194.959f, 107.83f, 193.041f)
          curveTo(107.815f, 192.852f, 107.805f, 192.663f, 107.805f, 192.473f)
          curveTo(107.786f, 181.724f, 109.936f, 171.081f, 114.126f, 161.183f)
          close()
        }
        // Small closed blob near the top-right corner, with control points spanning roughly x 205
        // to 239.5 and y 3 to 43.
        path(
              fill = SolidColor(Color(0xFFFF5C28)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(238.101f, 23.897f)
          curveTo(239.501f, 16.234f, 234.832f, 9.378f, 227.521f, 7.102f)
          curveTo(214.54f, 3.059f, 205.341f, 14.954f, 205.446f, 26.94f)
          // This curve's end point differs from its second control point by only 0.004 in y, and
          // the next curve leaves in another direction. The outline therefore turns sharply at
          // (207.608, 43.069) instead of smoothly.
          curveTo(205.533f, 36.625f, 207.608f, 43.065f, 207.608f, 43.069f)
          curveTo(207.517f, 42.781f, 210.061f, 41.447f, 210.355f, 41.288f)
          curveTo(211.356f, 40.782f, 212.394f, 40.353f, 213.46f, 40.007f)
          curveTo(215.649f, 39.28f, 217.923f, 38.82f, 220.154f, 38.307f)
          curveTo(227.181f, 36.702f, 234.73f, 33.674f, 237.416f, 26.382f)
          curveTo(237.716f, 25.575f, 237.945f, 24.743f, 238.101f, 23.897f)
          close()
        }
        // Second blob below the first, spanning y about 44 to 68. Its first curve has a control
        // point at x 241.132, just beyond the 241-unit width, though the curve bends back inside.
        path(
              fill = SolidColor(Color(0xFF48001E)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(236.96f, 64.41f)
          curveTo(241.132f, 60.838f, 241.625f, 55.012f, 238.635f, 50.517f)
          curveTo(233.329f, 42.536f, 223.016f, 44.956f, 217.742f, 51.562f)
          // Same sharp-turn pattern as the blob above: the end point (211.759, 61.347) is 0.002
          // from its control point, and the next curve heads off at an angle.
          curveTo(213.483f, 56.901f, 211.759f, 61.345f, 211.759f, 61.347f)
          curveTo(211.836f, 61.144f, 213.824f, 61.55f, 214.053f, 61.594f)
          curveTo(214.825f, 61.762f, 215.583f, 61.989f, 216.321f, 62.274f)
          curveTo(217.842f, 62.848f, 219.286f, 63.605f, 220.742f, 64.321f)
          curveTo(225.3f, 66.566f, 230.777f, 68.264f, 235.487f, 65.469f)
          curveTo(236.007f, 65.159f, 236.5f, 64.804f, 236.96f, 64.41f)
          close()
        }
        // Third blob, at the left edge, spanning y about 63 to 91 and reaching right to about x
        // 22.
        path(
              fill = SolidColor(Color(0xFFEB9896)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(16.949f, 66.066f)
          curveTo(12.434f, 62.939f, 6.673f, 63.945f, 3.087f, 67.977f)
          // The control point at x -3.284 lies left of the viewport, but the curve it shapes stays
          // inside; its leftmost point is about x 0.18, near t = 0.3.
          curveTo(-3.284f, 75.137f, 1.679f, 84.505f, 9.41f, 87.921f)
          curveTo(15.655f, 90.681f, 20.393f, 91.221f, 20.396f, 91.221f)
          curveTo(20.193f, 91.196f, 20.063f, 89.174f, 20.051f, 88.941f)
          curveTo(20.016f, 88.151f, 20.043f, 87.359f, 20.13f, 86.574f)
          curveTo(20.3f, 84.951f, 20.663f, 83.367f, 20.986f, 81.776f)
          curveTo(22.0f, 76.797f, 22.247f, 71.069f, 18.349f, 67.225f)
          curveTo(17.917f, 66.799f, 17.449f, 66.411f, 16.949f, 66.066f)
          close()
        }
        // Arch whose two legs stand on y 102.342. The outer edge rises from x 47.957 to a flat top
        // at y 19.066 and comes down to x 212.503. The inner edge rises from x 55.578 to a top at
        // y 26.695 and comes down to x 204.868.
        path(
              fill = SolidColor(Color(0xFFFF5C28)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(212.503f, 102.342f)
          // Right foot, 7.635 units wide (212.503 - 204.868). This is close to the 7.629 thickness
          // at the top (26.695 - 19.066) and the 7.621 width of the left foot (55.578 - 47.957).
          horizontalLineTo(204.868f)
          verticalLineTo(96.563f)
          curveTo(204.868f, 77.957f, 197.842f, 60.415f, 185.085f, 47.172f)
          curveTo(172.365f, 33.969f, 155.538f, 26.695f, 137.702f, 26.695f)
          // Straight run along the inner top from x 137.702 to 122.753. Its midpoint, 130.228,
          // matches the midpoint of the two feet, (47.957 + 212.503) / 2 = 130.23.
          horizontalLineTo(122.753f)
          curveTo(104.917f, 26.695f, 88.089f, 33.969f, 75.371f, 47.172f)
          curveTo(62.613f, 60.415f, 55.578f, 77.957f, 55.578f, 96.563f)
          verticalLineTo(102.342f)
          horizontalLineTo(47.957f)
          verticalLineTo(96.563f)
          // Outer edge on the left, climbing from (47.957, 96.563) back up toward the flat outer
          // top.
          curveTo(47.957f, 75.971f, 55.74f, 56.551f, 69.876f, 41.88f)
          curveTo(76.636f, 34.821f, 84.714f, 29.156f, 93.653f, 25.204f)
          curveTo(102.817f, 21.147f, 112.73f, 19.056f, 122.753f, 19.066f)
          horizontalLineTo(137.708f)
          curveTo(147.73f, 19.056f, 157.643f, 21.147f, 166.807f, 25.204f)
          curveTo(175.747f, 29.157f, 183.825f, 34.822f, 190.586f, 41.88f)
          curveTo(204.72f, 56.551f, 212.503f, 75.971f, 212.503f, 96.563f)
          // The right leg ends on the starting foot at (212.503, 102.342), so close() joins back
          // along a zero-length segment.
          verticalLineTo(102.342f)
          close()
        }
        // Wedge painted over the arch's right foot. From the foot's bottom edge it follows the
        // outer side up to y 90.998, then a straight line cuts back to the inner side at y 99.436,
        // so its outer side is about 8.4 units taller.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(204.868f, 102.343f)
          horizontalLineTo(212.497f)
          verticalLineTo(96.564f)
          curveTo(212.497f, 94.698f, 212.429f, 92.842f, 212.294f, 90.998f)
          lineTo(204.868f, 99.436f)
          verticalLineTo(102.343f)
          close()
        }
        // Mirror of the wedge on the left foot. Its corners at x 48.154 and 55.578, against the
        // right wedge's 212.294 and 204.868, are symmetric about x 130.224.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(48.154f, 90.933f)
          curveTo(48.019f, 92.799f, 47.951f, 94.676f, 47.951f, 96.563f)
          verticalLineTo(102.342f)
          horizontalLineTo(55.578f)
          verticalLineTo(99.369f)
          lineTo(48.154f, 90.933f)
          close()
        }
        // Rounded rectangle from x 195.903 to 212.605 and y 99.909 to 154.061, so 16.702 wide by
        // 54.152 tall. Its corner radius of 2.434 is the offset from 195.903 to 198.337.
        path(
              fill = SolidColor(Color(0xFFFF7D53)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(210.17f, 99.909f)
          horizontalLineTo(198.337f)
          curveTo(196.992f, 99.909f, 195.903f, 100.999f, 195.903f, 102.343f)
          verticalLineTo(151.627f)
          curveTo(195.903f, 152.972f, 196.992f, 154.061f, 198.337f, 154.061f)
          horizontalLineTo(210.17f)
          curveTo(211.515f, 154.061f, 212.605f, 152.972f, 212.605f, 151.627f)
          verticalLineTo(102.343f)
          curveTo(212.605f, 100.999f, 211.515f, 99.909f, 210.17f, 99.909f)
          close()
        }
        // Left counterpart over x 47.87 to 64.572, with the same 16.702 width and 2.434 corner
        // radius.
        path(
              fill = SolidColor(Color(0xFFFF7D53)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(50.304f, 154.059f)
          horizontalLineTo(62.138f)
          curveTo(63.482f, 154.059f, 64.572f, 152.969f, 64.572f, 151.625f)
          verticalLineTo(102.341f)
          curveTo(64.572f, 100.996f, 63.482f, 99.907f, 62.138f, 99.907f)
          horizontalLineTo(50.304f)
          curveTo(48.96f, 99.907f, 47.87f, 100.996f, 47.87f, 102.341f)
          lineTo(47.87f, 151.625f)
          curveTo(47.87f, 152.969f, 48.96f, 154.059f, 50.304f, 154.059f)
          close()
        }
        // Lower part of the right rectangle, from y 127.237 down to the same bottom at 154.061. It
        // reuses the rectangle's sides and rounded bottom corners, so the lower 26.824 units show
        // this fill instead.
        path(
              fill = SolidColor(Color(0xFFFF5C28)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(195.903f, 127.237f)
          horizontalLineTo(212.605f)
          verticalLineTo(151.627f)
          curveTo(212.605f, 152.272f, 212.348f, 152.891f, 211.892f, 153.348f)
          curveTo(211.435f, 153.804f, 210.816f, 154.061f, 210.17f, 154.061f)
          horizontalLineTo(198.337f)
          curveTo(197.691f, 154.061f, 197.072f, 153.804f, 196.616f, 153.348f)
          curveTo(196.159f, 152.891f, 195.903f, 152.272f, 195.903f, 151.627f)
          verticalLineTo(127.237f)
          close()
        }
        // Bottom strip of the same rectangle, starting at y 143.432 and about 10.63 tall, painted
        // over the lower part just drawn.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(195.903f, 143.432f)
          horizontalLineTo(212.605f)
          verticalLineTo(151.626f)
          curveTo(212.605f, 152.272f, 212.348f, 152.891f, 211.892f, 153.348f)
          curveTo(211.435f, 153.804f, 210.816f, 154.06f, 210.17f, 154.06f)
          horizontalLineTo(198.337f)
          curveTo(197.691f, 154.06f, 197.072f, 153.804f, 196.616f, 153.348f)
          curveTo(196.159f, 152.891f, 195.903f, 152.272f, 195.903f, 151.626f)
          verticalLineTo(143.432f)
          close()
        }
        // Lower part of the left rectangle, with the same y 127.237 top and square upper corners
        // as its right counterpart.
        path(
              fill = SolidColor(Color(0xFFFF5C28)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(62.138f, 154.061f)
          horizontalLineTo(50.304f)
          curveTo(49.659f, 154.061f, 49.04f, 153.804f, 48.583f, 153.348f)
          curveTo(48.127f, 152.891f, 47.87f, 152.272f, 47.87f, 151.626f)
          verticalLineTo(127.237f)
          horizontalLineTo(64.572f)
          verticalLineTo(151.626f)
          curveTo(64.572f, 152.272f, 64.316f, 152.891f, 63.859f, 153.348f)
          curveTo(63.403f, 153.804f, 62.784f, 154.061f, 62.138f, 154.061f)
          close()
        }
        // Left bottom strip starting at y 143.432, the same height as the right strip.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(47.87f, 143.432f)
          horizontalLineTo(64.824f)
          verticalLineTo(151.626f)
          curveTo(64.824f, 152.272f, 64.567f, 152.891f, 64.111f, 153.348f)
          curveTo(63.654f, 153.804f, 63.035f, 154.06f, 62.389f, 154.06f)
          horizontalLineTo(50.304f)
          curveTo(49.659f, 154.06f, 49.04f, 153.804f, 48.583f, 153.348f)
          curveTo(48.127f, 152.891f, 47.87f, 152.272f, 47.87f, 151.626f)
          verticalLineTo(143.432f)
          close()
        }
        // Narrow vertical bar, 3.795 wide (201.471 - 197.676), over the full 99.898 to 154.061
        // height of the right rectangle. It is painted over both of that rectangle's lower parts.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(201.471f, 99.898f)
          horizontalLineTo(197.676f)
          verticalLineTo(154.061f)
          horizontalLineTo(201.471f)
          verticalLineTo(99.898f)
          close()
        }
        // Left bar, 4.302 wide (63.56 - 59.258), over the same height range.
        path(
              fill = SolidColor(Color(0xFFE43523)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(63.56f, 99.898f)
          horizontalLineTo(59.258f)
          verticalLineTo(154.061f)
          horizontalLineTo(63.56f)
          verticalLineTo(99.898f)
          close()
        }
        // Taller rounded rectangle from x 181.986 to 198.688 and y 90.292 to 163.675, with corner
        // radius 4.057. Painted later, it covers the 195.903 to 198.688 strip it shares with the
        // right rectangle and the straight ends of the lower-right bands.
        path(
              fill = SolidColor(Color(0xFFFF5C28)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(194.631f, 90.292f)
          horizontalLineTo(186.043f)
          curveTo(183.802f, 90.292f, 181.986f, 92.108f, 181.986f, 94.349f)
          verticalLineTo(159.619f)
          curveTo(181.986f, 161.859f, 183.802f, 163.675f, 186.043f, 163.675f)
          horizontalLineTo(194.631f)
          curveTo(196.871f, 163.675f, 198.688f, 161.859f, 198.688f, 159.619f)
          verticalLineTo(94.349f)
          curveTo(198.688f, 92.108f, 196.871f, 90.292f, 194.631f, 90.292f)
          close()
        }
        // Left counterpart from x 61.787 to 78.489 and y 90.292 to 163.676. It covers the rounded
        // lower-left ends of the four upper bands, which all start at x 73.136 and reach left to
        // about 65.3.
        path(
              fill = SolidColor(Color(0xFFFF5C28)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(65.844f, 163.676f)
          horizontalLineTo(74.432f)
          curveTo(76.673f, 163.676f, 78.489f, 161.859f, 78.489f, 159.619f)
          lineTo(78.489f, 94.349f)
          curveTo(78.489f, 92.109f, 76.673f, 90.292f, 74.432f, 90.292f)
          horizontalLineTo(65.844f)
          curveTo(63.603f, 90.292f, 61.787f, 92.109f, 61.787f, 94.349f)
          lineTo(61.787f, 159.619f)
          curveTo(61.787f, 161.859f, 63.603f, 163.676f, 65.844f, 163.676f)
          close()
        }
        // Strip along the right side of that left rectangle, from x 74.947 out to 78.499 and y
        // 90.314 to 163.641. It is drawn after the rectangle, so it shows on top of it.
        path(
              fill = SolidColor(Color(0xFFFF7D53)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(74.947f, 90.314f)
          verticalLineTo(163.641f)
          curveTo(77.637f, 163.185f, 78.499f, 161.383f, 78.499f, 159.128f)
          verticalLineTo(94.422f)
          curveTo(78.499f, 92.166f, 77.028f, 90.568f, 74.947f, 90.314f)
          close()
        }
        // Matching strip on the left side of the right tall rectangle, from x 181.986 to 185.527.
        path(
              fill = SolidColor(Color(0xFFFF7D53)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(185.527f, 90.314f)
          verticalLineTo(163.625f)
          curveTo(183.367f, 163.321f, 181.986f, 161.596f, 181.986f, 159.331f)
          verticalLineTo(94.398f)
          curveTo(181.986f, 92.142f, 183.495f, 90.746f, 185.527f, 90.314f)
          close()
        }
        // Circle of radius 4.26 centred at (193.915, 28.195). It is drawn as four cubic quarter
        // arcs starting at its lowest point and passing through its right, top and left points.
        path(
              fill = SolidColor(Color(0xFFFEFBFA)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(193.915f, 32.455f)
          curveTo(196.267f, 32.455f, 198.174f, 30.548f, 198.174f, 28.195f)
          curveTo(198.174f, 25.843f, 196.267f, 23.935f, 193.915f, 23.935f)
          curveTo(191.562f, 23.935f, 189.655f, 25.843f, 189.655f, 28.195f)
          curveTo(189.655f, 30.548f, 191.562f, 32.455f, 193.915f, 32.455f)
          close()
        }
        // Larger circle, radius 10.592, centred at (216.688, 177.225) and built the same way from
        // four quarter arcs.
        path(
              fill = SolidColor(Color(0xFFFEFBFA)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(216.688f, 187.817f)
          curveTo(222.538f, 187.817f, 227.28f, 183.075f, 227.28f, 177.225f)
          curveTo(227.28f, 171.375f, 222.538f, 166.633f, 216.688f, 166.633f)
          curveTo(210.838f, 166.633f, 206.095f, 171.375f, 206.095f, 177.225f)
          curveTo(206.095f, 183.075f, 210.838f, 187.817f, 216.688f, 187.817f)
          close()
        }
        // Circle of radius 5.854 centred at (32.002, 60.869), right of the left-edge blob.
        path(
              fill = SolidColor(Color(0xFFFEFBFA)),
              stroke = null,
              strokeLineWidth = 0.0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4.0f,
              pathFillType = PathFillType.NonZero) {
          moveTo(32.002f, 66.723f)
          curveTo(35.235f, 66.723f, 37.856f, 64.102f, 37.856f, 60.869f)
          curveTo(37.856f, 57.636f, 35.235f, 55.015f, 32.002f, 55.015f)
          curveTo(28.769f, 55.015f, 26.148f, 57.636f, 26.148f, 60.869f)
          curveTo(26.148f, 64.102f, 28.769f, 66.723f, 32.002f, 66.723f)
          close()
        }
      }
    }.build()
    // Returns the instance just stored, so the first caller receives the very object that every
    // later read returns.
    return headphonesCache!!
  }
