/*
 * Supplies a lazily built, cached 24 by 24 vector as an extension property on IconSet2. The first
 * read of bluetoothB assembles one black-filled path through ImageVector.Builder, stores the built
 * vector in the file-private cachedIcon, and every later read returns that same instance. The
 * receiver is never consulted, so all IconSet2 values share one vector.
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
 * Null until the first build finishes, and written only in the also block at the end of the
 * getter. Because it is private to this file, sibling icon files keep separate caches under the
 * same name.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.bluetoothB: ImageVector
    get() {
        // Copied into a local so the null check smart-casts, since a mutable top-level var cannot
        // be smart-cast directly.
        val current = cachedIcon
        if (current != null) {
            return current
        }

        // Default size and viewport use the same numbers, so one path unit maps to one dp at
        // default size. For example, 24f becomes 24.dp, and a point at x 12 sits 12 dp from the
        // left edge.
        val iconWidth = 24f
        val iconHeight = 24f

        return ImageVector.Builder(
            name = "BluetoothB",
            defaultWidth = iconWidth.dp,
            defaultHeight = iconHeight.dp,
            viewportWidth = iconWidth,
            viewportHeight = iconHeight,
        ).apply {
            // Stroke is null, so the width, cap, join and miter values draw nothing, and only the
            // solid black fill paints.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                // Coordinates are absolute in the 24-unit viewport. This subpath returns to this
                // same point before close, so close adds no extra edge.
                moveTo(14.1344f, 11.9822f)
                lineTo(18.0534f, 8.5896f)
                curveTo(18.3224f, 8.3166f, 18.4784f, 8.0086f, 18.4784f, 7.6147f)
                curveTo(18.4784f, 7.2209f, 18.3236f, 6.9128f, 18.0518f, 6.6753f)
                lineTo(13.0955f, 2.3079f)
                curveTo(12.7287f, 1.9862f, 12.2037f, 1.9093f, 11.7588f, 2.1117f)
                curveTo(11.3127f, 2.314f, 11.0265f, 2.7575f, 11.0265f, 3.2476f)
                // verticalLineTo keeps the current x of 11.0265 and moves y to 9.2334, so this
                // edge is exactly vertical.
                verticalLineTo(9.2334f)
                lineTo(8.0691f, 6.71f)
                curveTo(7.5512f, 6.2577f, 6.7627f, 6.3084f, 6.3084f, 6.827f)
                curveTo(5.855f, 7.3457f, 5.9075f, 8.1334f, 6.4266f, 8.5896f)
                lineTo(10.3456f, 12.0176f)
                lineTo(6.4266f, 15.4457f)
                curveTo(5.9076f, 15.9004f, 5.8549f, 16.6889f, 6.3084f, 17.2067f)
                curveTo(6.7631f, 17.7269f, 7.5512f, 17.7772f, 8.0694f, 17.3249f)
                lineTo(10.9914f, 14.7664f)
                verticalLineTo(20.7522f)
                curveTo(10.9914f, 21.2419f, 11.2777f, 21.6857f, 11.7237f, 21.8881f)
                curveTo(11.8882f, 21.9649f, 12.0637f, 22.0f, 12.2392f, 22.0f)
                curveTo(12.5353f, 22.0f, 12.8292f, 21.894f, 13.0604f, 21.6917f)
                lineTo(18.0167f, 17.3243f)
                curveTo(18.3224f, 17.0515f, 18.4784f, 16.7435f, 18.4784f, 16.3496f)
                curveTo(18.4784f, 15.9558f, 18.3236f, 15.6477f, 18.0518f, 15.4102f)
                lineTo(14.1344f, 11.9822f)
                close()
                // A new moveTo begins a second subpath, and a third follows; all of them share
                // this path's fill.
                moveTo(13.487f, 6.0315f)
                lineTo(15.3358f, 7.6486f)
                lineTo(13.487f, 9.2658f)
                verticalLineTo(6.0315f)
                close()
                moveTo(13.487f, 18.003f)
                verticalLineTo(14.7664f)
                lineTo(15.3358f, 16.3835f)
                lineTo(13.487f, 18.003f)
                close()
            }
        }.build().also {
            // Stores the result before returning it, so the Builder runs only on reads that find
            // the cache empty.
            cachedIcon = it
        }
    }
