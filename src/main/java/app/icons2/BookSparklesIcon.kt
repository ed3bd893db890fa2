/*
 * Builds a 24 by 24 dp vector image from one black filled path and returns it from an extension
 * property on IconSet, building it on the first read and reusing it afterwards. The path has five
 * subpaths: an outline, two cut-outs and two four-pointed stars. Under the NonZero fill rule, the
 * cut-outs show as holes because they wind opposite to the outline. The stars wind the same way as
 * the outline, so they fill again inside the large hole.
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
 * File-private, so this slot belongs to this icon alone; null means the image has not been built
 * yet.
 */
private var cachedIcon: ImageVector? = null

public val IconSet.BookSparkles: ImageVector
    get() {
        // The check cannot smart-cast a mutable top-level var to non-null, hence the !! here and
        // on the return.
        if (cachedIcon != null) return cachedIcon!!
        // The viewport matches the 24 dp default size, so one path unit draws as one dp at default
        // size.
        cachedIcon = ImageVector.Builder(
            name = "BookSparkles",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Outer outline: runs up the right edge from y 15.75, over the rounded
                    // top-left corner, down the left side and along the bottom to a rounded end at
                    // x 20.5, then steps in to x 19.25 and climbs back to the start.
                    moveTo(20.5f, 15.75f)
                    verticalLineTo(3.875f)
                    curveTo(20.5f, 2.841f, 19.6602f, 2f, 18.625f, 2f)
                    horizontalLineTo(6.125f)
                    curveTo(4.4019f, 2f, 3f, 3.4016f, 3f, 5.125f)
                    verticalLineTo(18.875f)
                    curveTo(3f, 20.5977f, 4.4019f, 22f, 6.125f, 22f)
                    horizontalLineTo(19.5625f)
                    curveTo(20.0801f, 22f, 20.5f, 21.5801f, 20.5f, 21.0625f)
                    curveTo(20.5f, 20.5449f, 20.0801f, 20.125f, 19.5625f, 20.125f)
                    horizontalLineTo(19.25f)
                    verticalLineTo(17.5098f)
                    curveTo(19.9766f, 17.25f, 20.5f, 16.5625f, 20.5f, 15.75f)
                    close()
                    // This strip spans y 17.625 to 20.125 and winds against the outline, so
                    // NonZero leaves it empty.
                    moveTo(17.375f, 20.125f)
                    horizontalLineTo(6.125f)
                    curveTo(5.4359f, 20.125f, 4.875f, 19.5648f, 4.875f, 18.875f)
                    curveTo(4.875f, 18.1852f, 5.4359f, 17.625f, 6.125f, 17.625f)
                    horizontalLineTo(17.375f)
                    verticalLineTo(20.125f)
                    close()
                    // This cut-out also winds against the outline and clears x 4.875 to 18.625, y
                    // 3.875 to 15.75; both stars lie inside it.
                    moveTo(18.625f, 15.75f)
                    horizontalLineTo(6.125f)
                    curveTo(5.6805f, 15.75f, 5.2578f, 15.8428f, 4.875f, 16.0112f)
                    verticalLineTo(5.125f)
                    curveTo(4.875f, 4.4352f, 5.4359f, 3.875f, 6.125f, 3.875f)
                    horizontalLineTo(18.625f)
                    verticalLineTo(15.75f)
                    close()
                    // First star, centred near (9.84, 7), with tips at x 8 and 11.7148 and at y
                    // 5.125 and 8.875. Inside the hole the winding count is zero, so this
                    // same-direction loop raises it to nonzero and fills.
                    moveTo(9.2148f, 7.625f)
                    lineTo(9.7f, 8.7883f)
                    curveTo(9.7578f, 8.8359f, 9.8203f, 8.875f, 9.8398f, 8.875f)
                    curveTo(9.8594f, 8.875f, 9.9557f, 8.8362f, 9.9795f, 8.7883f)
                    lineTo(10.4648f, 7.625f)
                    lineTo(11.6641f, 7.1406f)
                    curveTo(11.6758f, 7.082f, 11.7148f, 7.0547f, 11.7148f, 7f)
                    curveTo(11.7148f, 6.9466f, 11.6758f, 6.884f, 11.6282f, 6.8602f)
                    lineTo(10.4648f, 6.375f)
                    lineTo(10.0156f, 5.2117f)
                    curveTo(9.957f, 5.1637f, 9.9297f, 5.125f, 9.8398f, 5.125f)
                    curveTo(9.75f, 5.125f, 9.7578f, 5.1637f, 9.7344f, 5.2117f)
                    lineTo(9.2148f, 6.375f)
                    lineTo(8.0859f, 6.8594f)
                    curveTo(8.0039f, 6.8828f, 8f, 6.9453f, 8f, 7f)
                    curveTo(8f, 7.0531f, 8.0388f, 7.116f, 8.0864f, 7.1398f)
                    lineTo(9.2148f, 7.625f)
                    close()
                    // Second, larger star, centred near (14.25, 11.36), reaching x 11.125 to
                    // 17.375 and y 8.2487 to 14.4651, and wound like the first.
                    moveTo(11.125f, 11.3398f)
                    curveTo(11.1255f, 11.4284f, 11.1902f, 11.5338f, 11.2693f, 11.5732f)
                    lineTo(13.1982f, 12.3775f)
                    lineTo(13.2138f, 12.395f)
                    lineTo(14.0169f, 14.3208f)
                    curveTo(14.0565f, 14.4003f, 14.1604f, 14.4645f, 14.2491f, 14.4651f)
                    curveTo(14.3381f, 14.4651f, 14.4431f, 14.4006f, 14.4827f, 14.3208f)
                    lineTo(15.2913f, 12.3817f)
                    lineTo(17.2304f, 11.5731f)
                    curveTo(17.3086f, 11.5664f, 17.375f, 11.4648f, 17.375f, 11.375f)
                    curveTo(17.375f, 11.2859f, 17.3105f, 11.1818f, 17.2312f, 11.1421f)
                    lineTo(15.293f, 10.332f)
                    lineTo(14.4844f, 8.393f)
                    curveTo(14.4447f, 8.3132f, 14.3399f, 8.2487f, 14.2509f, 8.2487f)
                    curveTo(14.1622f, 8.2493f, 14.0581f, 8.3136f, 14.0186f, 8.393f)
                    lineTo(13.2092f, 10.3316f)
                    lineTo(11.2695f, 11.1406f)
                    curveTo(11.1914f, 11.1797f, 11.125f, 11.2852f, 11.125f, 11.3398f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        // Later reads take the early return above and skip the builder entirely.
        return cachedIcon!!
    }
