/*
 * Lazily builds and caches a 24 by 24 vector icon exposed as an extension property on IconSet. The
 * getter reads the file-private backing field and builds one black-filled path of four closed
 * subpaths only while that field is null. It stores the result and returns it, so later reads
 * share one instance. Two subpaths wind against the shapes around them, and the default non-zero
 * fill rule leaves them as holes.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.ChildReaching: ImageVector
    get() {
        if (_childReaching != null) {
            return _childReaching!!
        }
        _childReaching = ImageVector.Builder(
            name = "ChildReaching",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // Four cubic curves through (9.4024, 4.8125), (12.2149, 2), (15.0625, 4.8125) and
                // (12.2149, 7.625) close an outer loop running clockwise on screen.
                moveTo(9.4024f, 4.8125f)
                curveTo(9.4024f, 3.2594f, 10.6953f, 2.0f, 12.2149f, 2.0f)
                curveTo(13.8047f, 2.0f, 15.0625f, 3.2594f, 15.0625f, 4.8125f)
                curveTo(15.0625f, 6.3672f, 13.8047f, 7.625f, 12.2149f, 7.625f)
                curveTo(10.6953f, 7.625f, 9.4024f, 6.3672f, 9.4024f, 4.8125f)
                close()
                // This smaller loop, x 11.2774 to 13.1875, runs the other way (bottom, right, top,
                // left), so it is cut out and a ring remains.
                moveTo(12.2149f, 5.75f)
                curveTo(12.7695f, 5.75f, 13.1875f, 5.3301f, 13.1875f, 4.8125f)
                curveTo(13.1875f, 4.2949f, 12.7695f, 3.875f, 12.2149f, 3.875f)
                curveTo(11.7305f, 3.875f, 11.2774f, 4.2949f, 11.2774f, 4.8125f)
                curveTo(11.2774f, 5.3301f, 11.7305f, 5.75f, 12.2149f, 5.75f)
                close()
                moveTo(16.1445f, 6.6328f)
                lineTo(16.7539f, 5.5902f)
                curveTo(16.9805f, 5.143f, 17.586f, 4.9918f, 18.0352f, 5.2527f)
                curveTo(18.4805f, 5.5137f, 18.6328f, 6.0859f, 18.3711f, 6.5352f)
                lineTo(17.7617f, 7.5781f)
                curveTo(17.1797f, 8.5781f, 16.3164f, 9.3477f, 15.375f, 9.8945f)
                verticalLineTo(21.0625f)
                curveTo(15.375f, 21.582f, 14.957f, 22.0f, 14.4375f, 22.0f)
                curveTo(13.918f, 22.0f, 13.5f, 21.582f, 13.5f, 21.0625f)
                // Rising to y 17 and then crossing to x 11 leaves the strip between x 11 and 13.5
                // below y 17 unfilled.
                verticalLineTo(17.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(21.0625f)
                curveTo(11.0f, 21.582f, 10.582f, 22.0f, 10.0625f, 22.0f)
                curveTo(9.543f, 22.0f, 9.125f, 21.582f, 9.125f, 21.0625f)
                verticalLineTo(9.9375f)
                curveTo(8.1219f, 9.3789f, 7.2707f, 8.5469f, 6.6836f, 7.5156f)
                lineTo(6.1223f, 6.5234f)
                curveTo(5.8668f, 6.0742f, 6.0246f, 5.5027f, 6.4746f, 5.2473f)
                curveTo(6.925f, 4.9914f, 7.4973f, 5.1492f, 7.7527f, 5.5996f)
                lineTo(8.3141f, 6.5898f)
                curveTo(9.1172f, 8.0f, 10.6172f, 8.875f, 12.2422f, 8.875f)
                curveTo(13.8477f, 8.875f, 15.3008f, 8.0234f, 16.1445f, 6.6328f)
                close()
                // This reversed loop, x 11 to 13.5 and y 10.625 to 15.125 with a curved top, lies
                // inside the outline above and is cut from it.
                moveTo(13.5f, 15.125f)
                verticalLineTo(10.625f)
                curveTo(13.0899f, 10.707f, 12.668f, 10.75f, 12.2422f, 10.75f)
                curveTo(11.8203f, 10.75f, 11.4063f, 10.707f, 11.0f, 10.6289f)
                verticalLineTo(15.125f)
                horizontalLineTo(13.5f)
                close()
            }
        }.build()
        return _childReaching!!
    }

private var _childReaching: ImageVector? = null
