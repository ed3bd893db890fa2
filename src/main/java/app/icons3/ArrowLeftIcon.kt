/*
 * Builds a 24 by 24 dp ImageVector whose viewport is also 24 units, so one path unit draws as one
 * dp at default size. It holds a single filled outline of a left-pointing arrow. The getter checks
 * cachedVector first. Only when that is null does it configure the Builder, add the path, call
 * build() and store the result. The path commands therefore run only while the cache is empty.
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
 * Built on first read and returned from the file-level cache after that, for every IconSet2
 * receiver.
 */
val IconSet2.ArrowLeft: ImageVector
    get() {
        // Without this early return, every read would allocate a new Builder and produce a fresh
        // but equal vector.
        cachedVector?.let { return it }
        val builder = ImageVector.Builder(
            name = "ArrowLeft",
            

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
            // The outline starts at the right end of the shaft (x 22.0005, y 11.5888) and runs
            // along the shaft's lower edge at y 13.0202 to x 6.8896. It goes out along the lower
            // wing, rounds the point near x 1.86, comes back along the upper wing and returns
            // along the upper edge at y 10.1573. close() then joins it to the start.
            moveTo(22.0005f, 11.5888f)
            curveTo(22.0005f, 12.3806f, 21.4011f, 13.0202f, 20.6093f, 13.0202f)
            horizontalLineTo(6.8896f)
            lineTo(11.6045f, 17.7351f)
            curveTo(12.1637f, 18.2943f, 12.1637f, 19.2001f, 11.6045f, 19.7593f)
            curveTo(11.3227f, 20.0389f, 10.9559f, 20.1776f, 10.589f, 20.1776f)
            curveTo(10.2222f, 20.1776f, 9.8563f, 20.0378f, 9.5772f, 19.7582f)
            lineTo(2.4199f, 12.6009f)
            curveTo(1.8607f, 12.0417f, 1.8607f, 11.1359f, 2.4199f, 10.5767f)
            lineTo(9.5772f, 3.4194f)
            curveTo(10.1363f, 2.8602f, 11.0422f, 2.8602f, 11.6014f, 3.4194f)
            curveTo(12.1605f, 3.9785f, 12.1605f, 4.8844f, 11.6014f, 5.4436f)
            lineTo(6.8896f, 10.1573f)
            horizontalLineTo(20.6093f)
            curveTo(21.4011f, 10.1573f, 22.0005f, 10.797f, 22.0005f, 11.5888f)
            close()
        }
        // also() stores the vector before it is returned, so the next read takes the early return.
        return builder.build().also { cachedVector = it }
    }

/**
 * Being private to this file, it can share its name with the caches in the other icon files of
 * this package without a clash. It is null until the first read.
 */
private var cachedVector: ImageVector? = null
