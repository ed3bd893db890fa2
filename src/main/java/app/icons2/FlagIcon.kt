/*
 * Builds a 24 by 24 filled vector on the first read of the Flag extension property, and keeps it
 * in a file-private field for later reads. The one path has two subpaths. The outer one traces a
 * pole from about y = 3 to y = 21 with a wavy-edged panel off its right side. The inner one, wound
 * the other way, traces a smaller panel, so under the NonZero rule only a band around the panel
 * and the pole stay filled.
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
 * Private at top level, so this field belongs to this file only; it stays null until the getter's
 * first build has been stored.
 */
private var cachedIcon: ImageVector? = null
val IconSet.Flag: ImageVector
get() {
    // A read before the also block has stored a result runs the builder again.
    if (cachedIcon != null) return cachedIcon!!

    // Equal viewport and default size make one path unit 1 dp at default size; the pole's
    // 1.6875-unit width (3 to 4.6875) becomes 3.375 dp at 48 dp.
    return ImageVector.Builder(
           name = "Flag",
           defaultWidth = 24.dp,
           defaultHeight = 24.dp,
           viewportWidth = 24f,
           viewportHeight = 24f
    ).apply {

                // With stroke null, the stroke parameters have no effect; only the opaque black
                // fill is drawn.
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
                    // Counterclockwise on screen: the wavy top edge runs right to left to the
                    // pole, the pole's rounded top and bottom close it, and the wavy lower edge
                    // runs left to right to x = 21.
                    moveTo(x = 19.7449f, y = 3.0f)
                    curveTo(x1 = 19.5212f, y1 = 3.0f, x2 = 19.2875f, y2 = 3.0475f, x3 = 19.065f, y3 = 3.1488f)
                    curveTo(x1 = 17.4587f, y1 = 3.8822f, x2 = 16.268f, y2 = 4.1311f, x3 = 15.2752f, y3 = 4.1311f)
                    curveTo(x1 = 13.1672f, y1 = 4.1311f, x2 = 11.942f, y2 = 3.011f, x3 = 9.5131f, y3 = 3.0106f)
                    curveTo(x1 = 8.2956f, y1 = 3.0106f, x2 = 6.7754f, y2 = 3.292f, x3 = 4.6896f, y3 = 4.1374f)
                    verticalLineTo(3.8438f)
                    curveTo(x1 = 4.6875f, y1 = 3.3779f, x2 = 4.3096f, y2 = 3.0f, x3 = 3.8438f, y3 = 3.0f)
                    curveTo(x1 = 3.3779f, y1 = 3.0f, x2 = 3.0f, y2 = 3.3779f, x3 = 3.0f, y3 = 3.8438f)
                    // Left side of the pole; the two curves after it round its foot between x = 3
                    // and x = 4.6875 at y = 21.
                    verticalLineTo(20.1562f)
                    curveTo(x1 = 3.0f, y1 = 20.6238f, x2 = 3.3779f, y2 = 21.0f, x3 = 3.8438f, y3 = 21.0f)
                    curveTo(x1 = 4.3096f, y1 = 21.0f, x2 = 4.6875f, y2 = 20.6221f, x3 = 4.6875f, y3 = 20.1562f)
                    verticalLineTo(16.5f)
                    curveTo(x1 = 6.5715f, y1 = 15.6612f, x2 = 8.0632f, y2 = 15.3817f, x3 = 9.3562f, y3 = 15.3817f)
                    curveTo(x1 = 11.9448f, y1 = 15.3817f, x2 = 13.7473f, y2 = 16.4989f, x3 = 16.3383f, y3 = 16.4989f)
                    curveTo(x1 = 17.4601f, y1 = 16.4989f, x2 = 18.7296f, y2 = 16.289f, x3 = 20.2441f, y3 = 15.6872f)
                    curveTo(x1 = 20.7223f, y1 = 15.5121f, x2 = 21.0f, y2 = 15.1078f, x3 = 21.0f, y3 = 14.6754f)
                    verticalLineTo(4.0803f)
                    curveTo(x1 = 21.0f, y1 = 3.3902f, x2 = 20.4129f, y2 = 3.0f, x3 = 19.7449f, y3 = 3.0f)
                    close()
                    // Clockwise on screen: along the lower wave right to left, up at x = 4.6896,
                    // then along the upper wave left to right, opposite to the outer outline.
                    moveTo(19.3125f, y = 14.243f)
                    curveTo(x1 = 18.2469f, y1 = 14.6234f, x2 = 17.2706f, y2 = 14.809f, x3 = 16.3383f, y3 = 14.809f)
                    curveTo(x1 = 15.2555f, y1 = 14.809f, x2 = 14.2883f, y2 = 14.5629f, x3 = 13.2642f, y3 = 14.3024f)
                    curveTo(x1 = 12.1389f, y1 = 14.0162f, x2 = 10.8634f, y2 = 13.6917f, x3 = 9.3584f, y3 = 13.6917f)
                    curveTo(x1 = 7.8695f, y1 = 13.6917f, x2 = 6.3353f, y2 = 14.0113f, x3 = 4.6896f, y3 = 14.6666f)
                    verticalLineTo(5.958f)
                    lineTo(x = 5.3235f, y = 5.7014f)
                    curveTo(x1 = 6.9895f, y1 = 5.0264f, x2 = 8.3603f, y2 = 4.698f, x3 = 9.5141f, y3 = 4.698f)
                    curveTo(x1 = 10.5069f, y1 = 4.6982f, x2 = 11.241f, y2 = 4.9339f, x3 = 12.0914f, y3 = 5.2071f)
                    curveTo(x1 = 12.9837f, y1 = 5.4935f, x2 = 13.9944f, y2 = 5.8184f, x3 = 15.2759f, y3 = 5.8184f)
                    curveTo(x1 = 16.5214f, y1 = 5.8184f, x2 = 17.8155f, y2 = 5.5198f, x3 = 19.3153f, y3 = 4.8829f)
                    verticalLineTo(14.243f)
                    // Moves 0.0028 units left, from 19.3153 back to the starting x of 19.3125, so
                    // close() joins along a vertical edge.
                    horizontalLineTo(19.3125f)
                    close()
                }
    }.build().also { cachedIcon = it }
}
