/*
 * Builds a 24-by-24 scalloped badge icon with a percent sign cut out of it, as an extension
 * property on IconSet2. The first read turns four closed subpaths into one black-filled path,
 * builds the ImageVector and stores it in a file-private field. Every later read returns that same
 * stored instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Null until the first read of BadgePercent; nothing here ever clears it.
 */
private var _badgePercent: ImageVector? = null

val IconSet2.BadgePercent: ImageVector
    get() {
        if (_badgePercent != null) {
            return _badgePercent!!
        }
        _badgePercent = ImageVector.Builder(
            name = "BadgePercent",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The outline starts at the top point (12, 2) and runs clockwise on screen through
                // sixteen cubic curves. It reaches out to 2 or 22 at the four main points and dips
                // to about 20 in between, which gives the scalloped edge.
                moveTo(12f, 2f)
                curveTo(13.4375f, 2f, 14.6875f, 2.8086f, 15.3164f, 3.9961f)
                curveTo(16.6016f, 3.5664f, 18.0195f, 3.9125f, 19.0703f, 4.9289f)
                curveTo(20.0859f, 5.9453f, 20.3633f, 7.3984f, 20.0039f, 8.6836f)
                curveTo(21.1914f, 9.3125f, 22f, 10.5625f, 22f, 12f)
                curveTo(22f, 13.4375f, 21.1914f, 14.6875f, 20.0039f, 15.3164f)
                curveTo(20.3984f, 16.6016f, 20.0859f, 18.0195f, 19.0703f, 19.0703f)
                curveTo(18.0195f, 20.0859f, 16.6016f, 20.3633f, 15.3164f, 20.0039f)
                curveTo(14.6875f, 21.1914f, 13.4375f, 22f, 12f, 22f)
                curveTo(10.5625f, 22f, 9.3125f, 21.1914f, 8.6836f, 20.0039f)
                curveTo(7.3984f, 20.3984f, 5.9453f, 20.0859f, 4.9289f, 19.0703f)
                curveTo(3.9125f, 18.0195f, 3.6016f, 16.6016f, 3.9961f, 15.3164f)
                curveTo(2.8086f, 14.6875f, 2f, 13.4375f, 2f, 12f)
                curveTo(2f, 10.5625f, 2.8086f, 9.3125f, 3.9961f, 8.6836f)
                curveTo(3.5664f, 7.3984f, 3.9125f, 5.9453f, 4.9289f, 4.9289f)
                curveTo(5.9453f, 3.9125f, 7.3984f, 3.6016f, 8.6836f, 3.9961f)
                curveTo(9.3125f, 2.8086f, 10.5625f, 2f, 12f, 2f)
                close()
                // Each dot is four cubic quarter-arcs around a centre, here (9.5, 9.5) with radius
                // 1.25. The control offset 0.6914 is about 0.553 of the radius, the usual cubic
                // circle approximation. The dot winds counterclockwise, against the outline, so
                // NonZero filling cuts it out as a hole.
                moveTo(9.5f, 10.75f)
                curveTo(10.1914f, 10.75f, 10.75f, 10.1914f, 10.75f, 9.5f)
                curveTo(10.75f, 8.8086f, 10.1914f, 8.25f, 9.5f, 8.25f)
                curveTo(8.8086f, 8.25f, 8.25f, 8.8086f, 8.25f, 9.5f)
                curveTo(8.25f, 10.1914f, 8.8086f, 10.75f, 9.5f, 10.75f)
                close()
                // This second dot is centred at (14.5, 14.5) with the same radius and the same
                // opposing winding, so it is also punched out.
                moveTo(14.5f, 13.25f)
                curveTo(13.8086f, 13.25f, 13.25f, 13.8086f, 13.25f, 14.5f)
                curveTo(13.25f, 15.1914f, 13.8086f, 15.75f, 14.5f, 15.75f)
                curveTo(15.1914f, 15.75f, 15.75f, 15.1914f, 15.75f, 14.5f)
                curveTo(15.75f, 13.8086f, 15.1914f, 13.25f, 14.5f, 13.25f)
                close()
                // The slash runs from near (15.1, 8.8) to near (8.8, 15.1), with short curves
                // rounding each end. It also winds against the outline, so the percent sign shows
                // as an empty cutout.
                moveTo(15.1289f, 10.1289f)
                curveTo(15.5273f, 9.7969f, 15.5273f, 9.2031f, 15.1289f, 8.8359f)
                curveTo(14.7969f, 8.4727f, 14.2031f, 8.4727f, 13.8359f, 8.8359f)
                lineTo(8.8359f, 13.8359f)
                curveTo(8.4727f, 14.2031f, 8.4727f, 14.7969f, 8.8359f, 15.1289f)
                curveTo(9.2031f, 15.5273f, 9.7969f, 15.5273f, 10.1289f, 15.1289f)
                lineTo(15.1289f, 10.1289f)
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
        ).build()
        return _badgePercent!!
    }
