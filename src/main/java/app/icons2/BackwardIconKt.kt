/*
 * Builds a three-part filled vector drawing on a 24 by 24 viewport and exposes it as an extension
 * property on IconSet. The first read builds and stores it in the file-private cachedIcon, and
 * every later read returns that instance. The drawing is an outlined triangle on the left and a
 * separate rounded band on the right.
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

public val IconSet.Backward: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Backward",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer triangle outline has its rounded tip near x 2.0, its flat right edge
                // at x 12.0, and spans y 4.0 to 19.0.
                moveTo(10.7421f, 4.0f)
                curveTo(10.4686f, 4.0f, 10.1894f, 4.09f, 9.9495f, 4.2893f)
                lineTo(2.4468f, 10.5391f)
                curveTo(1.8511f, 11.0418f, 1.8511f, 11.9598f, 2.4468f, 12.4625f)
                lineTo(9.9468f, 18.6774f)
                curveTo(10.1874f, 18.9102f, 10.4687f, 19.0001f, 10.7421f, 19.0001f)
                curveTo(11.3867f, 19.0001f, 12.0007f, 18.4997f, 12.0007f, 17.7489f)
                verticalLineTo(5.2527f)
                curveTo(11.9648f, 4.5004f, 11.3867f, 4.0f, 10.7421f, 4.0f)
                close()
                // This inner triangle runs bottom, tip, top, which reverses the outer outline's
                // top, tip, bottom order. Under the NonZero rule the windings cancel, so the inner
                // triangle is a hole and the outline is roughly 2 units thick.
                moveTo(10.0898f, 16.418f)
                lineTo(4.2218f, 11.5f)
                lineTo(10.1242f, 6.582f)
                verticalLineTo(16.418f)
                horizontalLineTo(10.0898f)
                close()
                // The band's vertical part lies between x 20.125 and 22.0. Its two rounded arms
                // end near (13.4, 9.0) and (13.4, 14.1), clear of the triangle's right edge at x
                // 12.0.
                moveTo(21.3516f, 4.1543f)
                curveTo(20.9512f, 3.9346f, 20.4652f, 3.9523f, 20.0808f, 4.1958f)
                lineTo(13.6863f, 8.2661f)
                curveTo(13.2492f, 8.5438f, 13.1199f, 9.1235f, 13.3982f, 9.5606f)
                curveTo(13.6753f, 9.9978f, 14.2552f, 10.1263f, 14.6923f, 9.8481f)
                lineTo(20.125f, 6.3906f)
                verticalLineTo(16.6133f)
                lineTo(14.6914f, 13.1555f)
                curveTo(14.2543f, 12.8772f, 13.6746f, 13.006f, 13.3972f, 13.443f)
                curveTo(13.1189f, 13.8801f, 13.2483f, 14.4598f, 13.6853f, 14.7375f)
                lineTo(20.0799f, 18.8078f)
                curveTo(20.2837f, 18.9385f, 20.5139f, 19.0041f, 20.7471f, 19.0041f)
                curveTo(20.9534f, 19.0041f, 21.165f, 18.9525f, 21.3518f, 18.85f)
                curveTo(21.75f, 18.6251f, 22.0f, 18.2071f, 22.0f, 17.7149f)
                verticalLineTo(5.2512f)
                curveTo(22.0f, 4.7945f, 21.75f, 4.3742f, 21.3516f, 4.1543f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

/**
 * File-private, so it is separate from the same-named variables in the other icon files. It stays
 * null until Backward is first read.
 */
private var cachedIcon: ImageVector? = null
