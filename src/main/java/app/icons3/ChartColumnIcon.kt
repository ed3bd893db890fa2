/*
 * Builds a column chart icon, an L-shaped axis with four rounded bars, on the first read of
 * IconSet2.ChartColumn, caches it in a file-private variable and returns that cached ImageVector
 * on every later read. All five shapes are subpaths of one black-filled path, and none overlap, so
 * the NonZero fill paints each one solid.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Null until the getter first runs; set once when the icon is built and never cleared.
 */
private var cachedChartColumn: ImageVector? = null

val IconSet2.ChartColumn: ImageVector
    get() {
        cachedChartColumn?.let { return it }
        
        val icon = ImageVector.Builder(
            name = "ChartColumn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A null stroke leaves the stroke settings unused; the shapes come from the fill
            // alone.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The axis is one contour: a 2.5-wide upright from y 3 down, a corner curve of
                // radius 0.625 inside and 3.125 outside, then a 2.5-tall base out to x 22, with
                // half-round ends of radius 1.25.
                moveTo(3.25f, 3.0f)
                curveTo(3.9402f, 3.0f, 4.5f, 3.5598f, 4.5f, 4.25f)
                verticalLineTo(17.375f)
                curveTo(4.5f, 17.7188f, 4.7797f, 18.0f, 5.125f, 18.0f)
                horizontalLineTo(20.75f)
                curveTo(21.4414f, 18.0f, 22.0f, 18.5586f, 22.0f, 19.25f)
                curveTo(22.0f, 19.9414f, 21.4414f, 20.5f, 20.75f, 20.5f)
                horizontalLineTo(5.125f)
                curveTo(3.3992f, 20.5f, 2.0f, 19.1016f, 2.0f, 17.375f)
                verticalLineTo(4.25f)
                curveTo(2.0f, 3.5598f, 2.5598f, 3.0f, 3.25f, 3.0f)
                close()
                // Bars are 2.5 wide with 1.25 gaps (left edges at x 7, 10.75, 14.5, 18.25) and
                // share a bottom at 15.5, 2.5 above the base; tops at 10.5, 6.75, 9.25 and 4.25
                // give heights of 5, 8.75, 6.25 and 11.25.
                moveTo(8.25f, 10.5f)
                curveTo(8.9414f, 10.5f, 9.5f, 11.0586f, 9.5f, 11.75f)
                verticalLineTo(14.25f)
                curveTo(9.5f, 14.9414f, 8.9414f, 15.5f, 8.25f, 15.5f)
                curveTo(7.5586f, 15.5f, 7.0f, 14.9414f, 7.0f, 14.25f)
                verticalLineTo(11.75f)
                curveTo(7.0f, 11.0586f, 7.5586f, 10.5f, 8.25f, 10.5f)
                close()
                moveTo(13.25f, 14.25f)
                curveTo(13.25f, 14.9414f, 12.6914f, 15.5f, 12.0f, 15.5f)
                curveTo(11.3086f, 15.5f, 10.75f, 14.9414f, 10.75f, 14.25f)
                verticalLineTo(8.0f)
                curveTo(10.75f, 7.3086f, 11.3086f, 6.75f, 12.0f, 6.75f)
                curveTo(12.6914f, 6.75f, 13.25f, 7.3086f, 13.25f, 8.0f)
                verticalLineTo(14.25f)
                close()
                moveTo(15.75f, 9.25f)
                curveTo(16.4414f, 9.25f, 17.0f, 9.8086f, 17.0f, 10.5f)
                verticalLineTo(14.25f)
                curveTo(17.0f, 14.9414f, 16.4414f, 15.5f, 15.75f, 15.5f)
                curveTo(15.0586f, 15.5f, 14.5f, 14.9414f, 14.5f, 14.25f)
                verticalLineTo(10.5f)
                curveTo(14.5f, 9.8086f, 15.0586f, 9.25f, 15.75f, 9.25f)
                close()
                moveTo(20.75f, 14.25f)
                curveTo(20.75f, 14.9414f, 20.1914f, 15.5f, 19.5f, 15.5f)
                curveTo(18.8086f, 15.5f, 18.25f, 14.9414f, 18.25f, 14.25f)
                verticalLineTo(5.5f)
                curveTo(18.25f, 4.8098f, 18.8086f, 4.25f, 19.5f, 4.25f)
                curveTo(20.1914f, 4.25f, 20.75f, 4.8098f, 20.75f, 5.5f)
                verticalLineTo(14.25f)
                close()
            }
        }.build()
        
        cachedChartColumn = icon
        return icon
    }
