/*
 * Builds, once per process, a 24 by 24 vector of a ring around a rounded square, and returns that
 * same instance on later reads. The getter returns the file-private cache when it is set.
 * Otherwise it builds one filled path of three subpaths, stores it and returns it.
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
 * File-private, so each icon file holds its own cache of this name. Null until the first read.
 */
private var cachedVector: ImageVector? = null

/**
 * The receiver is not read, so all IconSet instances share the cached vector.
 */
public val IconSet.StopCircle: ImageVector get() {
    val cached = cachedVector
    if (cached != null) {
        return cached
    }
    val result = ImageVector.Builder(name = "StopCircle", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Rounded square from 8.25 to 15.75 on both axes, with a corner radius of 0.9375.
                // It sits inside the inner circle, where the ring's windings cancel, so its own
                // winding of 1 makes it fill.
                moveTo(14.8125F, 8.25F)
                horizontalLineTo(9.1875F)
                curveTo(8.6719F, 8.25F, 8.25F, 8.6719F, 8.25F, 9.1875F)
                verticalLineTo(14.8125F)
                curveTo(8.25F, 15.3281F, 8.6719F, 15.75F, 9.1875F, 15.75F)
                horizontalLineTo(14.8125F)
                curveTo(15.3281F, 15.75F, 15.75F, 15.3281F, 15.75F, 14.8125F)
                verticalLineTo(9.1875F)
                curveTo(15.75F, 8.6719F, 15.3281F, 8.25F, 14.8125F, 8.25F)
                close()
                // Outer circle of radius 10 around (12, 12), turning the same way as the square.
                moveTo(12.0F, 2.0F)
                curveTo(6.4766F, 2.0F, 2.0F, 6.4766F, 2.0F, 12.0F)
                curveTo(2.0F, 17.5234F, 6.4766F, 22.0F, 12.0F, 22.0F)
                curveTo(17.5234F, 22.0F, 22.0F, 17.5234F, 22.0F, 12.0F)
                curveTo(22.0F, 6.4766F, 17.5234F, 2.0F, 12.0F, 2.0F)
                close()
                // Inner circle of radius 8.125, turning the opposite way so NonZero leaves a ring
                // 1.875 wide. Along each axis, 4.375 units of empty space separate the square's
                // edge from the ring.
                moveTo(12.0F, 20.125F)
                curveTo(7.5195F, 20.125F, 3.875F, 16.4801F, 3.875F, 12.0F)
                curveTo(3.875F, 7.5199F, 7.5195F, 3.875F, 12.0F, 3.875F)
                curveTo(16.4805F, 3.875F, 20.125F, 7.5199F, 20.125F, 12.0F)
                curveTo(20.125F, 16.4801F, 16.4805F, 20.125F, 12.0F, 20.125F)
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
    // Concurrent first reads may each build a vector. Both draw the same, and the last one stored
    // is kept.
    cachedVector = result
    return result
}
