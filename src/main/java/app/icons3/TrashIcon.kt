/*
 * Supplies a trash-can icon on IconSet2 as a lazily built, cached ImageVector. The first read
 * builds it and stores it in the file-private cachedIcon, and later reads return that same object.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.Trash: ImageVector
    get() {
        // A null value means the icon has not been built yet; nothing in this file sets it back to
        // null.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon = ImageVector.Builder(
            name = "Trash",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Lid: a handle spanning x 8.28 to 15.22 along y 2 sits on a bar from y 3.25
                    // to 5.75, whose ends are rounded with radius 1.25.
                    moveTo(8.2813f, 2.691f)
                    curveTo(8.4922f, 2.2675f, 8.9258f, 2f, 9.3984f, 2f)
                    horizontalLineTo(14.1016f)
                    curveTo(14.5742f, 2f, 15.0078f, 2.2675f, 15.2188f, 2.691f)
                    lineTo(15.5f, 3.25f)
                    horizontalLineTo(19.25f)
                    curveTo(19.9414f, 3.25f, 20.5f, 3.8098f, 20.5f, 4.5f)
                    curveTo(20.5f, 5.1902f, 19.9414f, 5.75f, 19.25f, 5.75f)
                    horizontalLineTo(4.25f)
                    curveTo(3.5598f, 5.75f, 3f, 5.1902f, 3f, 4.5f)
                    curveTo(3f, 3.8098f, 3.5598f, 3.25f, 4.25f, 3.25f)
                    horizontalLineTo(8f)
                    lineTo(8.2813f, 2.691f)
                    close()
                    // Can: its top edge runs along y 7 from x 4.21 to 19.25, and it narrows to a
                    // rounded bottom at y 22. The gap from y 5.75 to 7 keeps the can apart from
                    // the lid.
                    moveTo(18.4219f, 20.207f)
                    curveTo(18.3594f, 21.2305f, 17.543f, 22f, 16.5508f, 22f)
                    horizontalLineTo(6.9492f)
                    curveTo(5.959f, 22f, 5.1395f, 21.2305f, 5.0777f, 20.207f)
                    lineTo(4.2148f, 7f)
                    horizontalLineTo(19.25f)
                    lineTo(18.4219f, 20.207f)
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
            )
        }.build()
        return cachedIcon!!
    }

private var cachedIcon: ImageVector? = null
