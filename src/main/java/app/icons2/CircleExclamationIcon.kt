/*
 * Builds, once per process, a 24 by 24 vector of a ring with an exclamation mark inside, and
 * returns that same instance on every later read. The getter returns the file-private cache when
 * it is set. Otherwise it draws every shape as a subpath of one filled path, builds the vector,
 * stores it and then returns it.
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
 * Top-level private, so only this file sees it; the other icon files each keep their own field of
 * the same name. Null until the first read.
 */
private var cachedVector: ImageVector? = null

/**
 * The receiver is never read, so every IconSet shares this one cached vector.
 */
public val IconSet.CircleExclamation: ImageVector get() {
    val cached = cachedVector
    if (cached != null) {
        return cached
    }
    // The viewport matches the default size, so one path unit is one dp when the icon is drawn at
    // 24 dp.
    val result = ImageVector.Builder(name = "CircleExclamation", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Outer circle of radius 10 around (12, 12), built from four cubic quarter arcs
                // whose control points sit 5.5234 units from each anchor, about 0.55 of the
                // radius.
                moveTo(12.0F, 2.0F)
                curveTo(6.4766F, 2.0F, 2.0F, 6.4766F, 2.0F, 12.0F)
                curveTo(2.0F, 17.5234F, 6.4766F, 22.0F, 12.0F, 22.0F)
                curveTo(17.5234F, 22.0F, 22.0F, 17.5234F, 22.0F, 12.0F)
                curveTo(22.0F, 6.4766F, 17.5234F, 2.0F, 12.0F, 2.0F)
                close()
                // Inner circle of radius 8.125, traced in the opposite turning direction to the
                // outer one. Under NonZero the two windings cancel inside it, leaving a ring 1.875
                // units wide.
                moveTo(12.0F, 20.125F)
                curveTo(7.5195F, 20.125F, 3.875F, 16.4801F, 3.875F, 12.0F)
                curveTo(3.875F, 7.5199F, 7.5195F, 3.875F, 12.0F, 3.875F)
                curveTo(16.4805F, 3.875F, 20.125F, 7.5199F, 20.125F, 12.0F)
                curveTo(20.125F, 16.4801F, 16.4805F, 20.125F, 12.0F, 20.125F)
                close()
                // Rounded bar from y 7 to 13.875, as wide as the ring is thick (1.875). It lies
                // where the winding is zero, so it fills in either direction.
                moveTo(12.0F, 13.875F)
                curveTo(12.5176F, 13.875F, 12.9375F, 13.4551F, 12.9375F, 12.9375F)
                verticalLineTo(7.9375F)
                curveTo(12.9375F, 7.4219F, 12.5195F, 7.0F, 12.0F, 7.0F)
                curveTo(11.4805F, 7.0F, 11.0625F, 7.4219F, 11.0625F, 7.9375F)
                verticalLineTo(12.9375F)
                curveTo(11.0625F, 13.457F, 11.4844F, 13.875F, 12.0F, 13.875F)
                close()
                // Dot centred near (12, 16.4) with a radius of about 1.23, separated from the bar
                // by the gap from y 13.875 to 15.168.
                moveTo(12.0F, 15.168F)
                curveTo(11.3219F, 15.168F, 10.7719F, 15.718F, 10.7719F, 16.3961F)
                curveTo(10.7734F, 17.0742F, 11.3203F, 17.625F, 12.0F, 17.625F)
                curveTo(12.6797F, 17.625F, 13.2281F, 17.075F, 13.2281F, 16.3969F)
                curveTo(13.2266F, 15.7188F, 12.6797F, 15.168F, 12.0F, 15.168F)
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
    // Two first reads on different threads can each build a vector. Both draw the same, and the
    // later store is the one kept.
    cachedVector = result
    return result
}
