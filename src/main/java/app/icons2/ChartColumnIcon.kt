/*
 * Provides a column-chart glyph on IconSet: an L-shaped axis plus four rounded bars, drawn as five
 * closed subpaths of one black-filled path in a 24-unit viewport. The first read builds the
 * ImageVector and keeps it in a cache private to this file, and later reads return that instance
 * without rebuilding.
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
 * This cache is private to this file, so the same name in the sibling icon files refers to a
 * separate cache for each icon.
 */
private var cachedVector: ImageVector? = null

public val IconSet.ChartColumn: ImageVector
    get() {
        val _cached = cachedVector
        if (_cached != null) return _cached
        // The viewport and the default size both measure 24, so one path unit maps to 1 dp when
        // the icon is drawn at its default size.
        val _cachedBuilder = ImageVector
            .Builder(name = "ChartColumn", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // The axis is one subpath: a vertical stroke from x 2 to 3.875 runs down from
                    // y 3 and turns into a horizontal stroke spanning y 18.625 to 20.5 out to x
                    // 22.
                    moveTo(2.9375f, 3.0f)
                    curveTo(3.4551f, 3.0f, 3.875f, 3.4199f, 3.875f, 3.9375f)
                    verticalLineTo(17.6875f)
                    curveTo(3.875f, 18.207f, 4.2949f, 18.625f, 4.8125f, 18.625f)
                    horizontalLineTo(21.0625f)
                    curveTo(21.582f, 18.625f, 22.0f, 19.043f, 22.0f, 19.5625f)
                    curveTo(22.0f, 20.082f, 21.582f, 20.5f, 21.0625f, 20.5f)
                    horizontalLineTo(4.8125f)
                    curveTo(3.2594f, 20.5f, 2.0f, 19.2422f, 2.0f, 17.6875f)
                    verticalLineTo(3.9375f)
                    curveTo(2.0f, 3.4199f, 2.4199f, 3.0f, 2.9375f, 3.0f)
                    close()
                    // Each bar is 1.875 wide with half-width rounded caps, and all end at y 15.5,
                    // clear of the axis at 18.625, so no bar overlaps it and winding direction
                    // does not change the fill. Bar heights are 5, 8.75, 6.25 and 11.25, with tops
                    // at 10.5, 6.75, 9.25 and 4.25.
                    moveTo(8.5625f, 10.5f)
                    curveTo(9.082f, 10.5f, 9.5f, 10.918f, 9.5f, 11.4375f)
                    verticalLineTo(14.5625f)
                    curveTo(9.5f, 15.082f, 9.082f, 15.5f, 8.5625f, 15.5f)
                    curveTo(8.043f, 15.5f, 7.625f, 15.082f, 7.625f, 14.5625f)
                    verticalLineTo(11.4375f)
                    curveTo(7.625f, 10.918f, 8.043f, 10.5f, 8.5625f, 10.5f)
                    close()
                    moveTo(13.25f, 14.5625f)
                    curveTo(13.25f, 15.082f, 12.832f, 15.5f, 12.3125f, 15.5f)
                    curveTo(11.793f, 15.5f, 11.375f, 15.082f, 11.375f, 14.5625f)
                    verticalLineTo(7.6875f)
                    curveTo(11.375f, 7.168f, 11.793f, 6.75f, 12.3125f, 6.75f)
                    curveTo(12.832f, 6.75f, 13.25f, 7.168f, 13.25f, 7.6875f)
                    verticalLineTo(14.5625f)
                    close()
                    moveTo(16.0625f, 9.25f)
                    curveTo(16.582f, 9.25f, 17.0f, 9.668f, 17.0f, 10.1875f)
                    verticalLineTo(14.5625f)
                    curveTo(17.0f, 15.082f, 16.582f, 15.5f, 16.0625f, 15.5f)
                    curveTo(15.543f, 15.5f, 15.125f, 15.082f, 15.125f, 14.5625f)
                    verticalLineTo(10.1875f)
                    curveTo(15.125f, 9.668f, 15.543f, 9.25f, 16.0625f, 9.25f)
                    close()
                    moveTo(20.75f, 14.5625f)
                    curveTo(20.75f, 15.082f, 20.332f, 15.5f, 19.8125f, 15.5f)
                    curveTo(19.293f, 15.5f, 18.875f, 15.082f, 18.875f, 14.5625f)
                    verticalLineTo(5.1875f)
                    curveTo(18.875f, 4.6699f, 19.293f, 4.25f, 19.8125f, 4.25f)
                    curveTo(20.332f, 4.25f, 20.75f, 4.6699f, 20.75f, 5.1875f)
                    verticalLineTo(14.5625f)
                    close()
                }
            }
        // The vector is stored before returning, and the non-null assertion re-reads the property
        // that was just set.
        cachedVector = _cachedBuilder.build()
        return cachedVector!!
    }
