/*
 * Builds a 64 by 64 heart icon on the first read of the IconScope property, caches it in a
 * file-private variable, and returns the cached ImageVector on later reads.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import icons2.IconScope

private var _romance: ImageVector? = null
val IconScope.Romance: ImageVector
    get() {
        if (_romance != null) return _romance!!
        _romance = ImageVector.Builder(
            name = "Romance",
            defaultWidth = 64.0.dp,
            defaultHeight = 64.0.dp,
            viewportWidth = 64f,
            viewportHeight = 64f
        ).apply {
            // Starts at the top notch, then sweeps over the left lobe to the bottom tip at y
            // 56.9999 and back over the right lobe; the x values 2 and 62, like 24.034 and 39.963,
            // mirror about x 32. The gradient runs from y 57 at the tip to y 7 above the lobes.
            addPath(PathData {
                moveTo(31.997f, 14.3339f)
                curveTo(24.034f, 1.3919f, 2.0f, 6.4459f, 2.0f, 22.6999f)
                curveTo(2.0f, 33.6039f, 12.163f, 40.8999f, 31.997f, 56.9999f)
                curveTo(51.831f, 40.8999f, 62.0f, 33.6039f, 62.0f, 22.6999f)
                curveTo(62.0f, 6.4459f, 39.963f, 1.3919f, 31.997f, 14.3339f)
                close()
            }, pathFillType = PathFillType.NonZero, fill = Brush.linearGradient(
                0.0f to Color(0xFFDB0100),
                0.5836f to Color(0xFFF31317),
                1.0f to Color(0xFFFF1C23),
                start = Offset(32.0008f, 57.0008f), end = Offset(32.0008f, 7.00066f)
            ), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter)
        }.build()

        // The assertion holds because the assignment above has just stored the built vector.
        return _romance!!
    }
