/*
 * Builds a black pen icon on the first read of myPen, stores it in the private penCache and
 * returns that stored ImageVector on later reads. Its one fill-only path has two separate
 * subpaths, an upper-right piece and the pen body. They do not overlap, so their winding direction
 * does not change the NonZero fill.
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

val IconSet2.myPen: ImageVector
    get() {
        if (penCache != null) {
            return penCache!!
        }
        penCache =
            ImageVector.Builder(
                name = "Pen",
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
                    // This is the upper-right piece; its lower edge runs from (18.6381, 9.9384) to
                    // (14.0625, 5.3634).
                    moveTo(15.766F, 3.6599F)
                    curveTo(16.6459F, 2.78F, 18.0749F, 2.78F, 18.9549F, 3.6599F)
                    lineTo(20.3416F, 5.0477F)
                    curveTo(21.2216F, 5.9273F, 21.2216F, 7.3549F, 20.3416F, 8.2348F)
                    lineTo(18.6381F, 9.9384F)
                    lineTo(14.0625F, 5.3634F)
                    lineTo(15.766F, 3.6599F)
                    close()
                    // The body's upper edge runs parallel to that lower edge, shifted by 0.7955 in
                    // x and 0.7954 in y. This leaves a diagonal gap of about 1.125 units between
                    // the two pieces.
                    moveTo(17.8426F, 10.7338F)
                    lineTo(9.6347F, 18.9383F)
                    curveTo(9.2686F, 19.3043F, 8.8146F, 19.5753F, 8.3183F, 19.7197F)
                    lineTo(4.083F, 20.9656F)
                    curveTo(3.7866F, 21.0536F, 3.466F, 20.9727F, 3.2474F, 20.7228F)
                    curveTo(3.0289F, 20.5362F, 2.9471F, 20.2159F, 3.0343F, 19.9168F)
                    lineTo(4.2801F, 15.6825F)
                    curveTo(4.4265F, 15.1863F, 4.6951F, 14.7322F, 5.0615F, 14.3662F)
                    lineTo(13.267F, 6.1596F)
                    lineTo(17.8426F, 10.7338F)
                    close()
                }
            }.build()
        return penCache!!
    }

private var penCache: ImageVector? = null
