/*
 * Supplies the UpRightFromSquare icon as a cached extension property on IconSet. The first read
 * builds the 24 by 24 vector into this file's cachedIcon, and later reads return that instance.
 * One filled path holds two contours that do not overlap: a diagonal arrow pointing to the upper
 * right, and a square frame with its upper-right corner left open. Since the contours do not
 * overlap, NonZero fills both fully.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * The receiver is unused, so every IconSet instance sees the same cached vector.
 */
val IconSet.UpRightFromSquare: ImageVector
    get() {
        (cachedIcon)?.let {
            return it
        }
        cachedIcon = ImageVector.Builder(
            name = "UpRightFromSquare",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the stroke values draw nothing, and only the black fill is
            // painted.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // From the top-right corner (20.1562, 3) the arrow head runs left along the top
                // and curls round at (14.5876, 4.9614) before the shaft begins.
                moveTo(20.1562f, 3f)
                horizontalLineTo(15.3996f)
                curveTo(14.9338f, 3f, 14.5175f, 3.278f, 14.3382f, 3.7088f)
                curveTo(14.1603f, 4.1405f, 14.2581f, 4.6316f, 14.5876f, 4.9614f)
                lineTo(16.0181f, 6.3919f)
                lineTo(9.2367f, 13.1742f)
                // This is the rounded end of the shaft around (10.0312, 15.0938), the arrow's
                // lowest point.
                curveTo(8.7973f, 13.6137f, 8.7973f, 14.3256f, 9.2367f, 14.765f)
                curveTo(9.4547f, 14.9848f, 9.743f, 15.0938f, 10.0312f, 15.0938f)
                curveTo(10.3195f, 15.0938f, 10.6071f, 14.9839f, 10.8265f, 14.7642f)
                lineTo(17.6081f, 7.9825f)
                lineTo(19.0386f, 9.413f)
                curveTo(19.2598f, 9.634f, 19.5516f, 9.75f, 19.8504f, 9.75f)
                curveTo(19.9987f, 9.75f, 20.1481f, 9.7214f, 20.292f, 9.6621f)
                curveTo(20.7223f, 9.4828f, 21f, 9.068f, 21f, 8.6004f)
                verticalLineTo(3.8438f)
                curveTo(21f, 3.3779f, 20.6238f, 3f, 20.1562f, 3f)
                close()
                // The frame is a single contour that walks both the outer and inner edges of a C
                // shape, so it needs no hole contour. The band is 1.6875 thick: x 3 to 4.6875, y
                // 19.3125 to 21, and x 15.9375 to 17.625.
                moveTo(16.7812f, 14.25f)
                curveTo(16.3154f, 14.25f, 15.9375f, 14.6279f, 15.9375f, 15.0938f)
                verticalLineTo(19.0312f)
                curveTo(15.9375f, 19.1861f, 15.8111f, 19.3125f, 15.6562f, 19.3125f)
                horizontalLineTo(4.9688f)
                curveTo(4.8138f, 19.3125f, 4.6875f, 19.1861f, 4.6875f, 19.0312f)
                verticalLineTo(8.3438f)
                curveTo(4.6875f, 8.1889f, 4.8138f, 8.0625f, 4.9688f, 8.0625f)
                // The top edge stops at x 9.75 and the right edge starts at y 14.25, which leaves
                // the upper-right corner open. The arrow stays clear of the frame there.
                horizontalLineTo(8.9063f)
                curveTo(9.3738f, 8.0625f, 9.75f, 7.6863f, 9.75f, 7.2188f)
                curveTo(9.75f, 6.7512f, 9.3738f, 6.375f, 8.9063f, 6.375f)
                horizontalLineTo(4.9688f)
                curveTo(3.8835f, 6.375f, 3f, 7.2574f, 3f, 8.3438f)
                verticalLineTo(19.0312f)
                curveTo(3f, 20.1176f, 3.8835f, 21f, 4.9688f, 21f)
                horizontalLineTo(15.6562f)
                curveTo(16.7419f, 21f, 17.625f, 20.1169f, 17.625f, 19.0312f)
                verticalLineTo(15.0938f)
                curveTo(17.625f, 14.6297f, 17.2488f, 14.25f, 16.7812f, 14.25f)
                close()
            }
        }.build()

        // cachedIcon was set just above, so the !! does not fail.
        return cachedIcon!!
    }

/**
 * This cache is private to this file and null until the getter first builds the icon.
 */
@Suppress("ObjectPropertyName")
private var cachedIcon: ImageVector? = null
