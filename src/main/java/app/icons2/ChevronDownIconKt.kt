/*
 * Builds a filled V pointing down on a 24×24 viewport and caches it in a file-private variable.
 * Only a read that finds the cache null runs the builder, and later reads return the stored
 * ImageVector.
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

/**
 * Null until first built. Every IconSet receiver shares it, since the getter ignores the receiver.
 */
private var chevronDown: ImageVector? = null

val IconSet.ChevronDown : ImageVector
    get() {
        chevronDown?.also {
            return it
        }

        return ImageVector.Builder(
            name = "ChevronDown",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer edge starts at the right arm's outer end and runs down to the point at
                // y 17.74.
                moveTo(21.6571f, 8.9135f)
                lineTo(12.81f, 17.3902f)
                curveTo(12.5137f, 17.6402f, 12.2359f, 17.742f, 11.9998f, 17.742f)
                curveTo(11.7637f, 17.742f, 11.4457f, 17.6393f, 11.2318f, 17.4324f)
                lineTo(2.343f, 8.9135f)
                curveTo(1.8988f, 8.4922f, 1.8843f, 7.7468f, 2.3097f, 7.344f)
                curveTo(2.7321f, 6.8984f, 3.4384f, 6.884f, 3.8796f, 7.3108f)
                // The inner vertex at y 15.09 sits 2.65 units above the outer point, which sets
                // the V's thickness along its centre line. The arms end in rounded caps near y
                // 7.3.
                lineTo(11.9998f, 15.0939f)
                lineTo(20.1201f, 7.3163f)
                curveTo(20.5599f, 6.8895f, 21.2673f, 6.904f, 21.69f, 7.3495f)
                curveTo(22.1154f, 7.7468f, 22.1016f, 8.4922f, 21.6571f, 8.9135f)
                close()
            }
        }.build().also {
            chevronDown = it
        }
    }
