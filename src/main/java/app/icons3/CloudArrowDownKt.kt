/*
 * Builds a black cloud icon with a downward arrow cut into it on the first read of
 * myCloudArrowDown, caches it in cloudArrowDownCache and returns the cached ImageVector on each
 * later read. The image uses a 24 by 24 viewport at a 24 dp default size. One viewport unit is one
 * dp at that size and two dp when drawn at 48 dp. Its single black-filled path has two subpaths:
 * the cloud outline and the arrow.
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

val IconSet2.myCloudArrowDown: ImageVector
    get() {
        // Only the first read, while the cache is null, reaches the builder below.
        if (cloudArrowDownCache != null) {
            return cloudArrowDownCache!!
        }
        cloudArrowDownCache =
            ImageVector.Builder(
                name = "CloudArrowDown",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportHeight = 24F,
                viewportWidth = 24F,
            ).apply {
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4F,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The cloud outline runs clockwise on screen. It starts at the bottom-left
                    // point (6.5, 19), goes up the left side and over the top bumps, and comes
                    // back along y = 19.
                    moveTo(6.5F, 19.0F)
                    curveTo(4.0147F, 19.0F, 2.0F, 16.9844F, 2.0F, 14.5F)
                    curveTo(2.0F, 12.5375F, 3.2553F, 10.8688F, 5.0062F, 10.2531F)
                    curveTo(5.0022F, 10.1688F, 5.0F, 10.0844F, 5.0F, 10.0F)
                    curveTo(5.0F, 7.2375F, 7.2375F, 5.0F, 10.0F, 5.0F)
                    curveTo(11.8531F, 5.0F, 13.4688F, 6.0078F, 14.3344F, 7.5062F)
                    curveTo(14.8094F, 7.1594F, 15.3844F, 7.0F, 16.0F, 7.0F)
                    curveTo(17.6562F, 7.0F, 19.0F, 8.3156F, 19.0F, 10.0F)
                    curveTo(19.0F, 10.3812F, 18.9281F, 10.7438F, 18.8F, 11.0813F)
                    curveTo(20.625F, 11.45F, 22.0F, 13.0656F, 22.0F, 15.0F)
                    curveTo(22.0F, 17.2094F, 20.2094F, 19.0F, 18.0F, 19.0F)
                    horizontalLineTo(6.5F)
                    close()
                    // The arrow runs counter-clockwise, opposite to the cloud, so the NonZero fill
                    // leaves it as a hole. Its shaft spans x 11.25 to 12.75, 1.5 wide around x =
                    // 12, and the tip sits near y = 16.25.
                    moveTo(11.4688F, 16.2531F)
                    curveTo(11.7625F, 16.5719F, 12.2375F, 16.5719F, 12.5031F, 16.2531F)
                    lineTo(15.0031F, 13.7531F)
                    curveTo(15.3219F, 13.4875F, 15.3219F, 13.0125F, 15.0031F, 12.7188F)
                    curveTo(14.7375F, 12.4281F, 14.2625F, 12.4281F, 13.9688F, 12.7188F)
                    lineTo(12.75F, 13.9406F)
                    verticalLineTo(9.75F)
                    curveTo(12.75F, 9.3344F, 12.4156F, 9.0F, 12.0F, 9.0F)
                    curveTo(11.5844F, 9.0F, 11.25F, 9.3344F, 11.25F, 9.75F)
                    verticalLineTo(13.9406F)
                    lineTo(10.0031F, 12.7188F)
                    curveTo(9.7375F, 12.4281F, 9.2625F, 12.4281F, 8.9688F, 12.7188F)
                    curveTo(8.6781F, 13.0125F, 8.6781F, 13.4875F, 8.9688F, 13.7531F)
                    lineTo(11.4688F, 16.2531F)
                    close()
                }
            }
                .build()
        return cloudArrowDownCache!!
    }

private var cloudArrowDownCache: ImageVector? = null
