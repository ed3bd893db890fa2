/*
 * Lazily builds and caches a filled 24 by 24 vector of three shapes: a rounded body outline with
 * an inner cut-out, a circular ring above it, and a short horizontal bar to its right. The getter
 * builds once while the file-private field is null and then returns the stored ImageVector for
 * every IconSet, since the receiver is not read.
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

public val IconSet.userMinusIcon: ImageVector
    get() {
        if (_userMinusIcon != null) {
            return _userMinusIcon!!
        }
        _userMinusIcon = ImageVector.Builder(
            name = "UserMinus",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Body: the outer edge spans x 2 to 16 and y 13.5 to 20. The inner outline (x 3.5222
            // to 14.4781, y 15 to 18.5) winds the opposite way, leaving a band 1.5 units thick at
            // the top and bottom.
            moveTo(10.5844f, 13.5f)
            horizontalLineTo(7.4156f)
            curveTo(4.4253f, 13.5f, 2.0f, 15.925f, 2.0f, 18.9156f)
            curveTo(2.0f, 19.5156f, 2.485f, 20.0f, 3.0831f, 20.0f)
            horizontalLineTo(14.9175f)
            curveTo(15.5156f, 20.0f, 16.0f, 19.5156f, 16.0f, 18.9156f)
            curveTo(16.0f, 15.925f, 13.575f, 13.5f, 10.5844f, 13.5f)
            close()
            moveTo(3.5222f, 18.5f)
            curveTo(3.7306f, 16.5344f, 5.3969f, 15.0f, 7.4156f, 15.0f)
            horizontalLineTo(10.5844f)
            curveTo(12.6034f, 15.0f, 14.2437f, 16.5353f, 14.4781f, 18.5f)
            horizontalLineTo(3.5222f)
            close()
            // Ring centered at (9, 8), with outer radius 4 and inner radius 2.5. The inner path
            // reverses direction so that it becomes the hole.
            moveTo(9.0f, 12.0f)
            curveTo(11.2094f, 12.0f, 13.0f, 10.2091f, 13.0f, 8.0f)
            curveTo(13.0f, 5.7909f, 11.2094f, 4.0f, 9.0f, 4.0f)
            curveTo(6.7906f, 4.0f, 5.0f, 5.7909f, 5.0f, 8.0f)
            curveTo(5.0f, 10.2091f, 6.7906f, 12.0f, 9.0f, 12.0f)
            close()
            moveTo(9.0f, 5.5f)
            curveTo(10.3784f, 5.5f, 11.5f, 6.6216f, 11.5f, 8.0f)
            curveTo(11.5f, 9.3784f, 10.3784f, 10.5f, 9.0f, 10.5f)
            curveTo(7.6219f, 10.5f, 6.5f, 9.3781f, 6.5f, 8.0f)
            curveTo(6.5f, 6.6216f, 7.6219f, 5.5f, 9.0f, 5.5f)
            close()
            // Bar from x 16 to 22 and y 10.25 to 11.75, with ends rounded to radius 0.75. It has
            // no inner path, so it is filled solid.
            moveTo(21.25f, 10.25f)
            horizontalLineTo(16.75f)
            curveTo(16.3375f, 10.25f, 16.0f, 10.5875f, 16.0f, 11.0f)
            curveTo(16.0f, 11.4125f, 16.3359f, 11.75f, 16.75f, 11.75f)
            horizontalLineTo(21.25f)
            curveTo(21.6656f, 11.75f, 22.0f, 11.4156f, 22.0f, 11.0f)
            curveTo(22.0f, 10.5844f, 21.6656f, 10.25f, 21.25f, 10.25f)
            close()
        }.build()
        // Reached only after the assignment above, so the assertion holds.
        return _userMinusIcon!!
    }

// Built on first access, then reused.
private var _userMinusIcon: ImageVector? = null
