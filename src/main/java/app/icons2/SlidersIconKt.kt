/*
 * Builds a filled vector drawing of three horizontal tracks, each with a ring-shaped knob, on a 24
 * by 24 viewport and exposes it as an extension property on IconSet. The first read builds the
 * ImageVector into the file-private cachedIcon, and later reads return it unchanged. Each track
 * and its knob form one outer subpath, followed by a smaller circle wound the other way. The
 * NonZero rule then punches that circle out as the knob's hole.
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

public val IconSet.Sliders: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Sliders",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The bottom track is 1.875 units tall, centred at y 18.625, and runs x 2.0 to
                // 22.0 with end radius 0.9375. Its straight edges break at x 5.268 and 11.2305,
                // where the outline bulges around a knob of radius 3.125 centred at (8.25,
                // 18.625), spanning y 15.5 to 21.75.
                moveTo(2.0f, 18.625f)
                curveTo(2.0f, 18.1055f, 2.4199f, 17.6875f, 2.9375f, 17.6875f)
                horizontalLineTo(5.268f)
                curveTo(5.6664f, 16.418f, 6.8516f, 15.5f, 8.25f, 15.5f)
                curveTo(9.6484f, 15.5f, 10.832f, 16.418f, 11.2305f, 17.6875f)
                horizontalLineTo(21.0625f)
                curveTo(21.582f, 17.6875f, 22.0f, 18.1055f, 22.0f, 18.625f)
                curveTo(22.0f, 19.1445f, 21.582f, 19.5625f, 21.0625f, 19.5625f)
                horizontalLineTo(11.2305f)
                curveTo(10.832f, 20.832f, 9.6484f, 21.75f, 8.25f, 21.75f)
                curveTo(6.8516f, 21.75f, 5.6664f, 20.832f, 5.268f, 19.5625f)
                horizontalLineTo(2.9375f)
                curveTo(2.4199f, 19.5625f, 2.0f, 19.1445f, 2.0f, 18.625f)
                close()
                // This radius 1.25 circle goes right, top, left, bottom, opposite to the outer
                // outline's left, top, right, bottom. The windings cancel, so it becomes a hole.
                moveTo(9.5f, 18.625f)
                curveTo(9.5f, 17.9336f, 8.9414f, 17.375f, 8.25f, 17.375f)
                curveTo(7.5586f, 17.375f, 7.0f, 17.9336f, 7.0f, 18.625f)
                curveTo(7.0f, 19.3164f, 7.5586f, 19.875f, 8.25f, 19.875f)
                curveTo(8.9414f, 19.875f, 9.5f, 19.3164f, 9.5f, 18.625f)
                close()
                // The middle track is centred at y 12.375 with its knob at (15.75, 12.375),
                // spanning y 9.25 to 15.5. Track thickness and knob radius match the bottom track.
                moveTo(15.75f, 9.25f)
                curveTo(17.1484f, 9.25f, 18.332f, 10.168f, 18.7305f, 11.4375f)
                horizontalLineTo(21.0625f)
                curveTo(21.582f, 11.4375f, 22.0f, 11.8555f, 22.0f, 12.375f)
                curveTo(22.0f, 12.8945f, 21.582f, 13.3125f, 21.0625f, 13.3125f)
                horizontalLineTo(18.7305f)
                curveTo(18.332f, 14.582f, 17.1484f, 15.5f, 15.75f, 15.5f)
                curveTo(14.3516f, 15.5f, 13.168f, 14.582f, 12.7695f, 13.3125f)
                horizontalLineTo(2.9375f)
                curveTo(2.4199f, 13.3125f, 2.0f, 12.8945f, 2.0f, 12.375f)
                curveTo(2.0f, 11.8555f, 2.4199f, 11.4375f, 2.9375f, 11.4375f)
                horizontalLineTo(12.7695f)
                curveTo(13.168f, 10.168f, 14.3516f, 9.25f, 15.75f, 9.25f)
                close()
                // The middle knob's hole, radius 1.25, is wound opposite to its outline like the
                // bottom one.
                moveTo(17.0f, 12.375f)
                curveTo(17.0f, 11.6836f, 16.4414f, 11.125f, 15.75f, 11.125f)
                curveTo(15.0586f, 11.125f, 14.5f, 11.6836f, 14.5f, 12.375f)
                curveTo(14.5f, 13.0664f, 15.0586f, 13.625f, 15.75f, 13.625f)
                curveTo(16.4414f, 13.625f, 17.0f, 13.0664f, 17.0f, 12.375f)
                close()
                // The top track is centred at y 6.125 with its knob at (9.5, 6.125), spanning y
                // 3.0 to 9.25. That bottom edge equals the middle knob's top y, but the two
                // extreme points sit at x 9.5 and 15.75, so the rings do not meet.
                moveTo(21.0625f, 5.1875f)
                curveTo(21.582f, 5.1875f, 22.0f, 5.6074f, 22.0f, 6.125f)
                curveTo(22.0f, 6.6445f, 21.582f, 7.0625f, 21.0625f, 7.0625f)
                horizontalLineTo(12.4805f)
                curveTo(12.082f, 8.332f, 10.8984f, 9.25f, 9.5f, 9.25f)
                curveTo(8.1016f, 9.25f, 6.918f, 8.332f, 6.5195f, 7.0625f)
                horizontalLineTo(2.9375f)
                curveTo(2.4199f, 7.0625f, 2.0f, 6.6445f, 2.0f, 6.125f)
                curveTo(2.0f, 5.6074f, 2.4199f, 5.1875f, 2.9375f, 5.1875f)
                horizontalLineTo(6.5195f)
                curveTo(6.918f, 3.9195f, 8.1016f, 3.0f, 9.5f, 3.0f)
                curveTo(10.8984f, 3.0f, 12.082f, 3.9195f, 12.4805f, 5.1875f)
                horizontalLineTo(21.0625f)
                close()
                // This hole starts at its left point and goes left, bottom, right, top, still
                // opposite to the outer outline's winding.
                moveTo(8.25f, 6.125f)
                curveTo(8.25f, 6.8164f, 8.8086f, 7.375f, 9.5f, 7.375f)
                curveTo(10.1914f, 7.375f, 10.75f, 6.8164f, 10.75f, 6.125f)
                curveTo(10.75f, 5.4348f, 10.1914f, 4.875f, 9.5f, 4.875f)
                curveTo(8.8086f, 4.875f, 8.25f, 5.4348f, 8.25f, 6.125f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

/**
 * File-private cache for Sliders, separate from the other icon files' variables of the same name.
 */
private var cachedIcon: ImageVector? = null
