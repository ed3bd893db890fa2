/*
 * Builds a 24 by 24 vector of a microphone, an outlined capsule above a U-shaped holder with a
 * stem and base, and exposes it as an IconSet extension property. The first access builds it and
 * stores it in cachedIcon, and later accesses return that stored instance.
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
public val IconSet.Microphone: ImageVector
    get() {
        // A non-null cache means the builder has already run, so the stored vector is returned
        // without rebuilding.
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Microphone",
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

                // The holder is a U-shaped arc from x 5 to 18.75 whose arms start at y 9.5. It
                // joins a stem about 1.875 wide (12.8125 - 10.9375) and a base bar from y 20.125
                // to 22, all as one closed outline.
                moveTo(17.8125f, 9.5f)
                curveTo(17.293f, 9.5f, 16.875f, 9.918f, 16.875f, 10.4023f)
                verticalLineTo(12f)
                curveTo(16.875f, 14.9199f, 14.3555f, 17.2695f, 11.375f, 16.9766f)
                curveTo(8.7813f, 16.7227f, 6.875f, 14.3867f, 6.875f, 11.7734f)
                verticalLineTo(10.4023f)
                curveTo(6.875f, 9.918f, 6.4551f, 9.5f, 5.9375f, 9.5f)
                curveTo(5.4199f, 9.5f, 5f, 9.918f, 5f, 10.4023f)
                verticalLineTo(11.6582f)
                curveTo(5f, 15.1594f, 7.5f, 18.2832f, 10.9375f, 18.7559f)
                verticalLineTo(20.125f)
                horizontalLineTo(9.0273f)
                curveTo(8.543f, 20.125f, 8.125f, 20.543f, 8.125f, 21.0273f)
                curveTo(8.125f, 21.5117f, 8.543f, 22f, 9.0273f, 22f)
                horizontalLineTo(14.6523f)
                curveTo(15.207f, 22f, 15.625f, 21.582f, 15.625f, 21.0625f)
                curveTo(15.625f, 20.543f, 15.207f, 20.125f, 14.6875f, 20.125f)
                horizontalLineTo(12.8125f)
                verticalLineTo(18.8059f)
                curveTo(16.1641f, 18.3477f, 18.75f, 15.4727f, 18.75f, 12f)
                verticalLineTo(10.4023f)
                curveTo(18.75f, 9.918f, 18.332f, 9.5f, 17.8125f, 9.5f)
                close()
                // The outer edge of the capsule spans x 8.125 to 15.625 and y 2 to 15.75. It is
                // traced from the bottom center, counterclockwise on screen.
                moveTo(11.875f, 15.75f)
                curveTo(13.9453f, 15.75f, 15.625f, 14.0703f, 15.625f, 12f)
                verticalLineTo(5.75f)
                curveTo(15.625f, 3.7148f, 13.9453f, 2f, 11.875f, 2f)
                curveTo(9.8047f, 2f, 8.125f, 3.6797f, 8.125f, 5.75f)
                verticalLineTo(12f)
                curveTo(8.125f, 14.0703f, 9.8047f, 15.75f, 11.875f, 15.75f)
                close()
                // The inner edge is traced clockwise, the reverse of the outer edge, so NonZero
                // leaves it empty. The capsule therefore shows as a wall 1.875 thick on every side
                // (10 - 8.125, 3.875 - 2).
                moveTo(10f, 5.75f)
                curveTo(10f, 4.7148f, 10.8398f, 3.875f, 11.875f, 3.875f)
                curveTo(12.9102f, 3.875f, 13.75f, 4.7148f, 13.75f, 5.75f)
                verticalLineTo(12f)
                curveTo(13.75f, 13.0352f, 12.9102f, 13.875f, 11.875f, 13.875f)
                curveTo(10.8398f, 13.875f, 10f, 13.0352f, 10f, 12f)
                verticalLineTo(5.75f)
                close()
            }
        }.build()


        return cachedIcon!!
    }
