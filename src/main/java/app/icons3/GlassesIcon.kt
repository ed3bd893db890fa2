/*
 * Produces a 24 by 24 unit vector image on the first read of the glasses extension property on
 * IconSet2. It stores the image in a file-private variable so that later reads skip the build. A
 * miss runs ImageVector.Builder with one black filled path of three closed subpaths: a large outer
 * outline, then two smaller shapes inside it, one on each side. The receiver goes unused, so all
 * IconSet2 values share one image.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

public val IconSet2.glasses: ImageVector
    get() {
        // A cached image is returned at once. This file never resets the variable, so the path
        // below is built only on the first read.
        if (_glasses != null) {
            return _glasses!!
        }
        // Default size and viewport are both 24, so path coordinates equal dp at default size.
        _glasses = Builder(name = "Glasses", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke is null, so the stroke settings have no visible effect and only the
            // opaque black fill is drawn.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer outline spans about x 2.0 to 22.0 and y 3.89 to 19.558. It is traced
                // as one closed shape that starts at the right side and ends there after passing
                // around the left.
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
                curveTo(16.0498f, 11.6277f, 14.7226f, 11.8708f, 13.2711f, 12.5567f)
                horizontalLineTo(10.7301f)
                curveTo(9.3098f, 11.8696f, 7.9521f, 11.6265f, 6.7401f, 11.6265f)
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
                verticalLineTo(15.6044f)
                curveTo(2.0f, 17.7557f, 3.7929f, 19.558f, 6.0039f, 19.558f)
                horizontalLineTo(7.2933f)
                curveTo(9.3855f, 19.558f, 11.1271f, 17.9606f, 11.2833f, 15.8978f)
                lineTo(11.3832f, 14.5564f)
                horizontalLineTo(12.6246f)
                lineTo(12.7245f, 15.8978f)
                curveTo(12.8797f, 17.9293f, 14.6195f, 19.558f, 16.71f, 19.558f)
                horizontalLineTo(17.9994f)
                curveTo(20.2086f, 19.558f, 21.9998f, 17.7869f, 21.9998f, 15.6027f)
                verticalLineTo(13.1649f)
                curveTo(22.0022f, 12.9808f, 21.9814f, 12.8037f, 21.9363f, 12.6266f)
                close()
                moveTo(9.0633f, 15.7277f)
                curveTo(8.9938f, 16.6306f, 8.2167f, 17.3338f, 7.2923f, 17.3338f)
                horizontalLineTo(6.0005f)
                curveTo(5.0212f, 17.3042f, 4.2225f, 16.5576f, 4.2225f, 15.6027f)
                verticalLineTo(14.3004f)
                curveTo(4.8517f, 14.0747f, 5.7289f, 13.849f, 6.7443f, 13.849f)
                curveTo(7.5735f, 13.849f, 8.3851f, 14.0009f, 9.1709f, 14.3004f)
                lineTo(9.0633f, 15.7277f)
                close()
                moveTo(19.7798f, 15.6027f)
                curveTo(19.7798f, 16.5576f, 18.9811f, 17.3348f, 18.0001f, 17.3348f)
                horizontalLineTo(16.7107f)
                curveTo(15.7863f, 17.3348f, 15.0091f, 16.6316f, 14.9396f, 15.7287f)
                lineTo(14.8311f, 14.3004f)
                curveTo(15.6166f, 14.0009f, 16.433f, 13.849f, 17.262f, 13.849f)
                curveTo(18.269f, 13.849f, 19.1504f, 14.0747f, 19.7796f, 14.3004f)
                verticalLineTo(15.6027f)
                horizontalLineTo(19.7798f)
                close()
            }
        }
                .build()
        return _glasses!!
    }

@Suppress("ObjectPropertyName") private var _glasses: ImageVector? = null
