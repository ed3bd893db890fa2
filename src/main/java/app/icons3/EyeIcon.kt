/*
 * Builds a 24 by 24 eye icon as one black-filled path made of three closed subpaths and exposes it
 * as the Eye extension on IconSet2. The getter constructs the ImageVector only when the
 * file-private cache is null, stores the result, and returns the cached instance on later reads.
 * The visible gaps come from the NonZero fill rule together with the drawing direction of each
 * subpath, so reordering or reversing a subpath changes what gets filled.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Holds the built Eye icon; it stays null until the first read of the getter.
 */
private var cachedIcon: ImageVector? = null
public val IconSet2.Eye: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    val icon = ImageVector.Builder(
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "Eye",
    ).addPath(
        fillAlpha = 1f,
        strokeAlpha = 1f,
        pathData = PathBuilder().apply {
            // The pupil is roughly a circle of radius 3.33 around (12, 11.78) with a notch cut
            // into its upper left. It turns in the same direction as the outer outline, so it is
            // filled even though it sits inside the ring's gap.
            moveTo(11.7088f, 8.4585f)
            curveTo(11.806f, 8.4481f, 11.9032f, 8.4446f, 12.0004f, 8.4446f)
            curveTo(13.8408f, 8.4446f, 15.3339f, 9.9065f, 15.3339f, 11.7781f)
            curveTo(15.3339f, 13.6185f, 13.8408f, 15.1116f, 12.0004f, 15.1116f)
            curveTo(10.1288f, 15.1116f, 8.667f, 13.6185f, 8.667f, 11.7781f)
            curveTo(8.667f, 11.6809f, 8.6704f, 11.5837f, 8.6809f, 11.4864f)
            curveTo(9.0038f, 11.6427f, 9.3788f, 11.7781f, 9.7781f, 11.7781f)
            curveTo(11.0039f, 11.7781f, 12.0004f, 10.7815f, 12.0004f, 9.5558f)
            curveTo(12.0004f, 9.1565f, 11.865f, 8.7815f, 11.7088f, 8.4585f)
            close()
            // Outer eye outline, pointed near x = 2 and x = 22 and running from y = 4 to y =
            // 19.56. It is traced from the top, then to the right point, the bottom and the left
            // point.
            moveTo(18.6882f, 6.7987f)
            curveTo(20.3133f, 8.3057f, 21.4002f, 10.0801f, 21.9141f, 11.351f)
            curveTo(22.0286f, 11.6253f, 22.0286f, 11.9309f, 21.9141f, 12.2052f)
            curveTo(21.4002f, 13.4449f, 20.3133f, 15.2192f, 18.6882f, 16.7575f)
            curveTo(17.0527f, 18.2784f, 14.8061f, 19.5562f, 12.0004f, 19.5562f)
            curveTo(9.1948f, 19.5562f, 6.9481f, 18.2784f, 5.3133f, 16.7575f)
            curveTo(3.6883f, 15.2192f, 2.6021f, 13.4449f, 2.0855f, 12.2052f)
            curveTo(1.9715f, 11.9309f, 1.9715f, 11.6253f, 2.0855f, 11.351f)
            curveTo(2.6021f, 10.0801f, 3.6883f, 8.3057f, 5.3133f, 6.7987f)
            curveTo(6.9481f, 5.2792f, 9.1948f, 4f, 12.0004f, 4f)
            curveTo(14.8061f, 4f, 17.0527f, 5.2792f, 18.6882f, 6.7987f)
            close()
            // A circle of radius 5 around (12, 11.78), traced in the opposite direction to the
            // outline above. Under NonZero the winding numbers cancel inside it, which leaves a
            // ring-shaped gap around the pupil.
            moveTo(12.0004f, 6.7779f)
            curveTo(9.2399f, 6.7779f, 7.0002f, 9.0176f, 7.0002f, 11.7781f)
            curveTo(7.0002f, 14.5386f, 9.2399f, 16.7783f, 12.0004f, 16.7783f)
            curveTo(14.761f, 16.7783f, 17.0007f, 14.5386f, 17.0007f, 11.7781f)
            curveTo(17.0007f, 9.0176f, 14.761f, 6.7779f, 12.0004f, 6.7779f)
            close()
        }.nodes,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        pathFillType = PathFillType.NonZero,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineCap = StrokeCap.Butt,
        strokeLineWidth = 0f,
        strokeLineMiter = 4f,
    ).build()
    // The cache is assigned after build(), so repeated reads skip path construction.
    cachedIcon = icon
    return icon
}
