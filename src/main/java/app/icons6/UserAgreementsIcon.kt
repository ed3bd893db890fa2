/*
 * Builds a 112 by 112 vector image with the same lazy pattern: the getter creates the ImageVector
 * on first access, keeps it in this file's own private cachedIcon, and returns that instance on
 * every later access. Three paths are painted in order. The first is a translucent backdrop with a
 * nearly flat bottom edge. The second is a two-contour shape whose inner contour leaves the part
 * right of x 73.6 unfilled. The last is a dark path of two contours placed to the left of that
 * shape.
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
 * Null until the first read of UserAgreements. It is private to this file, so it does not share
 * state with same-named fields in other icon files.
 */
private var cachedIcon: ImageVector? = null

/**
 * The receiver is unused, so any Pictograms receiver yields the same cached instance.
 */
val Pictograms.UserAgreements: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // One viewport unit equals one dp at the default 112dp size. At 224dp, x 8.0 would fall at
        // 16dp.
        cachedIcon = ImageVector.Builder(
            name = "UserAgreements",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112.0f,
            viewportHeight = 112.0f
        ).apply {
            // The backdrop fill is drawn at 30 percent opacity, and stroke is null, so the stroke
            // settings here and below draw nothing.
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
                // The contour starts at the right edge and curves down to about 73.8, 70.17. It
                // then runs nearly flat at y about 70.17 out to x 8, climbs the left edge to y 47,
                // and curves over the top back to 104, 39.095.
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
            // Two contours share one NonZero fill, so wherever their windings cancel, the area is
            // left unfilled.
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
                moveTo(86.23f, 67.114f)
                lineTo(74.71f, 62.614f)
                curveTo(73.996f, 62.34f, 73.205f, 62.34f, 72.49f, 62.614f)
                lineTo(60.97f, 67.114f)
                curveTo(59.9f, 67.534f, 59.2f, 68.514f, 59.2f, 69.604f)
                curveTo(59.2f, 80.764f, 66.07f, 88.484f, 72.49f, 90.994f)
                curveTo(73.205f, 91.268f, 73.996f, 91.268f, 74.71f, 90.994f)
                curveTo(79.84f, 88.994f, 88.0f, 82.054f, 88.0f, 69.604f)
                curveTo(88.0f, 68.514f, 87.3f, 67.534f, 86.23f, 67.114f)
                close()
                // This contour goes up x 73.6, across to 83.15, 71.064, and curves back down. It
                // turns opposite to the outer contour, so the area it encloses is left unfilled.
                moveTo(73.6f, 86.244f)
                verticalLineTo(67.334f)
                lineTo(83.15f, 71.064f)
                curveTo(82.59f, 79.774f, 77.06f, 84.604f, 73.6f, 86.244f)
                close()
            }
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
                // A closed loop of eight cubic curves around roughly 46.4, 52.8 with radius about
                // 12.8, starting and ending at 46.4, 65.606.
                moveTo(46.4f, 65.606f)
                curveTo(48.932f, 65.606f, 51.406f, 64.855f, 53.511f, 63.449f)
                curveTo(55.616f, 62.042f, 57.257f, 60.043f, 58.226f, 57.704f)
                curveTo(59.194f, 55.365f, 59.448f, 52.792f, 58.954f, 50.309f)
                curveTo(58.46f, 47.826f, 57.241f, 45.545f, 55.451f, 43.755f)
                curveTo(53.661f, 41.965f, 51.38f, 40.746f, 48.897f, 40.252f)
                curveTo(46.414f, 39.758f, 43.84f, 40.011f, 41.502f, 40.98f)
                curveTo(39.163f, 41.949f, 37.164f, 43.59f, 35.757f, 45.695f)
                curveTo(34.351f, 47.799f, 33.6f, 50.274f, 33.6f, 52.806f)
                curveTo(33.6f, 56.201f, 34.949f, 59.456f, 37.349f, 61.857f)
                curveTo(39.75f, 64.257f, 43.005f, 65.606f, 46.4f, 65.606f)
                close()
                // The top edge lies near y 68.8 and the base is flat at y 91.206. The closing
                // curve from 65.92, 90.806 back to 56.0, 69.606 runs left of and roughly parallel
                // to the second path's left edge, keeping this fill clear of that shape.
                moveTo(56.0f, 69.606f)
                curveTo(56.0f, 69.356f, 56.08f, 69.126f, 56.11f, 68.886f)
                curveTo(55.86f, 68.876f, 55.62f, 68.806f, 55.36f, 68.806f)
                horizontalLineTo(53.69f)
                curveTo(51.404f, 69.86f, 48.917f, 70.406f, 46.4f, 70.406f)
                curveTo(43.883f, 70.406f, 41.396f, 69.86f, 39.11f, 68.806f)
                horizontalLineTo(37.44f)
                curveTo(33.876f, 68.807f, 30.458f, 70.223f, 27.937f, 72.743f)
                curveTo(25.417f, 75.263f, 24.001f, 78.682f, 24.0f, 82.246f)
                verticalLineTo(86.406f)
                curveTo(24.0f, 87.679f, 24.506f, 88.9f, 25.406f, 89.8f)
                curveTo(26.306f, 90.7f, 27.527f, 91.206f, 28.8f, 91.206f)
                horizontalLineTo(64.0f)
                curveTo(64.66f, 91.203f, 65.313f, 91.067f, 65.92f, 90.806f)
                curveTo(60.52f, 86.516f, 56.0f, 79.136f, 56.0f, 69.606f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
