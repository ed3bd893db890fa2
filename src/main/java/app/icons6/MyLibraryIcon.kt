/*
 * Defines an extension property on Pictograms that builds a 112 by 112 vector image once, keeps it
 * in this file's own private icon variable and returns that stored instance on later reads. The
 * three paths are painted in order: a translucent backdrop, then an opaque layer of column pieces
 * and a slanted strip, then a darker layer. The darker layer's bands fill the gaps left between
 * the pieces of the second layer. The second and third paths each hold several subpaths, each
 * begun by moveTo and ended by close, so one path call fills several separate shapes.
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

// Built on first access, then reused
private var icon: ImageVector? = null

/**
 * The getter never reads its Pictograms receiver, so all receivers share one cached ImageVector.
 */
val Pictograms.MyLibrary: ImageVector
    get() {
        if (icon != null) {
            // The non-null assertion is required because Kotlin does not smart-cast a mutable
            // top-level var after the null check.
            return icon!!
        }
        // The viewport matches the 112 dp default size, so one path unit maps to one dp until the
        // image is drawn at another size.
        icon = ImageVector.Builder(
            name = "MyLibrary",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112.0f,
            viewportHeight = 112.0f
        ).apply {
            // The color literal carries an opaque alpha byte, which fillAlpha 0.3 scales down to
            // 30 percent. The stroke settings do nothing visible because stroke is null.
            path(
                fill = SolidColor(Color(0xFFEDAEA1)),
                stroke = null,
                fillAlpha = 0.3f,
                strokeAlpha = 0.3f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ){
                // This outline is made of two overlapping lobes within x 8 to about 104 and y 8 to
                // 78. The indents at (64.221, 70.624) on the lower edge and at (63.025, 14.497) on
                // the top mark where the smaller right lobe meets the larger left one.
                moveTo(43.659f, 77.992f)
                curveTo(51.129f, 77.837f, 58.346f, 75.251f, 64.221f, 70.624f)
                curveTo(68.764f, 72.256f, 73.636f, 72.751f, 78.414f, 72.066f)
                curveTo(83.191f, 71.382f, 87.73f, 69.538f, 91.635f, 66.695f)
                curveTo(95.553f, 63.833f, 98.724f, 60.065f, 100.875f, 55.71f)
                curveTo(103.027f, 51.355f, 104.097f, 46.543f, 103.993f, 41.684f)
                curveTo(103.889f, 36.825f, 102.615f, 32.063f, 100.279f, 27.805f)
                curveTo(97.943f, 23.546f, 94.615f, 19.917f, 90.578f, 17.227f)
                curveTo(86.556f, 14.552f, 81.942f, 12.905f, 77.14f, 12.429f)
                curveTo(72.337f, 11.953f, 67.491f, 12.663f, 63.025f, 14.497f)
                curveTo(56.96f, 10.117f, 49.636f, 7.839f, 42.163f, 8.009f)
                curveTo(32.906f, 8.208f, 24.107f, 12.085f, 17.702f, 18.788f)
                curveTo(11.297f, 25.491f, 7.81f, 34.47f, 8.008f, 43.75f)
                curveTo(8.206f, 53.031f, 12.074f, 61.852f, 18.76f, 68.273f)
                curveTo(25.445f, 74.695f, 34.402f, 78.191f, 43.659f, 77.992f)
                close()
            }
            // This opaque layer has seven subpaths. They are pieces of two columns, at x 24 to
            // 38.222 and x 41.778 to 56, plus one slanted strip. The gaps between the column
            // pieces are filled by the darker third path.
            path(
                fill = SolidColor(Color(0xFFB599A5)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ){
                // This is the top piece of the left column, with corners of radius 3.556 at y 37
                // and a flat bottom at y 47.667.
                moveTo(34.667f, 37.0f)
                horizontalLineTo(27.556f)
                curveTo(26.613f, 37.0f, 25.708f, 37.375f, 25.041f, 38.042f)
                curveTo(24.375f, 38.709f, 24.0f, 39.613f, 24.0f, 40.556f)
                verticalLineTo(47.667f)
                horizontalLineTo(38.222f)
                verticalLineTo(40.556f)
                curveTo(38.222f, 39.613f, 37.848f, 38.709f, 37.181f, 38.042f)
                curveTo(36.514f, 37.375f, 35.61f, 37.0f, 34.667f, 37.0f)
                verticalLineTo(37.0f)
                close()
                // The middle piece is a plain rectangle from y 51.223 to 79.667, which makes it
                // 28.444 units tall.
                moveTo(24.0f, 79.667f)
                horizontalLineTo(38.222f)
                verticalLineTo(51.223f)
                horizontalLineTo(24.0f)
                verticalLineTo(79.667f)
                close()
                // The bottom piece mirrors the top one: it is flat at y 83.223 and rounded at y
                // 93.889. This leaves 3.556-unit gaps above and below the middle piece (47.667 to
                // 51.223 and 79.667 to 83.223).
                moveTo(24.0f, 90.334f)
                curveTo(24.0f, 91.277f, 24.375f, 92.181f, 25.041f, 92.848f)
                curveTo(25.708f, 93.515f, 26.613f, 93.889f, 27.556f, 93.889f)
                horizontalLineTo(34.667f)
                curveTo(35.61f, 93.889f, 36.514f, 93.515f, 37.181f, 92.848f)
                curveTo(37.848f, 92.181f, 38.222f, 91.277f, 38.222f, 90.334f)
                verticalLineTo(83.223f)
                horizontalLineTo(24.0f)
                verticalLineTo(90.334f)
                close()
                // This slanted strip is about 6.9 units wide and leans right as it descends. It
                // runs from the edge between (61.869, 43.539) and (68.564, 41.746) down to the
                // edge between (74.352, 90.073) and (81.069, 88.358).
                moveTo(81.069f, 88.358f)
                lineTo(68.564f, 41.746f)
                lineTo(61.869f, 43.539f)
                lineTo(74.352f, 90.073f)
                curveTo(74.364f, 90.116f, 74.374f, 90.16f, 74.384f, 90.204f)
                lineTo(81.083f, 88.409f)
                curveTo(81.079f, 88.393f, 81.073f, 88.376f, 81.069f, 88.358f)
                close()
                // This is the bottom piece of the right column, the same shape as the left one
                // shifted 17.778 units to the right.
                moveTo(41.778f, 90.334f)
                curveTo(41.778f, 91.277f, 42.152f, 92.181f, 42.819f, 92.848f)
                curveTo(43.486f, 93.515f, 44.39f, 93.889f, 45.333f, 93.889f)
                horizontalLineTo(52.444f)
                curveTo(53.387f, 93.889f, 54.292f, 93.515f, 54.959f, 92.848f)
                curveTo(55.625f, 92.181f, 56.0f, 91.277f, 56.0f, 90.334f)
                verticalLineTo(83.223f)
                horizontalLineTo(41.778f)
                verticalLineTo(90.334f)
                close()
                // Unlike its left twin, this top piece has its lower right corner cut by a
                // diagonal from (55.643, 47.667) up to (55.996, 41.373). The cut follows the edge
                // of the darker slanted shape in the third path.
                moveTo(52.444f, 37.0f)
                horizontalLineTo(45.333f)
                curveTo(44.39f, 37.0f, 43.486f, 37.375f, 42.819f, 38.042f)
                curveTo(42.152f, 38.709f, 41.778f, 39.613f, 41.778f, 40.556f)
                verticalLineTo(47.667f)
                horizontalLineTo(55.643f)
                lineTo(54.754f, 44.373f)
                curveTo(54.601f, 43.806f, 54.64f, 43.204f, 54.864f, 42.661f)
                curveTo(55.089f, 42.119f, 55.486f, 41.666f, 55.996f, 41.373f)
                verticalLineTo(40.556f)
                curveTo(55.996f, 39.614f, 55.622f, 38.71f, 54.956f, 38.043f)
                curveTo(54.29f, 37.377f, 53.387f, 37.002f, 52.444f, 37.0f)
                verticalLineTo(37.0f)
                close()
                // This is the middle rectangle of the right column, spanning the same y range as
                // the left column's middle piece.
                moveTo(41.778f, 79.667f)
                horizontalLineTo(56.0f)
                verticalLineTo(51.223f)
                horizontalLineTo(41.778f)
                verticalLineTo(79.667f)
                close()
            }
            // This darkest layer is drawn last, so it covers the earlier layers wherever the
            // shapes meet.
            path(
                fill = SolidColor(Color(0xFF6C334B)),
                stroke = null,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ){
                // This band fills the gap between the left column's middle and bottom pieces, from
                // y 79.668 to 83.223.
                moveTo(24.0f, 83.223f)
                horizontalLineTo(38.222f)
                verticalLineTo(79.668f)
                horizontalLineTo(24.0f)
                verticalLineTo(83.223f)
                close()
                // This band fills the gap between the left column's top and middle pieces, from y
                // 47.667 to 51.223.
                moveTo(24.0f, 51.223f)
                horizontalLineTo(38.222f)
                verticalLineTo(47.667f)
                horizontalLineTo(24.0f)
                verticalLineTo(51.223f)
                close()
                // This is a rounded slanted bar from about (68.3, 40.8) down to (87.9, 86.5). It
                // runs just right of the strip in the second path and meets it along the line
                // ending at (81.069, 88.359).
                moveTo(87.908f, 86.518f)
                lineTo(75.154f, 38.976f)
                curveTo(74.975f, 38.296f, 74.532f, 37.715f, 73.924f, 37.361f)
                curveTo(73.316f, 37.007f, 72.593f, 36.908f, 71.912f, 37.088f)
                horizontalLineTo(71.902f)
                lineTo(70.192f, 37.556f)
                curveTo(69.511f, 37.741f, 68.932f, 38.188f, 68.579f, 38.8f)
                curveTo(68.228f, 39.411f, 68.132f, 40.137f, 68.314f, 40.819f)
                lineTo(81.069f, 88.359f)
                curveTo(81.249f, 89.039f, 81.691f, 89.62f, 82.299f, 89.974f)
                curveTo(82.907f, 90.328f, 83.631f, 90.427f, 84.311f, 90.247f)
                horizontalLineTo(84.321f)
                lineTo(86.03f, 89.779f)
                curveTo(86.711f, 89.594f, 87.29f, 89.147f, 87.642f, 88.536f)
                curveTo(87.994f, 87.925f, 88.09f, 87.199f, 87.908f, 86.518f)
                close()
                // This band spans the right column at the same y range as the left column's lower
                // gap band.
                moveTo(41.778f, 83.223f)
                horizontalLineTo(56.0f)
                verticalLineTo(79.668f)
                horizontalLineTo(41.778f)
                verticalLineTo(83.223f)
                close()
                // This single outline joins a slanted bar, running from about (54.8, 44.4) down to
                // (74.4, 90.1), to the band across the right column's upper gap. That band ends at
                // x 56 with a short edge up to y 49.001, where the slant begins.
                moveTo(61.599f, 42.532f)
                curveTo(61.419f, 41.852f, 60.977f, 41.271f, 60.369f, 40.916f)
                curveTo(59.761f, 40.562f, 59.037f, 40.464f, 58.357f, 40.643f)
                horizontalLineTo(58.347f)
                lineTo(56.637f, 41.112f)
                curveTo(55.956f, 41.297f, 55.376f, 41.744f, 55.024f, 42.355f)
                curveTo(54.672f, 42.967f, 54.577f, 43.693f, 54.759f, 44.374f)
                lineTo(55.648f, 47.669f)
                horizontalLineTo(41.778f)
                verticalLineTo(51.224f)
                horizontalLineTo(56.0f)
                verticalLineTo(49.001f)
                lineTo(67.513f, 91.914f)
                curveTo(67.693f, 92.594f, 68.135f, 93.175f, 68.743f, 93.53f)
                curveTo(69.351f, 93.884f, 70.075f, 93.982f, 70.756f, 93.803f)
                horizontalLineTo(70.766f)
                lineTo(72.474f, 93.334f)
                curveTo(73.155f, 93.149f, 73.734f, 92.703f, 74.086f, 92.092f)
                curveTo(74.438f, 91.481f, 74.533f, 90.756f, 74.352f, 90.075f)
                lineTo(61.599f, 42.532f)
                close()
            }
        }.build()
        // This returns the newly built image; later reads return early from the null check above.
        return icon!!
    }
