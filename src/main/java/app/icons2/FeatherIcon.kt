/*
 * Builds, once per process, a 24 by 24 vector of a feather whose stem runs to the lower left, and
 * returns that same instance on every later read. The getter returns the file-private cache when
 * it is set. Otherwise it builds one filled path of four subpaths, stores it and returns it. The
 * first subpath is the solid outline; the other three turn the opposite way, so NonZero winding
 * cuts them out of it as gaps.
 */
package app.icons2

import icons2.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * File-private cache, separate from the same-named fields in the other icon files. Null until the
 * first read.
 */
private var cachedVector: ImageVector? = null

/**
 * Ignores its receiver, so all IconSet instances share one vector.
 */
public val IconSet.Feather: ImageVector get() {
    val cached = cachedVector
    if (cached != null) {
        return cached
    }
    val result = ImageVector.Builder(name = "Feather", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outline runs from the upper right across the top and down the left edge to
                // the stem. It rounds the stem's end near (3.8, 21) and returns up the lower right
                // edge. In these y-down coordinates its shoelace area is negative, about -300
                // units when summed over its anchor points.
                moveTo(19.4225F, 4.5768F)
                curveTo(18.4099F, 3.5615F, 17.1232F, 3.0F, 15.7169F, 3.0F)
                curveTo(14.0733F, 3.0F, 12.2711F, 3.7692F, 10.5522F, 5.4832F)
                lineTo(7.5392F, 8.4951F)
                curveTo(4.9028F, 11.1362F, 4.9998F, 15.4001F, 5.562F, 17.2459F)
                lineTo(3.2472F, 19.5582F)
                curveTo(2.9176F, 19.8877F, 2.9176F, 20.423F, 3.2472F, 20.7528F)
                curveTo(3.5767F, 21.0824F, 4.1121F, 21.0824F, 4.4418F, 20.7528F)
                lineTo(6.7496F, 18.4458F)
                curveTo(7.3603F, 18.6304F, 8.2388F, 18.7671F, 9.2408F, 18.7671F)
                curveTo(11.249F, 18.7671F, 13.7094F, 18.22F, 15.5024F, 16.4621F)
                lineTo(18.5172F, 13.4474F)
                curveTo(21.6726F, 10.2636F, 21.6198F, 6.7794F, 19.4225F, 4.5768F)
                close()
                // Narrow gap along the lower edge. Like the next two subpaths, its area has the
                // opposite sign to the outline, so the winding inside sums to zero and it shows
                // empty. Reversing any of these three would fill it instead.
                moveTo(8.1826F, 17.0138F)
                lineTo(9.8216F, 15.3748F)
                horizontalLineTo(14.1495F)
                curveTo(12.585F, 16.8468F, 10.3982F, 17.0799F, 9.2099F, 17.0799F)
                curveTo(8.8365F, 17.0806F, 8.4885F, 17.049F, 8.1826F, 17.0138F)
                close()
                // Band between y 12.0003 and 14.2188, with slanted left and right ends.
                moveTo(15.3266F, 14.2188F)
                horizontalLineTo(10.946F)
                lineTo(13.1644F, 12.0003F)
                horizontalLineTo(17.5134F)
                curveTo(17.4343F, 12.0838F, 17.4044F, 12.1717F, 17.2893F, 12.2552F)
                lineTo(15.3266F, 14.2188F)
                close()
                // Largest gap. It is bounded below by the straight edge at y 10.8437 and the
                // diagonal line down to (7.05, 15.78), and above by a curve running parallel to
                // the outline's top. Its anchor points give a shoelace sum of about +116, the
                // opposite sign to the outline.
                moveTo(18.431F, 10.8437F)
                horizontalLineTo(14.3211F)
                lineTo(15.1122F, 10.0526F)
                curveTo(15.4417F, 9.723F, 15.4417F, 9.187F, 15.1122F, 8.8889F)
                curveTo(14.7826F, 8.5593F, 14.2466F, 8.5593F, 13.9484F, 8.8889F)
                lineTo(7.054F, 15.7833F)
                curveTo(6.8695F, 14.1706F, 7.0452F, 11.4167F, 8.7943F, 9.6624F)
                lineTo(11.8088F, 6.648F)
                curveTo(13.0779F, 5.3788F, 14.4804F, 4.6573F, 15.778F, 4.6573F)
                curveTo(16.7139F, 4.6573F, 17.5841F, 5.0353F, 18.2915F, 5.7426F)
                curveTo(19.6018F, 7.117F, 19.6334F, 9.0155F, 18.431F, 10.8437F)
                close()
            }.nodes,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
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
    // Concurrent first reads may each build a vector. They are equal, and the last one stored is
    // kept.
    cachedVector = result
    return result
}
