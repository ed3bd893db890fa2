/*
 * Builds a 24 by 24 vector of a plus sign inside a circular ring and exposes it as an IconSet
 * extension property. The vector is built once on first access and served from the file-private
 * cachedIcon after that.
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

private var cachedIcon: ImageVector? = null
public val IconSet.CirclePlus: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "CirclePlus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // All three subpaths share one path, so the NonZero fill rule alone decides which
            // regions become holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {

                // The plus sign has arms 1.875 units thick (12.9375 - 11.0625) that reach from
                // 7.625 to 16.375 on each axis. Its arm ends are rounded with a radius of 0.9375
                // (8.5625 - 7.625).
                moveTo(11.0625f, 15.4375f)
                verticalLineTo(12.9375f)
                horizontalLineTo(8.5625f)
                curveTo(8.043f, 12.9375f, 7.625f, 12.5195f, 7.625f, 12f)
                curveTo(7.625f, 11.4805f, 8.043f, 11.0625f, 8.5625f, 11.0625f)
                horizontalLineTo(11.0625f)
                verticalLineTo(8.5625f)
                curveTo(11.0625f, 8.043f, 11.4805f, 7.625f, 12f, 7.625f)
                curveTo(12.5195f, 7.625f, 12.9375f, 8.043f, 12.9375f, 8.5625f)
                verticalLineTo(11.0625f)
                horizontalLineTo(15.4375f)
                curveTo(15.957f, 11.0625f, 16.375f, 11.4805f, 16.375f, 12f)
                curveTo(16.375f, 12.5195f, 15.957f, 12.9375f, 15.4375f, 12.9375f)
                horizontalLineTo(12.9375f)
                verticalLineTo(15.4375f)
                curveTo(12.9375f, 15.957f, 12.5195f, 16.375f, 12f, 16.375f)
                curveTo(11.4805f, 16.375f, 11.0625f, 15.957f, 11.0625f, 15.4375f)
                close()
                // The outer circle has radius 10 around (12, 12) and is traced right, bottom,
                // left, top, which is clockwise on screen.
                moveTo(22f, 12f)
                curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                curveTo(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                close()
                // The inner circle has radius 8.125 and runs the opposite way, so under NonZero
                // their windings cancel and leave a ring 1.875 wide. The plus lies inside this
                // hole and winds like the outer circle, so its count is 1 and it is filled.
                moveTo(12f, 3.875f)
                curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12f)
                curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12f, 20.125f)
                curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12f)
                curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12f, 3.875f)
                close()
            }
        }.build()


        return cachedIcon!!
    }
