/*
 * Builds the comments glyph on first read and keeps it in a file-private cache, like the other
 * icon getters. The single path draws two overlapping-looking speech bubbles. The front one is a
 * hollow outline made from an outer contour and a reversed inner contour. The rear one is a single
 * closed crescent that wraps around the front bubble's right side and has no hole of its own.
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

public val IconSet.Comments: ImageVector
    get() {
        // When the cache is null the getter falls through, builds and assigns the image, and then
        // returns the stored value.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Comments",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The NonZero rule matters here: the second contour is traced opposite to the first,
            // so it becomes the hollow of the front bubble.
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
                // The front bubble's outline is a rounded shape centred at (8.5, 9.5), 6.5 units
                // across on each side and 5.5 up and down. A tail runs to a point near (2.06,
                // 15.53) at the lower left.
                moveTo(8.5f, 4.0f)
                curveTo(12.0906f, 4.0f, 15.0f, 6.4625f, 15.0f, 9.5f)
                curveTo(15.0f, 12.5375f, 12.0906f, 15.0f, 8.5f, 15.0f)
                curveTo(7.9156f, 15.0f, 7.35f, 14.9281f, 6.8094f, 14.8062f)
                curveTo(5.8531f, 15.4f, 4.4728f, 16.0f, 2.7797f, 16.0f)
                curveTo(2.4678f, 16.0f, 2.1853f, 15.8156f, 2.0631f, 15.5281f)
                curveTo(1.9408f, 15.2406f, 1.9998f, 14.9094f, 2.2106f, 14.6844f)
                curveTo(2.2269f, 14.6719f, 2.9181f, 13.9187f, 3.4291f, 12.9344f)
                curveTo(2.5369f, 11.9937f, 2.0f, 10.8f, 2.0f, 9.5f)
                curveTo(2.0f, 6.4625f, 4.9103f, 4.0f, 8.5f, 4.0f)
                close()
                // The inner edge sits 1.5 inside the outline: it reaches x = 13.5 against 15 and y
                // = 5.5 against 4. It includes a smaller notch that follows the tail. It is traced
                // bottom, right, top, left, the reverse of the outer contour's top, right, bottom,
                // left.
                moveTo(7.1438f, 13.3156f)
                curveTo(7.6f, 13.4469f, 8.0562f, 13.5f, 8.5f, 13.5f)
                curveTo(11.2563f, 13.5f, 13.5f, 11.7063f, 13.5f, 9.5f)
                curveTo(13.5f, 7.2937f, 11.2563f, 5.5f, 8.5f, 5.5f)
                curveTo(5.7438f, 5.5f, 3.5f, 7.2937f, 3.5f, 9.5f)
                curveTo(3.5f, 10.6f, 4.0534f, 11.4125f, 4.5178f, 11.9031f)
                lineTo(5.2531f, 12.6812f)
                lineTo(4.7597f, 13.6281f)
                curveTo(4.6481f, 13.8156f, 4.5228f, 14.0594f, 4.3922f, 14.2656f)
                curveTo(4.9456f, 14.1062f, 5.4906f, 13.8594f, 6.0219f, 13.5031f)
                lineTo(6.5437f, 13.2063f)
                lineTo(7.1438f, 13.3156f)
                close()
                // The rear bubble starts at x = 15.8, just right of the front bubble's edge at x =
                // 15. It sweeps around to a tail near (21.9, 19.5) at the lower right, then comes
                // back along its own inner edge to close.
                moveTo(15.8f, 8.0063f)
                curveTo(19.25f, 8.1375f, 22.0f, 10.5469f, 22.0f, 13.5f)
                curveTo(22.0f, 14.8f, 21.4625f, 15.9937f, 20.5719f, 16.9344f)
                curveTo(21.0812f, 17.9187f, 21.7719f, 18.6719f, 21.7906f, 18.6844f)
                curveTo(22.0f, 18.9094f, 22.0594f, 19.2406f, 21.9094f, 19.5281f)
                curveTo(21.8156f, 19.8156f, 21.5312f, 20.0f, 21.2188f, 20.0f)
                curveTo(19.5281f, 20.0f, 18.1469f, 19.4f, 17.1906f, 18.8062f)
                curveTo(16.65f, 18.9281f, 16.0844f, 19.0f, 15.5f, 19.0f)
                // This part of the path runs from the rear bubble's bottom back up toward the
                // front bubble, so the crescent has a finite width instead of being a full bubble.
                curveTo(12.9375f, 19.0f, 10.7219f, 17.7437f, 9.6625f, 15.9219f)
                curveTo(10.2031f, 15.85f, 10.7219f, 15.7281f, 11.2156f, 15.5594f)
                curveTo(12.0906f, 16.7219f, 13.6844f, 17.5f, 15.5f, 17.5f)
                curveTo(15.9438f, 17.5f, 16.4f, 17.4469f, 16.8562f, 17.3156f)
                lineTo(17.4563f, 17.2063f)
                lineTo(17.9781f, 17.5031f)
                curveTo(18.5094f, 17.8594f, 19.0531f, 18.1062f, 19.6094f, 18.2656f)
                curveTo(19.4781f, 18.0594f, 19.3531f, 17.8156f, 19.2406f, 17.6281f)
                lineTo(18.7469f, 16.6812f)
                lineTo(19.4813f, 15.9031f)
                // The rear bubble's inner edge sits 1.5 inside its outer edge, at x = 20.5 against
                // 22, which matches the front bubble's stroke width.
                curveTo(19.9469f, 15.4156f, 20.5f, 14.6f, 20.5f, 13.5f)
                curveTo(20.5f, 11.4281f, 18.5219f, 9.7219f, 15.9719f, 9.5188f)
                lineTo(16.0f, 9.5f)
                curveTo(16.0f, 8.9844f, 15.9313f, 8.4844f, 15.8f, 8.0063f)
                close()
            }
        }.build()

        return cachedIcon!!
    }

/**
 * This cache is private to this file, so this getter's value never mixes with the caches of the
 * same name in the other icon files.
 */
private var cachedIcon: ImageVector? = null
