/*
 * Builds a 24 by 24 vector of a film strip: a rounded frame with eight rectangular cutouts, three
 * down each side and two tall ones in the middle. It is exposed as an IconSet extension property
 * whose getter creates the vector once and afterwards returns the instance held in cachedIcon.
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
 * This cache is never reset to null once assigned.
 */
private var cachedIcon: ImageVector? = null
public val IconSet.Film: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Film",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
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

                // The outer frame spans x 2 to 22 and y 3 to 20.5 with corners of radius 2.5. It
                // is traced counterclockwise on screen, running along the top edge toward the
                // left.
                moveTo(19.5f, 3f)
                horizontalLineTo(4.5f)
                curveTo(3.1191f, 3f, 2f, 4.1191f, 2f, 5.5f)
                verticalLineTo(18f)
                curveTo(2f, 19.3809f, 3.1191f, 20.5f, 4.5f, 20.5f)
                horizontalLineTo(19.5f)
                curveTo(20.8809f, 20.5f, 22f, 19.3809f, 22f, 18f)
                verticalLineTo(5.5f)
                curveTo(22f, 4.1191f, 20.8789f, 3f, 19.5f, 3f)
                close()
                // Every cutout below is traced the opposite way, so NonZero cancels the winding
                // there and leaves a hole. The left column cells span x 3.875 to 6.375, leaving a
                // frame wall 1.875 wide (3.875 - 2).
                moveTo(6.375f, 18.625f)
                horizontalLineTo(4.5f)
                curveTo(4.1554f, 18.625f, 3.875f, 18.3446f, 3.875f, 18f)
                verticalLineTo(15.1875f)
                horizontalLineTo(6.375f)
                verticalLineTo(18.625f)
                close()
                moveTo(6.375f, 13.3125f)
                horizontalLineTo(3.875f)
                verticalLineTo(10.1875f)
                horizontalLineTo(6.375f)
                verticalLineTo(13.3125f)
                close()
                moveTo(6.375f, 8.3125f)
                horizontalLineTo(3.875f)
                verticalLineTo(5.5f)
                curveTo(3.875f, 5.1554f, 4.1554f, 4.875f, 4.5f, 4.875f)
                horizontalLineTo(6.375f)
                verticalLineTo(8.3125f)
                close()
                // The two center panels span x 8.25 to 15.75 and are split by a 1.875 band
                // (12.6875 - 10.8125). That is the same width as the strips between the side cells
                // (10.1875 - 8.3125).
                moveTo(15.75f, 18.625f)
                horizontalLineTo(8.25f)
                verticalLineTo(12.6875f)
                horizontalLineTo(15.75f)
                verticalLineTo(18.625f)
                close()
                moveTo(15.75f, 10.8125f)
                horizontalLineTo(8.25f)
                verticalLineTo(4.875f)
                horizontalLineTo(15.75f)
                verticalLineTo(10.8125f)
                close()
                // The right column mirrors the left from x 17.625 to 20.125, and its outer corners
                // are rounded to match the frame.
                moveTo(20.125f, 18f)
                curveTo(20.125f, 18.3446f, 19.8446f, 18.625f, 19.5f, 18.625f)
                horizontalLineTo(17.625f)
                verticalLineTo(15.1875f)
                horizontalLineTo(20.125f)
                verticalLineTo(18f)
                close()
                moveTo(20.125f, 13.3125f)
                horizontalLineTo(17.625f)
                verticalLineTo(10.1875f)
                horizontalLineTo(20.125f)
                verticalLineTo(13.3125f)
                close()
                moveTo(20.125f, 8.3125f)
                horizontalLineTo(17.625f)
                verticalLineTo(4.875f)
                horizontalLineTo(19.5f)
                curveTo(19.8446f, 4.875f, 20.125f, 5.1554f, 20.125f, 5.5f)
                verticalLineTo(8.3125f)
                close()
            }
        }.build()


        // cachedIcon is only ever assigned a built vector, so this assertion does not throw.
        return cachedIcon!!
    }
