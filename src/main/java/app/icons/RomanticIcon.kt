/*
 * Defines a second 64 by 64 vector icon on IconScope with the same lazy caching. The first read
 * builds one closed path with a three-stop vertical gradient fill into a file-private variable,
 * and later reads return it.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

/**
 * This stays null until the first read. Being private to this file, it shares no state with caches
 * in other icon files.
 */
private var cache64: ImageVector? = null

public val IconScope.Romantic: ImageVector
    get() {
        if (cache64 != null) {
            return cache64!!
        }
        cache64 = ImageVector.Builder(
            name = "Romantic",
            defaultWidth = 64.dp,
            defaultHeight = 64.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // The middle stop at 0.5836 falls at about y = 57.0008 − 0.5836 × 50.0001 ≈ 27.82,
            // counted from the bottom start point.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFF_DB0100),
                    0.5836f to Color(0xFF_F31317),
                    1f to Color(0xFF_FF1C23),
                    start = Offset(32.0008f, 57.0008f),
                    end = Offset(32.0008f, 7.00066f)
                ),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The path starts and ends at (31.997, 14.3339). Its four curves reach x=2 and
                // x=62 at y=22.6999 and meet at the lowest point, y=56.9999.
                moveTo(31.997f, 14.3339f)
                curveTo(24.034f, 1.3919f, 2f, 6.4459f, 2f, 22.6999f)
                curveTo(2f, 33.6039f, 12.163f, 40.8999f, 31.997f, 56.9999f)
                curveTo(51.831f, 40.8999f, 62f, 33.6039f, 62f, 22.6999f)
                curveTo(62f, 6.4459f, 39.963f, 1.3919f, 31.997f, 14.3339f)
                close()
            }
        }.build()
        return cache64!!
    }
