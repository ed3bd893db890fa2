/*
 * Builds a 24 by 24 vector image from one filled path of five closed subpaths on the first read of
 * Chromecast, then reuses the cached instance. The subpaths do not overlap, so the NonZero fill
 * simply paints each one.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null

val IconSet2.Chromecast: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        // Viewport and default size are both 24, so one path unit is one dp at the default size.
        cachedIcon = ImageVector.Builder(
            name = "Chromecast",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                        // Quarter disc of radius 2.7273 on the corner point (2, 20.3636), which
                        // the two bands below also use as their centre.
                        moveTo(2.0000f, 17.6364f)
                        verticalLineTo(20.3636f)
                        horizontalLineTo(4.7273f)
                        curveTo(4.7273f, 18.8545f, 3.5091f, 17.6364f, 2.0000f, 17.6364f)
                        close()
                        // Band between radii 4.5455 and 6.3636; each quarter arc is one cubic
                        // whose controls sit 0.552 of the radius out, e.g. 4.5455 × 0.552 ≈ 2.509
                        // gives 4.5091 and 17.8545.
                        moveTo(2.0000f, 14.0000f)
                        verticalLineTo(15.8182f)
                        curveTo(4.5091f, 15.8182f, 6.5455f, 17.8545f, 6.5455f, 20.3636f)
                        horizontalLineTo(8.3636f)
                        curveTo(8.3636f, 16.8455f, 5.5182f, 14.0000f, 2.0000f, 14.0000f)
                        close()
                        // Block inside the frame whose lower-left edge is one curve, and both ends
                        // of that curve lie about 11.8 from the corner, clear of the outer band's
                        // radius of 10.
                        moveTo(18.3636f, 7.6364f)
                        horizontalLineTo(5.6364f)
                        verticalLineTo(9.1182f)
                        curveTo(9.2364f, 10.2818f, 12.0818f, 13.1273f, 13.2455f, 16.7273f)
                        horizontalLineTo(18.3636f)
                        verticalLineTo(7.6364f)
                        close()
                        // Band between radii 8.1818 and 10, which is 1.8182 wide like the first.
                        moveTo(2.0000f, 10.3636f)
                        verticalLineTo(12.1818f)
                        curveTo(6.5182f, 12.1818f, 10.1818f, 15.8455f, 10.1818f, 20.3636f)
                        horizontalLineTo(12.0000f)
                        curveTo(12.0000f, 14.8364f, 7.5182f, 10.3636f, 2.0000f, 10.3636f)
                        close()
                        // Frame 1.8182 thick with rounded outer corners only; its left side stops
                        // at y 8.5455 and its bottom starts at x 13.8182, which leaves the
                        // lower-left corner open for the disc and bands.
                        moveTo(20.1818f, 4.0000f)
                        horizontalLineTo(3.8182f)
                        curveTo(2.8182f, 4.0000f, 2.0000f, 4.8182f, 2.0000f, 5.8182f)
                        verticalLineTo(8.5455f)
                        horizontalLineTo(3.8182f)
                        verticalLineTo(5.8182f)
                        horizontalLineTo(20.1818f)
                        verticalLineTo(18.5455f)
                        horizontalLineTo(13.8182f)
                        verticalLineTo(20.3636f)
                        horizontalLineTo(20.1818f)
                        curveTo(21.1818f, 20.3636f, 22.0000f, 19.5455f, 22.0000f, 18.5455f)
                        verticalLineTo(5.8182f)
                        curveTo(22.0000f, 4.8182f, 21.1818f, 4.0000f, 20.1818f, 4.0000f)
                        close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
