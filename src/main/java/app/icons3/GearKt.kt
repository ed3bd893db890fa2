/*
 * Builds a black gear icon with a round hole on the first read of myGear and returns the same
 * ImageVector from gearCache on each later read. The getter tests the private cache, and only when
 * it is null does it run the builder, store the result and return the stored value. The image is a
 * single path filled with NonZero. One subpath traces the toothed rim, and the second, wound the
 * other way, is cut out as the center hole.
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

val IconSet2.myGear: ImageVector
    get() {
        // A non-null cache skips the builder entirely; gearCache is assigned nowhere but below,
        // just before the return.
        if (gearCache != null) {
            return gearCache!!
        }
        // The default width and height equal the viewport in units, so one viewport unit maps to
        // one dp at the default size.
        gearCache =
            ImageVector.Builder(
                name = "Gear",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportHeight = 24F,
                viewportWidth = 24F,
            ).apply {
                // Because stroke is null, the stroke width, cap, join and miter settings have no
                // visible effect, and the shape is fill only.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4F,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The rim starts on the right side and runs clockwise on screen, with short
                    // lineTo segments between the curves. Its points mirror about y = 12; for
                    // instance, 11.0078 and 12.9922 on the right flank add up to 24. The close()
                    // returns to (20.7968, 8.5078).
                    moveTo(20.7968F, 8.5078F)
                    curveTo(20.9257F, 8.8438F, 20.8163F, 9.2227F, 20.5507F, 9.4688F)
                    lineTo(18.8593F, 11.0078F)
                    curveTo(18.9023F, 11.332F, 18.9257F, 11.6641F, 18.9257F, 12.0F)
                    curveTo(18.9257F, 12.3359F, 18.9023F, 12.668F, 18.8593F, 12.9922F)
                    lineTo(20.5507F, 14.5312F)
                    curveTo(20.8163F, 14.7773F, 20.9257F, 15.1562F, 20.7968F, 15.4922F)
                    curveTo(20.6249F, 15.957F, 20.4179F, 16.4063F, 20.1835F, 16.832F)
                    lineTo(19.9999F, 17.1484F)
                    curveTo(19.7421F, 17.5781F, 19.453F, 17.9844F, 19.1366F, 18.3711F)
                    curveTo(18.9023F, 18.6484F, 18.5234F, 18.7461F, 18.1796F, 18.6367F)
                    lineTo(16.0038F, 17.9414F)
                    curveTo(15.4804F, 18.3438F, 14.8671F, 18.6797F, 14.2851F, 18.9375F)
                    lineTo(13.7968F, 21.168F)
                    curveTo(13.7187F, 21.5195F, 13.4452F, 21.7695F, 13.0859F, 21.8633F)
                    curveTo(12.5468F, 21.9531F, 11.9921F, 22.0F, 11.3906F, 22.0F)
                    curveTo(10.8593F, 22.0F, 10.3046F, 21.9531F, 9.7655F, 21.8633F)
                    curveTo(9.4062F, 21.7695F, 9.1327F, 21.5195F, 9.0546F, 21.168F)
                    lineTo(8.5663F, 18.9375F)
                    curveTo(7.9491F, 18.6797F, 7.371F, 18.3438F, 6.8476F, 17.9414F)
                    lineTo(4.6734F, 18.6367F)
                    curveTo(4.3281F, 18.7461F, 3.9472F, 18.6484F, 3.7159F, 18.3711F)
                    curveTo(3.3991F, 17.9844F, 3.1101F, 17.5781F, 2.8523F, 17.1484F)
                    lineTo(2.6695F, 16.832F)
                    curveTo(2.4323F, 16.4063F, 2.2261F, 15.957F, 2.0531F, 15.4922F)
                    curveTo(1.9265F, 15.1562F, 2.0331F, 14.7773F, 2.3011F, 14.5312F)
                    lineTo(3.9909F, 12.9922F)
                    curveTo(3.948F, 12.668F, 3.9257F, 12.3359F, 3.9257F, 12.0F)
                    curveTo(3.9257F, 11.6641F, 3.948F, 11.332F, 3.9909F, 11.0078F)
                    lineTo(2.3011F, 9.4688F)
                    curveTo(2.0331F, 9.2227F, 1.9265F, 8.8477F, 2.0531F, 8.5078F)
                    curveTo(2.2261F, 8.043F, 2.4327F, 7.5938F, 2.6695F, 7.168F)
                    lineTo(2.8519F, 6.8516F)
                    curveTo(3.1101F, 6.4219F, 3.3991F, 6.0156F, 3.7159F, 5.6309F)
                    curveTo(3.9472F, 5.3516F, 4.3281F, 5.2547F, 4.6734F, 5.3648F)
                    lineTo(6.8476F, 6.0586F)
                    curveTo(7.371F, 5.6547F, 7.9491F, 5.3187F, 8.5663F, 5.0637F)
                    lineTo(9.0546F, 2.8332F)
                    curveTo(9.1327F, 2.4785F, 9.4062F, 2.1969F, 9.7655F, 2.1371F)
                    curveTo(10.3046F, 2.0469F, 10.8593F, 2.0F, 11.4257F, 2.0F)
                    curveTo(11.9921F, 2.0F, 12.5468F, 2.0469F, 13.0859F, 2.1371F)
                    curveTo(13.4452F, 2.1969F, 13.7187F, 2.4785F, 13.7968F, 2.8332F)
                    lineTo(14.2851F, 5.0637F)
                    curveTo(14.8671F, 5.3187F, 15.4804F, 5.6547F, 16.0038F, 6.0586F)
                    lineTo(18.1796F, 5.3648F)
                    curveTo(18.5234F, 5.2547F, 18.9023F, 5.3516F, 19.1366F, 5.6309F)
                    curveTo(19.453F, 6.0156F, 19.7421F, 6.4219F, 19.9999F, 6.8516F)
                    lineTo(20.1835F, 7.168F)
                    curveTo(20.4179F, 7.5938F, 20.6249F, 8.043F, 20.7968F, 8.5078F)
                    close()
                    // The hole runs counter-clockwise, against the rim, so NonZero sums its
                    // winding to zero and leaves it empty. It is made of four curves around
                    // (11.43, 11.96), about 3.1 to 3.2 units from center to edge.
                    moveTo(11.4257F, 15.125F)
                    curveTo(13.1523F, 15.125F, 14.5507F, 13.7266F, 14.5507F, 11.9648F)
                    curveTo(14.5507F, 10.2734F, 13.1523F, 8.8398F, 11.4257F, 8.8398F)
                    curveTo(9.6991F, 8.8398F, 8.3007F, 10.2734F, 8.3007F, 11.9648F)
                    curveTo(8.3007F, 13.7266F, 9.6991F, 15.125F, 11.4257F, 15.125F)
                    close()
                }
            }
                .build()
        return gearCache!!
    }

/**
 * Because it is file-private, no other file can reset or replace the cached gear image.
 */
private var gearCache: ImageVector? = null
