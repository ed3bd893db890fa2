/*
 * Provides a filled left-pointing chevron as a Compose ImageVector on IconSet2. It is built once
 * on first read and then served from the file-private cachedIcon. One closed subpath traces the
 * whole outline.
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
 * Null until the getter first runs. After that, every read of ChevronLeft returns this instance.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.ChevronLeft: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "ChevronLeft",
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
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts at the bottom of the lower arm at (16.0, 22.0) and runs to the rounded
                // outer point near x 6, y 12.
                moveTo(16.0003f, 22.0f)
                curveTo(15.6347f, 22.0f, 15.269f, 21.8605f, 14.9904f, 21.5815f)
                lineTo(6.419f, 13.01f)
                curveTo(5.861f, 12.452f, 5.861f, 11.548f, 6.419f, 10.99f)
                lineTo(14.9904f, 2.4185f)
                curveTo(15.5485f, 1.8605f, 16.4525f, 1.8605f, 17.0105f, 2.4185f)
                curveTo(17.5686f, 2.9766f, 17.5686f, 3.8806f, 17.0105f, 4.4386f)
                // The inner vertex at (9.45, 12) sits about 3 units right of the outer point,
                // which sets the thickness of the arms.
                lineTo(9.4489f, 12.0f)
                lineTo(17.0114f, 19.5625f)
                curveTo(17.5695f, 20.1205f, 17.5695f, 21.0246f, 17.0114f, 21.5826f)
                curveTo(16.7324f, 21.8616f, 16.3663f, 22.0f, 16.0003f, 22.0f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
