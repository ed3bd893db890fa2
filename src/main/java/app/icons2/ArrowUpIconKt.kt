/*
 * Builds one filled vector drawing on a 24 by 24 viewport and exposes it as an extension property
 * on IconSet. The getter builds the ImageVector on first read, keeps it in the file-private
 * cachedIcon, and returns that same instance on every later read.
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

public val IconSet.ArrowUp: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level property after a
        // null check.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "ArrowUp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so only the opaque black NonZero fill is drawn and the stroke
            // settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outline starts at the left barb tip (4.27, 10.39), rises to the rounded apex
                // at (11.73, 3.0) and comes down the right barb. It then runs the shaft from y
                // 6.38 to a rounded foot at y 21.0. The shaft is 12.70 minus 10.76, about 1.93
                // units, wide.
                moveTo(4.2665f, 10.3871f)
                lineTo(11.0304f, 3.3012f)
                curveTo(11.2146f, 3.1079f, 11.4642f, 3.0f, 11.73f, 3.0f)
                curveTo(11.9957f, 3.0f, 12.2469f, 3.1082f, 12.4297f, 3.2995f)
                lineTo(19.1936f, 10.3854f)
                curveTo(19.561f, 10.7717f, 19.5471f, 11.3831f, 19.1609f, 11.7519f)
                curveTo(18.7784f, 12.1205f, 18.1644f, 12.1067f, 17.7944f, 11.7192f)
                lineTo(12.6962f, 6.3771f)
                verticalLineTo(20.07f)
                curveTo(12.6962f, 20.6034f, 12.2634f, 21.0f, 11.7662f, 21.0f)
                curveTo(11.269f, 21.0f, 10.7637f, 20.6054f, 10.7637f, 20.07f)
                verticalLineTo(6.3771f)
                lineTo(5.6666f, 11.7198f)
                curveTo(5.297f, 12.1063f, 4.683f, 12.1184f, 4.2993f, 11.752f)
                curveTo(3.913f, 11.3816f, 3.8991f, 10.7696f, 4.2665f, 10.3871f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
