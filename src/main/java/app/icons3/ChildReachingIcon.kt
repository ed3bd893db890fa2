/*
 * Builds a 24 by 24 vector icon of a child figure with raised arms as a single black-filled path,
 * exposed as the ChildReaching extension on IconSet2. The first read of the getter runs the
 * builder and caches the finished ImageVector in a file-private variable; every read after that
 * returns the cached object without rebuilding.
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
 * Kept apart from the same-named caches in other files, because a private top-level declaration is
 * visible only inside its own file.
 */
private var cachedIcon: ImageVector? = null
public val IconSet2.ChildReaching: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    val icon = ImageVector.Builder(
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "ChildReaching",
    ).addPath(
        fillAlpha = 1f,
        strokeAlpha = 1f,
        pathData = PathBuilder().apply {
            // The head is four curves tracing a circle centred at (11.875, 4.5) with radius 2.5,
            // running from x = 9.375 to 14.375 and y = 2 to 7.
            moveTo(14.3752f, 4.5f)
            curveTo(14.3752f, 5.8809f, 13.2541f, 7f, 11.8752f, 7f)
            curveTo(10.4963f, 7f, 9.3752f, 5.8809f, 9.3752f, 4.5f)
            curveTo(9.3752f, 3.1191f, 10.4963f, 2f, 11.8752f, 2f)
            curveTo(13.2541f, 2f, 14.3752f, 3.1191f, 14.3752f, 4.5f)
            close()
            // The body is a second closed subpath in the same path, so both subpaths share one
            // fill. The arms rise to about y = 5 on each side, and the legs end with rounded feet
            // at y = 22.
            moveTo(10.4573f, 8.6484f)
            curveTo(10.9104f, 8.7617f, 11.3909f, 8.875f, 11.8831f, 8.875f)
            curveTo(13.4416f, 8.875f, 14.8948f, 8.0859f, 15.7424f, 6.7813f)
            lineTo(16.4534f, 5.693f)
            curveTo(16.8284f, 5.1144f, 17.6018f, 4.9508f, 18.1838f, 5.3273f)
            curveTo(18.762f, 5.7039f, 18.926f, 6.4766f, 18.5471f, 7.0586f)
            lineTo(17.8401f, 8.1445f)
            curveTo(17.1252f, 9.2422f, 16.1409f, 10.0977f, 15.0002f, 10.6562f)
            verticalLineTo(20.75f)
            curveTo(15.0002f, 21.4414f, 14.4416f, 22f, 13.7502f, 22f)
            curveTo(13.0588f, 22f, 12.5002f, 21.4414f, 12.5002f, 20.75f)
            // Gap between the legs: the outline steps left from x = 12.5 to x = 11.25 at y = 17
            // before going back down, so the two legs are 1.25 units apart.
            verticalLineTo(17f)
            horizontalLineTo(11.2502f)
            verticalLineTo(20.75f)
            curveTo(11.2502f, 21.4414f, 10.6916f, 22f, 10.0002f, 22f)
            curveTo(9.3088f, 22f, 8.7502f, 21.4414f, 8.7502f, 20.75f)
            verticalLineTo(10.6484f)
            curveTo(7.642f, 10.1016f, 6.6776f, 9.2695f, 5.9717f, 8.1758f)
            lineTo(5.21f, 7.0703f)
            curveTo(4.8272f, 6.4922f, 4.9823f, 5.718f, 5.5569f, 5.3348f)
            curveTo(6.1311f, 4.952f, 6.9073f, 5.107f, 7.2901f, 5.6816f)
            lineTo(8.0518f, 6.8242f)
            curveTo(8.6135f, 7.6641f, 9.4221f, 8.2852f, 10.3479f, 8.6133f)
            curveTo(10.387f, 8.6211f, 10.4221f, 8.6328f, 10.4573f, 8.6484f)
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
    // Caching happens only after build() has returned the finished icon.
    cachedIcon = icon
    return icon
}
