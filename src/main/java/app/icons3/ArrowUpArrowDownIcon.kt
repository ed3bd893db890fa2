/*
 * Builds a 24 by 24 vector image of two filled arrow shapes on the first read and keeps it in a
 * file-private variable, so later reads return the same ImageVector. The getter checks that
 * variable, otherwise runs ImageVector.Builder over one PathBuilder path, then stores and returns
 * the result.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Null until the first read; because it is private to the file, it does not clash with the
 * same-named variable in the other icon files.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.ArrowUpArrowDown: ImageVector
    get() {
        // The !! is needed because a mutable top-level var cannot be smart-cast after a null
        // check.
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "ArrowUpArrowDown",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                        // First subpath: a shaft from x 5.9227 to 8.7798 running down to about y
                        // 22, under a head whose rounded tip peaks just above y 2 and whose sides
                        // reach out to about x 1.9 and 12.8.
                        moveTo(2.4576f, 8.7544f)
                        curveTo(3.0642f, 9.3124f, 3.9660f, 9.2231f, 4.4763f, 8.6651f)
                        lineTo(5.9227f, 7.0848f)
                        verticalLineTo(20.5668f)
                        curveTo(5.9227f, 21.3614f, 6.5611f, 21.9998f, 7.3513f, 21.9998f)
                        curveTo(8.1414f, 21.9998f, 8.7798f, 21.3601f, 8.7798f, 20.5699f)
                        verticalLineTo(7.0848f)
                        lineTo(10.2262f, 8.6651f)
                        curveTo(10.7597f, 9.2459f, 11.6637f, 9.2865f, 12.2450f, 8.7532f)
                        curveTo(12.8266f, 8.2197f, 12.8655f, 7.3148f, 12.3329f, 6.7322f)
                        lineTo(8.4048f, 2.4442f)
                        curveTo(7.8637f, 1.8522f, 6.8397f, 1.8522f, 6.2982f, 2.4442f)
                        lineTo(2.4098f, 6.7339f)
                        curveTo(1.8367f, 7.3169f, 1.8758f, 8.2232f, 2.4576f, 8.7544f)
                        close()
                        // Second subpath is roughly the first turned upside down at x 14.494 to
                        // 17.3511, with its shaft rising to y 2 and its head's point near y 22.
                        moveTo(11.0298f, 15.2454f)
                        curveTo(10.4481f, 15.7789f, 10.4093f, 16.6838f, 10.9419f, 17.2663f)
                        lineTo(14.8302f, 21.5560f)
                        curveTo(15.3713f, 22.1480f, 16.3954f, 22.1480f, 16.9369f, 21.5560f)
                        lineTo(20.8253f, 17.2663f)
                        curveTo(21.3583f, 16.6838f, 21.3190f, 15.7793f, 20.7374f, 15.2454f)
                        curveTo(20.1307f, 14.6891f, 19.2284f, 14.7775f, 18.7186f, 15.3333f)
                        lineTo(17.3511f, 16.9150f)
                        verticalLineTo(3.4299f)
                        curveTo(17.3511f, 2.6397f, 16.7128f, 2.0000f, 15.9226f, 2.0000f)
                        curveTo(15.1324f, 2.0000f, 14.4940f, 2.6397f, 14.4940f, 3.4299f)
                        verticalLineTo(16.9119f)
                        lineTo(13.0476f, 15.3315f)
                        curveTo(12.5119f, 14.7543f, 11.6101f, 14.7141f, 11.0298f, 15.2454f)
                        close()
                }.nodes,
                fill = SolidColor(Color(0xFF000000)),
                pathFillType = PathFillType.NonZero
            )
        }.build()

        return cachedIcon!!
    }
