/*
 * Builds a 24 by 24 dp vector icon of three horizontal bands from four filled paths, caching the
 * result in a file-private variable so it is built only on the first read. Paths are painted in
 * the order added, so each later path covers earlier ones where they overlap. The first two paths
 * both span the whole drawn area, and the second covers the first entirely. The top and bottom
 * thirds are then painted over it, which leaves the second path's fill visible in the middle band.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import icons2.Country

/**
 * Null until the first read; after that it holds the single built instance returned by every later
 * read.
 */
private var cachedIcon: ImageVector? = null

val Country.Russia: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Russia",
            defaultWidth = Dp(24.0F),
            defaultHeight = Dp(24.0F),
            viewportWidth = 24.0F,
            viewportHeight = 24.0F
        ).apply {
            // The outline starts at the top-left corner and runs down the left edge. The stops at
            // 9.3333 and 14.6666 lie on straight edges, so the shape is still a plain rectangle
            // from y 4 to 19.9999.
            addPath(
                pathData = PathBuilder()
                    .apply {
                        moveTo(0.0F, 4.0F)
                        verticalLineTo(9.3333F)
                        verticalLineTo(14.6666F)
                        verticalLineTo(19.9999F)
                        horizontalLineTo(24.0F)
                        verticalLineTo(14.6666F)
                        verticalLineTo(9.3333F)
                        verticalLineTo(4.0F)
                        horizontalLineTo(0.0F)
                        close()
                    }
                    .nodes,
                fill = SolidColor(value = Color(4293980400L)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero
            )
            // Full-area rectangle from y 4 to 20.0002; its fill is what stays visible between the
            // top and bottom bands.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(24.0F, 4.0F)
                    horizontalLineTo(0.0F)
                    verticalLineTo(20.0002F)
                    horizontalLineTo(24.0F)
                    verticalLineTo(4.0F)
                    close()
                }
                    .nodes,
                fill = SolidColor(value = Color(4278211252L)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero
            )
            // Top band: 9.3332 - 4 = 5.3332, about one third of the 16-unit height. It reuses the
            // first path's fill value.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(24.0F, 4.0F)
                    horizontalLineTo(0.0F)
                    verticalLineTo(9.3332F)
                    horizontalLineTo(24.0F)
                    verticalLineTo(4.0F)
                    close()
                }
                    .nodes,
                fill = SolidColor(value = Color(4293980400L)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero
            )

            // Bottom band from 14.667 to 20.0002, also about 5.333 units, so the middle band runs
            // from 9.3332 to 14.667.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(24.0F, 14.667F)
                    horizontalLineTo(0.0F)
                    verticalLineTo(20.0002F)
                    horizontalLineTo(24.0F)
                    verticalLineTo(14.667F)
                    close()
                }
                    .nodes,
                fill = SolidColor(value = Color(4292345895L)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero
            )
        }.build()
        // Non-null here because the assignment above has just stored the built icon.
        return cachedIcon!!
    }
