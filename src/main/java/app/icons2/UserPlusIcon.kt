/*
 * Supplies a person-with-plus glyph on IconSet: a ring for the head, an outlined torso and a plus
 * sign, drawn as five subpaths of one black NonZero path. As in the sibling icons, the getter
 * builds the ImageVector on first access, keeps it in a file-private cache and returns that cached
 * instance afterwards.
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

public val IconSet.UserPlus: ImageVector
    get() {
        val _cached = cachedVector
        if (_cached != null) return _cached
        val _cachedBuilder = ImageVector
            .Builder(name = "UserPlus", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
                    // The outer circle of the head has its centre at (9, 8) and radius 4, traced
                    // bottom, right, top, left.
                    moveTo(9.0f, 12.0f)
                    curveTo(11.2094f, 12.0f, 13.0f, 10.2091f, 13.0f, 8.0f)
                    curveTo(13.0f, 5.7909f, 11.2094f, 4.0f, 9.0f, 4.0f)
                    curveTo(6.7906f, 4.0f, 5.0f, 5.7909f, 5.0f, 8.0f)
                    curveTo(5.0f, 10.2091f, 6.7906f, 12.0f, 9.0f, 12.0f)
                    close()
                    // The inner circle has radius 2.5 and is traced top, right, bottom, left, the
                    // opposite direction. NonZero therefore makes it a hole and leaves a ring 1.5
                    // thick.
                    moveTo(9.0f, 5.5f)
                    curveTo(10.3784f, 5.5f, 11.5f, 6.6216f, 11.5f, 8.0f)
                    curveTo(11.5f, 9.3784f, 10.3784f, 10.5f, 9.0f, 10.5f)
                    curveTo(7.6219f, 10.5f, 6.5f, 9.3781f, 6.5f, 8.0f)
                    curveTo(6.5f, 6.6216f, 7.6219f, 5.5f, 9.0f, 5.5f)
                    close()
                    // The outer edge of the torso has shoulders that curve from y 13.5 down to a
                    // flat base at y 20, spanning x 2 to 16.
                    moveTo(10.5844f, 13.5f)
                    horizontalLineTo(7.4156f)
                    curveTo(4.4253f, 13.5f, 2.0f, 15.925f, 2.0f, 18.9156f)
                    curveTo(2.0f, 19.5156f, 2.485f, 20.0f, 3.0831f, 20.0f)
                    horizontalLineTo(14.9175f)
                    curveTo(15.5156f, 20.0f, 16.0f, 19.5156f, 16.0f, 18.9156f)
                    curveTo(16.0f, 15.925f, 13.575f, 13.5f, 10.5844f, 13.5f)
                    close()
                    // The inner edge of the torso is wound against the outer one, so it becomes a
                    // hole. Its base line at y 18.5 leaves a bottom 1.5 thick, and its top at y 15
                    // leaves shoulders of the same thickness.
                    moveTo(3.5222f, 18.5f)
                    curveTo(3.7306f, 16.5344f, 5.3969f, 15.0f, 7.4156f, 15.0f)
                    horizontalLineTo(10.5844f)
                    curveTo(12.6034f, 15.0f, 14.2437f, 16.5353f, 14.4781f, 18.5f)
                    horizontalLineTo(3.5222f)
                    close()
                    // The plus sign is centred at (19, 11), with arms reaching x 16 to 22 and y 8
                    // to 14, each 1.5 wide with rounded ends. It sits apart from the figure, so
                    // its winding direction does not affect the fill.
                    moveTo(21.25f, 10.25f)
                    horizontalLineTo(19.75f)
                    verticalLineTo(8.75f)
                    curveTo(19.75f, 8.3375f, 19.4156f, 8.0f, 19.0f, 8.0f)
                    curveTo(18.5844f, 8.0f, 18.25f, 8.3359f, 18.25f, 8.75f)
                    verticalLineTo(10.25f)
                    horizontalLineTo(16.75f)
                    curveTo(16.3375f, 10.25f, 16.0f, 10.5875f, 16.0f, 11.0f)
                    curveTo(16.0f, 11.4125f, 16.3359f, 11.75f, 16.75f, 11.75f)
                    horizontalLineTo(18.25f)
                    verticalLineTo(13.25f)
                    curveTo(18.25f, 13.6656f, 18.5875f, 14.0f, 19.0f, 14.0f)
                    curveTo(19.4125f, 14.0f, 19.75f, 13.6641f, 19.75f, 13.25f)
                    verticalLineTo(11.75f)
                    horizontalLineTo(21.25f)
                    curveTo(21.6656f, 11.75f, 22.0f, 11.4156f, 22.0f, 11.0f)
                    curveTo(22.0f, 10.5844f, 21.6656f, 10.25f, 21.25f, 10.25f)
                    close()
                }
            }
        cachedVector = _cachedBuilder.build()
        return cachedVector!!
    }
