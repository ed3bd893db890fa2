/*
 * Lazily builds and caches a 24 by 24 filled icon of four horizontal bars whose left ends all sit
 * at x = 3, so the bars read as left-aligned. The getter returns the cached ImageVector when one
 * exists; otherwise it builds it once, stores it in the private property and returns that stored
 * instance on every later read. The single path holds four closed subpaths, one per bar, each a
 * rectangle with semicircular ends.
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

val IconSet.AlignLeft: ImageVector
    get() {
        // The `!!` is needed because Kotlin does not smart-cast a mutable top-level property, even
        // right after a null check.
        if (_AlignLeft != null) {
            return _AlignLeft!!
        }
        _AlignLeft = ImageVector.Builder(
            name = "AlignLeft",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Only a fill is drawn: with stroke null, the stroke width, cap, join and miter values
            // have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Short bar spans x 3.0 to 14.5714 and y 3.0 to 4.9286, about 1.93 units tall;
                // each end curve has radius 0.9643, half that height, so both ends are full
                // half-circle caps.
                moveTo(13.6071f, 3.0f)
                curveTo(14.1415f, 3.0f, 14.5714f, 3.4319f, 14.5714f, 3.9643f)
                curveTo(14.5714f, 4.4967f, 14.1415f, 4.9286f, 13.6071f, 4.9286f)
                horizontalLineTo(3.9643f)
                curveTo(3.4319f, 4.9286f, 3.0f, 4.4967f, 3.0f, 3.9643f)
                curveTo(3.0f, 3.4319f, 3.4319f, 3.0f, 3.9643f, 3.0f)
                horizontalLineTo(13.6071f)
                close()
                // Long bars reach x = 21.0 and alternate with the short ones; each bar's top sits
                // 5.1429 units below the previous one: 3.0, 8.1429, 13.2857, 18.4286.
                moveTo(20.0357f, 8.1429f)
                curveTo(20.5701f, 8.1429f, 21.0f, 8.5728f, 21.0f, 9.1071f)
                curveTo(21.0f, 9.6415f, 20.5701f, 10.0714f, 20.0357f, 10.0714f)
                horizontalLineTo(3.9643f)
                curveTo(3.4319f, 10.0714f, 3.0f, 9.6415f, 3.0f, 9.1071f)
                curveTo(3.0f, 8.5728f, 3.4319f, 8.1429f, 3.9643f, 8.1429f)
                horizontalLineTo(20.0357f)
                close()
                moveTo(3.0f, 14.25f)
                curveTo(3.0f, 13.7156f, 3.4319f, 13.2857f, 3.9643f, 13.2857f)
                horizontalLineTo(13.6071f)
                curveTo(14.1415f, 13.2857f, 14.5714f, 13.7156f, 14.5714f, 14.25f)
                curveTo(14.5714f, 14.7844f, 14.1415f, 15.2143f, 13.6071f, 15.2143f)
                horizontalLineTo(3.9643f)
                curveTo(3.4319f, 15.2143f, 3.0f, 14.7844f, 3.0f, 14.25f)
                close()
                moveTo(20.0357f, 18.4286f)
                curveTo(20.5701f, 18.4286f, 21.0f, 18.8585f, 21.0f, 19.3929f)
                curveTo(21.0f, 19.9272f, 20.5701f, 20.3571f, 20.0357f, 20.3571f)
                horizontalLineTo(3.9643f)
                curveTo(3.4319f, 20.3571f, 3.0f, 19.9272f, 3.0f, 19.3929f)
                curveTo(3.0f, 18.8585f, 3.4319f, 18.4286f, 3.9643f, 18.4286f)
                horizontalLineTo(20.0357f)
                close()
            }
        }.build()

        return _AlignLeft!!
    }

@Suppress("ObjectPropertyName")
private var _AlignLeft: ImageVector? = null
