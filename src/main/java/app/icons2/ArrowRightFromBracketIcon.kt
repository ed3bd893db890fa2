/*
 * Builds a 24 by 24 ImageVector on first read and caches it in a file-private variable, so every
 * later read returns that same instance. The drawing is one black-filled path with two closed
 * outlines: a rounded bracket open on the right, and a right-pointing arrow whose shaft starts
 * just inside the bracket's opening.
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
 * The Builder runs only while the cache is null, and the trailing also block stores the result.
 */
val IconSet.arrowRightFromBracketIcon: ImageVector get() = cachedArrowRightFromBracketIcon ?: ImageVector.Builder(
    name = "ArrowRightFromBracket",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    // Stroke is null, so only the fill is painted and the stroke settings have no visible effect.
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
        // This traces the bracket's outer edge from the end of the bottom arm, turns at the top
        // arm and comes back along the inner edge; x 2 against 3.8757 gives a wall about 1.88
        // units thick.
        moveTo(9.5028f, 19.5686f)
        curveTo(
            9.5028f,
            20.0883f,
            9.0846f,
            20.5064f,
            8.5649f,
            20.5064f
        )
        horizontalLineTo(5.7514f)
        curveTo(3.6795f, 20.5064f, 2.0f, 18.8269f, 2.0f, 16.755f)
        verticalLineTo(6.7514f)
        curveTo(2.0f, 4.6795f, 3.6795f, 3.0f, 5.7514f, 3.0f)
        horizontalLineTo(8.5649f)
        curveTo(
            9.0846f,
            3.0f,
            9.5028f,
            3.4197f,
            9.5028f,
            3.9378f
        )
        curveTo(9.5028f, 4.4556f, 9.0846f, 4.8757f, 8.5649f, 4.8757f)
        horizontalLineTo(5.7514f)
        curveTo(4.7197f, 4.8757f, 3.8757f, 5.7197f, 3.8757f, 6.7514f)
        verticalLineTo(16.755f)
        curveTo(3.8757f, 17.7867f, 4.7197f, 18.6307f, 5.7514f, 18.6307f)
        horizontalLineTo(8.5649f)
        curveTo(9.0846f, 18.6307f, 9.5028f, 19.0488f, 9.5028f, 19.5686f)
        close()
        // The arrow starts at its tip near (21.75, 11.11), and its shaft spans y 10.8154 to
        // 12.691, the same 1.88-unit thickness as the bracket wall.
        moveTo(21.7533f, 11.1123f)
        lineTo(16.7867f, 5.7979f)
        curveTo(16.4313f, 5.4193f, 15.8379f, 5.4024f, 15.4616f, 5.7576f)
        curveTo(15.0842f, 6.1117f, 15.0661f, 6.7052f, 15.4213f, 7.0827f)
        lineTo(18.8968f, 10.8154f)
        horizontalLineTo(9.155f)
        curveTo(8.6704f, 10.8154f, 8.2523f, 11.2374f, 8.2523f, 11.7532f)
        curveTo(8.2523f, 12.269f, 8.6724f, 12.691f, 9.155f, 12.691f)
        horizontalLineTo(18.8616f)
        lineTo(15.3479f, 16.4252f)
        curveTo(
            14.9925f,
            16.8026f,
            15.0108f,
            17.3959f,
            15.3881f,
            17.7503f
        )
        curveTo(15.6065f, 17.9195f, 15.8371f, 18.0055f, 16.0325f, 18.0055f)
        curveTo(16.2816f, 18.0055f, 16.5307f, 17.9066f, 16.7152f, 17.7100f)
        lineTo(21.6818f, 12.3955f)
        curveTo(22.0933f, 12.0346f, 22.0933f, 11.4719f, 21.7533f, 11.1123f)
        close()
    }
}.build().also { cachedArrowRightFromBracketIcon = it }

/**
 * This is null until the getter first builds the icon, and holds that icon afterwards.
 */
private var cachedArrowRightFromBracketIcon: ImageVector? = null
