/*
 * Builds a 72 by 84 vector image from five filled paths and caches it on first read, so later
 * reads return the same ImageVector. Paths paint in the order listed, each over the ones before:
 * three pointed outlines, then two round shapes. The getter checks the private field and builds
 * only when it is null. It then stores the result and returns it.
 */
package app.icons5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.ImagesGroup

/**
 * Holds the built image; stays null until the getter first runs.
 */
private var _bubbles03: ImageVector? = null

val ImagesGroup.bubbles03: ImageVector
    get() {
        // Reading the field once into a local keeps the check and the return on one value.
        val cached = _bubbles03
        if (cached != null) return cached
        // Viewport and default size match, so the coordinates below are in dp.
        val built = ImageVector.Builder(
            name = "Bubbles03",
            defaultWidth = 72.dp,
            defaultHeight = 84.dp,
            viewportWidth = 72f,
            viewportHeight = 84f,
        ).apply {
            path(
                fill = SolidColor(Color(4294925352L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This outline is the first path of Bubbles02 scaled by about 1.976 and shifted
                // about 29.6 units right, with the same fill value. Its start x 71.6819 matches
                // 21.2982 × 1.976 + 29.6, and its y 22.6874 is close to 11.4968 × 1.976.
                moveTo(71.6819f, 22.6874f)
                curveTo(73.4824f, 12.8212f, 67.4668f, 3.9772f, 58.0446f, 1.0366f)
                // The control point at y = -4.1706 lies above the top edge of the viewport.
                curveTo(41.3269f, -4.1706f, 29.4628f, 11.1549f, 29.5998f, 26.601f)
                // Near-equal control and end points, with the next curve heading back, make the
                // pointed tip at about (32.38, 47.39).
                curveTo(29.7094f, 39.0844f, 32.3842f, 47.383f, 32.3842f, 47.3857f)
                curveTo(32.2664f, 47.0158f, 35.5442f, 45.2892f, 35.9251f, 45.0919f)
                curveTo(37.2152f, 44.443f, 38.5528f, 43.8933f, 39.9264f, 43.4475f)
                curveTo(42.7465f, 42.5129f, 45.6817f, 41.9182f, 48.5593f, 41.255f)
                curveTo(57.6033f, 39.1858f, 67.3435f, 35.2832f, 70.8049f, 25.8884f)
                curveTo(71.1883f, 24.8485f, 71.4817f, 23.7775f, 71.6819f, 22.6874f)
                close()
            }
            path(
                fill = SolidColor(Color(4293630102L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(57.8565f, 61.4456f)
                curveTo(60.7685f, 58.3141f, 60.6367f, 53.7671f, 57.9275f, 50.5545f)
                curveTo(53.1204f, 44.8489f, 45.3541f, 47.6291f, 41.8611f, 53.203f)
                // Same tip construction; here the second control point equals the end point
                // (38.0945, 61.3105) exactly.
                curveTo(39.037f, 57.706f, 38.0945f, 61.3105f, 38.0945f, 61.3105f)
                curveTo(38.135f, 61.1517f, 39.7092f, 61.2835f, 39.8883f, 61.3105f)
                curveTo(40.5009f, 61.3753f, 41.1075f, 61.4882f, 41.7023f, 61.6483f)
                curveTo(42.932f, 61.9591f, 44.1143f, 62.4151f, 45.3034f, 62.8408f)
                curveTo(49.0194f, 64.1751f, 53.4109f, 65.0061f, 56.8093f, 62.432f)
                curveTo(57.1864f, 62.1342f, 57.5367f, 61.8042f, 57.8565f, 61.4456f)
                close()
            }
            path(
                fill = SolidColor(Color(4285281099L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15.7089f, 29.7597f)
                curveTo(10.8909f, 27.1452f, 5.2946f, 28.7649f, 2.1648f, 33.1553f)
                // This control x of -3.3795 lies left of the viewport. The next curve ends at the
                // tip (21.8479, 54.3402), with its second control point only 0.0028 away.
                curveTo(-3.3795f, 40.9469f, 2.5567f, 49.7004f, 10.5922f, 52.2546f)
                curveTo(17.0874f, 54.3156f, 21.8451f, 54.3402f, 21.8479f, 54.3402f)
                curveTo(21.6341f, 54.3402f, 21.2997f, 52.3423f, 21.2586f, 52.1149f)
                curveTo(21.1405f, 51.3348f, 21.081f, 50.5469f, 21.0805f, 49.7579f)
                curveTo(21.0805f, 48.1355f, 21.2641f, 46.5185f, 21.4121f, 44.9071f)
                curveTo(21.878f, 39.8588f, 21.5053f, 34.1502f, 17.219f, 30.7573f)
                curveTo(16.746f, 30.381f, 16.2406f, 30.0472f, 15.7089f, 29.7597f)
                close()
            }
            path(
                fill = SolidColor(Color(4294966009L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // From this bottom point the four curves reach x 32.3391, y 60.293 and x 21.9248.
                // They form a round shape of radius about 5.207 around (27.132, 65.5001).
                moveTo(27.132f, 70.7073f)
                curveTo(30.0078f, 70.7073f, 32.3391f, 68.376f, 32.3391f, 65.5001f)
                curveTo(32.3391f, 62.6243f, 30.0078f, 60.293f, 27.132f, 60.293f)
                curveTo(24.2561f, 60.293f, 21.9248f, 62.6243f, 21.9248f, 65.5001f)
                curveTo(21.9248f, 68.376f, 24.2561f, 70.7073f, 27.132f, 70.7073f)
                close()
            }
            path(
                fill = SolidColor(Color(4294962150L)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Same round construction, with radius about 3.426 around (41.5202, 79.6152). Its
                // left extreme x 38.0945 equals the x of the second outline's tip, lining the two
                // up vertically.
                moveTo(41.5202f, 83.041f)
                curveTo(43.4122f, 83.041f, 44.946f, 81.5072f, 44.946f, 79.6152f)
                curveTo(44.946f, 77.7232f, 43.4122f, 76.1895f, 41.5202f, 76.1895f)
                curveTo(39.6282f, 76.1895f, 38.0945f, 77.7232f, 38.0945f, 79.6152f)
                curveTo(38.0945f, 81.5072f, 39.6282f, 83.041f, 41.5202f, 83.041f)
                close()
            }
        }.build()
        // Later reads stop at the null check above and skip the builder.
        _bubbles03 = built
        return built
    }
