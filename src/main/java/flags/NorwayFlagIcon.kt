/*
 * Builds a 24 by 24 dp vector icon from a filled rectangle and two cross-shaped outlines, caching
 * the result in a file-private variable so the work happens only on the first read. Paths are
 * painted in the order added: first the base rectangle, then a wider cross, then a narrower cross
 * on top. A thin border of the middle path's fill therefore stays visible around the last cross.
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
 * File-private cache that stays null until the getter first runs.
 */
private var cachedIcon: ImageVector? = null

val Country.Norway: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(name = "Norway", defaultWidth = Dp(24.0F), defaultHeight =
                Dp(24.0F), viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
            // Base rectangle over the full drawn area, from y 4 to 20.0002.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 4.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(20.0002F)
                horizontalLineTo(24.0F)
                verticalLineTo(4.0F)
                close()
            }.nodes, fill = SolidColor(value = Color(4292345895L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
            // Outer cross, traced as one twelve-corner outline with a vertical arm at x 5.7391 to
            // 9.4779 and a horizontal arm at y 10.1304 to 13.8697. The stops at 8.6087, 6.6083,
            // 13.0 and 11.0002 lie on straight edges and add no corners.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 13.8697F)
                horizontalLineTo(9.4779F)
                verticalLineTo(20.0002F)
                horizontalLineTo(8.6087F)
                horizontalLineTo(6.6083F)
                horizontalLineTo(5.7391F)
                verticalLineTo(13.8697F)
                horizontalLineTo(0.0F)
                verticalLineTo(13.0F)
                verticalLineTo(11.0002F)
                verticalLineTo(10.1304F)
                horizontalLineTo(5.7391F)
                verticalLineTo(4.0F)
                horizontalLineTo(6.6083F)
                horizontalLineTo(8.6087F)
                horizontalLineTo(9.4779F)
                verticalLineTo(10.1304F)
                horizontalLineTo(24.0F)
                verticalLineTo(11.0002F)
                verticalLineTo(13.0F)
                verticalLineTo(13.8697F)
                close()
            }.nodes, fill = SolidColor(value = Color(4293980400L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
            // Inner cross with a vertical arm at x 6.6083 to 8.6087 (width 2.0004, centred near
            // 7.61, left of the viewport centre 12) and a horizontal arm at y 11.0002 to 13.0.
            // Against the outer cross this leaves 6.6083 - 5.7391 = 0.8692 of border at each side
            // and 11.0002 - 10.1304 = 0.8698 above.
            addPath(pathData = PathBuilder().apply {
                moveTo(24.0F, 11.0002F)
                verticalLineTo(13.0F)
                horizontalLineTo(8.6087F)
                verticalLineTo(20.0002F)
                horizontalLineTo(6.6083F)
                verticalLineTo(13.0F)
                horizontalLineTo(0.0F)
                verticalLineTo(11.0002F)
                horizontalLineTo(6.6083F)
                verticalLineTo(4.0F)
                horizontalLineTo(8.6087F)
                verticalLineTo(11.0002F)
                horizontalLineTo(24.0F)
                close()
            }.nodes, fill = SolidColor(value = Color(4281225906L)), fillAlpha = 1.0F,
                stroke = null, strokeAlpha = 1.0F, strokeLineWidth = 0.0F, strokeLineCap =
                    StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero)
        }.build()
        // Returns the instance stored above; every later read takes the early return instead.
        return cachedIcon!!
    }
