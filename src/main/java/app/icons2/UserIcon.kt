/*
 * Lazily builds and caches a 24 by 24 filled person icon made of an outlined body and an outlined
 * head. The getter builds the ImageVector only while the private property is null and afterwards
 * returns the stored instance. Each outline is a pair of closed subpaths wound in opposite
 * directions, so NonZero filling paints only the ring between them.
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

val IconSet.User: ImageVector
    get() {
        // The `!!` is needed because Kotlin does not smart-cast a mutable top-level property.
        if (_User != null) {
            return _User!!
        }
        _User = ImageVector.Builder(
            name = "User",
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
                // Body outer shape spans x 3 to 20.5 and y 13.875 to 22 with a rounded top; the
                // inner subpath at y 15.75 to 20.125 leaves walls 1.875 units thick.
                moveTo(13.625f, 13.875f)
                horizontalLineTo(9.875f)
                curveTo(6.0781f, 13.875f, 3.0f, 16.9531f, 3.0f, 20.75f)
                curveTo(3.0f, 21.4402f, 3.5598f, 22.0f, 4.25f, 22.0f)
                horizontalLineTo(19.25f)
                curveTo(19.9402f, 22.0f, 20.5f, 21.4402f, 20.5f, 20.75f)
                curveTo(20.5f, 16.9531f, 17.4219f, 13.875f, 13.625f, 13.875f)
                close()
                moveTo(4.9137f, 20.125f)
                curveTo(5.2223f, 17.6602f, 7.3281f, 15.75f, 9.875f, 15.75f)
                horizontalLineTo(13.625f)
                curveTo(16.1703f, 15.75f, 18.2773f, 17.6621f, 18.5859f, 20.125f)
                horizontalLineTo(4.9137f)
                close()
                // Head is a circle of radius 5 centred at (11.75, 7), drawn as four cubic arcs
                // starting at its bottom point; the inner circle of radius 3.125 gives the same
                // 1.875-unit wall as the body.
                moveTo(11.75f, 12.0f)
                curveTo(14.5113f, 12.0f, 16.75f, 9.7613f, 16.75f, 7.0f)
                curveTo(16.75f, 4.2387f, 14.5113f, 2.0f, 11.75f, 2.0f)
                curveTo(8.9887f, 2.0f, 6.75f, 4.2387f, 6.75f, 7.0f)
                curveTo(6.75f, 9.7617f, 8.9883f, 12.0f, 11.75f, 12.0f)
                close()
                moveTo(11.75f, 3.875f)
                curveTo(13.473f, 3.875f, 14.875f, 5.2769f, 14.875f, 7.0f)
                curveTo(14.875f, 8.7231f, 13.473f, 10.125f, 11.75f, 10.125f)
                curveTo(10.027f, 10.125f, 8.625f, 8.7227f, 8.625f, 7.0f)
                curveTo(8.625f, 5.2769f, 10.0273f, 3.875f, 11.75f, 3.875f)
                close()
            }
        }.build()

        return _User!!
    }

@Suppress("ObjectPropertyName")
private var _User: ImageVector? = null
