/*
 * Lazily builds a 24-by-24 exclamation-in-a-circle icon and caches it in a file-private variable,
 * so every read after the first returns the same ImageVector. One black NonZero path holds three
 * subpaths: a disk, plus a bar and a dot wound the other way so they come out as holes.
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

/**
 * Null until CircleExclamation is first read; it is then set once and reused.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _CircleExclamation: ImageVector? = null
val IconSet2.CircleExclamation: ImageVector
    get() {
        // The early return from inside let ends the getter when the icon already exists.
        _CircleExclamation?.let { return it }
        _CircleExclamation = ImageVector.Builder(
            name = "CircleExclamation",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The disk has four curves whose control points sit 5.52 units (12 - 6.4766) from
                // each end, about 0.55 of the 10-unit radius, which approximates a circle centred
                // on (12, 12). It goes top, left, bottom, right: counterclockwise on screen.
                moveTo(12.0f, 1.9995f)
                curveTo(6.4766f, 1.9995f, 2.0f, 6.4761f, 2.0f, 11.9995f)
                curveTo(2.0f, 17.5229f, 6.4766f, 21.9995f, 12.0f, 21.9995f)
                curveTo(17.5234f, 21.9995f, 22.0f, 17.5229f, 22.0f, 11.9995f)
                curveTo(22.0f, 6.4761f, 17.5234f, 1.9995f, 12.0f, 1.9995f)
                close()
                // The bar goes left (11.06, 7.94), top (12, 7), right, down to 12.94, round the
                // bottom and up: clockwise, so NonZero makes it a hole.
                moveTo(11.0625f, 7.9370f)
                curveTo(11.0625f, 7.4214f, 11.4844f, 6.9995f, 12.0f, 6.9995f)
                curveTo(12.5156f, 6.9995f, 12.9375f, 7.4194f, 12.9375f, 7.9370f)
                verticalLineTo(12.9370f)
                curveTo(12.9375f, 13.4546f, 12.5176f, 13.8745f, 12.0f, 13.8745f)
                curveTo(11.4824f, 13.8745f, 11.0625f, 13.4565f, 11.0625f, 12.9370f)
                verticalLineTo(7.9370f)
                close()
                // The dot is centred near (12, 16.40) with radius about 1.23 (12 - 10.7719), also
                // clockwise, so it is cut out too.
                moveTo(12.0f, 17.6245f)
                curveTo(11.3219f, 17.6245f, 10.7719f, 17.0745f, 10.7719f, 16.3964f)
                curveTo(10.7719f, 15.7183f, 11.3215f, 15.1683f, 12.0f, 15.1683f)
                curveTo(12.6785f, 15.1683f, 13.2281f, 15.7183f, 13.2281f, 16.3964f)
                curveTo(13.2266f, 17.0737f, 12.6797f, 17.6245f, 12.0f, 17.6245f)
                close()
            }
        }.build()
        // Non-null because it was assigned just above.
        return _CircleExclamation!!
    }
