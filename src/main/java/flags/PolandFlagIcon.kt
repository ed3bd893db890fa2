/*
 * Builds a 24 by 24 dp vector icon of two horizontal halves and caches it in a file-private
 * variable on the first read. Three rectangles are drawn in order: a base covering y 4 to about
 * 20, then an upper half and a lower half, each painted over it.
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
 * Private at top level, so this variable is separate from the same-named cache in each other icon
 * file.
 */
private var cachedIcon: ImageVector? = null

val Country.Poland: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(name = "Poland", defaultWidth = Dp(24.0F), defaultHeight =
                Dp(24.0F), viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
            // Stroke is null in every path, so the stroke width, cap, join and miter settings have
            // no visible effect.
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
            // Upper half: y 4 to 11.9998 is 8 units of the 16-unit height. It uses the same fill
            // value as the base, so changing only the base fill would not change the visible top
            // half.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 4.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(11.9998F)
                horizontalLineTo(24.0F)
                verticalLineTo(4.0F)
                close()
            }.nodes, fill = SolidColor(value = Color(4293980400L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
            // Lower half starting at 12, painted over the base with a different fill.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 12.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(19.9998F)
                horizontalLineTo(24.0F)
                verticalLineTo(12.0F)
                close()
            }.nodes, fill = SolidColor(value = Color(4292345895L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
        }.build()
        // Non-null here because the assignment above has just stored the built icon.
        return cachedIcon!!
    }
