/*
 * Builds the 24 by 24 vector named "Bulgaria" once, caches it in a file-private variable and hands
 * back the cached instance on every later read. It paints one full rectangle, then covers its top
 * and bottom thirds with two more rectangles, so the first fill remains visible only as the middle
 * band.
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

val Country.Bulgaria: ImageVector
    get() {
        // The variable is read into a local because the null check can smart-cast a local val but
        // not the mutable top-level var.
        val localCachedImage = cachedImage
        if (localCachedImage != null) {
            return localCachedImage
        }
        return ImageVector.Builder(
            name = "Bulgaria",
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
                fill = SolidColor(Color(0xFF496E2D)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Top band from y=4 to 9.3332, a third of the 16-unit height (4 + 16/3 ≈ 9.333). It is
            // drawn over the first rectangle.
            addPath(
                pathData = PathData {
                    moveTo(24f, 4.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(9.3332f)
                    horizontalLineTo(24f)
                    verticalLineTo(4.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFF0F0F0)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // Bottom band from y=14.667 to 20.0002. The middle span, from 9.3332 to 14.667, is all
            // that still shows of the first path's fill.
            addPath(
                pathData = PathData {
                    moveTo(24f, 14.667f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(20.0002f)
                    horizontalLineTo(24f)
                    verticalLineTo(14.667f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFD80027)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
        }.build().also {
            // Saving the result here makes every later call take the early return above.
            cachedImage = it
        }
    }

private var cachedImage: ImageVector? = null
