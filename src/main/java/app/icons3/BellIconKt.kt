/*
 * Builds a 24 by 24 unit bell icon as a Compose ImageVector the first time the Bell property is
 * read, and hands back that same instance on every later read. The getter checks a file-private
 * cache. If the cache is empty, it runs the builder with one filled path made of two subpaths,
 * stores the result and returns it.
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
 * Private at top level, so this cache is visible only inside this file; the same name in the
 * sibling icon files refers to separate variables.
 */
private var cachedIcon: ImageVector? = null
/**
 * The receiver is never read, so every IconSet2 instance shares the one cached vector.
 */
val IconSet2.Bell: ImageVector
    get() {
        // The double bang is needed because Kotlin cannot smart-cast a mutable top-level var after
        // a null check.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Bell",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The first subpath runs clockwise from the top knob down the right side to
                    // the base at y 18.25, then back up the left side. It ends on a half circle of
                    // radius 1.25 centred at (11.75, 3.25).
                    moveTo(13.0f, 3.25f)
                    verticalLineTo(4.0f)
                    curveTo(15.8516f, 4.5793f, 18.0f, 7.1016f, 18.0f, 10.125f)
                    verticalLineTo(10.8594f)
                    curveTo(18.0f, 12.6992f, 18.6758f, 14.4688f, 19.8945f, 15.8438f)
                    lineTo(20.1836f, 16.168f)
                    curveTo(20.5117f, 16.5391f, 20.5937f, 17.0625f, 20.3906f, 17.5117f)
                    curveTo(20.1875f, 17.9609f, 19.7422f, 18.25f, 19.25f, 18.25f)
                    horizontalLineTo(4.25f)
                    curveTo(3.7578f, 18.25f, 3.3114f, 17.9609f, 3.1097f, 17.5117f)
                    curveTo(2.9081f, 17.0625f, 2.9887f, 16.5391f, 3.3158f, 16.168f)
                    lineTo(3.6055f, 15.8438f)
                    curveTo(4.8258f, 14.4688f, 5.5f, 12.6992f, 5.5f, 10.8594f)
                    verticalLineTo(10.125f)
                    curveTo(5.5f, 7.1016f, 7.6133f, 4.5793f, 10.5f, 4.0f)
                    verticalLineTo(3.25f)
                    curveTo(10.5f, 2.5598f, 11.0586f, 2.0f, 11.75f, 2.0f)
                    curveTo(12.4414f, 2.0f, 13.0f, 2.5598f, 13.0f, 3.25f)
                    close()
                    // The second subpath is the clapper, a separate piece between y 19.5 and 22.
                    // It leaves a 1.25 unit gap below the base, so its winding never interacts
                    // with the body.
                    moveTo(11.75f, 22.0f)
                    curveTo(11.0859f, 22.0f, 10.4492f, 21.7383f, 9.9805f, 21.2695f)
                    curveTo(9.5117f, 20.8008f, 9.25f, 20.1289f, 9.25f, 19.5f)
                    horizontalLineTo(14.25f)
                    curveTo(14.25f, 20.1289f, 13.9883f, 20.8008f, 13.5195f, 21.2695f)
                    curveTo(13.0508f, 21.7383f, 12.3789f, 22.0f, 11.75f, 22.0f)
                    close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(color = 4278190080)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                fillAlpha = 1.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        return cachedIcon!!
    }
