/*
 * Builds a 24 by 24 filled vector icon of a scroll and caches it in a file-private variable. Later
 * calls return the cached instance instead of rebuilding. One path carries three subpaths, all
 * filled with PathFillType.NonZero, so whether an inner subpath shows as a hole depends on its
 * winding relative to the first.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * This is file-private, so this cache is separate from the other icon files' caches of the same
 * name.
 */
private var cachedIcon: ImageVector? = null

public fun IconSet.getScroll(): ImageVector {
    val existing = cachedIcon
    if (existing != null) return existing
    val icon = ImageVector.Builder(
        name = "Scroll",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The first subpath traces the scroll body. It starts at (20.33, 13.44) and runs
                // up the right side at x = 18.67 to a rounded top at y = 4. It then goes across to
                // a curled left end between x = 2 and 5.89, which includes a small step down to y
                // = 10.11. Its bottom spans y = 19.56 out to x = 22.
                moveTo(20.3343f, 13.4444f)
                horizontalLineTo(18.6676f)
                verticalLineTo(6.7778f)
                curveTo(18.6676f, 5.2462f, 17.4211f, 4.0f, 15.8899f, 4.0f)
                horizontalLineTo(4.7787f)
                curveTo(3.2472f, 4.0f, 2.001f, 5.2462f, 2.001f, 6.7778f)
                verticalLineTo(8.4444f)
                curveTo(2.001f, 9.3649f, 2.7472f, 10.1111f, 3.6676f, 10.1111f)
                horizontalLineTo(4.7787f)
                verticalLineTo(8.4444f)
                horizontalLineTo(3.6676f)
                verticalLineTo(6.7778f)
                curveTo(3.6676f, 6.166f, 4.167f, 5.6667f, 4.7787f, 5.6667f)
                curveTo(5.3906f, 5.6667f, 5.8899f, 6.166f, 5.8899f, 6.7778f)
                verticalLineTo(16.7778f)
                curveTo(5.8899f, 18.309f, 7.1364f, 19.5556f, 8.6676f, 19.5556f)
                horizontalLineTo(17.9246f)
                curveTo(20.1711f, 19.5556f, 22.001f, 17.7257f, 22.001f, 15.4792f)
                verticalLineTo(15.1111f)
                curveTo(22.001f, 14.191f, 21.2544f, 13.4444f, 20.3343f, 13.4444f)
                close()
                // The second subpath is the sheet's inner face. It runs from x = 7.56 to 17 and
                // from y = 5.67 to 17.89, with its lower-right corner stepped in from (9.78,
                // 14.56) to (17, 13.44).
                moveTo(9.7788f, 14.5556f)
                verticalLineTo(16.7778f)
                curveTo(9.7788f, 17.3896f, 9.2795f, 17.8889f, 8.6676f, 17.8889f)
                curveTo(8.0558f, 17.8889f, 7.5565f, 17.3896f, 7.5565f, 16.7778f)
                verticalLineTo(6.7778f)
                curveTo(7.5565f, 6.3823f, 7.4707f, 6.0076f, 7.3211f, 5.6667f)
                horizontalLineTo(15.8899f)
                curveTo(16.501f, 5.6667f, 17.001f, 6.1667f, 17.001f, 6.7778f)
                verticalLineTo(13.4444f)
                horizontalLineTo(10.8899f)
                curveTo(10.2753f, 13.4444f, 9.7788f, 13.941f, 9.7788f, 14.5556f)
                close()
                // The third subpath is the bottom curl band. It spans x = 11.21 to 20.33 and y =
                // 15.11 to 17.89, with its right end rounded between (20.33, 15.48) and (17.92,
                // 17.89).
                moveTo(20.3343f, 15.4792f)
                curveTo(20.3343f, 16.809f, 19.2544f, 17.8889f, 17.9246f, 17.8889f)
                horizontalLineTo(11.2093f)
                curveTo(11.3586f, 17.5486f, 11.4454f, 17.1736f, 11.4454f, 16.7778f)
                verticalLineTo(15.1111f)
                horizontalLineTo(20.3343f)
                verticalLineTo(15.4792f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(
                Color(
                    color = 4278190080,
                ),
            ),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
    }.build()
    // The cache is written only after a successful build, so an exception leaves it null.
    cachedIcon = icon
    return icon
}
