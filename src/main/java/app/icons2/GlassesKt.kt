/*
 * Builds a 24 by 24 black vector glyph on its first read, stores it in the file-private cachedIcon
 * and returns that instance on every later read. The glyph is one path filled with the non-zero
 * rule. An outer contour draws two arms, a bridge and two lens frames, and two inner contours
 * traced in the opposite direction cut the lens openings out of it. The receiver is never used, so
 * the cache is shared by all IconSet values.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

// Built once on first access and reused afterwards.
private var cachedIcon: ImageVector? = null

public val IconSet.Glasses: ImageVector
    get() {
        // A stored vector is reused, which avoids rebuilding about sixty path commands on every
        // access.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        val builder = ImageVector.Builder(
            name = "Glasses",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        // Only a fill brush is passed and no stroke brush, so the stroke width, cap, join and
        // miter values have nothing to paint.
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer contour starts on the right edge and climbs the right arm to (20.36,
                // 6.31). It comes back down, crosses the bridge, then climbs and descends the left
                // arm. It finishes along the bottom from x 6.0 to 18.0 at y 19.558 and up the
                // right side to close.
                moveTo(21.9363f, 12.6266f)
                lineTo(20.3604f, 6.3134f)
                curveTo(20.1564f, 5.4928f, 19.6096f, 4.7855f, 18.8672f, 4.3774f)
                curveTo(18.1206f, 3.9694f, 17.2663f, 3.8868f, 16.4277f, 4.1561f)
                lineTo(15.8981f, 4.334f)
                curveTo(15.6073f, 4.4295f, 15.4512f, 4.7466f, 15.5508f, 5.0372f)
                lineTo(15.7245f, 5.5627f)
                curveTo(15.82f, 5.8535f, 16.137f, 6.0099f, 16.4277f, 5.9144f)
                lineTo(16.8833f, 5.7625f)
                curveTo(17.2611f, 5.6366f, 17.682f, 5.6366f, 18.0379f, 5.8233f)
                curveTo(18.3939f, 6.0099f, 18.6456f, 6.3268f, 18.7456f, 6.7175f)
                lineTo(20.0784f, 12.0618f)
                curveTo(19.3103f, 11.8231f, 18.3508f, 11.6277f, 17.2611f, 11.6277f)
                curveTo(15.872f, 11.6277f, 14.2875f, 11.949f, 12.639f, 12.8911f)
                // `horizontalLineTo` changes only x, so this is a straight run at y 12.8911 from x
                // 12.639 to 11.3622, leaving a bridge top 1.2768 wide.
                horizontalLineTo(11.3622f)
                curveTo(9.7161f, 11.9495f, 8.1292f, 11.6265f, 6.7401f, 11.6265f)
                curveTo(5.6504f, 11.6265f, 4.6913f, 11.8219f, 3.9231f, 12.0606f)
                lineTo(5.2559f, 6.7162f)
                curveTo(5.3558f, 6.3256f, 5.6073f, 6.0085f, 5.9678f, 5.8221f)
                curveTo(6.3199f, 5.637f, 6.7401f, 5.637f, 7.1186f, 5.7627f)
                lineTo(7.5742f, 5.9146f)
                curveTo(7.8651f, 6.0101f, 8.1819f, 5.8538f, 8.2774f, 5.5628f)
                lineTo(8.4511f, 5.0374f)
                curveTo(8.5493f, 4.7469f, 8.3931f, 4.4302f, 8.0979f, 4.3347f)
                lineTo(7.5683f, 4.1568f)
                curveTo(6.7651f, 3.8876f, 5.8754f, 3.9701f, 5.133f, 4.3781f)
                curveTo(4.3909f, 4.7862f, 3.844f, 5.4939f, 3.6398f, 6.3141f)
                lineTo(2.0651f, 12.6266f)
                curveTo(2.0217f, 12.8003f, 2.0f, 12.9808f, 2.0f, 13.1649f)
                // `verticalLineTo` keeps x at 2.0 and moves y from 13.1649 down to 15.6044.
                verticalLineTo(15.6044f)
                curveTo(2.0f, 17.7557f, 3.7929f, 19.5580f, 6.0039f, 19.5580f)
                horizontalLineTo(7.2933f)
                curveTo(9.3855f, 19.5580f, 11.1271f, 17.9606f, 11.2833f, 15.8978f)
                lineTo(11.3832f, 14.5564f)
                horizontalLineTo(12.6246f)
                lineTo(12.7245f, 15.8978f)
                curveTo(12.8797f, 17.9293f, 14.6195f, 19.5580f, 16.7100f, 19.5580f)
                horizontalLineTo(17.9994f)
                curveTo(20.2086f, 19.5580f, 21.9998f, 17.7869f, 21.9998f, 15.6027f)
                verticalLineTo(13.1649f)
                curveTo(22.0022f, 12.9808f, 21.9814f, 12.8037f, 21.9363f, 12.6266f)
                close()
                // The left lens outline runs right, bottom, left, top, against the outer contour's
                // direction. The non-zero rule therefore cuts it out and leaves only a frame. It
                // spans x 3.6651 to about 9.755.
                moveTo(9.6189f, 15.7416f)
                curveTo(9.5286f, 16.9605f, 8.5007f, 17.8599f, 7.2853f, 17.8599f)
                horizontalLineTo(6.0005f)
                curveTo(4.7114f, 17.8599f, 3.6651f, 16.8354f, 3.6651f, 15.5721f)
                verticalLineTo(13.9184f)
                curveTo(4.351f, 13.6363f, 5.4448f, 13.2934f, 6.7425f, 13.2934f)
                curveTo(7.7756f, 13.2934f, 8.7872f, 13.5104f, 9.7550f, 13.9358f)
                lineTo(9.6189f, 15.7416f)
                close()
                // The right lens is traced the same way as the left and spans x 14.2451 to
                // 20.3354, so the two openings sit about 4.49 apart across the bridge.
                moveTo(20.3354f, 15.6027f)
                curveTo(20.3354f, 16.8660f, 19.2894f, 17.8904f, 18.0001f, 17.8904f)
                horizontalLineTo(16.7107f)
                curveTo(15.4998f, 17.8904f, 14.4750f, 16.9615f, 14.3840f, 15.7721f)
                lineTo(14.2451f, 13.9358f)
                curveTo(15.2175f, 13.5104f, 16.2245f, 13.2934f, 17.2621f, 13.2934f)
                curveTo(18.5602f, 13.2934f, 19.6495f, 13.6363f, 20.3354f, 13.9184f)
                verticalLineTo(15.6027f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        // The new vector is assigned to cachedIcon and then returned, so every later read takes
        // the early return.
        return builder.build().also { cachedIcon = it }
    }
