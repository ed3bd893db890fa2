/*
 * Builds a 24 by 24 dp filled down-pointing arrow as a Compose ImageVector on the first read of
 * the ArrowDown extension property. Every later read returns that same instance from the
 * file-private icon field. The IconSet2 receiver is never read in the getter and only scopes where
 * the property can be called.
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

val IconSet2.ArrowDown: ImageVector
    get() {
        // Once the field is set, this early return skips the Builder, so the path below is built
        // at most once per cache fill.
        if (icon != null) return icon!!
        icon = ImageVector.Builder(
            name = "ArrowDown",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The shape is a single filled outline in opaque black with no stroke, so the stroke
            // width, cap, join and miter values have no visible effect.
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
                // Viewport y grows downward, so the tip at (11.5889, 22) points the arrow down,
                // and the shaft runs from x 10.1575 to 13.0204, about 2.86 units wide.
                moveTo(19.7571f, 14.4223f)
                lineTo(12.5999f, 21.5795f)
                curveTo(12.3226f, 21.8613f, 11.9558f, 22.0f, 11.5889f, 22.0f)
                curveTo(11.2221f, 22.0f, 10.8562f, 21.8602f, 10.5771f, 21.5806f)
                lineTo(3.4199f, 14.4234f)
                curveTo(2.8607f, 13.8642f, 2.8607f, 12.9584f, 3.4199f, 12.3992f)
                curveTo(3.979f, 11.8401f, 4.8849f, 11.8401f, 5.444f, 12.3992f)
                lineTo(10.1575f, 17.1152f)
                verticalLineTo(3.3912f)
                curveTo(10.1575f, 2.5999f, 10.7985f, 2.0f, 11.5487f, 2.0f)
                curveTo(12.2989f, 2.0f, 13.0204f, 2.5999f, 13.0204f, 3.3912f)
                verticalLineTo(17.1152f)
                lineTo(17.7352f, 12.4004f)
                curveTo(18.2944f, 11.8412f, 19.2002f, 11.8412f, 19.7594f, 12.4004f)
                curveTo(20.3185f, 12.9595f, 20.3163f, 13.8631f, 19.7571f, 14.4223f)
                close()
            }
        }.build()

        return icon!!
    }

/**
 * Because this field is private to the file, each icon file keeps its own cache even though every
 * one of them uses the name icon.
 */
private var icon: ImageVector? = null
