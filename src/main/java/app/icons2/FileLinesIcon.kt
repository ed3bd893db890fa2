/*
 * Builds and caches a 24×24 icon of a document with a clipped corner and two text bars, as one
 * black-filled path. An elvis expression uses the cached value when present and otherwise builds a
 * new icon. Either way the result is written back to the cache and returned.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import icons2.IconSet
import androidx.compose.ui.unit.Dp

// Built on first access, then reused
private var fileLinesIcon: ImageVector? = null

public val IconSet.FileLines: ImageVector
    get() {
        // On a cache hit the builder never runs; on a miss the built icon becomes current.
        val current = fileLinesIcon ?: ImageVector.Builder(
            name = "FileLines",
            defaultWidth = Dp(24.0F),
            defaultHeight = Dp(24.0F),
            viewportWidth = 24.0F, viewportHeight = 24.0F,
        ).apply {
            addPath(
                fill = SolidColor(Color(0xFF000000L)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0F,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
                pathData = PathBuilder().apply {
                    // The outer outline runs from x 4 to 19 and y 2 to 22, traced counterclockwise
                    // on screen. The straight diagonal from (18.27, 5.65) to (15.35, 2.73) clips
                    // the top-right corner.
                    moveTo(18.2695f, 5.6477f)
                    lineTo(15.3543f, 2.732f)
                    curveTo(14.8828f, 2.2634f, 14.2461f, 2.0f, 13.5859f, 2.0f)
                    lineTo(6.5f, 2.0f)
                    curveTo(5.1191f, 2.0f, 4.0f, 3.1191f, 4.0f, 4.5f)
                    lineTo(4.0002f, 19.5f)
                    curveTo(4.0002f, 20.8805f, 5.1194f, 22.0f, 6.5002f, 22.0f)
                    horizontalLineTo(16.5f)
                    curveTo(17.875f, 22.0f, 19.0f, 20.875f, 19.0f, 19.5f)
                    verticalLineTo(7.4141f)
                    curveTo(19.0f, 6.7539f, 18.7383f, 6.1172f, 18.2695f, 5.6477f)
                    close()
                    // The inner outline is traced the opposite way, so under NonZero the paper
                    // area inside it cancels to winding 0 and stays empty. Its step down to
                    // (12.75, 7.0) and across to (17.125, 8.25) leaves the corner flap filled.
                    moveTo(17.125f, 19.5f)
                    curveTo(17.125f, 19.8452f, 16.8452f, 20.125f, 16.5f, 20.125f)
                    horizontalLineTo(6.5008f)
                    curveTo(6.1556f, 20.125f, 5.8758f, 19.8452f, 5.8758f, 19.5f)
                    lineTo(5.875f, 4.5051f)
                    curveTo(5.875f, 4.1599f, 6.1548f, 3.8801f, 6.5f, 3.8801f)
                    horizontalLineTo(12.75f)
                    verticalLineTo(7.0f)
                    curveTo(12.75f, 7.6902f, 13.3098f, 8.25f, 14.0f, 8.25f)
                    horizontalLineTo(17.125f)
                    verticalLineTo(19.5f)
                    horizontalLineTo(17.125f)
                    close()
                    // The upper text bar spans x 7.75 to 15.25 and is 1.875 units tall with
                    // rounded ends. It is traced in the outer outline's direction, so its winding
                    // is nonzero and it fills inside the empty paper area.
                    moveTo(7.75f, 12.9375f)
                    curveTo(7.75f, 13.457f, 8.1719f, 13.875f, 8.6875f, 13.875f)
                    horizontalLineTo(14.3125f)
                    curveTo(14.832f, 13.875f, 15.25f, 13.457f, 15.25f, 12.9375f)
                    curveTo(15.25f, 12.418f, 14.832f, 12.0f, 14.3125f, 12.0f)
                    horizontalLineTo(8.6875f)
                    curveTo(8.1719f, 12.0f, 7.75f, 12.4219f, 7.75f, 12.9375f)
                    close()
                    // The lower bar has the same size, sits 3.75 units lower, and also runs in the
                    // outer outline's direction.
                    moveTo(14.3125f, 15.75f)
                    horizontalLineTo(8.6875f)
                    curveTo(8.1719f, 15.75f, 7.75f, 16.1719f, 7.75f, 16.6875f)
                    curveTo(7.75f, 17.2031f, 8.1699f, 17.625f, 8.6875f, 17.625f)
                    horizontalLineTo(14.3125f)
                    curveTo(14.8301f, 17.625f, 15.25f, 17.2051f, 15.25f, 16.6875f)
                    curveTo(15.25f, 16.1699f, 14.832f, 15.75f, 14.3125f, 15.75f)
                    close()
                }.nodes,
            )
        }.build()
        // On a cache hit this writes the same instance back, so the stored value never changes
        // after the first build.
        fileLinesIcon = current

        return current
    }
