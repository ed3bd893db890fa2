/*
 * Builds a 24 by 24 filled vector once, on the first read of CircleUser, and stores it in this
 * file's own private field for later reads. One path with five subpaths forms the figure. Two
 * concentric circles wound in opposite directions give a ring. A disc of radius 10 is cut by two
 * subpaths wound against it, which under the NonZero rule leaves an outer ring and a band at the
 * base.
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

/**
 * Null until the first build finishes; being private at top level, it is separate from the
 * same-named fields in the other icon files.
 */
private var cachedIcon: ImageVector? = null
val IconSet.CircleUser: ImageVector
get() {
    // Until the also block assigns the field, each read runs the whole builder.
    if (cachedIcon != null) return cachedIcon!!

    return ImageVector.Builder(
           name = "CircleUser",
           defaultWidth = 24.dp,
           defaultHeight = 24.dp,
           viewportWidth = 24f,
           viewportHeight = 24f
    ).apply {

                // Stroke is null, so the stroke width, cap, join and miter settings do nothing;
                // the opaque black fill is the only paint.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer head circle, radius 3.4375 around (12, 9.8125), drawn counterclockwise
                    // on screen (top, left, bottom, right).
                    moveTo(x = 12.0f, y = 6.375f)
                    curveTo(x1 = 10.1016f, y1 = 6.375f, x2 = 8.5625f, y2 = 7.9141f, x3 = 8.5625f, y3 = 9.8125f)
                    curveTo(x1 = 8.5625f, y1 = 11.7109f, x2 = 10.1016f, y2 = 13.25f, x3 = 12.0f, y3 = 13.25f)
                    curveTo(x1 = 13.8984f, y1 = 13.25f, x2 = 15.4375f, y2 = 11.7109f, x3 = 15.4375f, y3 = 9.8125f)
                    curveTo(x1 = 15.4375f, y1 = 7.9141f, x2 = 13.8984f, y2 = 6.375f, x3 = 12.0f, y3 = 6.375f)
                    close()
                    // Inner circle, radius 1.5625 around the same centre, drawn clockwise, so its
                    // winding cancels the outer one and only a band 1.875 units wide is filled.
                    moveTo(12.0f, 11.375f)
                    curveTo(x1 = 11.1383f, y1 = 11.375f, x2 = 10.4375f, y2 = 10.6738f, x3 = 10.4375f, y3 = 9.8125f)
                    curveTo(x1 = 10.4375f, y1 = 8.9492f, x2 = 11.1367f, y2 = 8.25f, x3 = 12.0f, y3 = 8.25f)
                    curveTo(x1 = 12.8633f, y1 = 8.25f, x2 = 13.5625f, y2 = 8.9508f, x3 = 13.5625f, y3 = 9.8125f)
                    curveTo(x1 = 13.5625f, y1 = 10.6758f, x2 = 12.8633f, y2 = 11.375f, x3 = 12.0f, y3 = 11.375f)
                    close()
                    // Disc of radius 10 around (12, 12), drawn counterclockwise; the next two
                    // subpaths are both drawn clockwise and so cancel it where they lie.
                    moveTo(12.0f, y = 2.0f)
                    curveTo(x1 = 6.4766f, y1 = 2.0f, x2 = 2.0f, y2 = 6.4766f, x3 = 2.0f, y3 = 12.0f)
                    curveTo(x1 = 2.0f, y1 = 17.5234f, x2 = 6.4766f, y2 = 22.0f, x3 = 12.0f, y3 = 22.0f)
                    curveTo(x1 = 17.5234f, y1 = 22.0f, x2 = 22.0f, y2 = 17.5234f, x3 = 22.0f, y3 = 12.0f)
                    curveTo(x1 = 22.0f, y1 = 6.4766f, x2 = 17.5234f, y2 = 2.0f, x3 = 12.0f, y3 = 2.0f)
                    close()
                    // Lies entirely below the arch of the next subpath; its top edge at y = 16.375
                    // and the arch's peak at y = 14.5 bound a filled band 1.875 units thick at the
                    // centre.
                    moveTo(12.0f, 20.125f)
                    curveTo(x1 = 10.1746f, y1 = 20.125f, x2 = 8.4937f, y2 = 19.5125f, x3 = 7.1367f, y3 = 18.4926f)
                    curveTo(x1 = 7.8125f, y1 = 17.1953f, x2 = 9.125f, y2 = 16.375f, x3 = 10.6016f, y3 = 16.375f)
                    horizontalLineTo(13.402f)
                    curveTo(x1 = 14.8766f, y1 = 16.375f, x2 = 16.1875f, y2 = 17.1957f, x3 = 16.866f, y3 = 18.4926f)
                    curveTo(x1 = 15.5078f, y1 = 19.5117f, x2 = 13.8242f, y2 = 20.125f, x3 = 12.0f, y3 = 20.125f)
                    close()
                    // Follows a circle of radius 8.125 around (12, 12) over the top and an arch
                    // peaking at y = 14.5 across the bottom, leaving a 1.875-unit outer ring (10
                    // minus 8.125).
                    moveTo(18.2578f, 17.1758f)
                    curveTo(x1 = 17.2031f, y1 = 15.5273f, x2 = 15.4062f, y2 = 14.5f, x3 = 13.3984f, y3 = 14.5f)
                    horizontalLineTo(10.6016f)
                    curveTo(x1 = 8.5953f, y1 = 14.5f, x2 = 6.7988f, y2 = 15.5254f, x3 = 5.7422f, y3 = 17.175f)
                    curveTo(x1 = 4.5766f, y1 = 15.7695f, x2 = 3.875f, y2 = 13.9648f, x3 = 3.875f, y3 = 12.0f)
                    curveTo(x1 = 3.875f, y1 = 7.5195f, x2 = 7.5199f, y2 = 3.875f, x3 = 12.0f, y3 = 3.875f)
                    curveTo(x1 = 16.4801f, y1 = 3.875f, x2 = 20.125f, y2 = 7.5199f, x3 = 20.125f, y3 = 12.0f)
                    curveTo(x1 = 20.125f, y1 = 13.9648f, x2 = 19.4219f, y2 = 15.7695f, x3 = 18.2578f, y3 = 17.1758f)
                    close()
                }
    }.build().also { cachedIcon = it }
}
