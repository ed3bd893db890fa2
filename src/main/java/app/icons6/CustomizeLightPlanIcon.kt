/*
 * Builds a 112 by 112 vector image of three filled paths the first time it is read, and caches it
 * in a file-private variable so that every later read of Pictograms.CustomizeLightPlan returns
 * that same ImageVector. The paths are painted in order, each over the ones before: a translucent
 * backdrop, a disc with a hole cut in it, and then the hole's outline filled on its own in another
 * color.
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
 * Holds the built image. Null means the getter has not built it yet; nothing in this file clears
 * it once it is set.
 */
private var _customizeLightPlan: ImageVector? = null

val Pictograms.CustomizeLightPlan: ImageVector
    get() {
        // After the first build, the getter returns the cached instance instead of rebuilding the
        // paths.
        if (_customizeLightPlan != null) {
            return _customizeLightPlan!!
        }
        // The viewport equals the default size, so at 112.dp one path unit is one dp. At 56.dp
        // every coordinate is halved.
        _customizeLightPlan = ImageVector.Builder(
            name = "CustomizeLightPlan",
            defaultWidth = 112.0.dp,
            defaultHeight = 112.0.dp,
            viewportWidth = 112.0f,
            viewportHeight = 112.0f,
        ).apply {
            // The color constant is fully opaque, so fillAlpha 0.3 alone sets the translucency.
            // Because stroke is null, strokeAlpha and the other stroke settings have no visible
            // effect.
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
                // The outline spans x 8 to 104 and y about 8 to 70.2. Its bottom edge runs nearly
                // flat from about (71.9, 70.166) to (8, 70.183), and its top is a chain of cubic
                // curves whose end points join.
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
                // Four curves through (56, 35.006), (25, 66.006), (56, 97.006) and (87, 66.006)
                // approximate a circle of radius 31 centered at (56, 66.006). Each control point
                // sits 17.125 from its end point, about 0.552 of the radius, which is the usual
                // factor for a cubic quarter circle.
                moveTo(56.0f, 35.006f)
                curveTo(38.875f, 35.006f, 25.0f, 48.881f, 25.0f, 66.006f)
                curveTo(25.0f, 83.131f, 38.875f, 97.006f, 56.0f, 97.006f)
                curveTo(73.125f, 97.006f, 87.0f, 83.131f, 87.0f, 66.006f)
                curveTo(87.0f, 48.881f, 73.125f, 35.006f, 56.0f, 35.006f)
                close()
                // This outline winds the opposite way to the circle: rightward across its top,
                // then down its right side. Its winding therefore cancels the circle's, and
                // NonZero leaves a hole within x 52 to 68 and y 46 to 78.
                moveTo(67.561f, 74.131f)
                lineTo(65.061f, 77.256f)
                curveTo(64.897f, 77.461f, 64.694f, 77.632f, 64.464f, 77.758f)
                curveTo(64.234f, 77.885f, 63.981f, 77.965f, 63.72f, 77.994f)
                curveTo(63.459f, 78.023f, 63.195f, 78.001f, 62.943f, 77.928f)
                curveTo(62.69f, 77.854f, 62.455f, 77.732f, 62.25f, 77.568f)
                lineTo(53.875f, 71.353f)
                curveTo(53.29f, 70.885f, 52.818f, 70.291f, 52.493f, 69.615f)
                curveTo(52.168f, 68.939f, 52.0f, 68.199f, 52.0f, 67.45f)
                verticalLineTo(48.006f)
                curveTo(52.0f, 47.475f, 52.211f, 46.967f, 52.586f, 46.592f)
                curveTo(52.961f, 46.217f, 53.47f, 46.006f, 54.0f, 46.006f)
                horizontalLineTo(58.0f)
                curveTo(58.53f, 46.006f, 59.039f, 46.217f, 59.414f, 46.592f)
                curveTo(59.789f, 46.967f, 60.0f, 47.475f, 60.0f, 48.006f)
                verticalLineTo(66.006f)
                lineTo(67.25f, 71.318f)
                curveTo(67.455f, 71.482f, 67.626f, 71.686f, 67.753f, 71.916f)
                curveTo(67.88f, 72.146f, 67.96f, 72.399f, 67.989f, 72.66f)
                curveTo(68.017f, 72.921f, 67.994f, 73.186f, 67.921f, 73.438f)
                curveTo(67.848f, 73.69f, 67.726f, 73.926f, 67.561f, 74.131f)
                close()
            }
            // Repeats the hole outline above point for point, in its own color. Drawn last, it
            // fills exactly that gap, so both copies must be edited together or the fill and the
            // hole stop lining up.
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
                moveTo(67.561f, 74.131f)
                lineTo(65.061f, 77.256f)
                curveTo(64.897f, 77.461f, 64.694f, 77.632f, 64.464f, 77.758f)
                curveTo(64.234f, 77.885f, 63.981f, 77.965f, 63.72f, 77.994f)
                curveTo(63.459f, 78.023f, 63.195f, 78.001f, 62.943f, 77.928f)
                curveTo(62.69f, 77.854f, 62.455f, 77.732f, 62.25f, 77.568f)
                lineTo(53.875f, 71.353f)
                curveTo(53.29f, 70.885f, 52.818f, 70.291f, 52.493f, 69.615f)
                curveTo(52.168f, 68.939f, 52.0f, 68.199f, 52.0f, 67.45f)
                verticalLineTo(48.006f)
                curveTo(52.0f, 47.475f, 52.211f, 46.967f, 52.586f, 46.592f)
                curveTo(52.961f, 46.217f, 53.47f, 46.006f, 54.0f, 46.006f)
                horizontalLineTo(58.0f)
                curveTo(58.53f, 46.006f, 59.039f, 46.217f, 59.414f, 46.592f)
                curveTo(59.789f, 46.967f, 60.0f, 47.475f, 60.0f, 48.006f)
                verticalLineTo(66.006f)
                lineTo(67.25f, 71.318f)
                curveTo(67.455f, 71.482f, 67.626f, 71.686f, 67.753f, 71.916f)
                curveTo(67.88f, 72.146f, 67.96f, 72.399f, 67.989f, 72.66f)
                curveTo(68.017f, 72.921f, 67.994f, 73.186f, 67.921f, 73.438f)
                curveTo(67.848f, 73.69f, 67.726f, 73.926f, 67.561f, 74.131f)
                close()
            }
        }.build()
        // Returns the instance just stored, so the first read and every later read get the same
        // object.
        return _customizeLightPlan!!
    }
