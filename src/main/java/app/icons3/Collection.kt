/*
 * Builds a 24 by 24 stack vector, two rounded bars above a tapered box drawn as three filled
 * subpaths of one black path, and caches it in a file-private variable so only the first read
 * builds it.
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
 * File-private, so it is separate from the other icon files' caches; it is set once by the getter
 * and never reset.
 */
private var cachedIcon: ImageVector? = null

/**
 * The IconSet2 receiver only scopes the property and the getter never reads it, which is why the
 * warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
val IconSet2.Collection: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector
            .Builder("Collection", 24.0.dp, 24.0.dp, 24f, 24f)
            .path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Top bar spans x 3.25 to 20.75 and y 2 to 3.875, and its ends are half circles of
                // radius (3.875 − 2) / 2 = 0.9375.
                moveTo(3.25f, 2.9375f)
                curveTo(3.25f, 2.4199f, 3.6699f, 2f, 4.1875f, 2f)
                horizontalLineTo(19.8125f)
                curveTo(20.332f, 2f, 20.75f, 2.4199f, 20.75f, 2.9375f)
                curveTo(20.75f, 3.4551f, 20.332f, 3.875f, 19.8125f, 3.875f)
                horizontalLineTo(4.1875f)
                curveTo(3.6699f, 3.875f, 3.25f, 3.4551f, 3.25f, 2.9375f)
                close()
                // Box spans y 8.25 to 22 and narrows from about x 2 to 22 at the top to x 3.26 to
                // 20.73 at the bottom, with rounded corners.
                moveTo(20.125f, 8.25f)
                curveTo(20.6641f, 8.25f, 21.1758f, 8.4805f, 21.4961f, 8.8828f)
                curveTo(21.8867f, 9.2891f, 22.0508f, 9.8242f, 21.9844f, 10.3242f)
                lineTo(20.7344f, 20.3242f)
                curveTo(20.6172f, 21.2617f, 19.8203f, 22f, 18.875f, 22f)
                horizontalLineTo(5.125f)
                curveTo(4.1793f, 22f, 3.3816f, 21.2617f, 3.2645f, 20.3242f)
                lineTo(2.0145f, 10.3242f)
                curveTo(1.9478f, 9.8242f, 2.1134f, 9.2891f, 2.4695f, 8.8828f)
                curveTo(2.8254f, 8.4805f, 3.3371f, 8.25f, 3.875f, 8.25f)
                horizontalLineTo(20.125f)
                close()
                // Middle bar is drawn last though it sits between the others: x 2.625 to 21.375, y
                // 5.125 to 7, so bar widths go 17.5 then 18.75 toward the box. No subpaths
                // overlap, so their order does not change the result.
                moveTo(20.4375f, 5.125f)
                curveTo(20.957f, 5.125f, 21.375f, 5.5449f, 21.375f, 6.0625f)
                curveTo(21.375f, 6.582f, 20.957f, 7f, 20.4375f, 7f)
                horizontalLineTo(3.5625f)
                curveTo(3.0449f, 7f, 2.625f, 6.582f, 2.625f, 6.0625f)
                curveTo(2.625f, 5.5449f, 3.0449f, 5.125f, 3.5625f, 5.125f)
                horizontalLineTo(20.4375f)
                close()
            }
            .build()

        cachedIcon = icon
        return icon
    }
