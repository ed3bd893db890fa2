/*
 * Returns a memoized ImageVector for penClip from an IconSet2 receiver. The getter reads the
 * file-private cachedIcon. Only when that is null does it build a 24 by 24 vector holding one
 * black-filled path, store it and return it. The receiver itself is never used.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Private to this file, so the same name in sibling icon files refers to separate caches.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.penClip: ImageVector
    get() {
        // Read once into a local so the null check can smart-cast the result for the early return.
        val current = cachedIcon
        if (current != null) {
            return current
        }

        // Used for both the dp defaults and the viewport, so path coordinates map one to one onto
        // dp at default size.
        val iconWidth = 24f
        val iconHeight = 24f

        return ImageVector.Builder(
            name = "PenClip",
            defaultWidth = iconWidth.dp,
            defaultHeight = iconHeight.dp,
            viewportWidth = iconWidth,
            viewportHeight = iconHeight,
        ).apply {
            // Fill only: with stroke null, drawing ignores the other stroke arguments.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                // Two subpaths follow. The first comes back to its start at (20.3401, 5.0475)
                // before close.
                moveTo(20.3401f, 5.0475f)
                curveTo(21.22f, 5.927f, 21.22f, 7.3545f, 20.3401f, 8.2344f)
                lineTo(18.5065f, 10.068f)
                lineTo(13.9313f, 5.4938f)
                lineTo(15.7649f, 3.6598f)
                curveTo(16.6447f, 2.7801f, 18.0736f, 2.7801f, 18.9535f, 3.6598f)
                lineTo(20.3401f, 5.0475f)
                close()
                // Second subpath. Its last lineTo brings the point back to (11.4501, 7.0237), so
                // close adds no extra edge.
                moveTo(11.4501f, 7.0237f)
                curveTo(11.1509f, 6.6929f, 10.616f, 6.6929f, 10.2852f, 7.0237f)
                lineTo(6.6637f, 10.5853f)
                curveTo(6.3646f, 10.9443f, 5.8296f, 10.9443f, 5.4998f, 10.5853f)
                curveTo(5.1701f, 10.2862f, 5.1701f, 9.7512f, 5.4998f, 9.4204f)
                lineTo(9.0921f, 5.8295f)
                curveTo(10.081f, 4.8399f, 11.6859f, 4.8399f, 12.6748f, 5.8295f)
                lineTo(17.7076f, 10.8634f)
                lineTo(11.077f, 17.4974f)
                curveTo(9.3877f, 19.1867f, 7.2338f, 20.3376f, 4.8899f, 20.8057f)
                lineTo(4.0104f, 20.9816f)
                curveTo(3.7334f, 21.038f, 3.447f, 20.95f, 3.2474f, 20.7212f)
                curveTo(3.0477f, 20.5523f, 2.961f, 20.2672f, 3.0164f, 19.9892f)
                lineTo(3.1923f, 19.1093f)
                curveTo(3.6609f, 16.7654f, 4.8132f, 14.6115f, 6.5032f, 12.9222f)
                lineTo(11.9428f, 7.4847f)
                lineTo(11.4501f, 7.0237f)
                close()
            }
        }.build().also {
            // Writes the built vector to the cache, and the also block passes that same vector
            // through as the return value.
            cachedIcon = it
        }
    }
