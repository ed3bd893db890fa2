/*
 * Builds a right-pointing arrow beside a bracket that opens toward it, on a 24×24 viewport, and
 * caches it in a file-private variable. One path holds three closed subpaths: a solid bracket, an
 * outer arrow, and an inner arrow wound the opposite way. Under NonZero the inner arrow cancels
 * out of the outer one, so the arrow is drawn as a 1.875-unit outline.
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
 * Null until the first read. Later reads return the stored vector for any receiver.
 */
private var rightToBracket: ImageVector? = null

val IconSet.RightToBracket : ImageVector
    get() {
        rightToBracket?.also {
            return it
        }

        return ImageVector.Builder(
            name = "RightToBracket",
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
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The bracket has a right wall from x 20.125 to 22 with outer corners of radius
                // 3.75. Its top and bottom arms end in half-round caps at x 14.5. It is a single
                // solid outline with no hole.
                moveTo(22f, 6.75f)
                verticalLineTo(16.75f)
                curveTo(22f, 18.8211f, 20.3211f, 20.5f, 18.25f, 20.5f)
                horizontalLineTo(15.4375f)
                curveTo(14.918f, 20.5f, 14.5f, 20.082f, 14.5f, 19.5625f)
                curveTo(14.5f, 19.0445f, 14.9199f, 18.625f, 15.4375f, 18.625f)
                horizontalLineTo(18.25f)
                curveTo(19.2812f, 18.625f, 20.125f, 17.7812f, 20.125f, 16.75f)
                verticalLineTo(6.75f)
                curveTo(20.125f, 5.7188f, 19.2812f, 4.875f, 18.25f, 4.875f)
                horizontalLineTo(15.4375f)
                curveTo(14.918f, 4.875f, 14.5f, 4.4551f, 14.5f, 3.9375f)
                curveTo(14.5f, 3.4195f, 14.918f, 3f, 15.4375f, 3f)
                horizontalLineTo(18.25f)
                curveTo(20.3203f, 3f, 22f, 4.6789f, 22f, 6.75f)
                close()

                // The outer arrow has its tip at (16.69, 11.75) and a head from about y 5.5 to 18.
                // Its shaft runs from x 2 to 8.25 between y 8.94 and 14.56. It is traced clockwise
                // on screen.
                moveTo(16.3711f, 12.4492f)
                lineTo(10.418f, 17.6719f)
                curveTo(10.1758f, 17.8867f, 9.8633f, 18f, 9.5508f, 18f)
                curveTo(9.3677f, 18f, 9.1834f, 17.9622f, 9.0102f, 17.884f)
                curveTo(8.5469f, 17.6758f, 8.25f, 17.2227f, 8.25f, 16.7227f)
                verticalLineTo(14.5625f)
                horizontalLineTo(3.5625f)
                curveTo(2.7008f, 14.5625f, 2f, 13.8633f, 2f, 13f)
                verticalLineTo(10.5f)
                curveTo(2f, 9.6383f, 2.7008f, 8.9375f, 3.5625f, 8.9375f)
                horizontalLineTo(8.25f)
                verticalLineTo(6.7773f)
                curveTo(8.25f, 6.2793f, 8.5478f, 5.8238f, 9.0082f, 5.6164f)
                curveTo(9.4805f, 5.4047f, 10.0352f, 5.4879f, 10.418f, 5.8281f)
                lineTo(16.3711f, 11.0469f)
                curveTo(16.5742f, 11.2266f, 16.6875f, 11.4805f, 16.6875f, 11.75f)
                curveTo(16.6875f, 12.0195f, 16.5742f, 12.2734f, 16.3711f, 12.4492f)
                close()

                // The inner arrow is traced counterclockwise, so NonZero cancels it out of the
                // outer arrow. Its tip at x 14.34 sits 2.35 inside the outer tip, and its shaft
                // starts at x 3.875, 1.875 inside the end of the outer shaft.
                moveTo(14.3359f, 11.75f)
                lineTo(10.125f, 8.043f)
                verticalLineTo(10.8125f)
                horizontalLineTo(3.875f)
                verticalLineTo(12.6875f)
                horizontalLineTo(10.125f)
                verticalLineTo(15.423f)
                lineTo(14.3359f, 11.75f)
                close()
            }
        }.build().also {
            rightToBracket = it
        }
    }
