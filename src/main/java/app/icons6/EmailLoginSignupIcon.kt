/*
 * Builds a 112-by-112 vector image once, on first read, and then serves the same instance from a
 * private file-level field. Three filled paths are painted in order. The first is a translucent
 * backdrop. The second holds two separate opaque mid-tone shapes, one above the other. The third
 * fills the curved band left between those two shapes in a darker colour.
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
 * Same lazy-caching pattern as the other pictogram getter. The image is built on the first call
 * and returned from the field afterwards.
 */
val Pictograms.EmailLoginSignup: ImageVector
    get() {
        if (_emailLoginSignup != null) {
            return _emailLoginSignup!!
        }
        // At the default 112.dp size, each of the 112 viewport units maps to one dp.
        _emailLoginSignup = ImageVector.Builder(
            name = "EmailLoginSignup",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112f,
            viewportHeight = 112f,
        ).apply {
            // Translucent backdrop at 30% fill opacity, painted first. Its outline points match
            // the other pictogram's backdrop point for point, spanning x 8 to 104 down to a flat
            // base at y ≈ 70.18.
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
            // Two separate subpaths in one opaque fill, with a curved gap between them that the
            // third path fills.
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
                // Lower shape with sides at x 24 and 88 and its bottom at y 90.006, corners
                // rounded over 6 units. Its top edge descends from y ≈ 56.92 at the sides to y
                // 78.006 at the centre.
                moveTo(56.059f, 78.006f)
                horizontalLineTo(55.941f)
                curveTo(52.179f, 78.006f, 48.39f, 75.078f, 45.624f, 72.941f)
                curveTo(45.174f, 72.593f, 27.096f, 59.343f, 24.0f, 56.922f)
                verticalLineTo(84.006f)
                curveTo(24.0f, 85.597f, 24.632f, 87.123f, 25.757f, 88.248f)
                curveTo(26.883f, 89.374f, 28.409f, 90.006f, 30.0f, 90.006f)
                horizontalLineTo(82.0f)
                curveTo(83.591f, 90.006f, 85.117f, 89.374f, 86.243f, 88.248f)
                curveTo(87.368f, 87.123f, 88.0f, 85.597f, 88.0f, 84.006f)
                verticalLineTo(56.926f)
                curveTo(84.942f, 59.322f, 66.825f, 72.593f, 66.375f, 72.941f)
                curveTo(63.61f, 75.078f, 59.821f, 78.006f, 56.059f, 78.006f)
                close()
                // Upper shape with its top at y 42.006 and corners rounded over 6 units. Its lower
                // edge curves down from y 50.381 at the sides to a low point at (56, 74.006).
                moveTo(82.0f, 42.006f)
                horizontalLineTo(30.0f)
                curveTo(28.409f, 42.006f, 26.883f, 42.638f, 25.757f, 43.763f)
                curveTo(24.632f, 44.888f, 24.0f, 46.415f, 24.0f, 48.006f)
                verticalLineTo(50.381f)
                curveTo(24.001f, 50.836f, 24.104f, 51.285f, 24.304f, 51.694f)
                curveTo(24.503f, 52.103f, 24.792f, 52.462f, 25.15f, 52.743f)
                curveTo(28.975f, 55.731f, 30.237f, 56.793f, 46.825f, 68.831f)
                curveTo(48.925f, 70.356f, 53.1f, 74.056f, 56.0f, 74.006f)
                curveTo(58.9f, 74.056f, 63.075f, 70.356f, 65.175f, 68.831f)
                curveTo(81.762f, 56.793f, 83.025f, 55.743f, 86.85f, 52.743f)
                curveTo(87.209f, 52.463f, 87.499f, 52.105f, 87.698f, 51.695f)
                curveTo(87.898f, 51.286f, 88.001f, 50.836f, 88.0f, 50.381f)
                verticalLineTo(48.006f)
                curveTo(88.0f, 46.415f, 87.368f, 44.888f, 86.243f, 43.763f)
                curveTo(85.117f, 42.638f, 83.591f, 42.006f, 82.0f, 42.006f)
                close()
            }
            // Painted last, over the mid-tone shapes, in the darker colour.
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
                // The outline runs down the right side, back along the lower shape's top edge, up
                // the left side, and then along the upper shape's bottom edge, so it fills exactly
                // the gap between them. The band is 56.926 − 50.381 = 6.545 units deep at the
                // right side and 78.006 − 74.006 = 4 units at the centre.
                moveTo(88.0f, 50.381f)
                verticalLineTo(56.926f)
                curveTo(84.942f, 59.322f, 66.825f, 72.593f, 66.375f, 72.941f)
                curveTo(63.61f, 75.078f, 59.821f, 78.006f, 56.059f, 78.006f)
                horizontalLineTo(55.941f)
                curveTo(52.179f, 78.006f, 48.39f, 75.078f, 45.624f, 72.941f)
                curveTo(45.174f, 72.593f, 27.096f, 59.343f, 24.0f, 56.922f)
                verticalLineTo(50.381f)
                curveTo(24.001f, 50.836f, 24.104f, 51.285f, 24.304f, 51.694f)
                curveTo(24.503f, 52.103f, 24.792f, 52.462f, 25.15f, 52.743f)
                curveTo(28.975f, 55.731f, 30.237f, 56.793f, 46.825f, 68.831f)
                curveTo(48.911f, 70.346f, 53.044f, 74.006f, 55.941f, 74.006f)
                horizontalLineTo(56.059f)
                curveTo(58.956f, 74.006f, 63.089f, 70.346f, 65.175f, 68.831f)
                curveTo(81.762f, 56.793f, 83.025f, 55.743f, 86.85f, 52.743f)
                curveTo(87.209f, 52.463f, 87.499f, 52.105f, 87.698f, 51.695f)
                curveTo(87.898f, 51.286f, 88.001f, 50.836f, 88.0f, 50.381f)
                close()
            }
        }.build()
        // The field was assigned just above within this call, so the unwrap cannot see null here.
        return _emailLoginSignup!!
    }

/**
 * Cache for the getter. It is null until the first read and is written only by that getter.
 */
private var _emailLoginSignup: ImageVector? = null
