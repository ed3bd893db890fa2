/*
 * Builds a 112-by-112 vector image on first access and caches it in a private file-level field, so
 * later reads return the same instance. The picture is three filled paths painted in order, each
 * over the ones before it. The first is a translucent backdrop. The second is a mid-tone panel
 * with two bars cut out of it. The third fills those bars with a darker colour and adds a top cap,
 * two side wedges and a lower body around the panel.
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
 * Lazy getter. The first call builds the image and stores it in the backing field. Every later
 * call returns that stored instance, so the paths are built once per process rather than on each
 * read.
 */
val Pictograms.EmailForgotPassword: ImageVector
    get() {
        // Fast path: once the field is set, the builder below is skipped.
        if (_emailForgotPassword != null) {
            return _emailForgotPassword!!
        }
        // The default size of 112.dp matches the 112-unit viewport, so one path unit is one dp at
        // default size. Any other requested size scales every coordinate by the same factor.
        _emailForgotPassword = ImageVector.Builder(
            name = "EmailForgotPassword",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112f,
            viewportHeight = 112f,
        ).apply {
            // Painted first, so every later path covers it. With a fill alpha of 0.3 it shows
            // through at 30% opacity. Because stroke is null, the stroke alpha, width, cap, join
            // and miter settings here draw nothing.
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
                // The outline reaches x from 8 to 104 and y from about 7.4 at its top to 70.183 at
                // its base.
                moveTo(104.0f, 39.095f)
                curveTo(104.0f, 55.976f, 90.545f, 69.702f, 73.776f, 70.166f)
                horizontalLineTo(73.039f)
                horizontalLineTo(72.824f)
                curveTo(72.479f, 70.166f, 72.264f, 70.166f, 71.932f, 70.166f)
                // The flat base runs from x 71.932 back to x 8.0 at y ≈ 70.18. The left edge then
                // rises to y 47 before the rounded lobes start.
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
            // Opaque mid-tone panel. Its outer outline and its two bar subpaths share a single
            // NonZero fill.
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
                // Traced rightward along the lower V edge, 34.25 → 56 (tip at y 80.637) → 77.75,
                // then up the right side, leftward along the top at y 44.257, and down the left
                // side.
                moveTo(34.25f, 66.188f)
                lineTo(52.817f, 79.601f)
                curveTo(53.742f, 80.274f, 54.856f, 80.637f, 56.0f, 80.637f)
                curveTo(57.144f, 80.637f, 58.259f, 80.274f, 59.183f, 79.601f)
                lineTo(77.75f, 66.188f)
                verticalLineTo(47.882f)
                curveTo(77.75f, 46.92f, 77.368f, 45.998f, 76.688f, 45.319f)
                curveTo(76.008f, 44.639f, 75.086f, 44.257f, 74.125f, 44.257f)
                horizontalLineTo(37.875f)
                curveTo(36.914f, 44.257f, 35.992f, 44.639f, 35.312f, 45.319f)
                curveTo(34.632f, 45.998f, 34.25f, 46.92f, 34.25f, 47.882f)
                verticalLineTo(66.188f)
                close()
                // This bar is traced rightward along its top and then down, which is the opposite
                // winding to the outer outline. Under NonZero the winding numbers cancel, so the
                // bar (y 53.319 to 58.757, x 45.125 to 66.875) is left unfilled as a hole.
                moveTo(45.125f, 55.132f)
                curveTo(45.125f, 54.651f, 45.316f, 54.19f, 45.656f, 53.85f)
                curveTo(45.996f, 53.51f, 46.457f, 53.319f, 46.938f, 53.319f)
                horizontalLineTo(65.063f)
                curveTo(65.543f, 53.319f, 66.004f, 53.51f, 66.344f, 53.85f)
                curveTo(66.684f, 54.19f, 66.875f, 54.651f, 66.875f, 55.132f)
                verticalLineTo(56.944f)
                curveTo(66.875f, 57.425f, 66.684f, 57.886f, 66.344f, 58.226f)
                curveTo(66.004f, 58.566f, 65.543f, 58.757f, 65.063f, 58.757f)
                horizontalLineTo(46.938f)
                curveTo(46.457f, 58.757f, 45.996f, 58.566f, 45.656f, 58.226f)
                curveTo(45.316f, 57.886f, 45.125f, 57.425f, 45.125f, 56.944f)
                verticalLineTo(55.132f)
                close()
                // Second hole, with the same 5.438-unit height and the same winding. Its top at
                // 62.382 sits 3.625 units below the first bar's bottom at 58.757.
                moveTo(45.125f, 64.194f)
                curveTo(45.125f, 63.714f, 45.316f, 63.253f, 45.656f, 62.913f)
                curveTo(45.996f, 62.573f, 46.457f, 62.382f, 46.938f, 62.382f)
                horizontalLineTo(65.063f)
                curveTo(65.543f, 62.382f, 66.004f, 62.573f, 66.344f, 62.913f)
                curveTo(66.684f, 63.253f, 66.875f, 63.714f, 66.875f, 64.194f)
                verticalLineTo(66.007f)
                curveTo(66.875f, 66.488f, 66.684f, 66.949f, 66.344f, 67.288f)
                curveTo(66.004f, 67.628f, 65.543f, 67.819f, 65.063f, 67.819f)
                horizontalLineTo(46.938f)
                curveTo(46.457f, 67.819f, 45.996f, 67.628f, 45.656f, 67.288f)
                curveTo(45.316f, 66.949f, 45.125f, 66.488f, 45.125f, 66.007f)
                verticalLineTo(64.194f)
                close()
            }
            // Painted last, so it lies over both earlier paths. Each of its five subpaths is a
            // separate solid region in the darker colour.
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
                // These two subpaths repeat the bar rectangles and fill the holes left in the
                // panel. The panel holes stay transparent only where this path does not reach.
                moveTo(66.875f, 55.131f)
                curveTo(66.875f, 54.65f, 66.684f, 54.189f, 66.344f, 53.849f)
                curveTo(66.004f, 53.51f, 65.543f, 53.319f, 65.063f, 53.319f)
                horizontalLineTo(46.938f)
                curveTo(46.457f, 53.319f, 45.996f, 53.51f, 45.656f, 53.849f)
                curveTo(45.316f, 54.189f, 45.125f, 54.65f, 45.125f, 55.131f)
                verticalLineTo(56.944f)
                curveTo(45.125f, 57.424f, 45.316f, 57.885f, 45.656f, 58.225f)
                curveTo(45.996f, 58.565f, 46.457f, 58.756f, 46.938f, 58.756f)
                horizontalLineTo(65.063f)
                curveTo(65.543f, 58.756f, 66.004f, 58.565f, 66.344f, 58.225f)
                curveTo(66.684f, 57.885f, 66.875f, 57.424f, 66.875f, 56.944f)
                verticalLineTo(55.131f)
                close()
                moveTo(65.063f, 62.381f)
                horizontalLineTo(46.938f)
                curveTo(46.457f, 62.381f, 45.996f, 62.572f, 45.656f, 62.912f)
                curveTo(45.316f, 63.252f, 45.125f, 63.713f, 45.125f, 64.194f)
                verticalLineTo(66.006f)
                curveTo(45.125f, 66.487f, 45.316f, 66.948f, 45.656f, 67.288f)
                curveTo(45.996f, 67.628f, 46.457f, 67.819f, 46.938f, 67.819f)
                horizontalLineTo(65.063f)
                curveTo(65.543f, 67.819f, 66.004f, 67.628f, 66.344f, 67.288f)
                curveTo(66.684f, 66.948f, 66.875f, 66.487f, 66.875f, 66.006f)
                verticalLineTo(64.194f)
                curveTo(66.875f, 63.713f, 66.684f, 63.252f, 66.344f, 62.912f)
                curveTo(66.004f, 62.572f, 65.543f, 62.381f, 65.063f, 62.381f)
                close()
                // Top cap. It peaks at (56, 37.006) and has its base at y 44.256 from x 44.219 to
                // 67.781, so it meets the panel's top edge at y 44.257.
                moveTo(64.315f, 41.696f)
                curveTo(62.412f, 40.314f, 58.628f, 36.972f, 56.0f, 37.006f)
                curveTo(53.372f, 36.972f, 49.588f, 40.314f, 47.685f, 41.696f)
                lineTo(44.219f, 44.256f)
                horizontalLineTo(67.781f)
                lineTo(64.315f, 41.696f)
                close()
                // Left wedge between x 27 and the panel's left side at x 34.25. It ends at y
                // 66.187, where the panel's lower V edge begins.
                moveTo(34.25f, 51.619f)
                curveTo(31.543f, 53.625f, 29.413f, 55.199f, 29.084f, 55.471f)
                curveTo(28.436f, 55.979f, 27.912f, 56.627f, 27.551f, 57.367f)
                curveTo(27.19f, 58.106f, 27.001f, 58.918f, 27.0f, 59.742f)
                verticalLineTo(60.954f)
                lineTo(34.25f, 66.187f)
                verticalLineTo(51.619f)
                close()
                // Mirror of the left wedge, spanning x 77.75 to 85.
                moveTo(82.916f, 55.471f)
                curveTo(82.587f, 55.21f, 80.457f, 53.625f, 77.75f, 51.631f)
                verticalLineTo(66.187f)
                lineTo(85.0f, 60.954f)
                verticalLineTo(59.742f)
                curveTo(84.998f, 58.918f, 84.81f, 58.106f, 84.449f, 57.367f)
                curveTo(84.088f, 56.627f, 83.564f, 55.979f, 82.916f, 55.471f)
                close()
                // Lower body from y 65.428 to 95.006, with corners rounded over about 5.44 units.
                // Its top notch bottoms out at y 84.256, which is 3.619 below the panel tip at
                // 80.637, so a strip between them stays unpainted by opaque paths.
                moveTo(56.0f, 84.256f)
                curveTo(54.092f, 84.255f, 52.233f, 83.653f, 50.687f, 82.534f)
                lineTo(27.0f, 65.428f)
                verticalLineTo(89.569f)
                curveTo(27.0f, 91.011f, 27.573f, 92.394f, 28.593f, 93.413f)
                curveTo(29.612f, 94.433f, 30.995f, 95.006f, 32.438f, 95.006f)
                horizontalLineTo(79.563f)
                curveTo(81.005f, 95.006f, 82.388f, 94.433f, 83.407f, 93.413f)
                curveTo(84.427f, 92.394f, 85.0f, 91.011f, 85.0f, 89.569f)
                verticalLineTo(65.428f)
                lineTo(61.313f, 82.534f)
                curveTo(59.767f, 83.653f, 57.908f, 84.255f, 56.0f, 84.256f)
                close()
            }
        }.build()
        // Safe to unwrap here because the field was assigned just above within this same call.
        return _emailForgotPassword!!
    }

/**
 * Backing cache for the getter. It is null until the first read and is written only by that
 * getter.
 */
private var _emailForgotPassword: ImageVector? = null
