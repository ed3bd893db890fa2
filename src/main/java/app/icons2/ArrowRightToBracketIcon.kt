/*
 * Builds a 24 by 24 filled vector icon of an arrow pointing right into an open bracket and keeps
 * it in a file-level cache. The first call runs the builder, stores the result and returns it, and
 * later calls return that same instance.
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
 * This is private to this file, so each icon file has its own cache under the same name. It stays
 * null until a build completes.
 */
private var cachedIcon: ImageVector? = null

/**
 * The IconSet receiver is never read; it only scopes the function under that type.
 */
public fun IconSet.getArrowRightToBracket(): ImageVector {
    val existing = cachedIcon
    if (existing != null) return existing
    // The default size equals the viewport, so one path unit is one dp at default size; drawn at
    // 48.dp, each unit becomes 2 dp.
    val icon = ImageVector.Builder(
        name = "ArrowRightToBracket",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The bracket has its outer edge at x = 22 and its inner edge at x = 20.125, with
                // arms reaching left to x = 14.5. Its corners are quarter curves, for example from
                // (22, 16.75) to (18.25, 20.5), a radius of 3.75.
                moveTo(22.0f, 6.75f)
                verticalLineTo(16.75f)
                curveTo(22.0f, 18.8211f, 20.3211f, 20.5f, 18.25f, 20.5f)
                horizontalLineTo(15.4375f)
                curveTo(14.918f, 20.5f, 14.5f, 20.082f, 14.5f, 19.5625f)
                curveTo(14.5f, 19.0445f, 14.9199f, 18.625f, 15.4375f, 18.625f)
                horizontalLineTo(18.25f)
                curveTo(19.2812f, 18.625f, 20.125f, 17.7812f, 20.125f, 16.75f)
                verticalLineTo(6.75f)
                curveTo(20.125f, 5.7188f, 19.2812f, 4.875f, 18.25f, 4.875f)
                horizontalLineTo(15.4375f)
                curveTo(14.918f, 4.875f, 14.5f, 4.4551f, 14.5f, 3.9375f)
                curveTo(14.5f, 3.4195f, 14.918f, 3.0f, 15.4375f, 3.0f)
                horizontalLineTo(18.25f)
                curveTo(20.3203f, 3.0f, 22.0f, 4.6789f, 22.0f, 6.75f)
                close()
                // The arrow starts near its tip. Its shaft spans x = 2 to 12.64 between y = 10.81
                // and 12.69, and its tip stays left of about x = 15.84, so it never touches the
                // bracket.
                moveTo(15.4961f, 11.1094f)
                lineTo(10.4961f, 5.7969f)
                curveTo(10.1406f, 5.4172f, 9.5469f, 5.4f, 9.1719f, 5.7539f)
                curveTo(8.793f, 6.1094f, 8.7734f, 6.7031f, 9.1289f, 7.0781f)
                lineTo(12.6406f, 10.8125f)
                horizontalLineTo(2.9375f)
                curveTo(2.4199f, 10.8125f, 2.0f, 11.2344f, 2.0f, 11.75f)
                curveTo(2.0f, 12.2656f, 2.4199f, 12.6875f, 2.9375f, 12.6875f)
                horizontalLineTo(12.6406f)
                lineTo(9.1281f, 16.4203f)
                curveTo(8.7729f, 16.7975f, 8.7912f, 17.3906f, 9.1684f, 17.7449f)
                curveTo(9.3516f, 17.9141f, 9.582f, 18.0f, 9.8125f, 18.0f)
                curveTo(10.0615f, 18.0f, 10.3105f, 17.9011f, 10.4949f, 17.7046f)
                lineTo(15.4949f, 12.3921f)
                curveTo(15.8359f, 12.0312f, 15.8359f, 11.4688f, 15.4961f, 11.1094f)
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
    // The icon is stored only after build() returns, so if the build throws, the cache stays null
    // and the next call builds again.
    cachedIcon = icon
    return icon
}
