/*
 * Builds the Turkey flag as a 24 by 24 vector image once and returns the cached copy afterwards.
 * Two white paths are painted over a red rectangle: a star made of straight segments and a
 * crescent made of cubic curves. Both are white and do not need a set order between them.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.Country

/**
 * File-private, and null until the first build completes.
 */
private var cachedImage: ImageVector? = null

public fun Country.getTurkey(): ImageVector {
    val cached = cachedImage
    if (cached != null) return cached
    val turkey = ImageVector.Builder(
        name = "Turkey",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Red field
        path(
            fill = SolidColor(Color(0xFFD80027)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24f, 4f)
            horizontalLineTo(0f)
            verticalLineTo(19.9997f)
            horizontalLineTo(24f)
            verticalLineTo(4f)
            close()
        }
        // White star
        path(
            fill = SolidColor(Color(0xFFF0F0F0)),
            pathFillType = PathFillType.NonZero
        ) {
            // Ten corners alternate between outer points and inner notches, giving a five-pointed
            // star whose leftmost tip is at x 10.251.
            moveTo(11.5875f, 10.1621f)
            lineTo(12.4123f, 11.2986f)
            lineTo(13.7479f, 10.8656f)
            lineTo(12.9219f, 12.0011f)
            lineTo(13.7465f, 13.1375f)
            lineTo(12.4113f, 12.7028f)
            lineTo(11.5853f, 13.8383f)
            lineTo(11.5862f, 12.4342f)
            lineTo(10.251f, 11.9994f)
            lineTo(11.5866f, 11.5663f)
            lineTo(11.5875f, 10.1621f)
            close()
        }
        // White crescent
        path(
            fill = SolidColor(Color(0xFFF0F0F0)),
            pathFillType = PathFillType.NonZero
        ) {
            // The first three cubics follow a circle with centre near (9.34, 12) and radius near
            // 2.84, from bottom round the left to the top. The next three follow a larger circle
            // with centre near (8.25, 12) and radius near 3.50 back down, and the last returns
            // along the small circle. The single contour therefore encloses only the sliver
            // between the two circles.
            moveTo(9.3378f, 14.8409f)
            curveTo(7.7689f, 14.8409f, 6.4971f, 13.569f, 6.4971f, 12.0002f)
            curveTo(6.4971f, 10.4313f, 7.7689f, 9.1594f, 9.3378f, 9.1594f)
            curveTo(9.827f, 9.1594f, 10.2872f, 9.2832f, 10.6891f, 9.5009f)
            curveTo(10.0587f, 8.8844f, 9.1966f, 8.5039f, 8.2452f, 8.5039f)
            curveTo(6.3143f, 8.5039f, 4.749f, 10.0692f, 4.749f, 12.0001f)
            curveTo(4.749f, 13.931f, 6.3144f, 15.4963f, 8.2452f, 15.4963f)
            curveTo(9.1966f, 15.4963f, 10.0587f, 15.1159f, 10.6891f, 14.4994f)
            curveTo(10.2873f, 14.7172f, 9.827f, 14.8409f, 9.3378f, 14.8409f)
            close()
        }
    }.build().also { cachedImage = it }

    return turkey
}
