/*
 * Builds a 24 by 24 gift-box vector, a bow over a lid and then two lower box halves, as one black
 * path of five subpaths, and caches it after the first read. Two subpaths cut holes in the first
 * through the NonZero rule and their winding direction, so reversing the point order of any
 * subpath changes what is filled.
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
 * File-private cache, filled on the first read of Gift and returned unchanged afterwards.
 */
private var cachedIcon: ImageVector? = null

@Suppress("UnusedReceiverParameter")
val IconSet2.Gift: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector
            .Builder("Gift", 24.0.dp, 24.0.dp, 24f, 24f)
            .path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Bow and lid form one outline, with the bow's two loops meeting at (12, 6.0044).
                // The lid spans x 3.0005 to 21.0005 and y 7.5 to 12, with corner radius 21.0005 −
                // 19.8755 = 1.125.
                moveTo(8.3442f, 3.0f)
                horizontalLineTo(8.4216f)
                curveTo(9.5431f, 3.0f, 10.5837f, 3.5945f, 11.1532f, 4.5627f)
                lineTo(12.0005f, 6.0044f)
                lineTo(12.8478f, 4.5627f)
                curveTo(13.4173f, 3.5945f, 14.4579f, 3.0f, 15.5794f, 3.0f)
                horizontalLineTo(15.6567f)
                curveTo(17.3653f, 3.0f, 18.7505f, 4.3852f, 18.7505f, 6.0938f)
                curveTo(18.7505f, 6.6f, 18.6274f, 7.0465f, 18.413f, 7.5f)
                horizontalLineTo(19.8755f)
                curveTo(20.4978f, 7.5f, 21.0005f, 8.0027f, 21.0005f, 8.625f)
                verticalLineTo(10.875f)
                curveTo(21.0005f, 11.4973f, 20.4978f, 12.0f, 19.8755f, 12.0f)
                horizontalLineTo(4.1255f)
                curveTo(3.5043f, 12.0f, 3.0005f, 11.4973f, 3.0005f, 10.875f)
                verticalLineTo(8.625f)
                curveTo(3.0005f, 8.0027f, 3.5043f, 7.5f, 4.1255f, 7.5f)
                horizontalLineTo(5.588f)
                curveTo(5.3721f, 7.0465f, 5.2505f, 6.6f, 5.2505f, 6.0938f)
                curveTo(5.2505f, 4.3852f, 6.6356f, 3.0f, 8.3442f, 3.0f)
                close()
                // Left loop hole runs leftward along its top and rightward along its bottom,
                // opposite to the outer outline. Under NonZero the winding sums to zero there, so
                // the area stays empty.
                moveTo(9.6978f, 5.418f)
                curveTo(9.4306f, 4.9656f, 8.9454f, 4.6875f, 8.4216f, 4.6875f)
                horizontalLineTo(8.3442f)
                curveTo(7.5673f, 4.6875f, 6.938f, 5.3172f, 6.938f, 6.0938f)
                curveTo(6.938f, 6.8707f, 7.5673f, 7.5f, 8.3442f, 7.5f)
                horizontalLineTo(10.9212f)
                lineTo(9.6978f, 5.418f)
                close()
                // Right loop hole is wound the same way as the left one; reversing it would fill
                // the loop solid.
                moveTo(15.6567f, 4.6875f)
                horizontalLineTo(15.5794f)
                curveTo(15.0556f, 4.6875f, 14.5704f, 4.9656f, 14.3032f, 5.418f)
                lineTo(13.0798f, 7.5f)
                horizontalLineTo(15.6567f)
                curveTo(16.4337f, 7.5f, 17.063f, 6.8707f, 17.063f, 6.0938f)
                curveTo(17.063f, 5.3172f, 16.4337f, 4.6875f, 15.6567f, 4.6875f)
                close()
                // Lower box halves start 13.125 − 12 = 1.125 below the lid, with a gap of 13.1255
                // − 10.8755 = 2.25 between them; only their outer bottom corners are rounded.
                moveTo(4.1255f, 13.125f)
                horizontalLineTo(10.8755f)
                verticalLineTo(21.0f)
                horizontalLineTo(5.813f)
                curveTo(4.881f, 21.0f, 4.1255f, 20.2441f, 4.1255f, 19.3125f)
                verticalLineTo(13.125f)
                close()
                moveTo(13.1255f, 21.0f)
                verticalLineTo(13.125f)
                horizontalLineTo(19.8755f)
                verticalLineTo(19.3125f)
                curveTo(19.8755f, 20.2441f, 19.1196f, 21.0f, 18.188f, 21.0f)
                horizontalLineTo(13.1255f)
                close()
            }
            .build()

        cachedIcon = icon
        return icon
    }
