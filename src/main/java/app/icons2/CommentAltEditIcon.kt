/*
 * Builds a 24 by 24 dp icon of a speech bubble with a pencil inside on the first read of
 * IconSet.CommentAltEdit, and caches it in a file-private variable that later reads return. All
 * four contours share one black NonZero path. The bubble's outer edge turns counterclockwise on
 * screen and its inner edge clockwise, so the bubble interior is left empty. The pencil cap and
 * pencil body lie inside that empty area and are filled.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Starts null; the getter's also block stores the first built vector here.
 */
private var cachedIcon: ImageVector? = null

val IconSet.CommentAltEdit: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "CommentAltEdit",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Pencil and edit parts
                    moveTo(14.6738f, 7.6332f)
                    curveTo(14.3982f, 7.3576f, 13.9506f, 7.3576f, 13.6755f, 7.6332f)
                    // The cap's lower edge, from (12.96, 8.35) to (14.84, 10.23), runs parallel to
                    // the body's upper edge, from (12.29, 9.01) to (14.17, 10.89). The offset
                    // between them, about 0.94 units, leaves a visible gap between cap and body.
                    lineTo(12.9609f, 8.3478f)
                    lineTo(14.8428f, 10.2297f)
                    lineTo(15.5578f, 9.5148f)
                    curveTo(15.8333f, 9.239f, 15.8333f, 8.7919f, 15.5578f, 8.5164f)
                    lineTo(14.6738f, 7.6332f)
                    close()
                    moveTo(8.7431f, 12.5644f)
                    curveTo(8.6765f, 12.6271f, 8.6334f, 12.7133f, 8.6138f, 12.8035f)
                    lineTo(8.2406f, 14.6697f)
                    curveTo(8.2077f, 14.8342f, 8.3527f, 14.9793f, 8.5173f, 14.9464f)
                    lineTo(10.3835f, 14.5733f)
                    curveTo(10.4745f, 14.5549f, 10.5581f, 14.5102f, 10.6238f, 14.4446f)
                    lineTo(14.1744f, 10.8945f)
                    lineTo(12.2945f, 9.013f)
                    lineTo(8.7431f, 12.5644f)
                    close()
                    
                    // Comment icon parts
                    moveTo(12.0005f, 3.0f)
                    curveTo(6.4579f, 3.0f, 2.001f, 6.6505f, 2.001f, 11.1532f)
                    curveTo(2.001f, 13.0199f, 2.7815f, 14.7301f, 4.075f, 16.104f)
                    // The bubble's tail: the contour swings down and left past (2.26, 18.98) to
                    // its tip at (2.91, 20.60), then returns toward the bubble's bottom at (8.36,
                    // 18.78).
                    curveTo(3.4921f, 17.6523f, 2.277f, 18.9608f, 2.2574f, 18.9753f)
                    curveTo(1.9978f, 19.2497f, 1.9292f, 19.6514f, 2.0762f, 19.9944f)
                    curveTo(2.1937f, 20.3727f, 2.5294f, 20.5961f, 2.9065f, 20.5961f)
                    curveTo(5.3168f, 20.5961f, 7.183f, 19.5868f, 8.359f, 18.7832f)
                    curveTo(9.4907f, 19.136f, 10.7172f, 19.3418f, 12.0005f, 19.3418f)
                    curveTo(17.5432f, 19.3418f, 22.0f, 15.6912f, 22.0f, 11.2238f)
                    curveTo(22.0f, 6.7564f, 17.5432f, 3.0f, 12.0005f, 3.0f)
                    close()
                    // Inner edge of the bubble, with a tail notch at (5.02, 18.38) that follows
                    // the outer tail. The wall is about 1.85 to 1.92 wide, for example x 2.00 to
                    // 3.85 on the left and y 3.00 to 4.92 at the top.
                    moveTo(12.0005f, 17.4603f)
                    curveTo(10.952f, 17.4603f, 9.9183f, 17.2986f, 8.9289f, 16.9852f)
                    lineTo(8.0372f, 16.7059f)
                    lineTo(7.2732f, 17.2447f)
                    curveTo(6.7146f, 17.6413f, 5.9455f, 18.0827f, 5.0197f, 18.3814f)
                    curveTo(5.3087f, 17.9063f, 5.583f, 17.3721f, 5.7986f, 16.8037f)
                    lineTo(6.2148f, 15.7061f)
                    lineTo(5.4066f, 14.8485f)
                    curveTo(4.7022f, 14.0931f, 3.8496f, 12.8466f, 3.8496f, 11.1885f)
                    curveTo(3.8496f, 7.7293f, 7.5045f, 4.9168f, 11.9676f, 4.9168f)
                    curveTo(16.4636f, 4.9168f, 20.0856f, 7.7293f, 20.0856f, 11.1885f)
                    curveTo(20.0856f, 14.6478f, 16.5005f, 17.4603f, 12.0005f, 17.4603f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build().also { cachedIcon = it }
    }
