/*
 * Builds the camera glyph once and caches it in a file-private variable, using the same pattern as
 * the other icon getters. The lens and body each come from an outer and an inner closed contour in
 * a single path. Each inner contour is traced in the opposite direction to its outer one, so the
 * NonZero fill leaves it empty and draws a ring and a frame rather than solid blocks.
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

public val IconSet.Camera: ImageVector
    get() {
        // Nothing in this file resets the cache to null, so the first built image is reused on
        // every later read.
        if (cachedIcon != null) return cachedIcon!!
        // The default size of 24dp matches the 24-unit viewport, so at the default size one path
        // unit is one dp. Drawn at 48dp, each unit becomes 2dp.
        cachedIcon = ImageVector.Builder(
            name = "Camera",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer lens disc has its centre at (12, 13) and a radius of 4.375. It is
                // traced left, top, right, bottom.
                moveTo(7.625f, 13.0f)
                curveTo(7.625f, 10.582f, 9.582f, 8.625f, 12.0f, 8.625f)
                curveTo(14.418f, 8.625f, 16.375f, 10.582f, 16.375f, 13.0f)
                curveTo(16.375f, 15.418f, 14.418f, 17.375f, 12.0f, 17.375f)
                curveTo(9.582f, 17.375f, 7.625f, 15.418f, 7.625f, 13.0f)
                close()
                // This inner circle has a radius of 2.5 and is traced top, left, bottom, right,
                // the opposite turn to the disc. The winding therefore sums to zero inside it,
                // leaving a ring 4.375 − 2.5 = 1.875 wide.
                moveTo(12.0f, 10.5f)
                curveTo(10.6211f, 10.5f, 9.5f, 11.6211f, 9.5f, 13.0f)
                curveTo(9.5f, 14.3789f, 10.6211f, 15.5f, 12.0f, 15.5f)
                curveTo(13.3789f, 15.5f, 14.5f, 14.3789f, 14.5f, 13.0f)
                curveTo(14.5f, 11.6211f, 13.3789f, 10.5f, 12.0f, 10.5f)
                close()
                // The body outline spans x from 2 to 22 and y from 3 to 20.5. A raised top runs
                // between x ≈ 7.42 and 16.58 and sits above the main box, whose top is at y = 5.5.
                moveTo(16.1758f, 4.282f)
                lineTo(16.582f, 5.5f)
                horizontalLineTo(19.5f)
                curveTo(20.8789f, 5.5f, 22.0f, 6.6211f, 22.0f, 8.0f)
                verticalLineTo(18.0f)
                curveTo(22.0f, 19.3789f, 20.8789f, 20.5f, 19.5f, 20.5f)
                horizontalLineTo(4.5f)
                curveTo(3.1191f, 20.5f, 2.0f, 19.3789f, 2.0f, 18.0f)
                verticalLineTo(8.0f)
                curveTo(2.0f, 6.6211f, 3.1191f, 5.5f, 4.5f, 5.5f)
                horizontalLineTo(7.418f)
                lineTo(7.8242f, 4.282f)
                curveTo(8.0781f, 3.5164f, 8.793f, 3.0f, 9.6016f, 3.0f)
                horizontalLineTo(14.3984f)
                curveTo(15.207f, 3.0f, 15.9219f, 3.5164f, 16.1758f, 4.282f)
                close()
                // The cut-out runs the other way round and is inset 1.875 on the left, right and
                // bottom, which leaves a frame. Its top steps up into the raised part, reaching y
                // = 4.875 between x ≈ 9.6 and 14.4.
                moveTo(4.5f, 7.375f)
                curveTo(4.1547f, 7.375f, 3.875f, 7.6563f, 3.875f, 8.0f)
                verticalLineTo(18.0f)
                curveTo(3.875f, 18.3438f, 4.1547f, 18.625f, 4.5f, 18.625f)
                horizontalLineTo(19.5f)
                curveTo(19.8438f, 18.625f, 20.125f, 18.3438f, 20.125f, 18.0f)
                verticalLineTo(8.0f)
                curveTo(20.125f, 7.6563f, 19.8438f, 7.375f, 19.5f, 7.375f)
                horizontalLineTo(15.2305f)
                lineTo(14.3984f, 4.875f)
                horizontalLineTo(9.6016f)
                lineTo(8.7695f, 7.375f)
                horizontalLineTo(4.5f)
                close()
            }
        }.build()

        return cachedIcon!!
    }

/**
 * This cache is private to this file and separate from the caches of the same name in the other
 * icon files.
 */
private var cachedIcon: ImageVector? = null
