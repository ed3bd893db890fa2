/*
 * Lazily builds and caches a 24 by 24 filled plus-sign icon, returning the same ImageVector on
 * every read after the first. The path is one closed outline around both arms, so the fill rule
 * has no overlapping region to resolve.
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

val IconSet.Plus: ImageVector
    get() {
        // The `!!` is required since Kotlin will not smart-cast a mutable top-level property, even
        // right after checking it.
        if (_Plus != null) {
            return _Plus!!
        }
        _Plus = ImageVector.Builder(
            name = "Plus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Both arms span 3 to 21 and are about 2.08 units thick (10.9611 to 13.038 across,
                // 10.9615 to 13.0385 down); each tip is rounded by two curves of radius about
                // 1.04.
                moveTo(21.0f, 11.9996f)
                curveTo(21.0f, 12.575f, 20.537f, 13.038f, 19.9615f, 13.038f)
                horizontalLineTo(13.0385f)
                verticalLineTo(19.9611f)
                curveTo(13.0385f, 20.5344f, 12.5733f, 21.0f, 12.0f, 21.0f)
                curveTo(11.4267f, 21.0f, 10.9615f, 20.5366f, 10.9615f, 19.9611f)
                verticalLineTo(13.038f)
                horizontalLineTo(4.0385f)
                curveTo(3.4651f, 13.038f, 3.0f, 12.5733f, 3.0f, 12.0f)
                curveTo(3.0f, 11.4284f, 3.4651f, 10.9611f, 4.0385f, 10.9611f)
                horizontalLineTo(10.9615f)
                verticalLineTo(4.038f)
                curveTo(10.9615f, 3.4647f, 11.4267f, 3.0f, 12.0f, 3.0f)
                curveTo(12.5733f, 3.0f, 13.0385f, 3.4647f, 13.0385f, 4.038f)
                verticalLineTo(10.9611f)
                horizontalLineTo(19.9615f)
                curveTo(20.537f, 10.9611f, 21.0f, 11.4284f, 21.0f, 11.9996f)
                close()
            }
        }.build()

        return _Plus!!
    }

@Suppress("ObjectPropertyName")
private var _Plus: ImageVector? = null
