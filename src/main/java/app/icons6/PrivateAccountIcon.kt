/*
 * Builds a 112 by 112 Compose ImageVector, exposed as an extension property on Pictograms and kept
 * in a file-private variable after the first build. Three filled paths are stacked in declaration
 * order: a translucent backdrop, a mid-tone layer with two holes, and a darker layer made of two
 * separate filled shapes. Holes come from subpaths traced against their enclosing outline under
 * the NonZero rule.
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
 * Starts null and is assigned only by the getter. Because the receiver is unused, all Pictograms
 * receivers share this instance.
 */
private var cachedPrivateAccount: ImageVector? = null

val Pictograms.privateAccount: ImageVector
    get() {
        // After the first build, the stored vector is returned without running the builder again.
        cachedPrivateAccount?.let { return it }

        return ImageVector.Builder(
            name = "PrivateAccount",
            defaultWidth = 112.dp,
            defaultHeight = 112.dp,
            viewportWidth = 112f,
            viewportHeight = 112f
        ).apply {
            // Backdrop drawn beneath both later layers. It is painted only through its fill at 30
            // percent alpha, because the stroke is null.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFFEDAEA1)),
                fillAlpha = 0.3f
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
            // A rectangle from x 59.2 to 88 and y 68.806 to 91.206, with corners rounded by 3.2
            // (62.4 minus 59.2). An arch rises from it to y 52.806, with radius 8 (81.6 minus
            // 73.6). The outline is traced top edge leftward first, which is counterclockwise on
            // screen.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFFB599A5)),
                fillAlpha = 1f
            ) {
                moveTo(84.8f, 68.806f)
                horizontalLineTo(81.6f)
                verticalLineTo(60.806f)
                curveTo(81.6f, 58.684f, 80.757f, 56.649f, 79.257f, 55.149f)
                curveTo(77.757f, 53.648f, 75.722f, 52.806f, 73.6f, 52.806f)
                curveTo(71.479f, 52.806f, 69.444f, 53.648f, 67.943f, 55.149f)
                curveTo(66.443f, 56.649f, 65.6f, 58.684f, 65.6f, 60.806f)
                verticalLineTo(68.806f)
                horizontalLineTo(62.4f)
                curveTo(61.551f, 68.806f, 60.738f, 69.143f, 60.138f, 69.743f)
                curveTo(59.537f, 70.343f, 59.2f, 71.157f, 59.2f, 72.006f)
                verticalLineTo(88.006f)
                curveTo(59.2f, 88.854f, 59.537f, 89.668f, 60.138f, 90.268f)
                curveTo(60.738f, 90.868f, 61.551f, 91.206f, 62.4f, 91.206f)
                horizontalLineTo(84.8f)
                curveTo(85.649f, 91.206f, 86.463f, 90.868f, 87.063f, 90.268f)
                curveTo(87.663f, 89.668f, 88f, 88.854f, 88f, 88.006f)
                verticalLineTo(72.006f)
                curveTo(88f, 71.157f, 87.663f, 70.343f, 87.063f, 69.743f)
                curveTo(86.463f, 69.143f, 85.649f, 68.806f, 84.8f, 68.806f)
                close()
                // A circle centred at (73.6, 80.006) with radius 3.2 (83.206 minus 80.006). It is
                // traced bottom, left, top, right, against the outer outline, so under NonZero it
                // is a hole.
                moveTo(73.6f, 83.206f)
                curveTo(72.967f, 83.206f, 72.349f, 83.018f, 71.822f, 82.666f)
                curveTo(71.296f, 82.315f, 70.886f, 81.815f, 70.644f, 81.23f)
                curveTo(70.402f, 80.646f, 70.338f, 80.002f, 70.462f, 79.381f)
                curveTo(70.585f, 78.761f, 70.89f, 78.19f, 71.338f, 77.743f)
                curveTo(71.785f, 77.295f, 72.355f, 76.991f, 72.976f, 76.867f)
                curveTo(73.597f, 76.744f, 74.24f, 76.807f, 74.825f, 77.049f)
                curveTo(75.41f, 77.291f, 75.909f, 77.702f, 76.261f, 78.228f)
                curveTo(76.613f, 78.754f, 76.8f, 79.373f, 76.8f, 80.006f)
                curveTo(76.8f, 80.854f, 76.463f, 81.668f, 75.863f, 82.268f)
                curveTo(75.263f, 82.868f, 74.449f, 83.206f, 73.6f, 83.206f)
                close()
                // The arch opening spans x 70.4 to 76.8, with its top at y 57.606. That leaves a
                // band 4.8 thick (57.606 minus 52.806). Like the circle, it is traced against the
                // outer outline and stays unfilled.
                moveTo(76.8f, 68.806f)
                horizontalLineTo(70.4f)
                verticalLineTo(60.806f)
                curveTo(70.4f, 59.957f, 70.737f, 59.143f, 71.338f, 58.543f)
                curveTo(71.938f, 57.943f, 72.752f, 57.606f, 73.6f, 57.606f)
                curveTo(74.449f, 57.606f, 75.263f, 57.943f, 75.863f, 58.543f)
                curveTo(76.463f, 59.143f, 76.8f, 59.957f, 76.8f, 60.806f)
                verticalLineTo(68.806f)
                close()
            }
            // Darker layer drawn last. Its two subpaths do not overlap, so the tracing direction
            // does not matter for either one.
            path(
                pathFillType = PathFillType.NonZero,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                fill = SolidColor(Color(0xFF6C334B)),
                fillAlpha = 1f
            ) {
                // A full circle centred at (46.4, 52.806) with radius 12.8 (46.4 minus 33.6, and
                // 65.606 minus 52.806).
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
                // The right edge runs straight at x 56 from y 88.006 up to 72.006. It stops 3.2
                // short of the previous layer's rectangle at x 59.2, leaving a gap between the
                // shapes, while the bottom shares y 91.206 with that rectangle.
                moveTo(56f, 72.006f)
                curveTo(56.007f, 70.937f, 56.286f, 69.887f, 56.81f, 68.956f)
                curveTo(56.33f, 68.906f, 55.86f, 68.806f, 55.36f, 68.806f)
                horizontalLineTo(53.69f)
                // Both control points sit 1.6 below the endpoints, so the top edge sags between x
                // 53.69 and 39.11. At its middle it reaches y 70.006, which is 68.806 plus 0.75
                // times 1.6.
                curveTo(51.404f, 69.86f, 48.917f, 70.406f, 46.4f, 70.406f)
                curveTo(43.883f, 70.406f, 41.396f, 69.86f, 39.11f, 68.806f)
                horizontalLineTo(37.44f)
                curveTo(33.876f, 68.807f, 30.458f, 70.223f, 27.937f, 72.743f)
                // The left corners are rounded by 4.8 (28.8 minus 24), a larger radius than the
                // 3.2 corners on the neighbouring rectangle.
                curveTo(25.417f, 75.263f, 24.001f, 78.682f, 24f, 82.246f)
                verticalLineTo(86.406f)
                curveTo(24f, 87.679f, 24.506f, 88.9f, 25.406f, 89.8f)
                curveTo(26.306f, 90.7f, 27.527f, 91.206f, 28.8f, 91.206f)
                horizontalLineTo(56.89f)
                curveTo(56.315f, 90.237f, 56.008f, 89.133f, 56f, 88.006f)
                verticalLineTo(72.006f)
                close()
            }
        }.build().also { cachedPrivateAccount = it }
    }
