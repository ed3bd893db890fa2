/*
 * Builds a 32 by 32 vector icon of a speech bubble with a bolt-shaped opening on the first read of
 * the extension property. It keeps the result in a file-private variable for later reads. The
 * bubble and the bolt are subpaths of one black path, so the opening comes from the contours'
 * winding directions rather than from a second colour.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

/**
 * Null until the first read builds the vector; afterwards the getter returns this instance.
 */
private var cachedMessenger: ImageVector? = null

val ExternalSet.Messenger: ImageVector
    get() {
        cachedMessenger?.let { return it }

        val width = 32.0.dp
        val height = 32.0.dp
        val viewportWidth = 32f
        val viewportHeight = 32f

        val vector = ImageVector.Builder(
            name = "Messenger",
            defaultWidth = width,
            defaultHeight = height,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight
        ).apply {
            // Under NonZero fill, points inside the bolt get a winding sum of zero only because
            // the bolt is traced opposite to the bubble. Reversing either contour would fill the
            // bolt solid.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Main bubble
                moveTo(16.0295f, 3f)
                // The bubble runs from the top at (16.0295, 3) down the left side to (7.0926,
                // 24.9391), where the tail begins.
                curveTo(8.6888f, 3f, 3f, 8.3649f, 3f, 15.6112f)
                curveTo(3f, 19.4013f, 4.5575f, 22.6766f, 7.0926f, 24.9391f)
                // These curves form the tail: down to (7.5146, 27.9917), round its tip to (8.9761,
                // 28.9127), then back to the bubble at (12.2556, 27.7228).
                curveTo(7.5303f, 25.3328f, 7.4401f, 25.5609f, 7.5146f, 27.9917f)
                curveTo(7.5205f, 28.1619f, 7.5679f, 28.3282f, 7.6527f, 28.4759f)
                curveTo(7.7376f, 28.6236f, 7.8573f, 28.7484f, 8.0015f, 28.8392f)
                curveTo(8.1456f, 28.93f, 8.3098f, 28.9842f, 8.4796f, 28.997f)
                curveTo(8.6495f, 29.0099f, 8.82f, 28.9809f, 8.9761f, 28.9127f)
                curveTo(11.7498f, 27.6913f, 11.7854f, 27.5948f, 12.2556f, 27.7228f)
                curveTo(20.2914f, 29.9344f, 29.0013f, 24.7918f, 29.0013f, 15.6112f)
                curveTo(29.0013f, 8.3649f, 23.3707f, 3f, 16.0295f, 3f)
                close()

                // Lightning bolt
                moveTo(23.853f, 12.7049f)
                // The bolt goes from its right tip down-left to the lower bend, along a dip to its
                // left tip, then back up and right. That visits right, bottom, left and top, the
                // reverse of the bubble's top, left, bottom, right order.
                lineTo(20.0262f, 18.7633f)
                curveTo(19.8816f, 18.9911f, 19.6916f, 19.1866f, 19.468f, 19.3376f)
                curveTo(19.2444f, 19.4885f, 18.9921f, 19.5917f, 18.7268f, 19.6406f)
                curveTo(18.4614f, 19.6894f, 18.1889f, 19.683f, 17.9262f, 19.6216f)
                curveTo(17.6635f, 19.5602f, 17.4163f, 19.4452f, 17.2001f, 19.2839f)
                lineTo(14.1554f, 17.0051f)
                curveTo(14.0193f, 16.903f, 13.8537f, 16.8478f, 13.6836f, 16.8478f)
                curveTo(13.5135f, 16.8478f, 13.3479f, 16.903f, 13.2118f, 17.0051f)
                lineTo(9.1035f, 20.121f)
                curveTo(8.5552f, 20.5367f, 7.837f, 19.8799f, 8.2066f, 19.2996f)
                lineTo(12.0334f, 13.2412f)
                curveTo(12.1778f, 13.0133f, 12.3678f, 12.8177f, 12.5914f, 12.6667f)
                curveTo(12.815f, 12.5157f, 13.0674f, 12.4125f, 13.3327f, 12.3637f)
                curveTo(13.5981f, 12.3148f, 13.8706f, 12.3213f, 14.1334f, 12.3827f)
                curveTo(14.3961f, 12.4441f, 14.6433f, 12.5592f, 14.8594f, 12.7206f)
                lineTo(17.9031f, 14.9989f)
                curveTo(18.0392f, 15.101f, 18.2047f, 15.1561f, 18.3749f, 15.1561f)
                curveTo(18.545f, 15.1561f, 18.7105f, 15.101f, 18.8467f, 14.9989f)
                lineTo(22.9571f, 11.8861f)
                curveTo(23.5044f, 11.4677f, 24.2225f, 12.1241f, 23.853f, 12.7049f)
                close()
            }
        }.build()

        cachedMessenger = vector
        return vector
    }
