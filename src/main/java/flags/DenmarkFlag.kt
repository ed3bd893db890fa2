/*
 * Builds the 24 by 24 vector named "Denmark" once and keeps it in a file-private variable for
 * later reads. A full rectangle is drawn first, and a single cross-shaped polygon in a second fill
 * is painted over it.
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

val Country.Denmark: ImageVector
    get() {
        // A local copy is needed because only a val, not the top-level var, can be smart-cast
        // after the null check.
        val localCachedImage = cachedImage
        if (localCachedImage != null) {
            return localCachedImage
        }
        return ImageVector.Builder(
            name = "Denmark",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            addPath(
                pathData = PathData {
                    moveTo(24f, 4.0f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(20.0002f)
                    horizontalLineTo(24f)
                    verticalLineTo(4.0f)
                    close()
                },
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFD80027)),
                fillAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter
            )
            // The cross is one 12-corner outline of the union of two bars: a vertical bar (x 6 to
            // 9, full height) and a horizontal bar (y 10.5 to 13.5, full width), so no area is
            // covered twice. The horizontal bar is centred on y=12, the middle of 4 to 20, while
            // the vertical bar's centre at x=7.5 lies left of the image centre.
            addPath(
                pathData = PathData {
                    moveTo(9.0f, 4.0f)
                    horizontalLineTo(6.0f)
                    verticalLineTo(10.5f)
                    horizontalLineTo(0.0f)
                    verticalLineTo(13.5f)
                    horizontalLineTo(6.0f)
                    verticalLineTo(19.9999f)
                    horizontalLineTo(9.0f)
                    verticalLineTo(13.5f)
                    horizontalLineTo(24f)
                    verticalLineTo(10.5f)
                    horizontalLineTo(9.0f)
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
        }.build().also {
            // Kept here so that later reads return this instance instead of rebuilding it.
            cachedImage = it
        }
    }

private var cachedImage: ImageVector? = null
