/*
 * Builds an up-pointing arrow icon once and exposes it as an extension property on IconSet2. The
 * first read assembles the path with ImageVector.Builder and stores the result in a private
 * file-level variable. Every later read returns that same instance without rebuilding it.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import icons2.IconSet2

/**
 * Holds the built arrow. It stays null until the getter first runs and is never reset afterwards.
 */
private var arrowUpVector: ImageVector? = null

public val IconSet2.ArrowUp: ImageVector
    get() {
        if(arrowUpVector != null) {
            return arrowUpVector!!
        }

        // The 24 by 24 viewport is mapped onto 24dp, so one path unit equals one dp.
        arrowUpVector = ImageVector.Builder(
            "ArrowUp",
            Dp(24f), Dp(24f),
            24f, 24f
        ).apply {
            // The fill is opaque black and there is no stroke, so the stroke width, cap, join and
            // miter values have no visible effect.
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
                // This is a single closed outline that starts at the outer end of the right arm.
                // The shaft spans x 10.1571 to 13.0198 and ends in a rounded cap at y 22. The two
                // arms meet in a rounded tip near y 2.
                moveTo(19.7562f, 11.6002f)
                curveTo(19.4789f, 11.882f, 19.1121f, 12.0207f, 18.7453f, 12.0207f)
                curveTo(18.3785f, 12.0207f, 18.0126f, 11.8809f, 17.7335f, 11.6013f)
                lineTo(13.0198f, 6.8901f)
                verticalLineTo(20.6089f)
                curveTo(13.0198f, 21.4002f, 12.3788f, 22.0f, 11.6287f, 22.0f)
                curveTo(10.8786f, 22.0f, 10.1571f, 21.4006f, 10.1571f, 20.6089f)
                verticalLineTo(6.8901f)
                lineTo(5.4439f, 11.6002f)
                curveTo(4.8847f, 12.1594f, 3.979f, 12.1594f, 3.4198f, 11.6002f)
                curveTo(2.8607f, 11.0411f, 2.8607f, 10.1353f, 3.4198f, 9.5762f)
                lineTo(10.5767f, 2.4193f)
                curveTo(11.1358f, 1.8602f, 12.0416f, 1.8602f, 12.6007f, 2.4193f)
                lineTo(19.7575f, 9.5762f)
                curveTo(20.3153f, 10.1375f, 20.3153f, 11.0411f, 19.7562f, 11.6002f)
                close()
            }
        }.build()

        return arrowUpVector!!
    }
