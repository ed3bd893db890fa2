/*
 * Builds an icon of a speaker shape beside an X-shaped cross on the first read of
 * IconSet2.VolumeXmark and returns the same cached ImageVector on later reads. Both shapes are
 * separate subpaths of one black-filled path and do not overlap, so the NonZero fill paints each
 * one solid.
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

/**
 * Stays null until the first getter call, then holds the icon for all later reads.
 */
private var cachedVolumeXmark: ImageVector? = null

val IconSet2.VolumeXmark: ImageVector
    get() {
        cachedVolumeXmark?.let { return it }
        
        val icon = ImageVector.Builder(
            name = "VolumeXmark",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The speaker outline starts near the cone's upper tip and runs the slanted top
                // edge down to the box at x 6.64. It then rounds the box spanning x 2 to 6.64 and
                // y 8.51 to 15.17. It returns by the lower slant and the flat cone edge at x
                // 13.27, from y 18.55 up to 5.126.
                moveTo(12.6056f, 4.0996f)
                curveTo(12.2007f, 3.9169f, 11.7246f, 3.9896f, 11.3929f, 4.2845f)
                lineTo(6.6408f, 8.5062f)
                horizontalLineTo(3.6901f)
                curveTo(2.7567f, 8.5062f, 2.0f, 9.2629f, 2.0f, 10.1647f)
                verticalLineTo(13.5133f)
                curveTo(2.0f, 14.4467f, 2.7567f, 15.1717f, 3.6901f, 15.1717f)
                horizontalLineTo(6.6422f)
                lineTo(11.3922f, 19.3935f)
                curveTo(11.6029f, 19.5806f, 11.8704f, 19.6785f, 12.1408f, 19.6785f)
                curveTo(12.2971f, 19.6785f, 12.4567f, 19.6455f, 12.6046f, 19.5784f)
                curveTo(13.0095f, 19.3969f, 13.2672f, 18.9953f, 13.2672f, 18.5516f)
                verticalLineTo(5.126f)
                curveTo(13.2359f, 4.6827f, 13.0105f, 4.2809f, 12.6056f, 4.0996f)
                close()
                // The X is one contour of four arms meeting near (18.9, 11.87). Each arm is about
                // 1.69 wide, for example across its tip from (21.751, 10.1988) to (20.5559,
                // 9.0038), and ends in a rounded tip. The lineTo steps between arms turn at notch
                // points such as (20.095, 11.8548) and (18.9014, 10.6929).
                moveTo(20.095f, 11.8548f)
                lineTo(21.751f, 10.1988f)
                curveTo(22.0811f, 9.8687f, 22.0811f, 9.3341f, 21.751f, 9.0038f)
                curveTo(21.4209f, 8.6735f, 20.8862f, 8.6737f, 20.5559f, 9.0038f)
                lineTo(18.9014f, 10.6929f)
                lineTo(17.2148f, 9.0344f)
                curveTo(16.8847f, 8.7043f, 16.35f, 8.7043f, 16.0197f, 9.0344f)
                curveTo(15.6894f, 9.3645f, 15.6896f, 9.8992f, 16.0197f, 10.2295f)
                lineTo(17.6757f, 11.8855f)
                lineTo(16.0197f, 13.5414f)
                curveTo(15.6896f, 13.8715f, 15.6896f, 14.4062f, 16.0197f, 14.7365f)
                curveTo(16.3497f, 15.0665f, 16.8845f, 15.0668f, 17.2148f, 14.7365f)
                lineTo(18.9014f, 13.0802f)
                lineTo(20.5574f, 14.7362f)
                curveTo(20.8874f, 15.0662f, 21.4221f, 15.0665f, 21.7524f, 14.7362f)
                curveTo(22.0825f, 14.4061f, 22.0825f, 13.8714f, 21.7524f, 13.5411f)
                lineTo(20.095f, 11.8548f)
                close()
            }
        }.build()
        
        cachedVolumeXmark = icon
        return icon
    }
