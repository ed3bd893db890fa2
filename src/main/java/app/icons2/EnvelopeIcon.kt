/*
 * Builds a 24 by 24 filled vector icon of an envelope and caches it in a file-private variable,
 * returning the cached instance on later calls. One path holds three subpaths: an outer rounded
 * rectangle and two inner shapes. The inner shapes are wound opposite to the outer one, so the
 * NonZero fill cuts them out as holes. What remains is a frame plus a thin V-shaped flap line.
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

private var cachedIcon: ImageVector? = null

public fun IconSet.getEnvelope(): ImageVector {
    val existing = cachedIcon
    if (existing != null) return existing
    val icon = ImageVector.Builder(
        name = "Envelope",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outer body spans x = 2 to 22 and y = 5 to 20. It is traced left edge up, top
                // rightward, right edge down, with corner curves of radius 2.5.
                moveTo(2.0f, 7.5f)
                curveTo(2.0f, 6.1191f, 3.1191f, 5.0f, 4.5f, 5.0f)
                horizontalLineTo(19.5f)
                curveTo(20.8789f, 5.0f, 22.0f, 6.1191f, 22.0f, 7.5f)
                verticalLineTo(17.5f)
                curveTo(22.0f, 18.8789f, 20.8789f, 20.0f, 19.5f, 20.0f)
                horizontalLineTo(4.5f)
                curveTo(3.1191f, 20.0f, 2.0f, 18.8789f, 2.0f, 17.5f)
                verticalLineTo(7.5f)
                close()
                // This is the upper hole, traced in reverse order to the outer body. Its lower
                // edge dips to a V whose bottom curve lies at y = 13.89.
                moveTo(3.875f, 7.5f)
                verticalLineTo(8.3633f)
                lineTo(10.6133f, 13.8945f)
                curveTo(11.418f, 14.5586f, 12.582f, 14.5586f, 13.3867f, 13.8945f)
                lineTo(20.125f, 8.3633f)
                verticalLineTo(7.4648f)
                curveTo(20.125f, 7.1563f, 19.8438f, 6.8398f, 19.5f, 6.8398f)
                horizontalLineTo(4.5f)
                curveTo(4.1547f, 6.8398f, 3.875f, 7.1563f, 3.875f, 7.4648f)
                verticalLineTo(7.5f)
                close()
                // This is the lower hole, also traced in reverse order. Its top edge rises in a V
                // from x = 3.875 and x = 20.125 at y = 10.79, up to the curve at y = 15.34. The
                // roughly 1.45 unit strip between the two holes' V edges forms the flap.
                moveTo(3.875f, 10.7891f)
                verticalLineTo(17.5f)
                curveTo(3.875f, 17.8438f, 4.1547f, 18.125f, 4.5f, 18.125f)
                horizontalLineTo(19.5f)
                curveTo(19.8438f, 18.125f, 20.125f, 17.8438f, 20.125f, 17.5f)
                verticalLineTo(10.7891f)
                lineTo(14.5781f, 15.3438f)
                curveTo(13.0781f, 16.5742f, 10.9219f, 16.5742f, 9.3867f, 15.3438f)
                lineTo(3.875f, 10.7891f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(
                Color(
                    color = 4278190080,
                ),
            ),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
    }.build()
    // The result is cached only after build() completes.
    cachedIcon = icon
    return icon
}
