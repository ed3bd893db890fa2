/*
 * Builds a black open-padlock icon on the first read of myUnlockKeyhole, caches it in
 * unlockKeyholeCache and returns the cached ImageVector on each later read. One fill-only NonZero
 * path holds two subpaths. The first joins the body and the shackle in a single outline, and the
 * second is a keyhole slot wound the opposite way so that it is cut out.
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

val IconSet2.myUnlockKeyhole: ImageVector
    get() {
        if (unlockKeyholeCache != null) {
            return unlockKeyholeCache!!
        }
        unlockKeyholeCache =
            ImageVector.Builder(
                name = "UnlockKeyhole",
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
                    // The outline starts on the shackle's inner edge and runs down to the body top
                    // at y = 9.5. It goes around the body with a corner radius of 2.5, then up the
                    // shackle's outer edge and over to its open, rounded end near (16.83, 5.21).
                    moveTo(11.75F, 4.5F)
                    curveTo(10.0234F, 4.5F, 8.625F, 5.8992F, 8.625F, 7.625F)
                    verticalLineTo(9.5F)
                    horizontalLineTo(18.0F)
                    curveTo(19.3789F, 9.5F, 20.5F, 10.6211F, 20.5F, 12.0F)
                    verticalLineTo(19.5F)
                    curveTo(20.5F, 20.8789F, 19.3789F, 22.0F, 18.0F, 22.0F)
                    horizontalLineTo(5.5F)
                    curveTo(4.1191F, 22.0F, 3.0F, 20.8789F, 3.0F, 19.5F)
                    verticalLineTo(12.0F)
                    curveTo(3.0F, 10.6211F, 4.1191F, 9.5F, 5.5F, 9.5F)
                    horizontalLineTo(6.125F)
                    verticalLineTo(7.625F)
                    curveTo(6.125F, 4.5184F, 8.6445F, 2.0F, 11.75F, 2.0F)
                    curveTo(13.9961F, 2.0F, 15.9297F, 3.316F, 16.832F, 5.2137F)
                    curveTo(17.1289F, 5.8371F, 16.8633F, 6.582F, 16.207F, 6.8789F)
                    curveTo(15.582F, 7.1758F, 14.8711F, 6.9102F, 14.5742F, 6.2852F)
                    curveTo(14.0703F, 5.2277F, 12.9961F, 4.5F, 11.75F, 4.5F)
                    close()
                    // The keyhole slot runs counter-clockwise against the body, so NonZero leaves
                    // it empty. It spans x 9.25 to 14.25 and y 14.5 to 17, with round ends of
                    // radius 1.25 centered on y = 15.75.
                    moveTo(13.0F, 17.0F)
                    curveTo(13.6914F, 17.0F, 14.25F, 16.4414F, 14.25F, 15.75F)
                    curveTo(14.25F, 15.0586F, 13.6914F, 14.5F, 13.0F, 14.5F)
                    horizontalLineTo(10.5F)
                    curveTo(9.8086F, 14.5F, 9.25F, 15.0586F, 9.25F, 15.75F)
                    curveTo(9.25F, 16.4414F, 9.8086F, 17.0F, 10.5F, 17.0F)
                    horizontalLineTo(13.0F)
                    close()
                }
            }.build()
        return unlockKeyholeCache!!
    }

private var unlockKeyholeCache: ImageVector? = null
