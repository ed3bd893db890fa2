/*
 * Supplies a black 24 by 24 dp vector icon as an extension property on IconSet2, drawn from one
 * filled path. The first read builds it and stores it in the file-private cachedImage. Later reads
 * return that same instance, whatever IconSet2 receiver is used, since the getter never reads the
 * receiver.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

// Built on first access, then reused
private var cachedImage: ImageVector? = null
val IconSet2.bookBlank: ImageVector get() {
    cachedImage?.let { return it }
    // The viewport is 24 by 24, the same as the dp size, so at default size one path unit draws as
    // one dp.
    return ImageVector.Builder("BookBlank", 24.0.dp, 24.0.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, pathFillType = PathFillType.NonZero) {
            moveTo(20.5f, 15.1245f)
            verticalLineTo(3.8745f)
            curveTo(20.5f, 2.8390f, 19.6602f, 1.9995f, 18.625f, 1.9995f)
            horizontalLineTo(6.75f)
            curveTo(4.6789f, 1.9995f, 3.0f, 3.6784f, 3.0f, 5.7495f)
            verticalLineTo(18.2495f)
            curveTo(3.0f, 20.3206f, 4.6789f, 21.9995f, 6.75f, 21.9995f)
            horizontalLineTo(19.25f)
            // From y 16.55 to 19.73 the right edge steps in from x 20.5 to 19.875, then rounds out
            // again to the bottom corner at y 22.
            curveTo(19.9402f, 21.9995f, 20.5f, 21.4397f, 20.5f, 20.7847f)
            curveTo(20.5f, 20.3269f, 20.2419f, 19.9440f, 19.875f, 19.7261f)
            verticalLineTo(16.5479f)
            curveTo(20.2578f, 16.1714f, 20.5f, 15.6792f, 20.5f, 15.1245f)
            close()
            // This strip runs from x 6.75 to 18.0 and y 17.0 to 19.5, with a round left end. It
            // winds opposite to the outer outline, so NonZero leaves it unfilled.
            moveTo(18.0f, 19.4995f)
            horizontalLineTo(6.75f)
            curveTo(6.0598f, 19.4995f, 5.5f, 18.9397f, 5.5f, 18.2495f)
            curveTo(5.5f, 17.5593f, 6.0598f, 16.9995f, 6.75f, 16.9995f)
            horizontalLineTo(18.0f)
            verticalLineTo(19.4995f)
            close()
        }
    }.build().also { cachedImage = it }
}
