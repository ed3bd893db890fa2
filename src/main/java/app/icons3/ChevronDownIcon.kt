/*
 * Builds a 24 by 24 dp ImageVector with one filled outline shaped as a downward chevron, whose
 * point is at x 11.9998, y 17.4281. The getter reads the file-private cachedVector first and
 * builds only when it is null. It then saves the built vector there, so every read after the first
 * gets the same instance.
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
 * Built once and reused from the file-level cache for every IconSet2 receiver.
 */
val IconSet2.ChevronDown: ImageVector
    get() {
        cachedVector?.let { return it }
        val builder = ImageVector.Builder(
            name = "ChevronDown",
            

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
            // From the bottom point, the path climbs the left arm to its rounded end near x 1.86.
            // It drops to the inner corner at 11.9998, 13.9818, climbs the right arm to its end
            // near x 22.14, and comes back down to the point.
            moveTo(11.9998f, 17.4281f)
            curveTo(11.6343f, 17.4281f, 11.2686f, 17.2886f, 10.99f, 17.0096f)
            lineTo(2.419f, 8.4385f)
            curveTo(1.861f, 7.8805f, 1.861f, 6.9765f, 2.419f, 6.4185f)
            curveTo(2.977f, 5.8605f, 3.881f, 5.8605f, 4.439f, 6.4185f)
            lineTo(11.9998f, 13.9818f)
            lineTo(19.562f, 6.4196f)
            curveTo(20.12f, 5.8616f, 21.024f, 5.8616f, 21.582f, 6.4196f)
            curveTo(22.14f, 6.9776f, 22.14f, 7.8816f, 21.582f, 8.4396f)
            lineTo(13.0109f, 17.0107f)
            curveTo(12.7319f, 17.2897f, 12.3659f, 17.4281f, 11.9998f, 17.4281f)
            close()
        }
        // Saving here is what lets the early return above serve later reads.
        return builder.build().also { cachedVector = it }
    }

/**
 * Only the getter above assigns this, and nothing resets it, so the first built vector is kept
 * from then on.
 */
private var cachedVector: ImageVector? = null
