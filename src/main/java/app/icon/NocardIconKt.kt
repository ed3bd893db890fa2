/*
 * Builds a 32 by 32 vector icon of a plain card (rounded background, horizontal stripe, small
 * rounded square) on the first read of the extension property. It caches the result in a
 * file-private variable. Paths paint in order, so the stripe and the square must stay after the
 * background. The two do not overlap each other (square y 11 to 15, stripe y 19 to 21), so their
 * order relative to each other does not affect the result.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

/**
 * Null until the first read builds the vector; afterwards the getter returns this instance.
 */
private var cachedNocard: ImageVector? = null

val ExternalSet.Nocard: ImageVector
    get() {
        cachedNocard?.let { return it }

        val width = 32.0.dp
        val height = 32.0.dp
        val viewportWidth = 32f
        val viewportHeight = 32f

        val vector = ImageVector.Builder(
            name = "Nocard",
            defaultWidth = width,
            defaultHeight = height,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight
        ).apply {
            // Card background
            path(
                fill = SolidColor(Color(0xFFE6E9EB)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Rounded rectangle from x 2 to 30 and y 7 to 25 with 3-unit corners. Each corner
                // is split into two curves meeting at its diagonal point, e.g. (2.8787, 7.8787)
                // between (2, 10) and (5, 7).
                moveTo(2f, 10f)
                curveTo(2f, 9.2044f, 2.3161f, 8.4413f, 2.8787f, 7.8787f)
                curveTo(3.4413f, 7.3161f, 4.2043f, 7f, 5f, 7f)
                horizontalLineTo(27f)
                curveTo(27.7956f, 7f, 28.5587f, 7.3161f, 29.1213f, 7.8787f)
                curveTo(29.6839f, 8.4413f, 30f, 9.2044f, 30f, 10f)
                verticalLineTo(22f)
                curveTo(30f, 22.7956f, 29.6839f, 23.5587f, 29.1213f, 24.1213f)
                curveTo(28.5587f, 24.6839f, 27.7956f, 25f, 27f, 25f)
                horizontalLineTo(5f)
                curveTo(4.2043f, 25f, 3.4413f, 24.6839f, 2.8787f, 24.1213f)
                curveTo(2.3161f, 23.5587f, 2f, 22.7956f, 2f, 22f)
                verticalLineTo(10f)
                close()
            }

            // Stripe
            path(
                fill = SolidColor(Color(0xFFB9C4C9)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // A 20 by 2 rectangle with square corners, from x 6 to 26 and y 19 to 21.
                moveTo(6f, 19f)
                horizontalLineTo(26f)
                verticalLineTo(21f)
                horizontalLineTo(6f)
                verticalLineTo(19f)
                close()
            }

            // Small chip
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // A 4 by 4 square from x 6 to 10 and y 11 to 15 with 1-unit rounded corners,
                // traced from (9, 11) leftward round to its start.
                moveTo(9f, 11f)
                horizontalLineTo(7f)
                curveTo(6.4477f, 11f, 6f, 11.4477f, 6f, 12f)
                verticalLineTo(14f)
                curveTo(6f, 14.5523f, 6.4477f, 15f, 7f, 15f)
                horizontalLineTo(9f)
                curveTo(9.5523f, 15f, 10f, 14.5523f, 10f, 14f)
                verticalLineTo(12f)
                curveTo(10f, 11.4477f, 9.5523f, 11f, 9f, 11f)
                close()
            }
        }.build()

        cachedNocard = vector
        return vector
    }
