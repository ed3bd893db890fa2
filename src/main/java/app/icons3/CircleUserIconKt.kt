/*
 * Builds and caches an icon of a person inside a filled disc, where the head and shoulders are
 * holes left by the NonZero fill rule.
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
 * There is one cache per file; a null value means the vector has not been built yet.
 */
private var cachedIcon: ImageVector? = null
val IconSet2.CircleUser: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "CircleUser",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outer disc, radius 10 centred at (12, 12), is traced top, left, bottom,
                    // right, which runs counterclockwise on screen.
                    moveTo(12.0f, 2.0f)
                    curveTo(6.4766f, 2.0f, 2.0f, 6.4766f, 2.0f, 12.0f)
                    curveTo(2.0f, 17.5234f, 6.4766f, 22.0f, 12.0f, 22.0f)
                    curveTo(17.5234f, 22.0f, 22.0f, 17.5234f, 22.0f, 12.0f)
                    curveTo(22.0f, 6.4766f, 17.5234f, 2.0f, 12.0f, 2.0f)
                    close()
                    // The head is a circle of radius 2.8125 centred at (12, 9.8125), traced
                    // clockwise, opposite to the disc, so it is left unfilled.
                    moveTo(12.0f, 7.0f)
                    curveTo(13.5535f, 7.0f, 14.8125f, 8.2594f, 14.8125f, 9.8125f)
                    curveTo(14.8125f, 11.3656f, 13.5547f, 12.625f, 12.0f, 12.625f)
                    curveTo(10.4469f, 12.625f, 9.1875f, 11.3656f, 9.1875f, 9.8125f)
                    curveTo(9.1875f, 8.2594f, 10.4453f, 7.0f, 12.0f, 7.0f)
                    close()
                    // The shoulders run from the bottom centre out to (6.6992, 17.3012), across a
                    // flat top between x 10.75 and 13.25 at y 14.5, and back. This is also
                    // clockwise, so this area is cut out as well.
                    moveTo(12.0f, 19.5f)
                    curveTo(9.9324f, 19.5f, 8.0586f, 18.659f, 6.6992f, 17.3012f)
                    curveTo(7.332f, 15.668f, 8.8945f, 14.5f, 10.75f, 14.5f)
                    horizontalLineTo(13.25f)
                    curveTo(15.107f, 14.5f, 16.6695f, 15.6672f, 17.3008f, 17.3012f)
                    curveTo(15.9414f, 18.6602f, 14.0664f, 19.5f, 12.0f, 19.5f)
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
