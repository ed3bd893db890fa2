/*
 * Builds a 24 by 24 bulleted-list icon, three round dots beside three rounded bars, as one
 * black-filled path and exposes it as the ListUl extension on IconSet2. On the first read the
 * getter assembles six closed subpaths into an ImageVector, saves it in the file-private cache and
 * returns it; later reads return the saved instance. The rows share one vertical spacing, so
 * moving a row means adjusting both its dot and its bar.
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
 * File-scoped cache for ListUl only; it stays null until the getter has built the icon once.
 */
private var cachedIcon: ImageVector? = null
public val IconSet2.ListUl: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    val icon = ImageVector.Builder(
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        name = "ListUl",
    ).addPath(
        fillAlpha = 1f,
        strokeAlpha = 1f,
        pathData = PathBuilder().apply {
            // Top dot: a circle of diameter 3.871 (x = 2 to 5.871) centred at (3.9355, 5.9345).
            // The middle and bottom dots reuse this size, with centres 6.4516 units lower each
            // time (12.3861, then 18.8377).
            moveTo(2f, 5.9345f)
            curveTo(2f, 4.8656f, 2.8665f, 3.999f, 3.9355f, 3.999f)
            curveTo(5.0044f, 3.999f, 5.871f, 4.8656f, 5.871f, 5.9345f)
            curveTo(5.871f, 7.0031f, 5.0044f, 7.87f, 3.9355f, 7.87f)
            curveTo(2.8665f, 7.87f, 2f, 7.0031f, 2f, 5.9345f)
            close()
            // Top bar, from x = 7.8064 to 22 and 2.5806 units tall. Its ends are half-circles of
            // radius about 1.29, and its centre line y = 5.9345 matches the top dot.
            moveTo(20.7097f, 4.6442f)
            curveTo(21.4234f, 4.6442f, 22f, 5.222f, 22f, 5.9345f)
            curveTo(22f, 6.6482f, 21.4234f, 7.2248f, 20.7097f, 7.2248f)
            horizontalLineTo(9.0968f)
            curveTo(8.3831f, 7.2248f, 7.8064f, 6.6482f, 7.8064f, 5.9345f)
            curveTo(7.8064f, 5.222f, 8.3831f, 4.6442f, 9.0968f, 4.6442f)
            horizontalLineTo(20.7097f)
            close()
            // Middle bar, the same shape shifted down by 6.4516 to centre line y = 12.3861.
            moveTo(20.7097f, 11.0958f)
            curveTo(21.4234f, 11.0958f, 22f, 11.6724f, 22f, 12.3861f)
            curveTo(22f, 13.0998f, 21.4234f, 13.6764f, 20.7097f, 13.6764f)
            horizontalLineTo(9.0968f)
            curveTo(8.3831f, 13.6764f, 7.8064f, 13.0998f, 7.8064f, 12.3861f)
            curveTo(7.8064f, 11.6724f, 8.3831f, 11.0958f, 9.0968f, 11.0958f)
            horizontalLineTo(20.7097f)
            close()
            // Bottom bar, shifted down another 6.4516 to centre line y = 18.8377.
            moveTo(20.7097f, 17.5474f)
            curveTo(21.4234f, 17.5474f, 22f, 18.124f, 22f, 18.8377f)
            curveTo(22f, 19.5514f, 21.4234f, 20.1281f, 20.7097f, 20.1281f)
            horizontalLineTo(9.0968f)
            curveTo(8.3831f, 20.1281f, 7.8064f, 19.5514f, 7.8064f, 18.8377f)
            curveTo(7.8064f, 18.124f, 8.3831f, 17.5474f, 9.0968f, 17.5474f)
            horizontalLineTo(20.7097f)
            close()
            // The bottom and middle dots come after the bars. Subpath order does not change the
            // drawing here, because dots stay left of x = 5.871 and bars start at x = 7.8064, so
            // no subpaths overlap.
            moveTo(2f, 18.8377f)
            curveTo(2f, 17.7692f, 2.8665f, 16.9023f, 3.9355f, 16.9023f)
            curveTo(5.0044f, 16.9023f, 5.871f, 17.7692f, 5.871f, 18.8377f)
            curveTo(5.871f, 19.9063f, 5.0044f, 20.7732f, 3.9355f, 20.7732f)
            curveTo(2.8665f, 20.7732f, 2f, 19.9063f, 2f, 18.8377f)
            close()
            moveTo(5.871f, 12.3861f)
            curveTo(5.871f, 13.4547f, 5.0044f, 14.3216f, 3.9355f, 14.3216f)
            curveTo(2.8665f, 14.3216f, 2f, 13.4547f, 2f, 12.3861f)
            curveTo(2f, 11.3176f, 2.8665f, 10.4506f, 3.9355f, 10.4506f)
            curveTo(5.0044f, 10.4506f, 5.871f, 11.3176f, 5.871f, 12.3861f)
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
    // Saved so the six subpaths are not rebuilt on each access.
    cachedIcon = icon
    return icon
}
