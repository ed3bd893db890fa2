/*
 * Exposes a gift-box icon as an IconSet extension property, backed by a cache private to this
 * file. On the first read the getter builds one black NonZero path over a 24 by 24 viewport,
 * stores it and returns it; later reads return the stored vector. The path draws a rear box as an
 * L-shaped frame behind a larger front box. The front box's ribbons and bow loops are holes cut
 * into a single filled outline.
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
 * Gift box icon: a 24dp filled vector, built on first access and cached.
 */
private var cachedIcon: ImageVector? = null

public val IconSet.Gifts: ImageVector
    get() {
        // Returns the stored vector when there is one. Because cachedIcon is a private top-level
        // declaration, it is visible only in this file and holds its own value apart from the
        // same-named caches in the other icon files.
        cachedIcon?.let { return it }
        val built: ImageVector = ImageVector.Builder(
            name = "Gifts",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The front box outline runs clockwise on screen, and each of its six hole contours
            // runs counterclockwise. Under NonZero the winding inside each hole therefore sums to
            // zero, and that area stays empty.
            path(
                fill = SolidColor(Color(0xFF000000L)),
                stroke = null,
                pathFillType = PathFillType.NonZero,
            ) {
                // The rear box contour starts with the small bow tufts above that box and then
                // traces its frame. The frame's inner edge is at x 3.5 and its outer edge at x 2,
                // so it is 1.5 units wide; the same holds vertically with 18.5 and 20.
                moveTo(8.0156f, 5.7218f)
                lineTo(8.8094f, 5.1436f)
                curveTo(9.1438f, 4.8999f, 9.6125f, 4.9739f, 9.8562f, 5.3089f)
                curveTo(10.1f, 5.6439f, 10.025f, 6.113f, 9.6906f, 6.3568f)
                lineTo(8.8062f, 7.0002f)
                horizontalLineTo(9.0f)
                curveTo(9.6594f, 7.0002f, 10.2437f, 7.319f, 10.6062f, 7.8096f)
                curveTo(10.3781f, 8.0096f, 10.1781f, 8.2439f, 10.0125f, 8.5002f)
                // The top inner edge stops at x 10.0125, and lower down the frame turns at x 8.
                // The rear outline thus ends where the front box, which starts at x 9, covers it,
                // and the two contours never overlap.
                horizontalLineTo(4.0f)
                curveTo(3.7238f, 8.5002f, 3.5f, 8.7252f, 3.5f, 9.0002f)
                verticalLineTo(18.0002f)
                curveTo(3.5f, 18.2752f, 3.7238f, 18.5002f, 4.0f, 18.5002f)
                horizontalLineTo(8.0f)
                verticalLineTo(19.0002f)
                curveTo(8.0f, 19.3658f, 8.0969f, 19.7065f, 8.2688f, 20.0002f)
                horizontalLineTo(4.0f)
                curveTo(2.8953f, 20.0002f, 2.0f, 19.1033f, 2.0f, 18.0002f)
                verticalLineTo(9.0002f)
                curveTo(2.0f, 7.8971f, 2.8953f, 7.0002f, 4.0f, 7.0002f)
                horizontalLineTo(4.1937f)
                lineTo(3.3087f, 6.3568f)
                curveTo(2.9738f, 6.113f, 2.8997f, 5.6439f, 3.1434f, 5.3089f)
                curveTo(3.3872f, 4.9739f, 3.8563f, 4.8999f, 4.1912f, 5.1436f)
                lineTo(5.0484f, 5.7671f)
                lineTo(4.7884f, 4.9874f)
                curveTo(4.6575f, 4.5943f, 4.87f, 4.1697f, 5.2625f, 4.0387f)
                curveTo(5.6281f, 3.9077f, 6.0813f, 4.1201f, 6.2125f, 4.513f)
                lineTo(6.5219f, 5.443f)
                lineTo(6.8562f, 4.4999f)
                curveTo(6.9938f, 4.1094f, 7.4219f, 3.9049f, 7.8125f, 4.0432f)
                curveTo(8.2031f, 4.1815f, 8.4063f, 4.6102f, 8.2688f, 5.0005f)
                lineTo(8.0156f, 5.7218f)
                close()
                // The front box contour starts with the bow loops, which meet at a knot at (15.5,
                // 10.119). It then traces a rounded rectangle from x 9 to 22 and y 11 to 20, with
                // a corner radius of 1.5.
                moveTo(12.7563f, 8.0002f)
                curveTo(13.4563f, 8.0002f, 14.1187f, 8.3252f, 14.5469f, 8.8814f)
                lineTo(15.5f, 10.119f)
                lineTo(16.4531f, 8.8814f)
                curveTo(16.8813f, 8.3252f, 17.5437f, 8.0002f, 18.2437f, 8.0002f)
                curveTo(19.4844f, 8.0002f, 20.5f, 9.0033f, 20.5f, 10.2502f)
                curveTo(20.5f, 10.5127f, 20.4563f, 10.7658f, 20.3719f, 11.0002f)
                horizontalLineTo(20.5f)
                curveTo(21.3281f, 11.0002f, 22.0f, 11.6721f, 22.0f, 12.5002f)
                verticalLineTo(18.5002f)
                curveTo(22.0f, 19.3283f, 21.3281f, 20.0002f, 20.5f, 20.0002f)
                horizontalLineTo(10.5f)
                curveTo(9.6719f, 20.0002f, 9.0f, 19.3283f, 9.0f, 18.5002f)
                verticalLineTo(12.5002f)
                curveTo(9.0f, 11.6721f, 9.6719f, 11.0002f, 10.5f, 11.0002f)
                horizontalLineTo(10.6281f)
                curveTo(10.5437f, 10.7658f, 10.5f, 10.5127f, 10.5f, 10.2502f)
                curveTo(10.5f, 9.0033f, 11.5156f, 8.0002f, 12.7563f, 8.0002f)
                close()
                // This is the hole inside the left bow loop; its bottom edge at y 11 ends at x
                // 14.2844 and then runs diagonally back up to the start.
                moveTo(13.3594f, 9.7971f)
                curveTo(13.2156f, 9.6096f, 12.9906f, 9.5002f, 12.7563f, 9.5002f)
                curveTo(12.3375f, 9.5002f, 12.0f, 9.8408f, 12.0f, 10.2502f)
                curveTo(12.0f, 10.6658f, 12.3344f, 11.0002f, 12.75f, 11.0002f)
                horizontalLineTo(14.2844f)
                lineTo(13.3594f, 9.7971f)
                close()
                // These are the four panel holes. The left pair spans x 10.5 to 14.75 and the
                // right pair x 16.25 to 20.5, so a gap of 16.25 - 14.75 = 1.5 leaves a vertical
                // ribbon. The rows 12.5 to 14.75 and 16.25 to 18.5 leave a horizontal ribbon of
                // the same width.
                moveTo(10.5f, 14.7502f)
                horizontalLineTo(14.75f)
                verticalLineTo(12.5002f)
                horizontalLineTo(10.5f)
                verticalLineTo(14.7502f)
                close()
                moveTo(10.5f, 18.5002f)
                horizontalLineTo(14.75f)
                verticalLineTo(16.2502f)
                horizontalLineTo(10.5f)
                verticalLineTo(18.5002f)
                close()
                moveTo(20.5f, 16.2502f)
                horizontalLineTo(16.25f)
                verticalLineTo(18.5002f)
                horizontalLineTo(20.5f)
                verticalLineTo(16.2502f)
                close()
                moveTo(16.25f, 14.7502f)
                horizontalLineTo(20.5f)
                verticalLineTo(12.5002f)
                horizontalLineTo(16.25f)
                verticalLineTo(14.7502f)
                close()
                // This hole inside the right bow loop mirrors the left one about the knot at x =
                // 15.5; for example 12.75 and 18.25 each lie 2.75 away.
                moveTo(18.2437f, 9.5002f)
                curveTo(18.0094f, 9.5002f, 17.7844f, 9.6096f, 17.6406f, 9.7971f)
                lineTo(16.7156f, 11.0002f)
                horizontalLineTo(18.25f)
                curveTo(18.6656f, 11.0002f, 19.0f, 10.6658f, 19.0f, 10.2502f)
                curveTo(19.0f, 9.8408f, 18.6625f, 9.5002f, 18.2437f, 9.5002f)
                close()
            }
        }.build()
        // Caches the result so later reads skip rebuilding the path.
        cachedIcon = built
        return built
    }
