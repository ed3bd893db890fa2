/*
 * Builds a 24 by 24 vector icon and exposes it as the ArrowToRight extension on IconSet2: a solid
 * vertical bar near the right edge with a rightward arrow pointing at it. The getter assembles the
 * image once through ImageVector.Builder, adding two black-filled paths in order, then keeps the
 * result in a file-private variable so later reads return that same instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * File-private, so this cache belongs only to ArrowToRight even though other icon files declare a
 * variable with the same name; null means the icon has not been built yet.
 */
private var cachedIcon: ImageVector? = null
public val IconSet2.ArrowToRight: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    val icon = ImageVector.Builder(
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "ArrowToRight",
    ).addPath(
        fillAlpha = 1f,
        strokeAlpha = 1f,
        pathData = PathBuilder().apply {
            // First path is the bar. Its straight sides sit at x = 22 and x = 19 and its ends are
            // rounded, spanning roughly y = 3 to y = 20.14 in the 24-unit viewport, which maps to
            // 24 dp at default size.
            moveTo(22f, 19.0717f)
            verticalLineTo(4.0717f)
            curveTo(22f, 3.478f, 21.5223f, 3.0003f, 20.9286f, 3.0003f)
            lineTo(20f, 3f)
            curveTo(19.4062f, 3f, 19f, 3.4063f, 19f, 4f)
            verticalLineTo(19f)
            curveTo(19f, 19.5938f, 19.5f, 20.1431f, 20f, 20.1431f)
            horizontalLineTo(20.9286f)
            curveTo(21.5223f, 20.1431f, 22f, 19.6655f, 22f, 19.0717f)
            close()
        }.nodes,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        pathFillType = PathFillType.NonZero,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineCap = StrokeCap.Butt,
        strokeLineWidth = 0f,
        strokeLineMiter = 4f,
    ).addPath(
        fillAlpha = 1f,
        strokeAlpha = 1f,
        pathData = PathBuilder().apply {
            // Second path is the arrow. Its shaft runs from x = 2 to x = 12.51 between y = 10.16
            // and y = 13.38, and its head tip reaches about x = 17.9, leaving a gap of about 1.1
            // units before the bar at x = 19.
            moveTo(8.5459f, 3.2832f)
            lineTo(7.6542f, 4.1749f)
            curveTo(7.2685f, 4.5566f, 7.2766f, 5.1792f, 7.6702f, 5.5527f)
            lineTo(12.5106f, 10.1642f)
            horizontalLineTo(2.9641f)
            curveTo(2.4298f, 10.1642f, 2f, 10.594f, 2f, 11.1282f)
            verticalLineTo(12.4136f)
            curveTo(2f, 12.9479f, 2.4298f, 13.3777f, 2.9641f, 13.3777f)
            horizontalLineTo(12.5106f)
            lineTo(7.6702f, 17.9891f)
            curveTo(7.2806f, 18.3627f, 7.2726f, 18.9853f, 7.6542f, 19.3669f)
            lineTo(8.5459f, 20.2586f)
            curveTo(8.9195f, 20.6362f, 9.5301f, 20.6362f, 9.9077f, 20.2586f)
            lineTo(17.7165f, 12.4498f)
            curveTo(18.0941f, 12.0762f, 18.0941f, 11.4656f, 17.7165f, 11.088f)
            lineTo(9.9077f, 3.2832f)
            curveTo(9.5341f, 2.9056f, 8.9235f, 2.9056f, 8.5459f, 3.2832f)
            close()
        }.nodes,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        pathFillType = PathFillType.NonZero,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineCap = StrokeCap.Butt,
        strokeLineWidth = 0f,
        strokeLineMiter = 4f,
    ).build()
    // Stored before returning so the builder work above runs only on the first read.
    cachedIcon = icon
    return icon
}
