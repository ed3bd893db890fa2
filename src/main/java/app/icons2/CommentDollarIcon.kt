/*
 * Supplies the CommentDollar icon as a lazily built, cached extension property on IconSet. Its
 * single filled path has three contours. The first is an outer rounded outline with a tail at the
 * lower left. The second is an inner outline traced the opposite way, which cuts the outline down
 * to a ring. The third is a symbol contour inside the ring. NonZero winding links them: the ring
 * leaves zero winding inside it, so the symbol fills on its own.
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

/**
 * The getter ignores its receiver, so all IconSet instances share the image cached in this file.
 */
val IconSet.CommentDollar: ImageVector
    get() {
        (cachedIcon)?.let {
            // When cachedIcon is already set, the build below is skipped.
            return it
        }
        // The 24-unit viewport at a 24 dp default size gives one unit per dp, so the ring's
        // roughly 1.85-unit width is about 1.85 dp at default size.
        cachedIcon = ImageVector.Builder(
            name = "CommentDollar",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the stroke parameters draw nothing. Painting comes only from the
            // NonZero black fill.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer outline spans x 2.0015 to 22 and y 3 to 19.3411. From the top centre
                // (12.0005, 3) it curves left, which is counterclockwise on screen.
                moveTo(12.0005f, 3f)
                curveTo(6.4581f, 3f, 2.0015f, 6.6504f, 2.0015f, 11.1529f)
                // At (4.075, 16.1035) the outline leaves the rounded body and sweeps down to a
                // tail. The tail's lowest point, (2.9077, 20.5954), lies below the body's bottom
                // at 19.3411.
                curveTo(2.0015f, 13.0195f, 2.7819f, 14.7296f, 4.075f, 16.1035f)
                curveTo(3.4921f, 17.6517f, 2.277f, 18.9601f, 2.2574f, 18.9746f)
                curveTo(1.9978f, 19.249f, 1.9292f, 19.6508f, 2.0762f, 19.9937f)
                curveTo(2.1941f, 20.372f, 2.5306f, 20.5954f, 2.9077f, 20.5954f)
                // The tail rejoins the body at (8.3599, 18.7826). The right half then closes back
                // to the start through (22, 11.2235).
                curveTo(5.3179f, 20.5954f, 7.184f, 19.5861f, 8.3599f, 18.7826f)
                curveTo(9.4916f, 19.1353f, 10.7172f, 19.3411f, 12.0009f, 19.3411f)
                curveTo(17.5433f, 19.3411f, 22f, 15.6907f, 22f, 11.2235f)
                curveTo(22f, 6.7562f, 17.5429f, 3f, 12.0005f, 3f)
                close()
                // The inner outline runs bottom, left, top, right, the reverse of the outer one.
                // Inside it the winding is 1 minus 1, which is zero, so only a ring is painted:
                // about 1.85 wide on the left (2.0015 to 3.85) and 1.92 at the top (3 to 4.9167).
                moveTo(12.0005f, 17.4597f)
                curveTo(10.952f, 17.4597f, 9.9184f, 17.298f, 8.9291f, 16.9846f)
                // Straight segments run from (8.0373, 16.7053) down to (5.02, 18.3808) and back up
                // to (5.4069, 14.848). They form the inner edge of the tail, so the area between
                // them and the outer tail stays filled.
                lineTo(8.0373f, 16.7053f)
                lineTo(7.2734f, 17.2441f)
                curveTo(6.7148f, 17.6408f, 5.9458f, 18.0821f, 5.02f, 18.3808f)
                curveTo(5.309f, 17.9057f, 5.5832f, 17.3715f, 5.7988f, 16.8031f)
                lineTo(6.2151f, 15.7056f)
                lineTo(5.4069f, 14.848f)
                curveTo(4.7025f, 14.0927f, 3.85f, 12.8462f, 3.85f, 11.1882f)
                curveTo(3.85f, 7.7291f, 7.5047f, 4.9167f, 11.9676f, 4.9167f)
                curveTo(16.4635f, 4.9167f, 20.0852f, 7.7291f, 20.0852f, 11.1882f)
                curveTo(20.0852f, 14.6473f, 16.5003f, 17.4597f, 12.0005f, 17.4597f)
                close()
                // The symbol contour spans about x 9.58 to 14.43 and y 6.80 to 15.58, entirely
                // inside the zero-winding area. It adds plus or minus one there, so it fills
                // whichever way it is traced.
                moveTo(12.2161f, 10.4356f)
                lineTo(11.9653f, 10.3729f)
                curveTo(11.0716f, 10.0985f, 11.0912f, 9.9378f, 11.1225f, 9.7967f)
                curveTo(11.1764f, 9.4905f, 11.7728f, 9.4158f, 12.309f, 9.4978f)
                curveTo(12.5283f, 9.5309f, 12.7688f, 9.6081f, 12.9985f, 9.6877f)
                curveTo(13.4057f, 9.8286f, 13.8541f, 9.6117f, 13.996f, 9.204f)
                curveTo(14.1381f, 8.7948f, 13.9219f, 8.348f, 13.5127f, 8.2057f)
                curveTo(13.2298f, 8.1083f, 12.9989f, 8.0458f, 12.7852f, 7.999f)
                // Short vertical stubs at x 12.7852 and x 11.2166, about 1.57 apart, extend the
                // symbol up to y 7.5821. The matching stubs further on extend it down to y
                // 15.5782.
                verticalLineTo(7.5821f)
                curveTo(12.7852f, 7.1498f, 12.4346f, 6.7982f, 12.0017f, 6.7982f)
                curveTo(11.5688f, 6.7982f, 11.2166f, 7.1157f, 11.2166f, 7.5821f)
                verticalLineTo(7.9738f)
                curveTo(10.3386f, 8.1622f, 9.7193f, 8.711f, 9.5782f, 9.5302f)
                curveTo(9.2881f, 11.2078f, 10.8795f, 11.6742f, 11.5576f, 11.8741f)
                lineTo(11.7849f, 11.9408f)
                curveTo(12.9326f, 12.269f, 12.9138f, 12.3794f, 12.8793f, 12.5789f)
                curveTo(12.8254f, 12.8851f, 12.229f, 12.9611f, 11.6913f, 12.8778f)
                curveTo(11.4204f, 12.8384f, 11.0716f, 12.7129f, 10.7658f, 12.6032f)
                lineTo(10.5542f, 12.5405f)
                curveTo(10.1818f, 12.3994f, 9.735f, 12.611f, 9.5899f, 13.0187f)
                curveTo(9.4449f, 13.4263f, 9.6605f, 13.8732f, 10.0681f, 14.0182f)
                lineTo(10.2353f, 14.077f)
                curveTo(10.5394f, 14.1863f, 10.8774f, 14.2961f, 11.2176f, 14.3714f)
                verticalLineTo(14.7943f)
                curveTo(11.2176f, 15.2266f, 11.5689f, 15.5782f, 12.0019f, 15.5782f)
                curveTo(12.435f, 15.5782f, 12.7855f, 15.2267f, 12.7855f, 14.7943f)
                verticalLineTo(14.3925f)
                curveTo(13.6619f, 14.2047f, 14.2832f, 13.6662f, 14.4251f, 12.847f)
                curveTo(14.7169f, 11.149f, 13.0902f, 10.6826f, 12.2161f, 10.4356f)
                close()
            }
        }.build()

        // The assignment just above leaves cachedIcon non-null, so this !! does not throw.
        return cachedIcon!!
    }

/**
 * This is file-private, so the name does not clash with the same name in the other icon files. It
 * is null until the first read.
 */
@Suppress("ObjectPropertyName")
private var cachedIcon: ImageVector? = null
