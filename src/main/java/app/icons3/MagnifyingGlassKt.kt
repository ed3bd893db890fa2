/*
 * Produces a 24-by-24 magnifying-glass icon, building it only on the first read and reusing the
 * cached ImageVector afterwards. One black NonZero path holds two subpaths: the outer rim joined
 * to the handle, and an inner circle wound the opposite way that empties the lens and leaves a
 * ring.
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
 * Null until MagnifyingGlass is first read, then holds the single built instance.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _MagnifyingGlass: ImageVector? = null
val IconSet2.MagnifyingGlass: ImageVector
    get() {
        // let's return leaves the getter early once the icon is cached.
        _MagnifyingGlass?.let { return it }
        _MagnifyingGlass = ImageVector.Builder(
            name = "MagnifyingGlass",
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
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer contour starts at the handle end (20.59, 18.60) and goes in to (16.38,
                // 14.39). It then circles the rim right, top, left, bottom (counterclockwise on
                // screen) and returns along the handle to its rounded tip near (20.6, 20.6).
                moveTo(20.5868f, 18.5972f)
                lineTo(16.379f, 14.3894f)
                curveTo(17.3359f, 12.9689f, 17.8079f, 11.1940f, 17.5552f, 9.3028f)
                curveTo(17.1242f, 6.0860f, 14.4878f, 3.4682f, 11.2678f, 3.0606f)
                curveTo(6.4804f, 2.4548f, 2.4547f, 6.4804f, 3.0606f, 11.2679f)
                curveTo(3.4683f, 14.4892f, 6.0865f, 17.1278f, 9.3036f, 17.5566f)
                curveTo(11.1949f, 17.8093f, 12.9701f, 17.3374f, 14.3902f, 16.3804f)
                lineTo(18.598f, 20.5882f)
                curveTo(19.147f, 21.1373f, 20.0375f, 21.1373f, 20.5865f, 20.5882f)
                curveTo(21.1351f, 20.0384f, 21.1351f, 19.1455f, 20.5868f, 18.5972f)
                close()
                // The lens circle is centred on (10.28, 10.31) with radius 4.5 (14.7796 - 10.28),
                // traced left, top, right, bottom. That is clockwise, the reverse of the rim, so
                // under NonZero it is a hole.
                moveTo(5.7805f, 10.3117f)
                curveTo(5.7805f, 7.8306f, 7.799f, 5.8122f, 10.28f, 5.8122f)
                curveTo(12.7611f, 5.8122f, 14.7796f, 7.8306f, 14.7796f, 10.3117f)
                curveTo(14.7796f, 12.7928f, 12.7611f, 14.8112f, 10.28f, 14.8112f)
                curveTo(7.799f, 14.8112f, 5.7805f, 12.7935f, 5.7805f, 10.3117f)
                close()
            }
        }.build()
        // Safe to force because the line above assigned it.
        return _MagnifyingGlass!!
    }
