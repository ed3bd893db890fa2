/*
 * Builds a 359 by 439 solid-filled blob once and exposes it as an extension property on Shapes.
 * The first read runs ImageVector.Builder with one identity-transform group holding a single path
 * and stores the result. Every later read returns that stored instance. The Shapes receiver is
 * never read, so every receiver gets the same image.
 */
package app.icons7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons4.Shapes

/**
 * File-private and null until the first read of Blob01.
 */
private var cachedImage: ImageVector? = null

@Suppress("ObjectPropertyName", "UnusedReceiverParameter", "RedundantNullableReturnType")
public val Shapes.Blob01: ImageVector
    get() {

        if (cachedImage != null) {
            return cachedImage!!
        }

        cachedImage = ImageVector.Builder(
            name = "Blob01",
            defaultWidth = 359.dp,
            defaultHeight = 439.dp,
            viewportWidth = 359f,
            viewportHeight = 439f
        ).apply {

            // A scale of 1 about a zero pivot, with zero translation, leaves the path coordinates
            // unchanged.
            group(
                scaleX = 1f,
                scaleY = 1f,
                pivotX = 0f,
                pivotY = 0f,
                translationX = 0f,
                translationY = 0f,
                name = ""
            ) {

                // With stroke null only the fill is drawn, so the stroke width, cap, join and
                // miter values have no visible effect.
                path(
                    fill = SolidColor(Color(4294959322)),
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
                    // The outline starts on the right edge and curves down to the bottom edge at x
                    // 293.327. It then runs along the bottom and left viewport edges before
                    // curving over the top.
                    moveTo(x = 359f, y = 216.003f)
                    curveTo(358.858f, 238.426f, 354.4f, 262.614f, 345.154f, 288.466f)
                    horizontalLineTo(345.181f)
                    curveTo(329.5f, 332.373f, 327.386f, 341.342f, 320.409f, 370.95f)
                    curveTo(318.709f, 378.164f, 316.72f, 386.603f, 314.176f, 397.072f)
                    curveTo(310.39f, 412.617f, 303.118f, 426.776f, 293.327f, 439f)
                    horizontalLineTo(0f)
                    // The left side is straight from y 439 up to 45.591, so the blob sits flush in
                    // the bottom-left corner of the viewport.
                    verticalLineTo(45.591f)
                    curveTo(3.739f, 43.131f, 7.515f, 40.528f, 11.382f, 37.862f)
                    curveTo(36.644f, 20.449f, 65.807f, 0.346f, 114.048f, 0f)
                    horizontalLineTo(116.584f)
                    curveTo(119.857f, 0.023f, 123.217f, 0.137f, 126.668f, 0.347f)
                    curveTo(167.344f, 2.829f, 191.235f, 20.646f, 214.756f, 38.187f)
                    curveTo(226.633f, 47.045f, 238.417f, 55.833f, 252.219f, 62.54f)
                    // This curve returns to x 359 at y 213.792, and the short vertical line closes
                    // the gap to the start point at 216.003.
                    curveTo(318.597f, 94.784f, 358.57f, 146.155f, 359f, 213.792f)
                    verticalLineTo(216.003f)
                    close()

                }

            }

        }.build()

        return cachedImage!!
    }
