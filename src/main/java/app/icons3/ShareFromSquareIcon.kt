/*
 * Builds a 24 by 24 dp ImageVector from one path with two filled subpaths. The first is a curved
 * arrow whose head points right near the top right. The second is a square frame below and left of
 * it, open at its top right corner where the arrow leaves. Both use the same fill and NonZero
 * rule. The getter returns the file-private cachedVector when it is set, and otherwise builds,
 * stores and returns the vector.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import icons2.IconSet2
import androidx.compose.ui.unit.Dp

/**
 * After the first read, every read returns the instance held in cachedVector. That value is
 * file-level, so all IconSet2 receivers share it.
 */
val IconSet2.ShareFromSquare: ImageVector
    get() {
        cachedVector?.let { return it }
        val builder = ImageVector.Builder(
            name = "ShareFromSquare",
            

                defaultWidth = Dp(24.0f),
                defaultHeight = Dp(24.0f),

            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        builder.path(
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The arrow starts at the head's right tip near x 21.75 and rises to the top of the
            // head at 16.5132, 3.1842. It drops to the shaft's top at y 6.3334 and sweeps down and
            // left into a tail curl ending near 9.0, 16.8. It then returns right along the shaft's
            // underside to y 10.7463 and down into the lower half of the head.
            moveTo(21.7525f, 7.9826f)
            lineTo(16.5132f, 3.1842f)
            curveTo(16.0549f, 2.765f, 15.3327f, 3.1057f, 15.3327f, 3.7585f)
            verticalLineTo(6.3334f)
            curveTo(10.3746f, 6.39f, 6.4442f, 7.3784f, 6.4442f, 12.0484f)
            curveTo(6.4442f, 13.9337f, 7.6664f, 15.8017f, 9.0163f, 16.7773f)
            curveTo(9.4378f, 17.0822f, 10.0378f, 16.6996f, 9.8823f, 16.2058f)
            curveTo(8.4823f, 11.7567f, 10.8885f, 10.7776f, 15.3327f, 10.7463f)
            verticalLineTo(13.3226f)
            curveTo(15.3327f, 13.9761f, 16.0563f, 14.3153f, 16.5139f, 13.8958f)
            lineTo(21.7532f, 9.0975f)
            curveTo(22.0824f, 8.8263f, 22.0824f, 8.2847f, 21.7525f, 7.9826f)
            close()
            // The frame starts at the rounded top of its short right side (x 15.3327 to 17.5548,
            // from y 16.3329). It runs down and left along the bottom, up the left side at x 2.0
            // to 4.2221, and along the top only as far as x 6.4442. A rounded end spans y 5.2223
            // to 7.4444 before the path closes.
            moveTo(16.4438f, 16.3329f)
            curveTo(15.8302f, 16.3329f, 15.3327f, 16.8304f, 15.3327f, 17.4439f)
            verticalLineTo(18.5238f)
            lineTo(4.2221f, 18.5237f)
            verticalLineTo(7.4444f)
            horizontalLineTo(5.3332f)
            curveTo(5.9467f, 7.4444f, 6.4442f, 6.9472f, 6.4442f, 6.3334f)
            curveTo(6.4442f, 5.7195f, 5.9477f, 5.2223f, 5.3332f, 5.2223f)
            horizontalLineTo(4.2221f)
            curveTo(2.9947f, 5.2223f, 2.0f, 6.2171f, 2.0f, 7.4444f)
            verticalLineTo(18.5238f)
            curveTo(2.0f, 19.7508f, 2.9947f, 20.7459f, 4.2221f, 20.7459f)
            lineTo(15.3327f, 20.7458f)
            curveTo(16.5601f, 20.7458f, 17.5548f, 19.7507f, 17.5548f, 18.5237f)
            verticalLineTo(17.4439f)
            curveTo(17.5548f, 16.8294f, 17.0583f, 16.3329f, 16.4438f, 16.3329f)
            close()
        }
        // The vector is stored before it is returned, so the next read takes the early return.
        return builder.build().also { cachedVector = it }
    }

/**
 * This is a file-private cache, null until the first read and assigned only by the getter.
 */
private var cachedVector: ImageVector? = null
