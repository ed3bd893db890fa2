/*
 * Builds a 112 by 112 vector pictogram from three filled paths on first read and returns it as an
 * extension property on Pictograms. A file-private cache is checked first, and after the first
 * build the same ImageVector instance is returned. The second path cuts two holes into its shape
 * by reversing their winding. The third path, painted later, traces the same two outlines in the
 * opposite direction, so the holes show its colour instead of what lies underneath.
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

// Built on first access and reused afterwards.
private var cachedIcon: ImageVector? = null
/**
 * This cachedIcon is private to this file, so it is a separate variable from any same-named cache
 * elsewhere in the package. It stays null until this getter first runs.
 */
public val Pictograms.ErrorUnknown: ImageVector
    get() {
        // A non-null cache means the paths were already built, so this skips the builder entirely.
        if (cachedIcon != null) return cachedIcon!!
        // Default size and viewport are both 112, so one path unit maps to one dp at the default
        // size. At 224.dp each unit would be 2 dp.
        cachedIcon = ImageVector.Builder(name = "ErrorUnknown",
                defaultWidth = 112.0.dp, defaultHeight = 112.0.dp, viewportWidth = 112.0f, viewportHeight = 112.0f).apply {
            // Stroke is null, so only the fill at alpha 0.3 is painted and the stroke arguments
            // have no visible effect. The closed outline spans x 8 to 104 and y about 7.4 to
            // 70.18.
            path(fill = SolidColor(Color(0xFFEDAEA1)), stroke = null, fillAlpha = 0.3f, strokeAlpha = 0.3f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(104.0f, 39.092f)
                curveTo(104.0f, 55.973f, 90.545f, 69.7f, 73.776f, 70.163f)
                horizontalLineTo(73.039f)
                horizontalLineTo(72.824f)
                curveTo(72.479f, 70.163f, 72.264f, 70.163f, 71.932f, 70.163f)
                lineTo(8.0f, 70.179f)
                verticalLineTo(46.997f)
                curveTo(8.095f, 42.833f, 9.816f, 38.872f, 12.794f, 35.961f)
                curveTo(15.773f, 33.05f, 19.773f, 31.421f, 23.938f, 31.422f)
                curveTo(24.613f, 31.424f, 25.288f, 31.468f, 25.957f, 31.554f)
                curveTo(25.919f, 31.103f, 25.896f, 30.648f, 25.896f, 30.187f)
                curveTo(25.896f, 27.276f, 26.694f, 24.422f, 28.201f, 21.932f)
                curveTo(29.709f, 19.443f, 31.87f, 17.414f, 34.449f, 16.066f)
                curveTo(37.028f, 14.717f, 39.927f, 14.101f, 42.831f, 14.283f)
                curveTo(45.736f, 14.465f, 48.535f, 15.439f, 50.925f, 17.099f)
                curveTo(55.274f, 12.752f, 60.815f, 9.792f, 66.846f, 8.593f)
                curveTo(72.877f, 7.395f, 79.129f, 8.012f, 84.809f, 10.366f)
                curveTo(90.49f, 12.719f, 95.345f, 16.705f, 98.761f, 21.818f)
                curveTo(102.177f, 26.931f, 104.0f, 32.943f, 104.0f, 39.092f)
                close()
            }
            // The outer subpath is a rectangle from (29, 38.003) to (83, 81.878) with corner
            // radius 6.75 (35.75 − 29). A tail leaves its bottom edge at x 45.875, drops to y
            // about 92, and returns diagonally to (61.063, 81.878).
            path(fill = SolidColor(Color(0xFFB599A5)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                moveTo(76.25f, 38.003f)
                horizontalLineTo(35.75f)
                curveTo(33.96f, 38.005f, 32.244f, 38.716f, 30.979f, 39.982f)
                curveTo(29.713f, 41.247f, 29.002f, 42.963f, 29.0f, 44.753f)
                verticalLineTo(75.128f)
                curveTo(29.002f, 76.918f, 29.713f, 78.634f, 30.979f, 79.899f)
                curveTo(32.244f, 81.165f, 33.96f, 81.877f, 35.75f, 81.878f)
                horizontalLineTo(45.875f)
                verticalLineTo(90.738f)
                curveTo(45.875f, 90.972f, 45.939f, 91.202f, 46.061f, 91.401f)
                curveTo(46.184f, 91.601f, 46.359f, 91.763f, 46.568f, 91.869f)
                curveTo(46.777f, 91.975f, 47.011f, 92.021f, 47.244f, 92.002f)
                curveTo(47.477f, 91.983f, 47.701f, 91.899f, 47.89f, 91.761f)
                lineTo(61.063f, 81.878f)
                horizontalLineTo(76.25f)
                curveTo(78.04f, 81.877f, 79.756f, 81.165f, 81.022f, 79.899f)
                curveTo(82.287f, 78.634f, 82.999f, 76.918f, 83.001f, 75.128f)
                verticalLineTo(44.753f)
                curveTo(82.999f, 42.963f, 82.287f, 41.247f, 81.022f, 39.982f)
                curveTo(79.756f, 38.716f, 78.04f, 38.005f, 76.25f, 38.003f)
                verticalLineTo(38.003f)
                close()
                // This circle, of radius 3.375 centred on (56, 70.066), starts at the bottom and
                // runs through the left side. That winds opposite to the outer subpath, so NonZero
                // filling leaves it as a hole.
                moveTo(56.0f, 73.441f)
                curveTo(55.333f, 73.441f, 54.68f, 73.243f, 54.125f, 72.872f)
                curveTo(53.57f, 72.501f, 53.138f, 71.974f, 52.882f, 71.357f)
                curveTo(52.627f, 70.741f, 52.56f, 70.062f, 52.69f, 69.407f)
                curveTo(52.82f, 68.753f, 53.142f, 68.151f, 53.614f, 67.679f)
                curveTo(54.086f, 67.207f, 54.687f, 66.886f, 55.342f, 66.756f)
                curveTo(55.996f, 66.625f, 56.675f, 66.692f, 57.292f, 66.948f)
                curveTo(57.909f, 67.203f, 58.436f, 67.636f, 58.806f, 68.191f)
                curveTo(59.177f, 68.746f, 59.375f, 69.398f, 59.375f, 70.066f)
                curveTo(59.375f, 70.961f, 59.02f, 71.819f, 58.387f, 72.452f)
                curveTo(57.754f, 73.085f, 56.895f, 73.441f, 56.0f, 73.441f)
                close()
                // This bar tapers from 8.058 units wide at y 48.297 (60.029 − 51.971) to 5.358 at
                // y 61.797 (58.679 − 53.321). It is traced down its right side first, opposite to
                // the outer winding, so it is also a hole.
                moveTo(60.029f, 48.297f)
                lineTo(58.679f, 61.797f)
                curveTo(58.637f, 62.213f, 58.443f, 62.598f, 58.133f, 62.879f)
                curveTo(57.823f, 63.16f, 57.42f, 63.315f, 57.002f, 63.316f)
                horizontalLineTo(54.998f)
                curveTo(54.58f, 63.315f, 54.177f, 63.16f, 53.868f, 62.879f)
                curveTo(53.558f, 62.598f, 53.363f, 62.213f, 53.321f, 61.797f)
                lineTo(51.971f, 48.297f)
                curveTo(51.949f, 48.063f, 51.975f, 47.826f, 52.049f, 47.603f)
                curveTo(52.123f, 47.379f, 52.243f, 47.174f, 52.401f, 46.999f)
                curveTo(52.558f, 46.824f, 52.751f, 46.684f, 52.965f, 46.588f)
                curveTo(53.18f, 46.492f, 53.413f, 46.442f, 53.648f, 46.44f)
                horizontalLineTo(58.352f)
                curveTo(58.588f, 46.441f, 58.821f, 46.49f, 59.036f, 46.586f)
                curveTo(59.251f, 46.682f, 59.444f, 46.822f, 59.602f, 46.997f)
                curveTo(59.76f, 47.172f, 59.88f, 47.378f, 59.953f, 47.602f)
                curveTo(60.027f, 47.826f, 60.053f, 48.062f, 60.029f, 48.297f)
                close()
            }
            // Painted over the previous path, this one covers only the two holes.
            path(fill = SolidColor(Color(0xFF6C334B)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
                // This is the same circle as the hole above, started at the top instead of the
                // bottom and traced in the opposite direction. If the hole is moved or resized,
                // this outline must change with it.
                moveTo(56.0f, 66.691f)
                curveTo(55.333f, 66.691f, 54.68f, 66.889f, 54.125f, 67.259f)
                curveTo(53.57f, 67.63f, 53.138f, 68.157f, 52.882f, 68.774f)
                curveTo(52.627f, 69.391f, 52.56f, 70.069f, 52.69f, 70.724f)
                curveTo(52.82f, 71.379f, 53.142f, 71.98f, 53.614f, 72.452f)
                curveTo(54.086f, 72.924f, 54.687f, 73.246f, 55.342f, 73.376f)
                curveTo(55.996f, 73.506f, 56.675f, 73.439f, 57.292f, 73.184f)
                curveTo(57.908f, 72.928f, 58.436f, 72.496f, 58.806f, 71.941f)
                curveTo(59.177f, 71.386f, 59.375f, 70.733f, 59.375f, 70.066f)
                curveTo(59.375f, 69.171f, 59.02f, 68.312f, 58.387f, 67.679f)
                curveTo(57.754f, 67.046f, 56.895f, 66.691f, 56.0f, 66.691f)
                close()
                // This subpath follows the tapered bar's points in reverse order, filling that
                // hole. Its coordinates must stay in step with the hole's outline, or a gap or
                // overlap appears at the edge.
                moveTo(58.352f, 46.44f)
                horizontalLineTo(53.648f)
                curveTo(53.413f, 46.442f, 53.18f, 46.492f, 52.965f, 46.588f)
                curveTo(52.751f, 46.684f, 52.558f, 46.824f, 52.4f, 46.999f)
                curveTo(52.243f, 47.173f, 52.123f, 47.379f, 52.049f, 47.603f)
                curveTo(51.975f, 47.826f, 51.949f, 48.062f, 51.971f, 48.297f)
                lineTo(53.321f, 61.797f)
                curveTo(53.363f, 62.213f, 53.558f, 62.598f, 53.868f, 62.879f)
                curveTo(54.177f, 63.159f, 54.58f, 63.315f, 54.998f, 63.316f)
                horizontalLineTo(57.002f)
                curveTo(57.42f, 63.315f, 57.823f, 63.159f, 58.133f, 62.879f)
                curveTo(58.443f, 62.598f, 58.637f, 62.213f, 58.679f, 61.797f)
                lineTo(60.029f, 48.297f)
                curveTo(60.053f, 48.062f, 60.027f, 47.825f, 59.953f, 47.602f)
                curveTo(59.88f, 47.378f, 59.76f, 47.172f, 59.602f, 46.997f)
                curveTo(59.444f, 46.822f, 59.251f, 46.682f, 59.036f, 46.586f)
                curveTo(58.821f, 46.49f, 58.588f, 46.441f, 58.352f, 46.44f)
                close()
            }
        }.build()
        // Only reached after the assignment above, so the cache is non-null here.
        return cachedIcon!!
    }
