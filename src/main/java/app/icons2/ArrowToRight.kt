/*
 * Builds a 24 by 24 black icon of an arrow pointing right at a vertical bar as a Compose
 * ImageVector, exposed as an extension property on IconSet. The getter builds it once, stores it
 * in the file-private field, and returns that same instance on later reads.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Null until the first read of arrowToRight; nothing in this file clears it again.
 */
private var _arrowToRight: ImageVector? = null

public val IconSet.arrowToRight : ImageVector    get() {
        if (_arrowToRight != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level property after
            // a null check.
            return _arrowToRight!!
        }
        // Viewport and default size are both 24, so one path unit draws as one dp at the default
        // size.
        _arrowToRight = ImageVector.Builder(name = "ArrowToRight", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            addPath(pathData = PathBuilder().apply {
                // Bar: x from 20 to 22, y from 3 to 21, with the four curves rounding its corners
                // by about 0.5 units.
                moveTo(20.0f, 20.5f)
                verticalLineTo(3.5f)
                curveTo(20.0f, 3.225f, 20.2411f, 3.0f, 20.5357f, 3.0f)
                horizontalLineTo(21.4645f)
                curveTo(21.7592f, 3.0f, 22.0002f, 3.225f, 22.0002f, 3.5f)
                verticalLineTo(20.5f)
                curveTo(22.0002f, 20.775f, 21.7592f, 21.0f, 21.4645f, 21.0f)
                horizontalLineTo(20.5357f)
                curveTo(20.2411f, 21.0f, 20.0f, 20.775f, 20.0f, 20.5f)
                close()
            }.nodes, fillAlpha = 1.0f, pathFillType = PathFillType.NonZero, fill =
                    SolidColor(Color(0xFF000000)))
            addPath(pathData = PathBuilder().apply {
                // Arrow as one outline: the head's tip sits near (19.04, 12), and the shaft runs
                // from x 2 to 15.2 between y 10.96 and 13.04, about two units thick.
                moveTo(8.9676f, 4.043f)
                lineTo(9.7629f, 3.2476f)
                curveTo(9.9511f, 3.0594f, 10.2563f, 3.0594f, 10.4445f, 3.2476f)
                lineTo(18.8565f, 11.6596f)
                curveTo(19.0448f, 11.8479f, 19.0448f, 12.1531f, 18.8565f, 12.3413f)
                lineTo(10.4446f, 20.7533f)
                curveTo(10.2563f, 20.9415f, 9.9511f, 20.9415f, 9.7629f, 20.7533f)
                lineTo(8.9676f, 19.958f)
                curveTo(8.7793f, 19.7697f, 8.7793f, 19.4645f, 8.9676f, 19.2763f)
                lineTo(15.199f, 13.0448f)
                horizontalLineTo(2.484f)
                curveTo(2.2178f, 13.0448f, 2.002f, 12.829f, 2.002f, 12.5628f)
                verticalLineTo(11.4381f)
                curveTo(2.002f, 11.1719f, 2.2178f, 10.9561f, 2.484f, 10.9561f)
                horizontalLineTo(15.199f)
                lineTo(8.9676f, 4.7247f)
                curveTo(8.7793f, 4.5364f, 8.7793f, 4.2312f, 8.9676f, 4.043f)
                close()
            }.nodes, fillAlpha = 1.0f, pathFillType = PathFillType.NonZero, fill =
                    SolidColor(Color(0xFF000000)))
        }.build()

        return _arrowToRight!!
    }
