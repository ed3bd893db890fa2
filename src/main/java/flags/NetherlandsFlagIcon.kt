/*
 * Builds a 24 by 24 dp vector icon from three filled rectangles and keeps it in a file-level
 * cache, so the paths are assembled only on the first read of the property. The first rectangle
 * covers the whole drawn area, and the next two paint over its top and bottom thirds. Paths are
 * drawn in the order they are added, so the middle third keeps the base fill.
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
 * Private at top level, so each icon file has its own cache under this name and the names do not
 * clash.
 */
private var cachedIcon: ImageVector? = null

val Country.Netherlands: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        // The drawn area spans the full width of 24 and runs from y 4 to about 20, a 24 by 16
        // region that leaves 4 empty units above and below.
        cachedIcon = ImageVector.Builder(name = "Netherlands", defaultWidth = Dp(24.0F), defaultHeight =
                Dp(24.0F), viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 4.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(19.9997F)
                horizontalLineTo(24.0F)
                verticalLineTo(4.0F)
                close()
            }.nodes, fill = SolidColor(value = Color(4293980400L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
            // Top band: 9.3332 - 4 = 5.3332, about one third of the 16-unit height.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 4.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(9.3332F)
                horizontalLineTo(24.0F)
                verticalLineTo(4.0F)
                close()
            }.nodes, fill = SolidColor(value = Color(4288806941L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
            // Bottom band starting at 14.667; the base fill shows only between 9.3332 and 14.667.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 14.667F)
                horizontalLineTo(0.0F)
                verticalLineTo(20.0002F)
                horizontalLineTo(24.0F)
                verticalLineTo(14.667F)
                close()
            }.nodes, fill = SolidColor(value = Color(4278211252L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
        }.build()
        return cachedIcon!!
    }
