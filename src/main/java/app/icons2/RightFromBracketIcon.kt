/*
 * Lazily builds the IconSet.RightFromBracket ImageVector on first read and keeps it in a private
 * field for later reads. One opaque black, unstroked path in a 24 by 24 viewport holds three
 * closed subpaths. The first is an open bracket on the left and the second is the outer edge of an
 * arrow pointing right. The third is a reversed inner edge that NonZero winding turns into a hole,
 * so the arrow draws as an outline.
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

val IconSet.RightFromBracket: ImageVector get() {
    // A non-null field means an earlier read already built the vector. The !! is needed because a
    // top-level var cannot be smart-cast.
    if (_RightFromBracket != null) return _RightFromBracket!!
    _RightFromBracket = ImageVector.Builder(
        name = "RightFromBracket",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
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
            // Bracket band: the outer edge is at x 2 and the inner edge at x 3.875, so the walls
            // are 1.875 thick. The ends, which run from x 8.5625 to 9.5, are rounded by curves of
            // radius about 0.94.
            moveTo(8.5625f, 18.625f)
            horizontalLineTo(5.75f)
            curveTo(4.7188f, 18.625f, 3.875f, 17.7812f, 3.875f, 16.75f)
            verticalLineTo(6.75f)
            curveTo(3.875f, 5.7188f, 4.7188f, 4.875f, 5.75f, 4.875f)
            horizontalLineTo(8.5625f)
            curveTo(9.082f, 4.875f, 9.5f, 4.4551f, 9.5f, 3.9375f)
            curveTo(9.5f, 3.4195f, 9.082f, 3f, 8.5625f, 3f)
            horizontalLineTo(5.75f)
            curveTo(3.6789f, 3f, 2f, 4.6789f, 2f, 6.75f)
            verticalLineTo(16.75f)
            curveTo(2f, 18.8211f, 3.6789f, 20.5f, 5.75f, 20.5f)
            horizontalLineTo(8.5625f)
            curveTo(9.082f, 20.5f, 9.5f, 20.082f, 9.5f, 19.5625f)
            curveTo(9.5f, 19.043f, 9.082f, 18.625f, 8.5625f, 18.625f)
            close()
            // The arrow's outer edge starts just left of the tip at x 22. It is traced left along
            // the top, down the stem end at x 7.3125, then right along the bottom.
            moveTo(21.6836f, 11.0703f)
            lineTo(15.7305f, 5.8281f)
            curveTo(15.3459f, 5.4863f, 14.793f, 5.4031f, 14.3207f, 5.6145f)
            curveTo(13.8594f, 5.8242f, 13.5625f, 6.2773f, 13.5625f, 6.7773f)
            verticalLineTo(8.9379f)
            horizontalLineTo(8.875f)
            curveTo(8.0133f, 8.9379f, 7.3125f, 9.6387f, 7.3125f, 10.5004f)
            verticalLineTo(13.0004f)
            curveTo(7.3125f, 13.8621f, 8.0133f, 14.5629f, 8.875f, 14.5629f)
            horizontalLineTo(13.5625f)
            verticalLineTo(16.7234f)
            curveTo(13.5625f, 17.2215f, 13.8604f, 17.677f, 14.3207f, 17.8844f)
            curveTo(14.4941f, 17.9625f, 14.6784f, 18.0004f, 14.8613f, 18.0004f)
            curveTo(15.1763f, 18.0004f, 15.4875f, 17.8868f, 15.7305f, 17.6707f)
            lineTo(21.6836f, 12.4715f)
            curveTo(21.8867f, 12.293f, 22f, 12.0391f, 22f, 11.7695f)
            curveTo(22f, 11.5f, 21.8867f, 11.2461f, 21.6836f, 11.0703f)
            close()
            // This inner edge runs the opposite way: left along the bottom at y 12.6523, then
            // right along the top at y 10.7773. NonZero therefore gives it winding zero. The stem
            // wall is 9.1875 - 7.3125 = 1.875 thick, the same as the bracket.
            moveTo(15.4375f, 15.4219f)
            verticalLineTo(12.6523f)
            horizontalLineTo(9.1875f)
            verticalLineTo(10.7773f)
            horizontalLineTo(15.4375f)
            verticalLineTo(8.043f)
            lineTo(19.6484f, 11.7359f)
            lineTo(15.4375f, 15.4219f)
            close()
        }
    }.build()
    return _RightFromBracket!!
}

/**
 * Private cache for the getter; it stays null until the first read builds the vector.
 */
@Suppress("ObjectPropertyName")
private var _RightFromBracket: ImageVector? = null
