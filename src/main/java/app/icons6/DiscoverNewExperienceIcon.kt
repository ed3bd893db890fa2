/*
 * Builds a 112 by 112 vector image of three filled paths the first time it is read, and caches it
 * in a file-private variable so that every later read of Pictograms.DiscoverNewExperience returns
 * the same ImageVector. The first path has the same coordinates and alpha as the backdrop in
 * CustomizeLightPlan, and the two opaque paths are painted over it in order. Several subpaths
 * share edges that are traced in opposite directions, so the colored pieces meet without gaps. One
 * outline appears in both opaque paths.
 */
package app.icons6

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Pictograms

/**
 * Null until the getter first runs; nothing in this file clears it afterwards.
 */
private var _discoverNewExperience: ImageVector? = null

val Pictograms.DiscoverNewExperience: ImageVector
    get() {
        if (_discoverNewExperience != null) {
            return _discoverNewExperience!!
        }
        // The viewport equals the default size, so at 112.dp one path unit is one dp.
        _discoverNewExperience = ImageVector.Builder(
            name = "DiscoverNewExperience",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112.0f,
            viewportHeight = 112.0f,
        ).apply {
            // A separate copy of the backdrop used by CustomizeLightPlan, so editing one does not
            // change the other. Since stroke is null, only the 0.3 fill alpha matters.
            path(
                fill = SolidColor(Color(0xFFEDAEA1)),
                fillAlpha = 0.3f,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(104.0f, 39.095f)
                curveTo(104.0f, 55.976f, 90.545f, 69.702f, 73.776f, 70.166f)
                horizontalLineTo(73.039f)
                horizontalLineTo(72.824f)
                curveTo(72.479f, 70.166f, 72.264f, 70.166f, 71.932f, 70.166f)
                lineTo(8.0f, 70.183f)
                verticalLineTo(47.0f)
                curveTo(8.095f, 42.836f, 9.816f, 38.875f, 12.794f, 35.964f)
                curveTo(15.773f, 33.053f, 19.773f, 31.424f, 23.938f, 31.425f)
                curveTo(24.613f, 31.426f, 25.288f, 31.471f, 25.957f, 31.557f)
                curveTo(25.919f, 31.106f, 25.896f, 30.651f, 25.896f, 30.189f)
                curveTo(25.896f, 27.279f, 26.694f, 24.425f, 28.201f, 21.935f)
                curveTo(29.709f, 19.446f, 31.87f, 17.417f, 34.449f, 16.069f)
                curveTo(37.028f, 14.72f, 39.927f, 14.104f, 42.831f, 14.286f)
                curveTo(45.736f, 14.468f, 48.535f, 15.442f, 50.925f, 17.102f)
                curveTo(55.274f, 12.755f, 60.815f, 9.795f, 66.846f, 8.596f)
                curveTo(72.877f, 7.398f, 79.129f, 8.014f, 84.809f, 10.368f)
                curveTo(90.49f, 12.722f, 95.345f, 16.708f, 98.761f, 21.821f)
                curveTo(102.177f, 26.934f, 104.0f, 32.945f, 104.0f, 39.095f)
                close()
            }
            // Fills four subpaths as one shape: a loop containing a hole, and two further separate
            // pieces.
            path(
                fill = SolidColor(Color(0xFFB599A5)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer loop runs from (31.903, 76.513) down to (28.063, 93.941), right to
                // (45.491, 90.102), then up and back. The next subpath winds the other way, so
                // NonZero cuts it out as a hole.
                moveTo(31.903f, 76.513f)
                curveTo(29.075f, 79.341f, 27.677f, 86.415f, 28.063f, 93.941f)
                curveTo(35.621f, 94.331f, 42.675f, 92.919f, 45.491f, 90.102f)
                curveTo(49.897f, 85.696f, 50.18f, 79.822f, 46.181f, 75.823f)
                curveTo(42.182f, 71.824f, 36.308f, 72.107f, 31.903f, 76.513f)
                close()
                // The hole spans about x 35 to 44.1 and y 77.8 to 87.1. The third path refills
                // this same region in its own color.
                moveTo(42.288f, 85.379f)
                curveTo(41.115f, 86.552f, 38.175f, 87.141f, 35.026f, 86.978f)
                curveTo(34.865f, 83.842f, 35.448f, 80.895f, 36.626f, 79.716f)
                curveTo(38.461f, 77.88f, 40.91f, 77.762f, 42.576f, 79.429f)
                curveTo(44.242f, 81.095f, 44.124f, 83.543f, 42.288f, 85.379f)
                horizontalLineTo(42.288f)
                close()
                // The edge from (40.847, 69.506) to (49.367, 52.298) uses the same control points
                // as a curve in the third path's outline traced backwards, so the two fills share
                // that border exactly.
                moveTo(33.681f, 54.903f)
                lineTo(28.277f, 65.71f)
                curveTo(28.108f, 66.078f, 28.014f, 66.476f, 28.0f, 66.881f)
                curveTo(28.0f, 67.577f, 28.277f, 68.245f, 28.769f, 68.737f)
                curveTo(29.261f, 69.229f, 29.929f, 69.506f, 30.625f, 69.506f)
                horizontalLineTo(40.847f)
                curveTo(43.411f, 64.32f, 47.52f, 56.012f, 49.367f, 52.298f)
                curveTo(49.423f, 52.198f, 49.476f, 52.105f, 49.533f, 52.006f)
                horizontalLineTo(38.371f)
                curveTo(36.583f, 52.008f, 34.485f, 53.305f, 33.681f, 54.903f)
                close()
                // The curve from (69.709, 72.631) to (52.5, 81.17) is mirrored by the third path,
                // which runs from (52.5, 81.17) back to (69.709, 72.631) with its control points
                // swapped.
                moveTo(69.709f, 72.631f)
                curveTo(65.994f, 74.491f, 57.671f, 78.612f, 52.5f, 81.17f)
                verticalLineTo(91.404f)
                curveTo(52.509f, 92.094f, 52.789f, 92.753f, 53.279f, 93.24f)
                curveTo(53.769f, 93.726f, 54.43f, 94.001f, 55.121f, 94.006f)
                curveTo(55.522f, 93.991f, 55.917f, 93.897f, 56.283f, 93.729f)
                lineTo(67.081f, 88.327f)
                curveTo(68.681f, 87.527f, 69.979f, 85.428f, 69.979f, 83.639f)
                verticalLineTo(72.536f)
                curveTo(69.987f, 72.531f, 69.993f, 72.526f, 70.0f, 72.522f)
                verticalLineTo(72.464f)
                curveTo(69.901f, 72.521f, 69.809f, 72.574f, 69.709f, 72.631f)
                close()
            }
            // Painted over both earlier paths. It holds a large outline, a round hole inside it,
            // and a copy of the second path's hole.
            path(
                fill = SolidColor(Color(0xFF6C334B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outline goes left along the top, down to (40.847, 69.506), round to (52.5,
                // 81.17), and then up the right side. This is the opposite sense to the circle
                // that follows.
                moveTo(83.252f, 40.14f)
                curveTo(83.175f, 39.806f, 83.006f, 39.499f, 82.764f, 39.256f)
                curveTo(82.521f, 39.013f, 82.215f, 38.843f, 81.881f, 38.765f)
                curveTo(78.337f, 38.006f, 75.51f, 38.006f, 72.787f, 38.006f)
                curveTo(63.037f, 38.006f, 55.651f, 42.448f, 49.544f, 51.986f)
                curveTo(49.483f, 52.093f, 49.427f, 52.191f, 49.367f, 52.298f)
                curveTo(47.52f, 56.012f, 43.411f, 64.32f, 40.847f, 69.506f)
                horizontalLineTo(42.0f)
                // These curves make a quarter circle of radius 10.5 centered at (42, 80.006), from
                // (42, 69.506) to (52.5, 80.006); both ends lie 10.5 from the center.
                curveTo(43.379f, 69.506f, 44.744f, 69.777f, 46.018f, 70.305f)
                curveTo(47.292f, 70.833f, 48.45f, 71.606f, 49.425f, 72.581f)
                curveTo(50.4f, 73.556f, 51.173f, 74.714f, 51.701f, 75.988f)
                curveTo(52.228f, 77.262f, 52.5f, 78.627f, 52.5f, 80.006f)
                verticalLineTo(81.17f)
                curveTo(57.671f, 78.612f, 65.994f, 74.491f, 69.709f, 72.631f)
                curveTo(69.814f, 72.571f, 69.909f, 72.516f, 70.014f, 72.456f)
                curveTo(79.555f, 66.325f, 83.998f, 58.947f, 83.998f, 49.238f)
                curveTo(84.007f, 46.494f, 84.014f, 43.703f, 83.252f, 40.14f)
                close()
                // A circle of radius 5.25 centered at (68.25, 53.756); (68.25, 59.006) and (73.5,
                // 53.756) each lie 5.25 from the center. Its winding opposes the outline's, so
                // NonZero leaves it unfilled and the layers beneath show through.
                moveTo(68.25f, 59.006f)
                curveTo(67.212f, 59.006f, 66.197f, 58.698f, 65.333f, 58.121f)
                curveTo(64.47f, 57.544f, 63.797f, 56.724f, 63.4f, 55.765f)
                curveTo(63.002f, 54.806f, 62.898f, 53.75f, 63.101f, 52.732f)
                curveTo(63.303f, 51.713f, 63.803f, 50.778f, 64.538f, 50.044f)
                curveTo(65.272f, 49.309f, 66.207f, 48.809f, 67.226f, 48.607f)
                curveTo(68.244f, 48.404f, 69.3f, 48.508f, 70.259f, 48.905f)
                curveTo(71.218f, 49.303f, 72.038f, 49.976f, 72.615f, 50.839f)
                curveTo(73.192f, 51.702f, 73.5f, 52.717f, 73.5f, 53.756f)
                curveTo(73.499f, 55.148f, 72.946f, 56.483f, 71.962f, 57.467f)
                curveTo(70.977f, 58.452f, 69.642f, 59.005f, 68.25f, 59.006f)
                close()
                // Uses the same four points as the second path's hole, traversed in reverse. As a
                // separate subpath here it fills that hole, so both copies must change together.
                moveTo(36.626f, 79.716f)
                curveTo(35.448f, 80.895f, 34.865f, 83.842f, 35.026f, 86.978f)
                curveTo(38.175f, 87.141f, 41.115f, 86.552f, 42.288f, 85.379f)
                curveTo(44.124f, 83.543f, 44.242f, 81.095f, 42.576f, 79.429f)
                curveTo(40.91f, 77.762f, 38.461f, 77.88f, 36.626f, 79.716f)
                close()
            }
        }.build()
        // Returns the freshly cached image.
        return _discoverNewExperience!!
    }
