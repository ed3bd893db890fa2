/*
 * Builds, caches and returns a 24 by 24 filled A-shaped glyph with a crossbar, two slanted legs
 * and a foot bar under each leg. A single black NonZero path carries the outline and one inner
 * triangle. Because of the cache, every call after the first returns the same ImageVector.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedIcon: ImageVector? = null

public fun IconSet.getFont(): ImageVector {
    if (cachedIcon != null) return cachedIcon!!
    cachedIcon = ImageVector.Builder(
        name = "Font",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline starts at the right foot, climbs to the apex near (12, 3), drops to the
            // left foot and closes along the feet at y 21. It winds counterclockwise on screen.
            moveTo(20.0357f, 19.071f)
            horizontalLineTo(18.7725f)
            lineTo(12.9f, 3.6212f)
            curveTo(12.7594f, 3.2495f, 12.3974f, 3.0036f, 12.0008f, 3.0f)
            curveTo(11.997f, 3.0f, 12.0033f, 3.0f, 12.0008f, 3.0f)
            curveTo(11.6066f, 3.0f, 11.2503f, 3.2395f, 11.1032f, 3.6063f)
            lineTo(4.9189f, 19.071f)
            horizontalLineTo(3.9643f)
            curveTo(3.4319f, 19.071f, 3.0f, 19.505f, 3.0f, 20.0353f)
            curveTo(3.0f, 20.5657f, 3.4319f, 20.9996f, 3.9643f, 20.9996f)
            horizontalLineTo(8.4643f)
            curveTo(8.9987f, 20.9996f, 9.4286f, 20.5697f, 9.4286f, 20.0353f)
            curveTo(9.4286f, 19.5009f, 8.9987f, 19.071f, 8.4643f, 19.071f)
            horizontalLineTo(6.9958f)
            // The crossbar's lower edge is at y 15.5353 and the counter above it ends at y
            // 13.6067, so the bar is 1.9286 thick. The feet have the same thickness: 19.071 to
            // 20.9996.
            lineTo(8.4104f, 15.5353f)
            horizontalLineTo(15.3654f)
            lineTo(16.7089f, 19.071f)
            horizontalLineTo(15.5357f)
            curveTo(15.0033f, 19.071f, 14.5714f, 19.5029f, 14.5714f, 20.0353f)
            curveTo(14.5714f, 20.5677f, 15.0054f, 20.9996f, 15.5357f, 20.9996f)
            horizontalLineTo(20.0357f)
            curveTo(20.5681f, 20.9996f, 21.0f, 20.5677f, 21.0f, 20.0353f)
            curveTo(21.0f, 19.5029f, 20.5701f, 19.071f, 20.0357f, 19.071f)
            close()
            // This counter winds clockwise, against the outline, so NonZero fill cuts it out of
            // the glyph.
            moveTo(9.1835f, 13.6067f)
            lineTo(11.9791f, 6.6197f)
            lineTo(14.6317f, 13.6067f)
            horizontalLineTo(9.1835f)
            close()
        }
    }.build()
    return cachedIcon!!
}
