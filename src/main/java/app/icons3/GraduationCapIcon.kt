/*
 * Lazily builds a 24 by 24 filled vector icon once and returns the cached ImageVector on later
 * reads of this IconSet2 property. One black path has two closed subpaths. The first is a wide
 * flat diamond, spanning x 2 to 22, with a cord and weight hanging from its left side. The second
 * is a bowl shape beneath it.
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

val IconSet2.GraduationCap: ImageVector
    get() {
        // Reads after the first return here, because only a built vector is ever stored.
        if (_GraduationCap != null) return _GraduationCap!!

        _GraduationCap = ImageVector.Builder(
            name = "GraduationCap",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // No stroke is set, so the shape comes from the black fill alone.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Diamond outline. At (4.3772, 10.3932) it turns to run the hanging cord down to a
                // knob around (4, 13) and a foot ending at y 18.9995. It then climbs back and
                // returns along the diamond's lower edge.
                moveTo(21.4719f, 8.2776f)
                lineTo(12.6375f, 5.1151f)
                curveTo(12.2084f, 4.9616f, 11.7406f, 4.9616f, 11.3116f, 5.1151f)
                lineTo(2.5016f, 8.2776f)
                curveTo(2.2012f, 8.3869f, 2.0f, 8.6744f, 2.0f, 8.9994f)
                curveTo(2.0f, 9.3244f, 2.2012f, 9.6135f, 2.5016f, 9.721f)
                lineTo(4.3772f, 10.3932f)
                curveTo(4.0056f, 10.887f, 3.7441f, 11.4607f, 3.61f, 12.0791f)
                curveTo(3.2516f, 12.2307f, 3.0f, 12.587f, 3.0f, 12.9995f)
                curveTo(3.0f, 13.3105f, 3.1504f, 13.5773f, 3.3731f, 13.7607f)
                lineTo(2.5972f, 18.417f)
                curveTo(2.5463f, 18.7213f, 2.7813f, 18.9995f, 3.0903f, 18.9995f)
                horizontalLineTo(4.9097f)
                curveTo(5.2187f, 18.9995f, 5.4538f, 18.722f, 5.4028f, 18.4173f)
                lineTo(4.6269f, 13.761f)
                curveTo(4.8497f, 13.5776f, 5.0f, 13.2838f, 5.0f, 12.9995f)
                curveTo(5.0f, 12.6779f, 4.8383f, 12.4048f, 4.6025f, 12.2216f)
                curveTo(4.7354f, 11.6666f, 5.005f, 11.1648f, 5.3819f, 10.752f)
                lineTo(11.3381f, 12.8841f)
                curveTo(11.7672f, 13.0376f, 12.235f, 13.0376f, 12.6641f, 12.8841f)
                lineTo(21.4984f, 9.7216f)
                curveTo(21.8f, 9.6119f, 22.0f, 9.3244f, 22.0f, 8.9994f)
                curveTo(22.0f, 8.6744f, 21.8f, 8.3869f, 21.4719f, 8.2776f)
                close()
                // Bowl from x 6 to 18. Its top edges follow just under the diamond's lower edge,
                // and its bottom curves down to y 18.9995.
                moveTo(12.9719f, 13.8245f)
                curveTo(12.6781f, 13.9401f, 12.3406f, 13.9995f, 12.0f, 13.9995f)
                curveTo(11.6587f, 13.9995f, 11.3222f, 13.9411f, 11.0f, 13.8259f)
                lineTo(6.4625f, 12.2026f)
                lineTo(6.0f, 16.6651f)
                curveTo(6.0f, 17.9557f, 8.6594f, 18.9995f, 12.0f, 18.9995f)
                curveTo(15.2844f, 18.9995f, 18.0f, 17.9557f, 18.0f, 16.666f)
                lineTo(17.5381f, 12.2004f)
                lineTo(12.9719f, 13.8245f)
                close()
            }
        }.build()

        // Assigned above, so never null here.
        return _GraduationCap!!
    }

/**
 * Cache for GraduationCap; starts null.
 */
private var _GraduationCap: ImageVector? = null
