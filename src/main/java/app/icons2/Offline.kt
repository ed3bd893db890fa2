/*
 * Builds and caches a 24 by 24 icon of an upright rounded frame whose left side is open in the
 * middle, with a check mark reaching in through that opening. The first read of IconSet.Offline
 * constructs it, and later reads return the same ImageVector. Unlike the other icons here, the
 * path uses the EvenOdd rule, so winding direction does not matter and any area covered by two
 * contours would turn empty.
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

private var cachedOffline: ImageVector? = null

public val IconSet.Offline: ImageVector
    get() {
        if (cachedOffline != null) return cachedOffline!!
        cachedOffline = ImageVector.Builder(
            name = "Offline",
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
                strokeLineCap = StrokeCap.Companion.Butt,
                strokeLineJoin = StrokeJoin.Companion.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.Companion.EvenOdd
            ) {
                // One closed contour traces both the outer edge (x 6.4582 to 19, y 2 to 22) and
                // the inner edge of the frame, so the wall, about 1.88 thick, needs no second
                // subpath.
                moveTo(17.1187f, 2.0f)
                curveTo(18.1573f, 2.0f, 19.0f, 2.8398f, 19.0f, 3.875f)
                verticalLineTo(20.125f)
                curveTo(19.0f, 21.1602f, 18.1573f, 22.0f, 17.1187f, 22.0f)
                horizontalLineTo(8.3395f)
                curveTo(7.3008f, 22.0f, 6.4582f, 21.1602f, 6.4582f, 20.125f)
                // The left wall stops at y 17 here and picks up again at y 7 above. Each end is
                // flat with small rounded corners, leaving the opening that the check mark passes
                // through.
                lineTo(6.4573f, 17.5f)
                curveTo(6.4571f, 17.2545f, 6.6345f, 17.0503f, 6.8685f, 17.0079f)
                lineTo(6.9589f, 17.0f)
                horizontalLineTo(7.8368f)
                curveTo(8.1138f, 17.0002f, 8.3384f, 17.2239f, 8.3386f, 17.5f)
                lineTo(8.3395f, 19.8906f)
                curveTo(8.3395f, 20.0195f, 8.4453f, 20.125f, 8.5746f, 20.125f)
                horizontalLineTo(16.8836f)
                curveTo(17.0129f, 20.125f, 17.1187f, 20.0195f, 17.1187f, 19.8906f)
                verticalLineTo(4.1094f)
                curveTo(17.1187f, 3.9805f, 17.0129f, 3.875f, 16.8836f, 3.875f)
                horizontalLineTo(8.5746f)
                curveTo(8.4453f, 3.875f, 8.3395f, 3.9805f, 8.3395f, 4.1094f)
                lineTo(8.3386f, 6.5f)
                curveTo(8.3384f, 6.7761f, 8.1138f, 6.9998f, 7.8368f, 7.0f)
                horizontalLineTo(6.9589f)
                curveTo(6.7126f, 7.0001f, 6.5078f, 6.8233f, 6.4653f, 6.59f)
                lineTo(6.4573f, 6.5f)
                lineTo(6.4582f, 3.875f)
                curveTo(6.4582f, 2.8398f, 7.3008f, 2.0f, 8.3395f, 2.0f)
                horizontalLineTo(17.1187f)
                close()
                // Check mark with rounded joints, about one unit thick: a long arm from the upper
                // right down to the corner near (7.34, 15.2), and a short arm up to (4.15, 11.68).
                // It sits in the cutout and the opening without touching the wall; any overlap
                // with the wall would cut a hole under EvenOdd.
                moveTo(12.6606f, 8.1465f)
                lineTo(13.3701f, 8.8535f)
                curveTo(13.566f, 9.0488f, 13.566f, 9.3654f, 13.3701f, 9.5607f)
                lineTo(7.6943f, 15.2175f)
                curveTo(7.4984f, 15.4128f, 7.1807f, 15.4128f, 6.9848f, 15.2175f)
                lineTo(4.1469f, 12.3891f)
                curveTo(3.951f, 12.1938f, 3.951f, 11.8772f, 4.1469f, 11.682f)
                lineTo(4.8564f, 10.9749f)
                curveTo(5.0523f, 10.7796f, 5.37f, 10.7796f, 5.5659f, 10.9749f)
                lineTo(7.3396f, 12.7426f)
                lineTo(11.9511f, 8.1465f)
                curveTo(12.147f, 7.9512f, 12.4647f, 7.9512f, 12.6606f, 8.1465f)
                close()
            }
        }.build()
        return cachedOffline!!
    }
