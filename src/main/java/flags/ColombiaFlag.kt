/*
 * Builds the 24 by 24 vector named "Colombia" on first read and returns the same cached instance
 * afterwards. A full rectangle is painted first, then two narrower rectangles cover its lower
 * half, so the first fill stays visible only from y=4 to 12, half of the 16-unit height.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import icons2.Country

val Country.Colombia: ImageVector
    get() {
        // Copying the var into a local lets the non-null check smart-cast it for the return.
        val localCachedImage = cachedImage
        if (localCachedImage != null) {
            return localCachedImage
        }
        return ImageVector.Builder(
            name = "Colombia",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathData {
                    moveTo(24f, 4.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(19.9997f)
                    horizontalLineTo(24f)
                    verticalLineTo(4.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFFFDA44)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Lowest band, from y=16.083 to 20.0002, about 3.92 units tall.
            addPath(
                pathData = PathData {
                    moveTo(24f, 16.083f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(20.0002f)
                    horizontalLineTo(24f)
                    verticalLineTo(16.083f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFD80027)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Band from y=12, the middle of the 4-to-20 span, down to 16.0826, about 4.08 units
            // tall. Together with the band below it, this splits the lower half into two strips of
            // roughly a quarter of the height each.
            addPath(
                pathData = PathData {
                    moveTo(24f, 12.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(16.0826f)
                    horizontalLineTo(24f)
                    verticalLineTo(12.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF0052B4)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
        }.build().also {
            // Caching the built image here means the builder runs only on the first read.
            cachedImage = it
        }
    }

private var cachedImage: ImageVector? = null
