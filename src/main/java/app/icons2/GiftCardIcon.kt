/*
 * Produces a vector icon on first access and caches it in a file-private variable, so later reads
 * skip rebuilding. One even-odd filled path carries five contours: an outer shape and four
 * contours inside it. Because of the even-odd rule, each inner contour becomes a hole, and the
 * filled parts are the bands left between them.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * File-private cache, separate from the other icon files; null until the first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * The receiver is unused and only scopes the property name.
 */
@Suppress("UnusedReceiverParameter")
public val IconSet.GiftCard: ImageVector
    get() {
        cachedIcon?.let { return it }
        // 24-unit viewport at 24dp, so one unit equals 1dp at default size.
        val result = ImageVector.Builder(
            name = "GiftCard",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Even-odd rule: a region enclosed by two contours is left unpainted, so the four
            // inner contours cut out of the outer one.
            path(
                fill = SolidColor(Color(0xFF000000L)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer contour: a box from x 2 to 22 and y 7.4444 to 20.7778, whose top rises
                // into two rounded lobes reaching y 3.0 with a dip at (12, 5.9674).
                moveTo(11.1632f, 4.5434f)
                lineTo(12.0f, 5.9674f)
                lineTo(12.8368f, 4.5434f)
                curveTo(13.3993f, 3.5872f, 14.4271f, 3.0f, 15.5347f, 3.0f)
                horizontalLineTo(15.6111f)
                curveTo(17.2986f, 3.0f, 18.6667f, 4.3681f, 18.6667f, 6.0556f)
                curveTo(18.6667f, 6.5556f, 18.5451f, 6.9965f, 18.3333f, 7.4444f)
                horizontalLineTo(19.7778f)
                curveTo(21.0035f, 7.4444f, 22.0f, 8.441f, 22.0f, 9.6667f)
                verticalLineTo(18.5556f)
                curveTo(22.0f, 19.7812f, 21.0035f, 20.7778f, 19.7778f, 20.7778f)
                horizontalLineTo(4.2222f)
                curveTo(2.9948f, 20.7778f, 2.0f, 19.7812f, 2.0f, 18.5556f)
                verticalLineTo(9.6667f)
                curveTo(2.0f, 8.441f, 2.9948f, 7.4444f, 4.2222f, 7.4444f)
                horizontalLineTo(5.6667f)
                curveTo(5.4535f, 6.9965f, 5.3333f, 6.5556f, 5.3333f, 6.0556f)
                curveTo(5.3333f, 4.3681f, 6.7014f, 3.0f, 8.3889f, 3.0f)
                horizontalLineTo(8.4653f)
                curveTo(9.5729f, 3.0f, 10.6007f, 3.5872f, 11.1632f, 4.5434f)
                close()
                // Right lobe opening, x 13.066 to 17 and y 4.6667 to 7.4444, cut out as a hole.
                moveTo(13.066f, 7.4444f)
                horizontalLineTo(15.6111f)
                curveTo(16.3785f, 7.4444f, 17.0f, 6.8229f, 17.0f, 6.0556f)
                curveTo(17.0f, 5.2885f, 16.3785f, 4.6667f, 15.6111f, 4.6667f)
                horizontalLineTo(15.5347f)
                curveTo(15.0174f, 4.6667f, 14.5382f, 4.9413f, 14.2743f, 5.3882f)
                lineTo(13.066f, 7.4444f)
                close()
                // Upper panel hole, y 9.1111 to 14.1111; its top edge is interrupted by two filled
                // arms meeting at (12, 9.8576). The band from y 14.1111 to 16.3333 below it stays
                // filled, 2.2222 units tall.
                moveTo(12.0f, 9.8576f)
                lineTo(9.8611f, 12.4236f)
                curveTo(9.5382f, 12.7743f, 9.0417f, 12.8229f, 8.6875f, 12.5278f)
                curveTo(8.3368f, 12.2049f, 8.2882f, 11.7083f, 8.5833f, 11.3542f)
                lineTo(10.4514f, 9.1111f)
                horizontalLineTo(4.2222f)
                curveTo(3.9153f, 9.1111f, 3.6667f, 9.3611f, 3.6667f, 9.6667f)
                verticalLineTo(14.1111f)
                horizontalLineTo(20.3333f)
                verticalLineTo(9.6667f)
                curveTo(20.3333f, 9.3611f, 20.0833f, 9.1111f, 19.7778f, 9.1111f)
                horizontalLineTo(13.5486f)
                lineTo(15.4167f, 11.3542f)
                curveTo(15.7118f, 11.7083f, 15.6632f, 12.2049f, 15.3125f, 12.5278f)
                curveTo(14.9583f, 12.8229f, 14.4306f, 12.7743f, 14.1389f, 12.4236f)
                lineTo(12.0f, 9.8576f)
                close()
                // Lower panel hole, x 3.6667 to 20.3333 and y 16.3333 to 19.1111, leaving a
                // 1.6667-wide filled edge at the sides and bottom (2 to 3.6667, 19.1111 to
                // 20.7778).
                moveTo(3.6667f, 16.3333f)
                verticalLineTo(18.5556f)
                curveTo(3.6667f, 18.8611f, 3.9153f, 19.1111f, 4.2222f, 19.1111f)
                horizontalLineTo(19.7778f)
                curveTo(20.0833f, 19.1111f, 20.3333f, 18.8611f, 20.3333f, 18.5556f)
                verticalLineTo(16.3333f)
                horizontalLineTo(3.6667f)
                close()
                // Left lobe opening mirrors the right one about x 12: 10.934 + 13.066 = 24 and 7 +
                // 17 = 24.
                moveTo(10.934f, 7.4444f)
                lineTo(9.7257f, 5.3882f)
                curveTo(9.4618f, 4.9413f, 8.9826f, 4.6667f, 8.4653f, 4.6667f)
                horizontalLineTo(8.3889f)
                curveTo(7.6215f, 4.6667f, 7.0f, 5.2885f, 7.0f, 6.0556f)
                curveTo(7.0f, 6.8229f, 7.6215f, 7.4444f, 8.3889f, 7.4444f)
                horizontalLineTo(10.934f)
                close()
            }
        }.build()
        
        // The cache is set only after build() returns.
        cachedIcon = result
        return result
    }
