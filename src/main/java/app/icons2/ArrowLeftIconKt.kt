/*
 * Builds a filled arrow pointing left on a 24×24 viewport and caches it in a file-private
 * variable. The getter returns the cached ImageVector if there is one. Otherwise it runs the
 * builder, stores the result and returns it, so later reads share that instance.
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
 * Null until the getter first builds the arrow. It lives at file level, so the getter never looks
 * at its IconSet receiver.
 */
private var arrowLeft: ImageVector? = null

val IconSet.ArrowLeft : ImageVector
    get() {
        arrowLeft?.also {
            return it
        }

        // The default size equals the viewport, so one path unit is 1 dp at 24 dp and 2 dp when
        // drawn at 48 dp.
        return ImageVector.Builder(
            name = "ArrowLeft",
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
                // Starts at the shaft's right end. The shaft runs from y 10.96 to 12.90, so it is
                // about 1.93 units thick, and the tip sits at x 3.
                moveTo(21f, 11.9298f)
                curveTo(21f, 12.4632f, 20.5668f, 12.8964f, 20.0334f, 12.8964f)
                horizontalLineTo(6.3775f)
                lineTo(11.72f, 17.9934f)
                curveTo(12.1075f, 18.362f, 12.1214f, 18.9761f, 11.7527f, 19.3598f)
                curveTo(11.3841f, 19.746f, 10.7728f, 19.7599f, 10.3863f, 19.3925f)
                lineTo(3.3005f, 12.6288f)
                curveTo(3.1082f, 12.4491f, 3f, 12.1955f, 3f, 11.9298f)
                curveTo(3f, 11.6641f, 3.1082f, 11.4144f, 3.2994f, 11.2292f)
                lineTo(10.3852f, 4.4655f)
                curveTo(10.7699f, 4.0996f, 11.3818f, 4.1133f, 11.7522f, 4.4998f)
                curveTo(12.1209f, 4.8822f, 12.107f, 5.4962f, 11.7195f, 5.8662f)
                lineTo(6.377f, 10.9631f)
                horizontalLineTo(20.0695f)
                curveTo(20.6014f, 10.9635f, 21f, 11.3983f, 21f, 11.9298f)
                close()
            }
        }.build().also {
            arrowLeft = it
        }
    }
