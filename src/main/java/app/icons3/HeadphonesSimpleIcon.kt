/*
 * Builds a headphones icon on the first read of IconSet2.HeadphonesSimple and returns the same
 * cached ImageVector on later reads. The single black-filled path holds three non-overlapping
 * subpaths, the headband and two ear pads, so the NonZero fill paints each one solid whatever the
 * drawing order.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Null until the first getter call, then holds the built icon.
 */
private var cachedHeadphonesSimple: ImageVector? = null

val IconSet2.HeadphonesSimple: ImageVector
    get() {
        cachedHeadphonesSimple?.let { return it }
        
        val icon = ImageVector.Builder(
            name = "HeadphonesSimple",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Headband (top part)
                moveTo(12.0f, 3.0f)
                // The band is a single contour with no hole. It follows the outer arc down the
                // left leg, rounds the leg end at y 18, climbs the inner arc through (12, 4.8828),
                // goes down the right leg, then returns along the outer arc. The band ends up
                // 1.875 thick at the legs and 1.8828 at the top.
                curveTo(6.4102f, 3.0f, 2.1782f, 7.6523f, 2.0f, 13.0f)
                verticalLineTo(17.0625f)
                curveTo(2.0f, 17.582f, 2.4199f, 18.0f, 2.9023f, 18.0f)
                curveTo(3.3848f, 18.0f, 3.875f, 17.582f, 3.875f, 17.0625f)
                verticalLineTo(13.0f)
                curveTo(3.875f, 8.5195f, 7.5211f, 4.8828f, 12.0f, 4.8828f)
                curveTo(16.4805f, 4.8828f, 20.125f, 8.5195f, 20.125f, 13.0f)
                verticalLineTo(17.0625f)
                curveTo(20.125f, 17.582f, 20.543f, 18.0f, 21.0625f, 18.0f)
                curveTo(21.582f, 18.0f, 22.0f, 17.582f, 22.0f, 17.0625f)
                verticalLineTo(12.9648f)
                curveTo(21.8203f, 7.6523f, 17.5898f, 3.0f, 12.0f, 3.0f)
                close()
                
                // Left ear pad
                moveTo(8.25f, 13.0f)
                horizontalLineTo(7.625f)
                curveTo(6.2445f, 13.0f, 5.125f, 14.1211f, 5.125f, 15.5051f)
                verticalLineTo(17.9953f)
                curveTo(5.125f, 19.3789f, 6.2461f, 20.5f, 7.625f, 20.5f)
                horizontalLineTo(8.25f)
                curveTo(8.9398f, 20.5f, 9.5f, 19.9398f, 9.5f, 19.248f)
                verticalLineTo(14.252f)
                curveTo(9.5f, 13.5586f, 8.9414f, 13.0f, 8.25f, 13.0f)
                close()
                
                // Right ear pad
                moveTo(16.375f, 13.0f)
                horizontalLineTo(15.75f)
                curveTo(15.0602f, 13.0f, 14.5f, 13.5594f, 14.5f, 14.2516f)
                verticalLineTo(19.2477f)
                curveTo(14.5f, 19.9391f, 15.0602f, 20.4996f, 15.75f, 20.4996f)
                lineTo(16.375f, 20.5f)
                curveTo(17.7555f, 20.5f, 18.875f, 19.3789f, 18.875f, 17.9949f)
                verticalLineTo(15.5047f)
                curveTo(18.875f, 14.1211f, 17.7539f, 13.0f, 16.375f, 13.0f)
                close()
            }
        }.build()
        
        cachedHeadphonesSimple = icon
        return icon
    }
