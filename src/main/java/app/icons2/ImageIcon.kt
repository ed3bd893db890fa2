/*
 * Builds a 24 by 24 ImageVector on first read and then caches it, as one black-filled path with
 * three closed subpaths: a small circle, a rounded outer frame, and an inner window whose lower
 * edge has two peaks. Because the fill type is NonZero, the window's winding direction decides
 * whether it is cut out of the frame.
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

val IconSet.imageIcon: ImageVector get() = cachedImageIcon ?: ImageVector.Builder(
    name = "Image",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.00f,
        stroke = null,
        strokeAlpha = 1.00f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineWidth = 0.00f,
        strokeLineMiter = 4.00f,
        pathFillType = PathFillType.NonZero
    ) {
        // The circle is centred at (7.9483, 8.3218) with a radius of about 1.878 and is drawn as
        // four quarter curves. It lies inside the window.
        moveTo(7.9483f, 6.4436f)
        curveTo(
            6.9109f,
            6.4436f,
            6.07f,
            7.2845f,
            6.07f,
            8.3218f
        )
        curveTo(6.07f, 9.3592f, 6.9109f, 10.2002f, 7.9483f, 10.2002f)
        curveTo(8.9857f, 10.2002f, 9.8266f, 9.3592f, 9.8266f, 8.3218f)
        curveTo(
            9.8266f,
            7.2845f,
            8.9853f,
            6.4436f,
            7.9483f,
            6.4436f
        )
        close()
        // The outer frame spans (2, 3) to (22, 20.53) and is traced leftward along the top, down
        // the left side, right along the bottom and up the right side.
        moveTo(19.496f, 3.0f)
        horizontalLineTo(4.4695f)
        curveTo(
            3.1215f,
            3.0f,
            2.0f,
            4.1211f,
            2.0f,
            5.5044f
        )
        verticalLineTo(18.0264f)
        curveTo(2.0f, 19.4097f, 3.1211f, 20.5308f, 4.4692f, 20.5308f)
        horizontalLineTo(19.4956f)
        curveTo(
            20.8789f,
            20.5308f,
            22.0f,
            19.4097f,
            22.0f,
            18.0264f
        )
        verticalLineTo(5.5044f)
        curveTo(
            22.0004f,
            4.1211f,
            20.9125f,
            3.0f,
            19.496f,
            3.0f
        )
        close()
        // The window is traced the other way round, so inside it the net winding is zero and it
        // becomes a hole. The circle adds one back and stays filled, and the area below the peaks,
        // covered only by the frame, stays solid.
        moveTo(20.1221f, 17.7642f)
        lineTo(14.7689f, 10.4897f)
        curveTo(14.6711f, 10.3097f, 14.448f, 10.2002f, 14.2093f, 10.2002f)
        curveTo(13.9701f, 10.2002f, 13.7468f, 10.3085f, 13.6141f, 10.4889f)
        lineTo(9.4427f, 16.1277f)
        lineTo(7.9914f, 14.3238f)
        curveTo(7.8567f, 14.1563f, 7.6418f, 14.0573f, 7.4134f, 14.0573f)
        curveTo(7.1848f, 14.0573f, 6.97f, 14.1563f, 6.835f, 14.3238f)
        lineTo(3.8798f, 17.9947f)
        // All points of this curve sit at x 3.8798 within a few ten-thousandths of y 17.9947, so
        // it adds no visible length.
        curveTo(
            3.8798f,
            17.9935f,
            3.8798f,
            17.9958f,
            3.8798f,
            17.9947f
        )
        lineTo(3.8783f, 5.5044f)
        curveTo(
            3.8783f,
            5.1592f,
            4.1592f,
            4.8783f,
            4.5044f,
            4.8783f
        )
        horizontalLineTo(19.5308f)
        curveTo(
            19.876f,
            4.8783f,
            20.1569f,
            5.1592f,
            20.1569f,
            5.5044f
        )
        verticalLineTo(17.7642f)
        horizontalLineTo(20.1221f)
        close()
    }
}.build().also { cachedImageIcon = it }

private var cachedImageIcon: ImageVector? = null
