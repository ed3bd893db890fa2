/*
 * Builds a filled cross drawing on a 24 by 24 viewport and exposes it as an extension property on
 * IconSet. The getter builds the ImageVector only while the file-private cachedIcon is null and
 * otherwise returns the stored instance.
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

public val IconSet.Xmark: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Xmark",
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
                // One closed outline draws both crossing bars. It starts on the lower-right arm
                // and rounds each arm end near the corners, about 4.9 and 19.1 on each axis.
                moveTo(19.0282f, 17.4168f)
                curveTo(19.4972f, 17.8858f, 19.4972f, 18.6468f, 19.0282f, 19.1158f)
                curveTo(18.5591f, 19.5849f, 17.7982f, 19.5849f, 17.3291f, 19.1158f)
                // The outline turns inward at four notch points around the centre: (11.98, 13.72),
                // (10.28, 12.02), (11.98, 10.33) and (13.67, 12.02). Because both bars share one
                // outline, the fill rule never has to resolve an overlap.
                lineTo(11.9765f, 13.7192f)
                lineTo(6.6293f, 19.0668f)
                curveTo(6.1603f, 19.5358f, 5.3993f, 19.5358f, 4.9302f, 19.0668f)
                curveTo(4.4611f, 18.5978f, 4.4612f, 17.8368f, 4.9302f, 17.3677f)
                lineTo(10.2795f, 12.0221f)
                lineTo(4.926f, 6.6278f)
                curveTo(4.457f, 6.1588f, 4.457f, 5.3978f, 4.926f, 4.9287f)
                curveTo(5.395f, 4.4597f, 6.156f, 4.4597f, 6.6251f, 4.9287f)
                lineTo(11.9765f, 10.3251f)
                lineTo(17.3735f, 4.9279f)
                curveTo(17.8426f, 4.4589f, 18.6035f, 4.4589f, 19.0726f, 4.9279f)
                curveTo(19.5417f, 5.397f, 19.5416f, 6.1579f, 19.0726f, 6.627f)
                lineTo(13.6736f, 12.0221f)
                lineTo(19.0282f, 17.4168f)
                close()
            }
        }.build()
        return cachedIcon!!
    }

/**
 * Null until Xmark is first read, then holds the built drawing for reuse.
 */
private var cachedIcon: ImageVector? = null
