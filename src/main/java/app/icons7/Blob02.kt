/*
 * Builds a 359 by 439 solid-filled blob and caches it in a file-private variable, so only the
 * first read of Shapes.Blob02 runs the builder. It traces the same outline as Blob01 but adds the
 * path straight to the builder with no group, and it uses a different fill colour.
 */
package app.icons7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Shapes

/**
 * Null until the first read; after that it holds the built image for as long as the process runs.
 */
private var cachedImage: ImageVector? = null

@Suppress("ObjectPropertyName", "UnusedReceiverParameter", "RedundantNullableReturnType")
public val Shapes.Blob02: ImageVector
    get() {

        if (cachedImage != null) {
            return cachedImage!!
        }

        cachedImage = ImageVector.Builder(
            name = "Blob02",
            defaultWidth = 359.dp,
            defaultHeight = 439.dp,
            viewportWidth = 359f,
            viewportHeight = 439f
        ).apply {

            // Stroke is null, so only the fill is painted and the stroke settings do nothing.
            path(
                fill = SolidColor(Color(4294964466)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                name = ""
            ) {
                moveTo(x = 359f, y = 216.003f)
                curveTo(358.858f, 238.426f, 354.4f, 262.614f, 345.154f, 288.466f)
                horizontalLineTo(345.181f)
                curveTo(329.5f, 332.373f, 327.386f, 341.342f, 320.409f, 370.95f)
                curveTo(318.709f, 378.164f, 316.72f, 386.603f, 314.176f, 397.072f)
                curveTo(310.39f, 412.617f, 303.118f, 426.776f, 293.327f, 439f)
                // From the curve's end at x 293.327 on the bottom edge, the outline runs straight
                // along the bottom to x 0 and then up the left edge to y 45.591.
                horizontalLineTo(0f)
                verticalLineTo(45.591f)
                curveTo(3.739f, 43.131f, 7.515f, 40.528f, 11.382f, 37.862f)
                curveTo(36.644f, 20.449f, 65.807f, 0.346f, 114.048f, 0f)
                horizontalLineTo(116.584f)
                curveTo(119.857f, 0.023f, 123.217f, 0.137f, 126.668f, 0.347f)
                curveTo(167.344f, 2.829f, 191.235f, 20.646f, 214.756f, 38.187f)
                curveTo(226.633f, 47.045f, 238.417f, 55.833f, 252.219f, 62.54f)
                curveTo(318.597f, 94.784f, 358.57f, 146.155f, 359f, 213.792f)
                verticalLineTo(216.003f)
                close()

            }

        }.build()

        return cachedImage!!
    }
