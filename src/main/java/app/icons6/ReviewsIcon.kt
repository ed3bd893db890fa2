/*
 * Builds a 112 by 112 vector image from three filled paths and returns it through a read-only
 * extension property. The getter creates the ImageVector on first access, stores it in the
 * file-private cachedIcon field, and returns that same instance on every later access, so the path
 * data is turned into a vector once and then reused. Paths are painted in the order they are
 * added: a translucent backdrop, then a shape with a hole cut in it, then a darker fill that
 * matches that hole.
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
 * Null until the first read of Reviews. Top-level private declarations are scoped to their file,
 * so this field is separate from any same-named field in other files.
 */
private var cachedIcon: ImageVector? = null

/**
 * The getter never reads its receiver, so every Pictograms receiver gets the same cached
 * ImageVector.
 */
val Pictograms.Reviews: ImageVector
    get() {
        // After the first build, this returns the stored instance without creating a new builder.
        if (cachedIcon != null) return cachedIcon!!
        // The viewport matches the default size, so one path unit is one dp at default size; drawn
        // at 56dp instead, a point at x 43.5 lands at 21.75dp.
        cachedIcon = ImageVector.Builder(
            name = "Reviews",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112.0f,
            viewportHeight = 112.0f
        ).apply {
            // fillAlpha 0.3 lets whatever is behind the icon show through. Because stroke is null,
            // the stroke alpha, width, cap, join and miter arguments in all three paths have no
            // visible effect.
            path(
                fill = SolidColor(Color(0xFFEDAEA1)),
                fillAlpha = 0.3f,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(43.502f, 77.51f)
                curveTo(50.985f, 77.361f, 58.218f, 74.79f, 64.117f, 70.185f)
                curveTo(68.671f, 71.813f, 73.553f, 72.309f, 78.341f, 71.632f)
                curveTo(83.13f, 70.954f, 87.683f, 69.122f, 91.607f, 66.295f)
                curveTo(95.53f, 63.467f, 98.708f, 59.728f, 100.866f, 55.399f)
                curveTo(103.024f, 51.07f, 104.097f, 46.282f, 103.993f, 41.447f)
                curveTo(103.889f, 36.611f, 102.612f, 31.874f, 100.27f, 27.642f)
                curveTo(97.929f, 23.409f, 94.594f, 19.81f, 90.553f, 17.153f)
                curveTo(86.511f, 14.496f, 81.884f, 12.861f, 77.071f, 12.39f)
                curveTo(72.257f, 11.918f, 67.401f, 12.623f, 62.921f, 14.445f)
                curveTo(56.831f, 10.097f, 49.495f, 7.838f, 42.013f, 8.009f)
                curveTo(22.822f, 8.414f, 7.596f, 24.313f, 8.008f, 43.505f)
                curveTo(8.42f, 62.697f, 24.31f, 77.921f, 43.502f, 77.51f)
                close()
            }
            // This path holds two contours in a single fill. Under NonZero, an area is left
            // unfilled when the windings around it cancel, which lets the inner contour cut a
            // hole.
            path(
                fill = SolidColor(Color(0xFFB599A5)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // With y growing downward, this contour runs right to left across the top, down
                // the left side, across the bottom and up the right side, turning the opposite way
                // to the contour that starts at 72.627, 63.95.
                moveTo(82.726f, 56.061f)
                lineTo(66.463f, 53.694f)
                lineTo(59.193f, 38.984f)
                curveTo(57.892f, 36.363f, 54.118f, 36.33f, 52.807f, 38.984f)
                lineTo(45.537f, 53.694f)
                lineTo(29.274f, 56.061f)
                curveTo(26.356f, 56.482f, 25.187f, 60.07f, 27.302f, 62.125f)
                lineTo(39.07f, 73.57f)
                lineTo(36.292f, 89.735f)
                curveTo(35.79f, 92.658f, 38.872f, 94.846f, 41.457f, 93.479f)
                lineTo(56.0f, 85.845f)
                lineTo(70.548f, 93.478f)
                curveTo(73.132f, 94.834f, 76.215f, 92.656f, 75.712f, 89.734f)
                lineTo(72.935f, 73.569f)
                lineTo(84.702f, 62.124f)
                curveTo(86.813f, 60.07f, 85.645f, 56.482f, 82.726f, 56.061f)
                close()
                // The inner contour runs down the right side, left along the bottom, up the left
                // side and back across the top, so its winding cancels the outer one and the
                // enclosed area stays transparent.
                moveTo(72.627f, 63.95f)
                lineTo(65.288f, 71.086f)
                lineTo(67.024f, 81.182f)
                curveTo(67.067f, 81.427f, 67.039f, 81.679f, 66.946f, 81.91f)
                curveTo(66.852f, 82.14f, 66.696f, 82.34f, 66.495f, 82.486f)
                curveTo(66.294f, 82.632f, 66.056f, 82.719f, 65.808f, 82.738f)
                curveTo(65.56f, 82.756f, 65.311f, 82.704f, 65.091f, 82.589f)
                lineTo(56.0f, 77.813f)
                lineTo(46.909f, 82.584f)
                curveTo(46.689f, 82.7f, 46.44f, 82.751f, 46.192f, 82.733f)
                curveTo(45.944f, 82.715f, 45.706f, 82.628f, 45.505f, 82.482f)
                curveTo(45.304f, 82.335f, 45.148f, 82.136f, 45.054f, 81.905f)
                curveTo(44.961f, 81.675f, 44.933f, 81.423f, 44.976f, 81.177f)
                lineTo(46.712f, 71.082f)
                lineTo(39.379f, 63.945f)
                curveTo(39.201f, 63.772f, 39.075f, 63.553f, 39.015f, 63.312f)
                curveTo(38.956f, 63.071f, 38.964f, 62.818f, 39.04f, 62.582f)
                curveTo(39.117f, 62.345f, 39.257f, 62.135f, 39.446f, 61.974f)
                curveTo(39.635f, 61.814f, 39.866f, 61.709f, 40.111f, 61.672f)
                lineTo(50.26f, 60.196f)
                lineTo(54.805f, 50.995f)
                curveTo(54.915f, 50.772f, 55.085f, 50.584f, 55.296f, 50.453f)
                curveTo(55.507f, 50.322f, 55.751f, 50.252f, 56.0f, 50.252f)
                curveTo(56.249f, 50.252f, 56.493f, 50.322f, 56.704f, 50.453f)
                curveTo(56.915f, 50.584f, 57.085f, 50.772f, 57.196f, 50.995f)
                lineTo(61.74f, 60.196f)
                lineTo(71.889f, 61.672f)
                curveTo(72.135f, 61.708f, 72.366f, 61.812f, 72.556f, 61.973f)
                curveTo(72.746f, 62.133f, 72.887f, 62.343f, 72.964f, 62.58f)
                curveTo(73.04f, 62.816f, 73.049f, 63.069f, 72.99f, 63.311f)
                curveTo(72.93f, 63.552f, 72.805f, 63.772f, 72.627f, 63.945f)
                // The last curve ends at y 63.945, so this 0.005 unit step returns the pen to the
                // contour's start before close().
                verticalLineTo(63.95f)
                close()
            }
            // This repeats the second path's inner contour with coordinates shifted by at most
            // about 0.006 units, so the opaque fill sits inside that hole. It is added last, so it
            // paints over earlier paths.
            path(
                fill = SolidColor(Color(0xFF6C334B)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(72.627f, 63.951f)
                lineTo(65.288f, 71.088f)
                lineTo(67.024f, 81.184f)
                curveTo(67.066f, 81.429f, 67.039f, 81.681f, 66.946f, 81.911f)
                curveTo(66.852f, 82.142f, 66.696f, 82.341f, 66.495f, 82.488f)
                curveTo(66.294f, 82.634f, 66.056f, 82.721f, 65.808f, 82.739f)
                curveTo(65.56f, 82.757f, 65.311f, 82.706f, 65.091f, 82.59f)
                lineTo(56.0f, 77.819f)
                lineTo(46.909f, 82.59f)
                curveTo(46.688f, 82.706f, 46.44f, 82.757f, 46.192f, 82.739f)
                curveTo(45.944f, 82.721f, 45.706f, 82.634f, 45.505f, 82.488f)
                curveTo(45.304f, 82.341f, 45.148f, 82.142f, 45.054f, 81.911f)
                curveTo(44.961f, 81.681f, 44.933f, 81.429f, 44.975f, 81.184f)
                lineTo(46.712f, 71.088f)
                lineTo(39.379f, 63.951f)
                curveTo(39.201f, 63.778f, 39.075f, 63.559f, 39.015f, 63.318f)
                curveTo(38.956f, 63.077f, 38.964f, 62.824f, 39.04f, 62.588f)
                curveTo(39.116f, 62.352f, 39.257f, 62.141f, 39.446f, 61.98f)
                curveTo(39.635f, 61.82f, 39.866f, 61.715f, 40.111f, 61.678f)
                lineTo(50.26f, 60.202f)
                lineTo(54.804f, 51.001f)
                curveTo(54.915f, 50.778f, 55.085f, 50.59f, 55.296f, 50.459f)
                curveTo(55.507f, 50.328f, 55.751f, 50.258f, 56.0f, 50.258f)
                curveTo(56.249f, 50.258f, 56.493f, 50.328f, 56.704f, 50.459f)
                curveTo(56.915f, 50.59f, 57.085f, 50.778f, 57.195f, 51.001f)
                lineTo(61.74f, 60.202f)
                lineTo(71.889f, 61.678f)
                curveTo(72.135f, 61.714f, 72.366f, 61.818f, 72.556f, 61.979f)
                curveTo(72.745f, 62.139f, 72.887f, 62.349f, 72.964f, 62.586f)
                curveTo(73.04f, 62.822f, 73.049f, 63.075f, 72.99f, 63.317f)
                curveTo(72.93f, 63.558f, 72.804f, 63.778f, 72.627f, 63.951f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
