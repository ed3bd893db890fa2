/*
 * Builds a 24 by 24 ImageVector on first read and then caches it; it holds a single black-filled
 * outline of a left-pointing chevron whose point is at x 7 and whose two arms end in rounded caps
 * near x 17.4.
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

val IconSet.chevronLeftIcon: ImageVector get() = cachedChevronLeftIcon ?: ImageVector.Builder(
    name = "ChevronLeft",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.00f,
        stroke = null,
        strokeAlpha = 1.00f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineWidth = 0.00f,
        strokeLineMiter = 4.00f,
        pathFillType = PathFillType.NonZero
    ) {
        // The outline runs from the end of the lower arm to the rounded point near (7, 11.98), up
        // to the top cap, then back to the inner corner at (9.6555, 11.9789), so the bend is about
        // 2.66 units thick horizontally.
        moveTo(15.8471f, 21.6564f)
        lineTo(7.3526f, 12.7908f)
        curveTo(7.103f, 12.4939f, 7.0f, 12.2155f, 7.0f, 11.9789f)
        curveTo(7.0f, 11.7423f, 7.1029f, 11.4236f, 7.3103f, 11.2093f)
        lineTo(15.8047f, 2.3437f)
        curveTo(16.2293f, 1.8986f, 16.9339f, 1.8841f, 17.3775f, 2.3103f)
        curveTo(17.824f, 2.7336f, 17.8385f, 3.4409f, 17.4108f, 3.8835f)
        lineTo(9.6555f, 11.9789f)
        lineTo(17.4495f, 20.1162f)
        curveTo(17.8771f, 20.5569f, 17.8626f, 21.2658f, 17.4161f, 21.6893f)
        curveTo(16.9744f, 22.1157f, 16.2692f, 22.1018f, 15.8471f, 21.6564f)
        close()
    }
}.build().also { cachedChevronLeftIcon = it }

/**
 * This is null until the getter first builds the icon.
 */
private var cachedChevronLeftIcon: ImageVector? = null
