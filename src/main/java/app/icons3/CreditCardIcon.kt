/*
 * Builds a credit card icon on the first read of IconSet2.CreditCard and returns the same cached
 * ImageVector on later reads. One black-filled path holds a top band, the lower body and two small
 * bars that come out as cut-outs in the body, so the result depends on winding direction as well
 * as on shape.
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
 * Starts null; the getter fills it once and returns it on every later call.
 */
private var cachedCreditCard: ImageVector? = null

val IconSet2.CreditCard: ImageVector
    get() {
        cachedCreditCard?.let { return it }
        
        val icon = ImageVector.Builder(
            name = "CreditCard",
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
                // The top band spans y 4 to 7.3333 and the body y 10.6667 to 19.5556, leaving an
                // unfilled strip 3.3333 tall between them.
                moveTo(19.7778f, 4.0f)
                curveTo(21.0035f, 4.0f, 22.0f, 4.9948f, 22.0f, 6.2222f)
                verticalLineTo(7.3333f)
                horizontalLineTo(2.0f)
                verticalLineTo(6.2222f)
                curveTo(2.0f, 4.9948f, 2.9948f, 4.0f, 4.2222f, 4.0f)
                horizontalLineTo(19.7778f)
                close()
                moveTo(22.0f, 17.3333f)
                curveTo(22.0f, 18.559f, 21.0035f, 19.5556f, 19.7778f, 19.5556f)
                horizontalLineTo(4.2222f)
                curveTo(2.9948f, 19.5556f, 2.0f, 18.559f, 2.0f, 17.3333f)
                verticalLineTo(10.6667f)
                horizontalLineTo(22.0f)
                verticalLineTo(17.3333f)
                close()
                // Both small bars wind opposite to the body: the body's bottom edge runs leftward,
                // the bars' bottom edges run rightward. Under NonZero a point inside a bar gets +1
                // from the body and -1 from the bar, summing to 0, so it stays unpainted.
                // Reversing a bar's direction would paint it solid and remove the cut-out.
                moveTo(5.8889f, 15.1111f)
                curveTo(5.5833f, 15.1111f, 5.3333f, 15.3611f, 5.3333f, 15.6667f)
                curveTo(5.3333f, 15.9722f, 5.5833f, 16.2222f, 5.8889f, 16.2222f)
                horizontalLineTo(8.1111f)
                curveTo(8.4167f, 16.2222f, 8.6667f, 15.9722f, 8.6667f, 15.6667f)
                curveTo(8.6667f, 15.3611f, 8.4167f, 15.1111f, 8.1111f, 15.1111f)
                horizontalLineTo(5.8889f)
                close()
                moveTo(10.3333f, 16.2222f)
                horizontalLineTo(14.7778f)
                curveTo(15.0833f, 16.2222f, 15.3333f, 15.9722f, 15.3333f, 15.6667f)
                curveTo(15.3333f, 15.3611f, 15.0833f, 15.1111f, 14.7778f, 15.1111f)
                horizontalLineTo(10.3333f)
                curveTo(10.0278f, 15.1111f, 9.7778f, 15.3611f, 9.7778f, 15.6667f)
                curveTo(9.7778f, 15.9722f, 10.0278f, 16.2222f, 10.3333f, 16.2222f)
                close()
            }
        }.build()
        
        cachedCreditCard = icon
        return icon
    }
