/*
 * Builds a 32 by 32 vector icon of a card face with two overlapping circles on the first read of
 * the extension property. It keeps the result in a file-private variable so that later reads
 * return the same ImageVector. The five filled paths are painted in order: card fill, border ring,
 * joined circle outline, right-hand crescent, then the lens where the circles meet. Each path
 * paints over the ones before it, so reordering them changes the picture.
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
 * Null until the first read builds the vector; nothing in this file resets it afterwards.
 */
private var cachedMastercard: ImageVector? = null

val ExternalSet.Mastercard: ImageVector
    get() {
        // Once a vector is stored, the getter returns it here and skips the builder.
        cachedMastercard?.let { return it }

        // A 32 dp default size over a 32-unit viewport maps one path unit to one dp at the default
        // size.
        val width = 32.0.dp
        val height = 32.0.dp
        val viewportWidth = 32f
        val viewportHeight = 32f

        val vector = ImageVector.Builder(
            name = "Mastercard",
            defaultWidth = width,
            defaultHeight = height,
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight
        ).apply {
            // Card background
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
                // Rounded rectangle spanning x 2 to 30 and y 7 to 25; each corner curve covers 3.2
                // units, e.g. from (2, 10.2) to (5.2, 7).
                moveTo(2f, 10.2f)
                curveTo(2f, 8.4327f, 3.4327f, 7f, 5.2f, 7f)
                horizontalLineTo(26.8f)
                curveTo(28.5673f, 7f, 30f, 8.4327f, 30f, 10.2f)
                verticalLineTo(21.8f)
                curveTo(30f, 23.5673f, 28.5673f, 25f, 26.8f, 25f)
                horizontalLineTo(5.2f)
                curveTo(3.4327f, 25f, 2f, 23.5673f, 2f, 21.8f)
                verticalLineTo(10.2f)
                close()
            }

            // Card border
            path(
                fill = SolidColor(Color(0xFFD9D9D9)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // With EvenOdd fill, the first contour (inset to x 3..29, y 8..24, 2.2-unit
                // corners) cancels the inside of the second, which repeats the card outline,
                // leaving a band one unit wide along the edge.
                moveTo(26.8f, 8f)
                horizontalLineTo(5.2f)
                curveTo(3.985f, 8f, 3f, 8.985f, 3f, 10.2f)
                verticalLineTo(21.8f)
                curveTo(3f, 23.015f, 3.985f, 24f, 5.2f, 24f)
                horizontalLineTo(26.8f)
                curveTo(28.015f, 24f, 29f, 23.015f, 29f, 21.8f)
                verticalLineTo(10.2f)
                curveTo(29f, 8.985f, 28.015f, 8f, 26.8f, 8f)
                close()
                moveTo(5.2f, 7f)
                curveTo(3.4327f, 7f, 2f, 8.4327f, 2f, 10.2f)
                verticalLineTo(21.8f)
                curveTo(2f, 23.5673f, 3.4327f, 25f, 5.2f, 25f)
                horizontalLineTo(26.8f)
                curveTo(28.5673f, 25f, 30f, 23.5673f, 30f, 21.8f)
                verticalLineTo(10.2f)
                curveTo(30f, 8.4327f, 28.5673f, 7f, 26.8f, 7f)
                horizontalLineTo(5.2f)
                close()
            }

            // Both circles
            path(
                fill = SolidColor(Color(0xFFED0006)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // One contour around the outer edge of both circles: the left spans x 7.2 to
                // 18.1182 around centre x 12.6592, the right x 14.2822 to 25.2001 around 19.741,
                // both y 10.4775 to 21.5223, and the outline switches circles at x 16.2 where they
                // cross, y 11.7967 and 20.2031.
                moveTo(16.2001f, 20.2031f)
                curveTo(15.2469f, 21.0257f, 14.0104f, 21.5223f, 12.6592f, 21.5223f)
                curveTo(9.6443f, 21.5223f, 7.2002f, 19.0499f, 7.2002f, 15.9999f)
                curveTo(7.2002f, 12.95f, 9.6443f, 10.4775f, 12.6592f, 10.4775f)
                curveTo(14.0104f, 10.4775f, 15.2469f, 10.9741f, 16.2001f, 11.7967f)
                curveTo(17.1534f, 10.9741f, 18.3899f, 10.4775f, 19.741f, 10.4775f)
                curveTo(22.756f, 10.4775f, 25.2001f, 12.95f, 25.2001f, 15.9999f)
                curveTo(25.2001f, 19.0499f, 22.756f, 21.5223f, 19.741f, 21.5223f)
                curveTo(18.3899f, 21.5223f, 17.1534f, 21.0257f, 16.2001f, 20.2031f)
                close()
            }

            // Right circle
            path(
                fill = SolidColor(Color(0xFFF9A000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Starts at the lower crossing, follows the left circle's right arc out to
                // (18.1182, 16) and back to the upper crossing, then takes the right circle's
                // outer arc home, so only the part of the right circle outside the left one is
                // covered.
                moveTo(16.2002f, 20.2031f)
                curveTo(17.3739f, 19.1902f, 18.1182f, 17.683f, 18.1182f, 15.9999f)
                curveTo(18.1182f, 14.3169f, 17.3739f, 12.8097f, 16.2002f, 11.7968f)
                curveTo(17.1535f, 10.9742f, 18.39f, 10.4775f, 19.7412f, 10.4775f)
                curveTo(22.7561f, 10.4775f, 25.2002f, 12.95f, 25.2002f, 15.9999f)
                curveTo(25.2002f, 19.0499f, 22.7561f, 21.5223f, 19.7412f, 21.5223f)
                curveTo(18.39f, 21.5223f, 17.1535f, 21.0257f, 16.2002f, 20.2031f)
                close()
            }

            // Circle overlap
            path(
                fill = SolidColor(Color(0xFFFF5E00)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Lens bounded by the left circle's arc reaching x 18.1182 and the right circle's
                // arc reaching x 14.2822; painted last, it lies over both earlier circle paths.
                moveTo(16.2002f, 20.2031f)
                curveTo(17.374f, 19.1902f, 18.1182f, 17.683f, 18.1182f, 16f)
                curveTo(18.1182f, 14.317f, 17.374f, 12.8098f, 16.2002f, 11.7969f)
                curveTo(15.0265f, 12.8098f, 14.2822f, 14.317f, 14.2822f, 16f)
                curveTo(14.2822f, 17.683f, 15.0265f, 19.1902f, 16.2002f, 20.2031f)
                close()
            }
        }.build()

        cachedMastercard = vector
        return vector
    }
