/*
 * Builds a 24 by 24 black vector glyph on first read and caches it in the file-private cachedIcon.
 * The glyph is one path filled with the non-zero rule: a rounded triangle pointing right, with a
 * smaller triangle inside traced the opposite way so that it is cut out, leaving an outline.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

// Built once on first access and reused afterwards.
private var cachedIcon: ImageVector? = null

public val IconSet.Play: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        val builder = ImageVector.Builder(
            name = "Play",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer contour runs clockwise on screen: from the top-left corner to the tip
                // near x 21.15, back to the lower-left corner, and up the left edge at x 4.
                moveTo(5.0948f, 2.2738f)
                curveTo(5.7708f, 1.8947f, 6.5991f, 1.9103f, 7.2608f, 2.3144f)
                lineTo(20.1187f, 10.171f)
                curveTo(20.7572f, 10.5640f, 21.1457f, 11.2560f, 21.1457f, 12.0017f)
                curveTo(21.1457f, 12.7474f, 20.7572f, 13.4394f, 20.1187f, 13.7922f)
                lineTo(7.2608f, 21.6506f)
                curveTo(6.5991f, 22.0927f, 5.7708f, 22.1105f, 5.0948f, 21.7310f)
                curveTo(4.4187f, 21.3515f, 4f, 20.6371f, 4f, 19.8602f)
                verticalLineTo(4.1433f)
                curveTo(4f, 3.3681f, 4.4187f, 2.6533f, 5.0948f, 2.2738f)
                close()
                // The inner triangle runs bottom, tip, top, counter to the outer contour. This
                // makes the outline's left edge 2.1432 thick (6.1432 − 4).
                moveTo(6.1432f, 19.8602f)
                lineTo(19.0025f, 12.0017f)
                lineTo(6.1432f, 4.1433f)
                verticalLineTo(19.8602f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        )
        return builder.build().also { cachedIcon = it }
    }
