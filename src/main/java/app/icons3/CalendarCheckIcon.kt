/*
 * Lazily builds a 24 by 24 filled vector icon and caches it in a file-private variable, so every
 * read after the first returns the same ImageVector. The single black path holds three subpaths: a
 * header band with two rings, a body panel, and a check mark cut into that panel.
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

val IconSet2.CalendarCheck: ImageVector
    get() {
        // Only a completed build is ever stored here, so later reads never rebuild.
        if (_CalendarCheck != null) return _CalendarCheck!!

        _CalendarCheck = ImageVector.Builder(
            name = "CalendarCheck",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Fill only: with stroke null, the stroke parameters have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Header band from y 2 to 8.25 with two posts, each 2.5 wide with rounded tops of
                // radius 1.25, at x 6.75 to 9.25 and 14.25 to 16.75.
                moveTo(9.25f, 3.25f)
                verticalLineTo(4.5f)
                horizontalLineTo(14.25f)
                verticalLineTo(3.25f)
                curveTo(14.25f, 2.5598f, 14.8086f, 2.0f, 15.5f, 2.0f)
                curveTo(16.1914f, 2.0f, 16.75f, 2.5598f, 16.75f, 3.25f)
                verticalLineTo(4.5f)
                horizontalLineTo(18.625f)
                curveTo(19.6602f, 4.5f, 20.5f, 5.3394f, 20.5f, 6.375f)
                verticalLineTo(8.25f)
                horizontalLineTo(3.0f)
                verticalLineTo(6.375f)
                curveTo(3.0f, 5.3394f, 3.8394f, 4.5f, 4.875f, 4.5f)
                horizontalLineTo(6.75f)
                verticalLineTo(3.25f)
                curveTo(6.75f, 2.5598f, 7.3086f, 2.0f, 8.0f, 2.0f)
                curveTo(8.6914f, 2.0f, 9.25f, 2.5598f, 9.25f, 3.25f)
                close()
                // Body panel from y 9.5 to 22; the 1.25-unit gap above it keeps it apart from the
                // header band.
                moveTo(3.0f, 9.5f)
                horizontalLineTo(20.5f)
                verticalLineTo(20.125f)
                curveTo(20.5f, 21.1602f, 19.6602f, 22.0f, 18.625f, 22.0f)
                horizontalLineTo(4.875f)
                curveTo(3.8394f, 22.0f, 3.0f, 21.1602f, 3.0f, 20.125f)
                verticalLineTo(9.5f)
                close()
                // Check mark lying wholly inside the panel and traced the opposite way round to
                // it, so the NonZero fill rule cuts it out of the panel rather than adding to it.
                moveTo(15.8164f, 13.8789f)
                curveTo(16.2148f, 13.5469f, 16.2148f, 12.9531f, 15.8164f, 12.5859f)
                curveTo(15.4844f, 12.2227f, 14.8906f, 12.2227f, 14.5234f, 12.5859f)
                lineTo(10.8125f, 16.3008f)
                lineTo(8.9414f, 14.4609f)
                curveTo(8.6094f, 14.0977f, 8.0156f, 14.0977f, 7.6484f, 14.4609f)
                curveTo(7.2852f, 14.8281f, 7.2852f, 15.4219f, 7.6484f, 15.7539f)
                lineTo(10.1484f, 18.2539f)
                curveTo(10.5156f, 18.6523f, 11.1094f, 18.6523f, 11.4414f, 18.2539f)
                lineTo(15.8164f, 13.8789f)
                close()
            }
        }.build()

        // Set just above, so the assertion holds.
        return _CalendarCheck!!
    }

/**
 * Cache for CalendarCheck; null until the first read.
 */
private var _CalendarCheck: ImageVector? = null
