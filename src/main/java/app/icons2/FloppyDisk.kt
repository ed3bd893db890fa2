/*
 * Builds and caches a 24 by 24 floppy disk outline whose hollow body holds a solid hub disc and a
 * shutter block with a window cut into it. The first read of IconSet.FloppyDisk constructs the
 * vector and stores it, and later reads reuse it. Which areas stay filled depends on the winding
 * of each contour under the NonZero rule, so reversing any contour changes the picture.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

private var cachedFloppyDisk: ImageVector? = null

public val IconSet.FloppyDisk: ImageVector
    get() {
        if (cachedFloppyDisk != null) return cachedFloppyDisk!!
        cachedFloppyDisk = ImageVector.Builder(
            name = "FloppyDisk",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Companion.Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.NonZero
            ) {
                // Hub: a disc of radius 2.5714 centred on (12, 14.5714). It is wound
                // counterclockwise like the body, so inside the cavity its winding sums to minus
                // one and it fills.
                moveTo(12.0f, 12.0f)
                curveTo(10.5857f, 12.0f, 9.4286f, 13.1571f, 9.4286f, 14.5714f)
                curveTo(9.4286f, 15.9857f, 10.5857f, 17.1429f, 12.0f, 17.1429f)
                curveTo(13.4143f, 17.1429f, 14.5714f, 15.9857f, 14.5714f, 14.5714f)
                curveTo(14.5714f, 13.1571f, 13.4143f, 12.0f, 12.0f, 12.0f)
                close()
                // Body outline from (3, 3) to (21, 21) with rounded corners and the upper-right
                // corner cut on a diagonal, wound counterclockwise.
                moveTo(20.4013f, 6.9013f)
                lineTo(17.0304f, 3.5304f)
                curveTo(16.7049f, 3.2033f, 16.2107f, 3.0f, 15.7004f, 3.0f)
                horizontalLineTo(5.5714f)
                curveTo(4.1511f, 3.0f, 3.0f, 4.1511f, 3.0f, 5.5714f)
                verticalLineTo(18.4286f)
                curveTo(3.0f, 19.8489f, 4.1511f, 21.0f, 5.5714f, 21.0f)
                horizontalLineTo(18.4286f)
                curveTo(19.8489f, 21.0f, 21.0f, 19.8489f, 21.0f, 18.4286f)
                verticalLineTo(8.2996f)
                curveTo(21.0f, 7.7893f, 20.7951f, 7.2951f, 20.4013f, 6.9013f)
                close()
                // Window in the shutter: a clockwise rectangle 5.7857 by 3.2143. The cavity
                // contour below does not cover this area, so the rectangle alone cancels the
                // body's winding here.
                moveTo(8.1429f, 4.9286f)
                horizontalLineTo(13.9286f)
                verticalLineTo(8.1429f)
                horizontalLineTo(8.1429f)
                verticalLineTo(4.9286f)
                close()
                // Cavity, wound clockwise to cancel the body and leave a wall 1.9286 wide. Its top
                // edge drops to y 10.0714 between x 6.2143 and 15.8571, which keeps the shutter
                // block filled, and its right edge follows the cut corner.
                moveTo(19.0714f, 18.4286f)
                curveTo(19.0714f, 18.7836f, 18.7836f, 19.0714f, 18.4286f, 19.0714f)
                horizontalLineTo(5.5714f)
                curveTo(5.2164f, 19.0714f, 4.9286f, 18.7836f, 4.9286f, 18.4286f)
                verticalLineTo(5.5714f)
                curveTo(4.9286f, 5.2163f, 5.2164f, 4.9286f, 5.5714f, 4.9286f)
                horizontalLineTo(6.2143f)
                verticalLineTo(9.1071f)
                curveTo(6.2143f, 9.6395f, 6.6462f, 10.0714f, 7.1786f, 10.0714f)
                horizontalLineTo(14.8929f)
                curveTo(15.4272f, 10.0714f, 15.8571f, 9.6415f, 15.8571f, 9.1071f)
                verticalLineTo(5.0845f)
                lineTo(19.0011f, 8.2284f)
                curveTo(19.0473f, 8.2714f, 19.0714f, 8.3357f, 19.0714f, 8.396f)
                verticalLineTo(18.4286f)
                close()
            }
        }.build()
        return cachedFloppyDisk!!
    }
