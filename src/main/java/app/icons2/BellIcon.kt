/*
 * Builds a 24 by 24 filled vector on the first read of the Bell extension property, stores it in a
 * file-private field, and returns the stored ImageVector on later reads. Its single path has three
 * subpaths: an outer body, an inner outline wound the other way so the NonZero rule leaves its
 * middle unfilled, and a half-disc below the body. All three are symmetric about x = 11.75, not
 * the viewport centre at 12.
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
 * Top-level private, so this field is visible only in this file; the sibling icon files each hold
 * their own field of the same name.
 */
private var cachedIcon: ImageVector? = null
val IconSet.Bell: ImageVector
get() {
    // The field is set only in the also block after build(), so any read before that assignment
    // runs the builder again.
    if (cachedIcon != null) return cachedIcon!!

    // Viewport and default size are equal, so one path unit is 1 dp at default size; at 48 dp, the
    // 15.625-unit base (3.9375 to 19.5625) spans 31.25 dp.
    return ImageVector.Builder(
           name = "Bell",
           defaultWidth = 24.dp,
           defaultHeight = 24.dp,
           viewportWidth = 24f,
           viewportHeight = 24f
    ).apply {

                // Stroke is null, so the stroke width, cap, join and miter settings have no
                // visible effect; only the opaque black fill paints.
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
                    // Runs clockwise on screen: down the right flank, leftward along the base at y
                    // = 18.25, up the left flank, then over the top arc back to here.
                    moveTo(x = 13.0f, y = 3.25f)
                    verticalLineTo(3.9484f)
                    curveTo(x1 = 15.832f, y1 = 4.398f, x2 = 18.0f, y2 = 6.8516f, x3 = 18.0f, y3 = 9.8125f)
                    verticalLineTo(11.1172f)
                    curveTo(x1 = 18.0f, y1 = 12.8906f, x2 = 18.6055f, y2 = 14.6133f, x3 = 19.7109f, y3 = 16.0f)
                    lineTo(x = 20.293f, y = 16.7266f)
                    curveTo(x1 = 20.5195f, y1 = 17.0078f, x2 = 20.5625f, y2 = 17.3945f, x3 = 20.4063f, y3 = 17.7188f)
                    curveTo(x1 = 20.25f, y1 = 18.043f, x2 = 19.9219f, y2 = 18.25f, x3 = 19.5625f, y3 = 18.25f)
                    horizontalLineTo(x = 3.9375f)
                    curveTo(x1 = 3.577f, y1 = 18.25f, x2 = 3.2486f, y2 = 18.043f, x3 = 3.0926f, y3 = 17.7188f)
                    curveTo(x1 = 2.9364f, y1 = 17.3945f, x2 = 2.9803f, y2 = 17.0078f, x3 = 3.2055f, y3 = 16.7266f)
                    lineTo(x = 3.7879f, y = 16.0f)
                    curveTo(x1 = 4.8961f, y1 = 14.6133f, x2 = 5.5f, y2 = 12.8906f, x3 = 5.5f, y3 = 11.1172f)
                    verticalLineTo(y = 9.8125f)
                    curveTo(x1 = 5.5f, y1 = 6.8516f, x2 = 7.668f, y2 = 4.398f, x3 = 10.5f, y3 = 3.9484f)
                    verticalLineTo(3.25f)
                    curveTo(x1 = 10.5f, y1 = 2.5598f, x2 = 11.0586f, y2 = 2.0f, x3 = 11.75f, y3 = 2.0f)
                    curveTo(x1 = 12.4414f, y1 = 2.0f, x2 = 13.0f, y2 = 2.5598f, x3 = 13.0f, y3 = 3.25f)
                    close()
                    // Starts at the top and heads left, the opposite turn to the outer outline, so
                    // the winding cancels inside and leaves a filled wall 1.875 units thick (18
                    // minus 16.125).
                    moveTo(x = 11.4375f, y = 5.75f)
                    curveTo(x1 = 9.1953f, y1 = 5.75f, x2 = 7.375f, y2 = 7.5703f, x3 = 7.375f, y3 = 9.8125f)
                    verticalLineTo(11.1172f)
                    curveTo(x1 = 7.375f, y1 = 12.9883f, x2 = 6.8328f, y2 = 14.8125f, x3 = 5.8246f, y3 = 16.375f)
                    horizontalLineTo(17.6758f)
                    curveTo(x1 = 16.668f, y1 = 14.8125f, x2 = 16.125f, y2 = 12.9883f, x3 = 16.125f, y3 = 11.1172f)
                    verticalLineTo(9.8125f)
                    curveTo(x1 = 16.125f, y1 = 7.5703f, x2 = 14.3047f, y2 = 5.75f, x3 = 12.0625f, y3 = 5.75f)
                    horizontalLineTo(11.4375f)
                    close()
                    // A half-disc of radius 2.5: its flat top at y = 19.5 sits 1.25 units below
                    // the base at 18.25, and its lowest point is y = 22.
                    moveTo(14.25f, y = 19.5f)
                    curveTo(x1 = 14.25f, y1 = 20.1289f, x2 = 13.9883f, y2 = 20.8008f, x3 = 13.5195f, y3 = 21.2695f)
                    curveTo(x1 = 13.0508f, y1 = 21.7383f, x2 = 12.3789f, y2 = 22.0f, x3 = 11.75f, y3 = 22.0f)
                    curveTo(x1 = 11.0859f, y1 = 22.0f, x2 = 10.4492f, y2 = 21.7383f, x3 = 9.9805f, y3 = 21.2695f)
                    curveTo(x1 = 9.5117f, y1 = 20.8008f, x2 = 9.25f, y2 = 20.1289f, x3 = 9.25f, y3 = 19.5f)
                    horizontalLineTo(14.25f)
                    close()
                }
    }.build().also { cachedIcon = it }
}
