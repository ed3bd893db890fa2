/*
 * Builds a 24 by 24 cloud with an upward arrow as a Compose ImageVector, created on the first read
 * of an IconSet extension property and kept in a file-private variable for later reads. A single
 * black NonZero path carries three subpaths: the arrow, the cloud's outer edge and the cloud's
 * inner edge. The inner edge runs counterclockwise against the clockwise outer edge, so it cuts a
 * hole and leaves a 1.5-unit outline, for example bottom y 19 minus 17.5. The arrow sits inside
 * that hole and fills on its own winding.
 */
package app.icons2

import androidx.compose.ui.unit.Dp
import icons2.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Cached vector, null until the getter's first call builds it.
 */
private var _CloudArrowUp: ImageVector? = null

val IconSet.CloudArrowUp: ImageVector get() {
    // Returns the cached instance; the !! is needed because a mutable top-level property is not
    // smart-cast after the null check.
    if (_CloudArrowUp != null) return _CloudArrowUp!!
    _CloudArrowUp = ImageVector.Builder(
        name = "CloudArrowUp",
        defaultWidth = Dp(24f),
        defaultHeight = Dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Stroke is null, so only the fill is drawn and the stroke fields below do not change the
        // result.
        addPath(
            pathData = PathBuilder().apply {
                // Arrow
                moveTo(11.4688f, 9.4688f)
                curveTo(11.7625f, 9.1781f, 12.2375f, 9.1781f, 12.5031f, 9.4688f)
                lineTo(15.0031f, 11.9688f)
                curveTo(15.3219f, 12.2625f, 15.3219f, 12.7375f, 15.0031f, 13.0031f)
                curveTo(14.7375f, 13.3219f, 14.2625f, 13.3219f, 13.9688f, 13.0031f)
                // After the right barb the path comes back in to the shaft, whose edges at x 11.25
                // and 12.75 give the same 1.5-unit width as the cloud outline.
                lineTo(12.7500f, 11.8094f)
                verticalLineTo(16.0000f)
                curveTo(12.7500f, 16.4156f, 12.4156f, 16.7500f, 12.0000f, 16.7500f)
                curveTo(11.5844f, 16.7500f, 11.2500f, 16.4156f, 11.2500f, 16.0000f)
                verticalLineTo(11.8094f)
                lineTo(10.0031f, 13.0031f)
                curveTo(9.7375f, 13.3219f, 9.2625f, 13.3219f, 8.9688f, 13.0031f)
                curveTo(8.6781f, 12.7375f, 8.6781f, 12.2625f, 8.9688f, 11.9688f)
                lineTo(11.4688f, 9.4688f)
                close()
                // Cloud
                moveTo(6.5000f, 19.0f)
                curveTo(4.0147f, 19.0f, 2.0000f, 16.9844f, 2.0000f, 14.5000f)
                curveTo(2.0000f, 12.5406f, 3.2522f, 10.8469f, 5.0000f, 10.2562f)
                verticalLineTo(10.2500f)
                curveTo(5.0000f, 7.3500f, 7.3500f, 5.0000f, 10.2500f, 5.0000f)
                curveTo(11.8406f, 5.0000f, 13.2625f, 5.7063f, 14.2281f, 6.8222f)
                curveTo(14.6937f, 6.6150f, 15.2063f, 6.5000f, 15.7500f, 6.5000f)
                curveTo(17.8219f, 6.5000f, 19.5000f, 8.1781f, 19.5000f, 10.2500f)
                curveTo(19.5000f, 10.4563f, 19.4844f, 10.6562f, 19.4531f, 10.8531f)
                curveTo(20.9531f, 11.5094f, 22.0000f, 13.0094f, 22.0000f, 14.7500f)
                curveTo(22.0000f, 17.0125f, 20.2313f, 18.8625f, 18.0000f, 18.9937f)
                verticalLineTo(19.0000f)
                horizontalLineTo(6.5000f)
                close()
                // Inner cloud edge, offset 1.5 units in from the outer one and wound the other way
                // so NonZero filling removes it.
                moveTo(10.2500f, 6.5f)
                curveTo(8.1781f, 6.5000f, 6.5000f, 8.1781f, 6.5000f, 10.2500f)
                verticalLineTo(11.3156f)
                lineTo(5.4719f, 11.6719f)
                curveTo(4.3325f, 12.0844f, 3.5000f, 13.1969f, 3.5000f, 14.5000f)
                curveTo(3.5000f, 16.1562f, 4.8431f, 17.5000f, 6.5000f, 17.5000f)
                horizontalLineTo(17.8313f)
                lineTo(17.9125f, 17.4937f)
                curveTo(19.3563f, 17.4125f, 20.5000f, 16.2125f, 20.5000f, 14.7500f)
                curveTo(20.5000f, 13.6250f, 19.8250f, 12.6531f, 18.8500f, 12.2281f)
                lineTo(17.7844f, 11.7625f)
                lineTo(17.9719f, 10.6156f)
                curveTo(17.9906f, 10.4969f, 18.0000f, 10.3750f, 18.0000f, 10.2500f)
                curveTo(18.0000f, 9.0063f, 16.9937f, 8.0000f, 15.7500f, 8.0000f)
                curveTo(15.4219f, 8.0000f, 15.1125f, 8.0688f, 14.8375f, 8.1938f)
                lineTo(13.8188f, 8.6469f)
                lineTo(13.0906f, 7.8031f)
                curveTo(12.4000f, 7.0025f, 11.3844f, 6.5000f, 10.2219f, 6.5000f)
                horizontalLineTo(10.2500f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        )
    }.build()
    return _CloudArrowUp!!
}
