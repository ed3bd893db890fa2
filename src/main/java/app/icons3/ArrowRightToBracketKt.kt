/*
 * Draws a filled black arrow pointing right into a bracket that opens to the left, in a 24 by 24
 * viewport, and caches the result in a file-private field. The first read of the extension
 * property builds the ImageVector and stores it, and later reads return the stored instance.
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

private var arrowRightToBracketIcon: ImageVector? = null

/**
 * The viewport and the default size are both 24, so one path unit is one dp at the default size.
 */
val IconSet2.ArrowRightToBracket: ImageVector get() = arrowRightToBracketIcon ?: ImageVector.Builder("ArrowRightToBracket", 24.0.dp, 24.0.dp, 24.0f, 24.0f).apply {
    path(
        pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f
    ) {
        // Bracket: the arms span x 14.5 to 22 with rounded inner ends of radius 1.25 and are
        // joined by an upright from x 19.5 to 22.
        moveTo(18.25f, 3.0f)
        horizontalLineTo(15.75f)
        curveTo(15.0598f, 3.0f, 14.5f, 3.5598f, 14.5f, 4.25f)
        curveTo(14.5f, 4.9402f, 15.0598f, 5.5f, 15.75f, 5.5f)
        horizontalLineTo(18.25f)
        curveTo(18.9402f, 5.5f, 19.5f, 6.0598f, 19.5f, 6.75f)
        verticalLineTo(16.75f)
        curveTo(19.5f, 17.4402f, 18.9402f, 18.0f, 18.25f, 18.0f)
        horizontalLineTo(15.75f)
        curveTo(15.0598f, 18.0f, 14.5f, 18.5598f, 14.5f, 19.25f)
        curveTo(14.5f, 19.9402f, 15.0598f, 20.5f, 15.75f, 20.5f)
        horizontalLineTo(18.25f)
        curveTo(20.3211f, 20.5f, 22.0f, 18.8211f, 22.0f, 16.75f)
        verticalLineTo(6.75f)
        curveTo(22.0f, 4.6789f, 20.3203f, 3.0f, 18.25f, 3.0f)
        close()
        // Arrow: the shaft covers y 10.5 to 13, so its midline at 11.75 meets the rounded tip,
        // whose curve reaches x 15.75 at y 11.75.
        moveTo(15.3828f, 10.8672f)
        lineTo(10.3828f, 5.8672f)
        curveTo(9.8941f, 5.3785f, 9.1031f, 5.3793f, 8.6152f, 5.8672f)
        curveTo(8.127f, 6.3555f, 8.127f, 7.1465f, 8.6152f, 7.6348f)
        lineTo(11.4844f, 10.5f)
        horizontalLineTo(3.25f)
        curveTo(2.559f, 10.5f, 2.0f, 11.0586f, 2.0f, 11.75f)
        curveTo(2.0f, 12.4414f, 2.559f, 13.0f, 3.25f, 13.0f)
        horizontalLineTo(11.4844f)
        lineTo(8.618f, 15.8664f)
        curveTo(8.1297f, 16.3547f, 8.1297f, 17.1457f, 8.618f, 17.634f)
        curveTo(9.1062f, 18.1223f, 9.8973f, 18.1223f, 10.3855f, 17.634f)
        lineTo(15.3855f, 12.634f)
        curveTo(15.8711f, 12.1445f, 15.8711f, 11.3555f, 15.3828f, 10.8672f)
        close()
    }
}.build().also { arrowRightToBracketIcon = it }
