/*
 * Builds and caches a 24 by 24 ring icon: a filled circle of radius 10 centred at (12, 12) with a
 * round hole, all in one black path.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null

val IconSet2.Placeholder: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector
            .Builder("Placeholder", 24.0.dp, 24.0.dp, 24f, 24f)
            .path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer circle is made of four cubic quarter arcs, each with control points 5.5242
                // from their ends, which is 0.55242 of the radius 10. That ratio keeps the arcs
                // close to a true circle.
                moveTo(12.0f, 2.0f)
                curveTo(6.4758f, 2.0f, 2.0f, 6.4758f, 2.0f, 12.0f)
                curveTo(2.0f, 17.5242f, 6.4758f, 22.0f, 12.0f, 22.0f)
                curveTo(17.5242f, 22.0f, 22.0f, 17.5242f, 22.0f, 12.0f)
                curveTo(22.0f, 6.4758f, 17.5242f, 2.0f, 12.0f, 2.0f)
                close()
                // Inner circle has radius 14.5806 − 12 = 2.5806 and is wound opposite to the outer
                // one, so the NonZero rule leaves it as a hole.
                moveTo(12.0f, 14.5806f)
                curveTo(10.5766f, 14.5806f, 9.4193f, 13.4234f, 9.4193f, 12.0f)
                curveTo(9.4193f, 10.5766f, 10.5766f, 9.4193f, 12.0f, 9.4193f)
                curveTo(13.4234f, 9.4193f, 14.5806f, 10.5766f, 14.5806f, 12.0f)
                curveTo(14.5806f, 13.4234f, 13.4234f, 14.5806f, 12.0f, 14.5806f)
                close()
            }
            .build()

        cachedIcon = icon
        return icon
    }
