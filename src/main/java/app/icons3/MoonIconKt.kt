/*
 * Builds a crescent moon icon once, as a one-path ImageVector, and serves the cached instance on
 * every later read of the Moon property.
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

private var cachedIcon: ImageVector? = null
val IconSet2.Moon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Moon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // A single closed subpath makes the crescent. The outer arc runs from (3, 12)
                    // over the top to about (14.8, 2.2), so there is no hole and no winding rule
                    // is involved.
                    moveTo(3.0f, 12.0f)
                    curveTo(3.0f, 6.4732f, 7.4777f, 2.0f, 12.9911f, 2.0f)
                    curveTo(13.4982f, 2.0f, 14.317f, 2.0745f, 14.817f, 2.1672f)
                    curveTo(15.2463f, 2.2466f, 15.3415f, 2.8204f, 14.9633f, 3.0351f)
                    // The inner concave edge reaches left to (11, 9.8482), which carves the
                    // crescent out of what would otherwise be a disc.
                    curveTo(12.5089f, 4.433f, 11.0f, 7.0268f, 11.0f, 9.8482f)
                    curveTo(11.0f, 14.7455f, 15.4513f, 18.4643f, 20.2991f, 17.5402f)
                    // A small curve rounds the lower tip near (20.75, 18.3) before the outer arc
                    // returns along the bottom through (12.99, 22) to the start.
                    curveTo(20.7259f, 17.4596f, 21.0259f, 17.9564f, 20.7504f, 18.2969f)
                    curveTo(18.8884f, 20.5982f, 16.0714f, 22.0f, 12.9911f, 22.0f)
                    curveTo(7.4688f, 22.0f, 3.0f, 17.5179f, 3.0f, 12.0f)
                    close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(color = 4278190080)),
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                fillAlpha = 1.0f,
                pathFillType = PathFillType.NonZero,
            )
        }.build()
        return cachedIcon!!
    }
