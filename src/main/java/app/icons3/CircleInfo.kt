/*
 * Lazily builds and caches a 24-by-24 information icon: a filled disc with a dot and a serifed
 * stem cut out. The first read of CircleInfo builds the ImageVector into a file-private field, and
 * later reads return that stored instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var _circleInfo: ImageVector? = null

val IconSet2.CircleInfo: ImageVector
    get() {
        // While the field is non-null, this early return skips rebuilding, so the path nodes and
        // the vector are created only once.
        if (_circleInfo != null) {
            return _circleInfo!!
        }
        _circleInfo = ImageVector.Builder(
            name = "CircleInfo",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                moveTo(12f, 2f)
                // The disc has radius 10 around (12, 12). Each quarter arc puts its control points
                // 5.5234 from the ends, about 0.5523 of the radius, which is the standard cubic
                // circle approximation. The disc winds counterclockwise on screen, and the dot and
                // stem wind clockwise, so NonZero filling makes them holes.
                curveTo(6.4766f, 2f, 2f, 6.4766f, 2f, 12f)
                curveTo(2f, 17.5234f, 6.4766f, 22f, 12f, 22f)
                curveTo(17.5234f, 22f, 22f, 17.5234f, 22f, 12f)
                curveTo(22f, 6.4766f, 17.5234f, 2f, 12f, 2f)
                close()
                moveTo(12f, 7f)
                curveTo(12.6902f, 7f, 13.25f, 7.5598f, 13.25f, 8.25f)
                curveTo(13.25f, 8.9402f, 12.6902f, 9.5f, 12f, 9.5f)
                curveTo(11.3098f, 9.5f, 10.75f, 8.9414f, 10.75f, 8.25f)
                curveTo(10.75f, 7.5586f, 11.3086f, 7f, 12f, 7f)
                close()
                // The stem outline has three parts. A bottom bar spans y 15.125 to 17. An upright
                // 1.875 units wide rises to y 10.75. A short left serif spans y 10.75 to 12.625.
                // Every end is rounded with half-circle curves.
                moveTo(13.5625f, 17f)
                horizontalLineTo(10.4375f)
                curveTo(9.9219f, 17f, 9.5f, 16.582f, 9.5f, 16.0625f)
                curveTo(9.5f, 15.543f, 9.9199f, 15.125f, 10.4375f, 15.125f)
                horizontalLineTo(11.0625f)
                verticalLineTo(12.625f)
                horizontalLineTo(10.75f)
                curveTo(10.2324f, 12.625f, 9.8125f, 12.2051f, 9.8125f, 11.6875f)
                curveTo(9.8125f, 11.1699f, 10.2344f, 10.75f, 10.75f, 10.75f)
                horizontalLineTo(12f)
                curveTo(12.5176f, 10.75f, 12.9375f, 11.1699f, 12.9375f, 11.6875f)
                verticalLineTo(15.125f)
                horizontalLineTo(13.5625f)
                curveTo(14.0801f, 15.125f, 14.5f, 15.5449f, 14.5f, 16.0625f)
                curveTo(14.5f, 16.5801f, 14.082f, 17f, 13.5625f, 17f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).build()
        return _circleInfo!!
    }
