/*
 * Defines a card glyph on IconSet, built on first access into a file-private cache like the other
 * icons here. Its single path relies on the NonZero fill rule. The outer rounded rectangle winds
 * one way and two inner rectangles wind the other, so they cut holes and leave a frame with a
 * solid band between them. Two pills wind the same way as the outer shape, so they fill again
 * inside the lower hole.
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

private var cachedVector: ImageVector? = null

public val IconSet.CreditCard: ImageVector
    get() {
        val _cached = cachedVector
        if (_cached != null) return _cached
        val _cachedBuilder = ImageVector
            .Builder(name = "CreditCard", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // The short pill spans x 5.33 to 8.67 and y 14.55 to 16.22. Its top edge is
                    // traced rightwards, the same direction as the outer body, so its winding
                    // brings the count back to non-zero inside the hole.
                    moveTo(7.8333f, 14.5546f)
                    curveTo(8.2951f, 14.5546f, 8.6667f, 14.9261f, 8.6667f, 15.3879f)
                    curveTo(8.6667f, 15.8497f, 8.2951f, 16.2212f, 7.8333f, 16.2212f)
                    horizontalLineTo(6.1667f)
                    curveTo(5.7049f, 16.2212f, 5.3333f, 15.8497f, 5.3333f, 15.3879f)
                    curveTo(5.3333f, 14.9261f, 5.7049f, 14.5546f, 6.1667f, 14.5546f)
                    horizontalLineTo(7.8333f)
                    close()
                    // The longer pill beside it spans x 9.78 to 15.33, with the same height and
                    // direction.
                    moveTo(14.5f, 14.5546f)
                    curveTo(14.9618f, 14.5546f, 15.3333f, 14.9261f, 15.3333f, 15.3879f)
                    curveTo(15.3333f, 15.8497f, 14.9618f, 16.2212f, 14.5f, 16.2212f)
                    horizontalLineTo(10.6111f)
                    curveTo(10.1493f, 16.2212f, 9.7778f, 15.8497f, 9.7778f, 15.3879f)
                    curveTo(9.7778f, 14.9261f, 10.1493f, 14.5546f, 10.6111f, 14.5546f)
                    horizontalLineTo(14.5f)
                    close()
                    // The outer body spans x 2 to 22 and y 4 to 19.55, with a corner radius of
                    // about 2.22.
                    moveTo(19.7778f, 3.999f)
                    curveTo(21.0035f, 3.999f, 22.0f, 4.9938f, 22.0f, 6.2213f)
                    verticalLineTo(17.3324f)
                    curveTo(22.0f, 18.5581f, 21.0035f, 19.5546f, 19.7778f, 19.5546f)
                    horizontalLineTo(4.2222f)
                    curveTo(2.9948f, 19.5546f, 2.0f, 18.5581f, 2.0f, 17.3324f)
                    verticalLineTo(6.2213f)
                    curveTo(2.0f, 4.9938f, 2.9948f, 3.999f, 4.2222f, 3.999f)
                    horizontalLineTo(19.7778f)
                    close()
                    // The first hole has its top edge traced leftwards, opposite to the body, and
                    // spans y 5.67 to 7.33. It leaves a 1.67-wide border above it and a filled
                    // band from 7.33 to 10.67 below it.
                    moveTo(19.7778f, 5.6657f)
                    horizontalLineTo(4.2222f)
                    curveTo(3.9153f, 5.6657f, 3.6667f, 5.9143f, 3.6667f, 6.2213f)
                    verticalLineTo(7.3324f)
                    horizontalLineTo(20.3333f)
                    verticalLineTo(6.2213f)
                    curveTo(20.3333f, 5.9143f, 20.0833f, 5.6657f, 19.7778f, 5.6657f)
                    close()
                    // The second hole spans y 10.67 to 17.89 and also winds against the body; the
                    // pills drawn earlier lie inside it.
                    moveTo(20.3333f, 10.6657f)
                    horizontalLineTo(3.6667f)
                    verticalLineTo(17.3324f)
                    curveTo(3.6667f, 17.6379f, 3.9153f, 17.8879f, 4.2222f, 17.8879f)
                    horizontalLineTo(19.7778f)
                    curveTo(20.0833f, 17.8879f, 20.3333f, 17.6379f, 20.3333f, 17.3324f)
                    verticalLineTo(10.6657f)
                    close()
                }
            }
        cachedVector = _cachedBuilder.build()
        return cachedVector!!
    }
