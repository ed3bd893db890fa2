/*
 * Builds a stop glyph, a solid rounded square, and exposes it as an extension property on
 * IconSet2. The vector is created with ImageVector.Builder the first time it is read and kept in a
 * private file-level variable. Later reads return that instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import icons2.IconSet2

/**
 * Null until the first read of Stop; after that it holds the built square.
 */
private var stopVector: ImageVector? = null

public val IconSet2.Stop: ImageVector
    get() {
        if(stopVector != null) {
            return stopVector!!
        }

        stopVector = ImageVector.Builder(
            "Stop",
            Dp(24f), Dp(24f),
            24f, 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // This is a single rounded square spanning x 3 to 21 and y 2.9995 to 20.9573, with
                // corners of radius 3. For example, the bottom-right curve runs from (21, 17.9573)
                // to (18, 20.9573).
                moveTo(21.00f, 5.9995f)
                verticalLineTo(17.9573f)
                curveTo(21.00f, 19.6144f, 19.657f, 20.9573f, 18.00f, 20.9573f)
                horizontalLineTo(6.00f)
                curveTo(4.343f, 20.9573f, 3.00f, 19.6144f, 3.00f, 17.9573f)
                verticalLineTo(5.9995f)
                curveTo(3.00f, 4.3425f, 4.343f, 2.9995f, 6.00f, 2.9995f)
                horizontalLineTo(18.00f)
                curveTo(19.6547f, 2.9995f, 21.00f, 4.3425f, 21.00f, 5.9995f)
                close()
            }
        }.build()

        // The value is non-null here because the assignment above has just run.
        return stopVector!!
    }
