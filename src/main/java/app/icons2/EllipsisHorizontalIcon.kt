/*
 * Builds a 24 by 24 ImageVector on first read and then caches it; the image is three equal
 * black-filled dots in a row, all sharing one path. Each dot is a closed loop of four cubic
 * curves, one per quarter, which together approximate a circle.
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

val IconSet.ellipsisHorizontalIcon: ImageVector get() = cachedEllipsisHorizontalIcon ?: ImageVector.Builder(
    name = "EllipsisHorizontal",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.00f,
        stroke = null,
        strokeAlpha = 1.00f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineWidth = 0.00f,
        strokeLineMiter = 4.00f,
        pathFillType = PathFillType.NonZero
    ) {
        // The right dot has centre (19.6923, 12.0001) and radius 2.3077, so it reaches the
        // viewport's right edge at x 22.
        moveTo(17.3846f, 12.0001f)
        curveTo(
            17.3846f,
            10.7256f,
            18.4183f,
            9.6924f,
            19.6923f,
            9.6924f
        )
        curveTo(20.9663f, 9.6924f, 22.0f, 10.7256f, 22.0f, 12.0001f)
        curveTo(22.0f, 13.2746f, 20.9663f, 14.3078f, 19.6923f, 14.3078f)
        curveTo(18.4183f, 14.3078f, 17.3846f, 13.2746f, 17.3846f, 12.0001f)
        close()
        // The middle dot is centred at x 12, so the three centres at 4.3077, 12.0 and 19.6923 sit
        // 7.6923 units apart.
        moveTo(9.6923f, 12.0001f)
        curveTo(
            9.6923f,
            10.7256f,
            10.726f,
            9.6924f,
            12.0f,
            9.6924f
        )
        curveTo(13.274f, 9.6924f, 14.3077f, 10.7256f, 14.3077f, 12.0001f)
        curveTo(14.3077f, 13.2746f, 13.274f, 14.3078f, 12.0f, 14.3078f)
        curveTo(10.726f, 14.3078f, 9.6923f, 13.2746f, 9.6923f, 12.0001f)
        close()
        // The left dot starts at its right-hand point and reaches x 2, which mirrors the right
        // dot's margin of 2 from the edge.
        moveTo(6.6154f, 12.0001f)
        curveTo(
            6.6154f,
            13.2746f,
            5.5817f,
            14.3078f,
            4.3077f,
            14.3078f
        )
        curveTo(3.0332f, 14.3078f, 2.0f, 13.2746f, 2.0f, 12.0001f)
        curveTo(2.0f, 10.7256f, 3.0332f, 9.6924f, 4.3077f, 9.6924f)
        curveTo(5.5817f, 9.6924f, 6.6154f, 10.7256f, 6.6154f, 12.0001f)
        close()
    }
}.build().also { cachedEllipsisHorizontalIcon = it }

/**
 * This holds the built icon once the getter has run and is null before that.
 */
private var cachedEllipsisHorizontalIcon: ImageVector? = null
