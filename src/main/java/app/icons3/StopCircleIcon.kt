/*
 * Builds once, then reuses, a 24 by 24 image of a disc with a rounded-square hole, drawn as two
 * subpaths of one NonZero path.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var cachedIcon: ImageVector? = null

val IconSet2.StopCircle: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "StopCircle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                        // Circle of radius 10 around (12, 12) made of four cubics; 12 − 6.4766 =
                        // 5.5234, or 0.552 of the radius, the usual quarter-circle control offset.
                        // It runs top, left, bottom, right, which is counterclockwise on screen.
                        moveTo(12.0000f, 2.0000f)
                        curveTo(6.4766f, 2.0000f, 2.0000f, 6.4766f, 2.0000f, 12.0000f)
                        curveTo(2.0000f, 17.5234f, 6.4766f, 22.0000f, 12.0000f, 22.0000f)
                        curveTo(17.5234f, 22.0000f, 22.0000f, 17.5234f, 22.0000f, 12.0000f)
                        curveTo(22.0000f, 6.4766f, 17.5234f, 2.0000f, 12.0000f, 2.0000f)
                        close()
                        // Square from 8.25 to 15.75 with corner radius 0.9375, traced along the
                        // bottom leftward and then up, right and down, which is clockwise. Because
                        // this is opposite to the circle's direction, the NonZero winding inside
                        // is zero, so the square shows as a hole.
                        moveTo(15.7500f, 14.8125f)
                        curveTo(15.7500f, 15.3281f, 15.3281f, 15.7500f, 14.8125f, 15.7500f)
                        horizontalLineTo(9.1875f)
                        curveTo(8.6719f, 15.7500f, 8.2500f, 15.3281f, 8.2500f, 14.8125f)
                        verticalLineTo(9.1875f)
                        curveTo(8.2500f, 8.6719f, 8.6719f, 8.2500f, 9.1875f, 8.2500f)
                        horizontalLineTo(14.8125f)
                        curveTo(15.3281f, 8.2500f, 15.7500f, 8.6719f, 15.7500f, 9.1875f)
                        verticalLineTo(14.8125f)
                        close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
