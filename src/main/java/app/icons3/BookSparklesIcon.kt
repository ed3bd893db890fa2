/*
 * Builds a 24 by 24 black image of a book with two four-pointed sparkles and exposes it through a
 * read-only extension property on IconSet2. The getter creates the ImageVector on first access and
 * stores it in a variable private to this file. Every later access returns that same instance. All
 * shapes belong to one filled path, and the sparkles and page strip are cut out of the book by
 * their winding direction rather than painted on top.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import icons2.IconSet2
import androidx.compose.ui.unit.Dp

/**
 * The getter never reads its receiver, so every IconSet2 value returns the same cached vector.
 */
val IconSet2.BookSparkles: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level variable after a
        // null check. cachedIcon is private to this file, so other icon files that declare a cache
        // with the same name each keep their own.
        if (cachedIcon != null) return cachedIcon!!

        // The viewport matches the default size, so at 24 dp one path unit equals one dp, and all
        // coordinates below fall between 0 and 24.
        cachedIcon = ImageVector.Builder(
            name = "BookSparkles",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With stroke set to null, the stroke width, cap, join and miter values paint nothing,
            // and only the opaque fill shows. Under NonZero fill, a subpath that winds opposite to
            // the shape around it leaves a hole. The book outline runs up its right edge, left
            // along the top, down the left and right along the bottom. Both sparkles (top, right,
            // bottom, left) and the strip from x 5.5 to 18 between y 17 and 19.5 run the other
            // way, so all three appear as empty shapes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(20.5f, 15.1245f)
                    verticalLineTo(3.8745f)
                    curveTo(20.5f, 2.839f, 19.6602f, 1.9995f, 18.625f, 1.9995f)
                    horizontalLineTo(6.75f)
                    curveTo(4.6789f, 1.9995f, 3f, 3.6784f, 3f, 5.7495f)
                    verticalLineTo(18.2495f)
                    curveTo(3f, 20.3206f, 4.6789f, 21.9995f, 6.75f, 21.9995f)
                    horizontalLineTo(19.25f)
                    curveTo(19.9402f, 21.9995f, 20.5f, 21.4397f, 20.5f, 20.7847f)
                    curveTo(20.5f, 20.3269f, 20.2419f, 19.944f, 19.875f, 19.7261f)
                    verticalLineTo(16.5479f)
                    curveTo(20.2578f, 16.1714f, 20.5f, 15.6792f, 20.5f, 15.1245f)
                    close()

                    moveTo(13.2148f, 9.6948f)
                    lineTo(14.018f, 7.7687f)
                    curveTo(14.0575f, 7.6892f, 14.1614f, 7.6251f, 14.2501f, 7.6245f)
                    curveTo(14.3392f, 7.6245f, 14.4441f, 7.6888f, 14.4838f, 7.7687f)
                    lineTo(15.2923f, 9.7077f)
                    lineTo(17.2314f, 10.5163f)
                    curveTo(17.3086f, 10.5581f, 17.375f, 10.6597f, 17.375f, 10.7144f)
                    curveTo(17.375f, 10.8029f, 17.3105f, 10.9077f, 17.2312f, 10.9474f)
                    lineTo(15.2921f, 11.756f)
                    lineTo(14.4835f, 13.695f)
                    curveTo(14.4438f, 13.7748f, 14.3391f, 13.8394f, 14.25f, 13.8394f)
                    curveTo(14.1613f, 13.8387f, 14.0572f, 13.7744f, 14.0177f, 13.695f)
                    lineTo(13.2084f, 11.7563f)
                    lineTo(11.2695f, 10.9487f)
                    curveTo(11.1905f, 10.9092f, 11.1264f, 10.8051f, 11.1259f, 10.7168f)
                    curveTo(11.1264f, 10.6281f, 11.1904f, 10.5224f, 11.2695f, 10.4829f)
                    lineTo(13.1996f, 9.6782f)
                    lineTo(13.2148f, 9.6948f)
                    close()

                    moveTo(8.0859f, 6.2339f)
                    lineTo(9.2148f, 5.7495f)
                    lineTo(9.7f, 4.5858f)
                    curveTo(9.7578f, 4.5382f, 9.8203f, 4.4995f, 9.8398f, 4.4995f)
                    curveTo(9.8594f, 4.4995f, 9.9558f, 4.5382f, 9.9796f, 4.5861f)
                    lineTo(10.4648f, 5.7495f)
                    lineTo(11.6641f, 6.2339f)
                    curveTo(11.7116f, 6.2577f, 11.7504f, 6.3203f, 11.7504f, 6.3736f)
                    curveTo(11.7504f, 6.4267f, 11.7116f, 6.4896f, 11.6641f, 6.5134f)
                    lineTo(10.4648f, 6.9644f)
                    lineTo(10.0156f, 8.1636f)
                    curveTo(9.957f, 8.2105f, 9.9297f, 8.2495f, 9.8398f, 8.2495f)
                    curveTo(9.75f, 8.2495f, 9.7578f, 8.2105f, 9.7344f, 8.1636f)
                    lineTo(9.2148f, 6.9644f)
                    lineTo(8.0859f, 6.5151f)
                    curveTo(8.0039f, 6.4565f, 8f, 6.4292f, 8f, 6.3394f)
                    curveTo(8f, 6.3198f, 8.0039f, 6.2573f, 8.0859f, 6.2339f)
                    close()

                    moveTo(18f, 19.4995f)
                    horizontalLineTo(6.75f)
                    curveTo(6.0598f, 19.4995f, 5.5f, 18.9397f, 5.5f, 18.2495f)
                    curveTo(5.5f, 17.5593f, 6.0598f, 16.9995f, 6.75f, 16.9995f)
                    horizontalLineTo(18f)
                    verticalLineTo(19.4995f)
                    close()
                }
            )
        }.build()

        // cachedIcon was assigned just above, so it is non-null here; the !! exists only because
        // the variable is mutable.
        return cachedIcon!!
    }

// Internal cache variable
private var cachedIcon: ImageVector? = null
