/*
 * Builds, once per process, a 24 by 24 padlock vector with a keyhole slot, and returns that same
 * instance on later reads. The getter returns the file-private cache if it is set. Otherwise it
 * builds one filled path of four subpaths, stores it and returns it. Which parts show as gaps
 * depends on NonZero winding across the subpaths, not on their order.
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
 * Private to this file, so it does not clash with the same-named caches in the other icon files.
 * Null until first built.
 */
private var cachedVector: ImageVector? = null

/**
 * The receiver is unused, so one vector serves every IconSet.
 */
public val IconSet.LockKeyhole: ImageVector get() {
    val cached = cachedVector
    if (cached != null) {
        return cached
    }
    val result = ImageVector.Builder(name = "LockKeyhole", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0F, viewportHeight = 24.0F).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Keyhole slot 1.875 wide around x 11.75, running from y 13.5625 to 17.9375 and
                // turning the same way as the outer outline. Inside it the winding is 1 - 1 + 1 =
                // 1 (outline, body hollow, slot), so the slot stays filled.
                moveTo(12.6875F, 17.0F)
                curveTo(12.6875F, 17.5195F, 12.2695F, 17.9375F, 11.75F, 17.9375F)
                curveTo(11.2305F, 17.9375F, 10.8125F, 17.5195F, 10.8125F, 17.0F)
                verticalLineTo(14.5F)
                curveTo(10.8125F, 13.9805F, 11.2305F, 13.5625F, 11.75F, 13.5625F)
                curveTo(12.2695F, 13.5625F, 12.6875F, 13.9805F, 12.6875F, 14.5F)
                verticalLineTo(17.0F)
                close()
                // Outer outline: a shackle arc of radius 5 around (11.75, 7), joined to a body
                // from x 3 to 20.5 and y 9.5 to 22 with a corner radius of 2.5. The shape is
                // centred on x 11.75, not 12.
                moveTo(11.75F, 2.0F)
                curveTo(14.5117F, 2.0F, 16.75F, 4.2387F, 16.75F, 7.0F)
                verticalLineTo(9.5F)
                horizontalLineTo(18.0F)
                curveTo(19.3789F, 9.5F, 20.5F, 10.6211F, 20.5F, 12.0F)
                verticalLineTo(19.5F)
                curveTo(20.5F, 20.8789F, 19.3789F, 22.0F, 18.0F, 22.0F)
                horizontalLineTo(5.5F)
                curveTo(4.1191F, 22.0F, 3.0F, 20.8789F, 3.0F, 19.5F)
                verticalLineTo(12.0F)
                curveTo(3.0F, 10.6211F, 4.1191F, 9.5F, 5.5F, 9.5F)
                horizontalLineTo(6.75F)
                verticalLineTo(7.0F)
                curveTo(6.75F, 4.2387F, 8.9883F, 2.0F, 11.75F, 2.0F)
                close()
                // Shackle opening of radius 3.125, turning opposite to the outline. Its winding
                // therefore sums to zero, and it shows empty down to y 9.5.
                moveTo(11.75F, 3.875F)
                curveTo(10.0234F, 3.875F, 8.625F, 5.2742F, 8.625F, 7.0F)
                verticalLineTo(9.5F)
                horizontalLineTo(14.875F)
                verticalLineTo(7.0F)
                curveTo(14.875F, 5.2742F, 13.4766F, 3.875F, 11.75F, 3.875F)
                close()
                // Body hollow inset 1.875 from every side, also turning opposite to the outline. A
                // filled band from y 9.5 to 11.375 keeps it apart from the shackle opening.
                moveTo(5.5F, 11.375F)
                curveTo(5.1547F, 11.375F, 4.875F, 11.6562F, 4.875F, 12.0F)
                verticalLineTo(19.5F)
                curveTo(4.875F, 19.8438F, 5.1547F, 20.125F, 5.5F, 20.125F)
                horizontalLineTo(18.0F)
                curveTo(18.3438F, 20.125F, 18.625F, 19.8438F, 18.625F, 19.5F)
                verticalLineTo(12.0F)
                curveTo(18.625F, 11.6562F, 18.3438F, 11.375F, 18.0F, 11.375F)
                horizontalLineTo(5.5F)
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
    // Concurrent first reads may each build and store a vector. They are equal, and the last store
    // is kept.
    cachedVector = result
    return result
}
