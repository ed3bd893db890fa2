/*
 * Builds the align-right glyph as a 24 by 24 vector image on the first read and returns that same
 * instance on every later read. The getter checks the file-private cachedIcon. Only when it is
 * null does it run ImageVector.Builder with one black-filled path of four closed bars, store the
 * result and return it. The getter never uses its IconSet receiver, which only places the name
 * under IconSet.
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

public val IconSet.AlignRight: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a top-level var after a null check.
        // The same applies to the return at the end of the getter.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "AlignRight",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The fill is opaque black and the stroke is null, so the stroke width, cap, join and
            // miter values below have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // All four bars share a right edge at x = 21, are about 1.93 units tall and have
                // rounded ends. The first and third bars start at x ≈ 9.43 and the second and
                // fourth at x = 3, which gives the ragged left edge.
                moveTo(20.0357f, 3.0f)
                curveTo(20.5701f, 3.0f, 21.0f, 3.4319f, 21.0f, 3.9643f)
                curveTo(21.0f, 4.4967f, 20.5701f, 4.9286f, 20.0357f, 4.9286f)
                horizontalLineTo(10.3929f)
                curveTo(9.8585f, 4.9286f, 9.4286f, 4.4967f, 9.4286f, 3.9643f)
                curveTo(9.4286f, 3.4319f, 9.8585f, 3.0f, 10.3929f, 3.0f)
                horizontalLineTo(20.0357f)
                close()
                moveTo(20.0357f, 8.1429f)
                curveTo(20.5701f, 8.1429f, 21.0f, 8.5728f, 21.0f, 9.1071f)
                curveTo(21.0f, 9.6415f, 20.5701f, 10.0714f, 20.0357f, 10.0714f)
                horizontalLineTo(3.9643f)
                curveTo(3.4319f, 10.0714f, 3.0f, 9.6415f, 3.0f, 9.1071f)
                curveTo(3.0f, 8.5728f, 3.4319f, 8.1429f, 3.9643f, 8.1429f)
                horizontalLineTo(20.0357f)
                close()
                // This bar starts at its bottom-right corner instead of its top-right. The bars
                // never overlap, so neither the start point nor the NonZero rule changes the
                // filled shape.
                moveTo(20.0357f, 15.2143f)
                horizontalLineTo(10.3929f)
                curveTo(9.8585f, 15.2143f, 9.4286f, 14.7844f, 9.4286f, 14.25f)
                curveTo(9.4286f, 13.7156f, 9.8585f, 13.2857f, 10.3929f, 13.2857f)
                horizontalLineTo(20.0357f)
                curveTo(20.5701f, 13.2857f, 21.0f, 13.7156f, 21.0f, 14.25f)
                curveTo(21.0f, 14.7844f, 20.5701f, 15.2143f, 20.0357f, 15.2143f)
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

        return cachedIcon!!
    }

/**
 * This cache is private to the file, so each icon file keeps its own cache under the same name.
 */
private var cachedIcon: ImageVector? = null
