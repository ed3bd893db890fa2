/*
 * Lazily builds and caches a 24 by 24 filled icon of a mortarboard with a hanging strap and a band
 * underneath. The getter returns the cached ImageVector when present; otherwise it builds it once,
 * stores it and returns it. One path holds three closed subpaths: the board outline including the
 * strap, an inner outline wound the opposite way so NonZero filling hollows the board, and the
 * band below.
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

val IconSet.GraduationCap: ImageVector
    get() {
        // The `!!` is needed because Kotlin will not smart-cast a mutable top-level property after
        // the null check.
        if (_GraduationCap != null) {
            return _GraduationCap!!
        }
        _GraduationCap = ImageVector.Builder(
            name = "GraduationCap",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Board outline runs counterclockwise over the top edge, whose highest point is
                // (12, 5), to the left tip at (2, 9), and later closes through the right tip at
                // (22, 9).
                moveTo(21.4719f, 8.2781f)
                lineTo(12.6375f, 5.1156f)
                curveTo(12.4469f, 5.0384f, 12.225f, 5.0f, 12.0f, 5.0f)
                curveTo(11.775f, 5.0f, 11.5531f, 5.0384f, 11.3375f, 5.115f)
                lineTo(2.5016f, 8.2781f)
                curveTo(2.2012f, 8.3875f, 2.0f, 8.675f, 2.0f, 9.0f)
                curveTo(2.0f, 9.325f, 2.2012f, 9.6141f, 2.5016f, 9.7216f)
                // Strap leaves the board at about (4.38, 10.39), bulges round a knob near y = 13
                // and tapers to a flat end at y = 19 between x 3.09 and 4.91. It rejoins the board
                // at about (5.38, 10.75), where the bottom edge continues to the right tip.
                lineTo(4.3772f, 10.3938f)
                curveTo(4.0056f, 10.8875f, 3.7441f, 11.4612f, 3.61f, 12.0797f)
                curveTo(3.2516f, 12.2312f, 3.0f, 12.5875f, 3.0f, 13.0f)
                curveTo(3.0f, 13.311f, 3.1504f, 13.5778f, 3.3731f, 13.7612f)
                lineTo(2.5972f, 18.4175f)
                curveTo(2.5463f, 18.7219f, 2.7813f, 19.0f, 3.0903f, 19.0f)
                horizontalLineTo(4.9097f)
                curveTo(5.2187f, 19.0f, 5.4538f, 18.7225f, 5.4028f, 18.4178f)
                lineTo(4.6269f, 13.7616f)
                curveTo(4.8497f, 13.5781f, 5.0f, 13.2844f, 5.0f, 13.0f)
                curveTo(5.0f, 12.6784f, 4.8383f, 12.4053f, 4.6025f, 12.2222f)
                curveTo(4.7354f, 11.6672f, 5.005f, 11.1653f, 5.3819f, 10.7525f)
                lineTo(11.3381f, 12.8847f)
                curveTo(11.5531f, 12.9625f, 11.775f, 13.0f, 12.0f, 13.0f)
                curveTo(12.225f, 13.0f, 12.4484f, 12.9616f, 12.6628f, 12.8849f)
                lineTo(21.4972f, 9.7224f)
                curveTo(21.8f, 9.6125f, 22.0f, 9.325f, 22.0f, 9.0f)
                curveTo(22.0f, 8.675f, 21.8f, 8.3875f, 21.4719f, 8.2781f)
                close()
                // Inner outline runs clockwise, opposite to the board, so NonZero filling leaves
                // its interior unpainted; its side corners sit at x 4.9363 and 19.0625 on y = 9.
                moveTo(12.1594f, 11.4719f)
                curveTo(12.021f, 11.5214f, 11.9032f, 11.4932f, 11.8441f, 11.4721f)
                // Detour from (7.4844, 9.9125) in to about (12.5, 7.9) and back out to (5.9125,
                // 9.35) goes around a thin diagonal strip, which therefore stays filled inside the
                // hollow.
                lineTo(7.4844f, 9.9125f)
                lineTo(12.1469f, 8.4775f)
                curveTo(12.411f, 8.3964f, 12.5581f, 8.1166f, 12.4772f, 7.8519f)
                curveTo(12.3961f, 7.5882f, 12.1156f, 7.4372f, 11.8519f, 7.5222f)
                lineTo(5.9125f, 9.35f)
                lineTo(4.9363f, 9.0f)
                lineTo(11.8144f, 6.5275f)
                curveTo(11.9528f, 6.478f, 12.0705f, 6.5061f, 12.1297f, 6.5273f)
                lineTo(19.0625f, 9.0f)
                lineTo(12.1594f, 11.4719f)
                close()
                // Band is one U-shaped outline from x about 6.0 to 18.0 and from y about 12.2 down
                // to 19; it traces the inner edge first, then the outer, and its bottom is 1.5
                // units thick at x = 12 (17.5 to 19).
                moveTo(16.1344f, 12.7031f)
                lineTo(16.5f, 16.2094f)
                curveTo(16.5f, 16.5406f, 14.9531f, 17.5f, 12.0f, 17.5f)
                curveTo(9.0469f, 17.5f, 7.5f, 16.54f, 7.5f, 16.2081f)
                lineTo(7.8663f, 12.705f)
                lineTo(6.4262f, 12.1894f)
                lineTo(6.0041f, 16.13f)
                curveTo(6.0f, 18.0406f, 9.0188f, 19.0f, 12.0f, 19.0f)
                curveTo(14.9812f, 19.0f, 18.0f, 18.0409f, 17.9969f, 16.1309f)
                lineTo(17.5747f, 12.1903f)
                lineTo(16.1344f, 12.7031f)
                close()
            }
        }.build()

        return _GraduationCap!!
    }

@Suppress("ObjectPropertyName")
private var _GraduationCap: ImageVector? = null
