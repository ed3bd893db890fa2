/*
 * Builds a 24 by 24 black share icon as a Compose ImageVector: an arrow bending up and to the
 * right out of an open square. It is exposed as an extension property on IconSet, and the getter
 * caches the vector in the file-private field on first read so later reads return the same object.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Null until shareFromSquare is first read; after that the getter returns it without rebuilding.
 */
private var _shareFromSquare: ImageVector? = null

public val IconSet.shareFromSquare : ImageVector    get() {
        if (_shareFromSquare != null) {
            return _shareFromSquare!!
        }
        _shareFromSquare = ImageVector.Builder(name = "ShareFromSquare", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            addPath(pathData = PathBuilder().apply {
                // Arrow subpath: the head's point is at x 22, y about 8.52, with its barbs
                // reaching back to (15.56, 3.26) and (15.56, 13.82); the shaft leaves the head
                // between y 7.72 and 9.36 and bends down into a stem from x 8.11 to 9.78 that ends
                // near y 16.
                moveTo(21.7396f, 7.9191f)
                lineTo(16.7396f, 3.2281f)
                curveTo(16.4054f, 2.9102f, 15.8781f, 2.9275f, 15.5622f, 3.2617f)
                curveTo(15.2453f, 3.5959f, 15.2605f, 4.1232f, 15.5958f, 4.4392f)
                lineTo(19.0715f, 7.7225f)
                horizontalLineTo(13.3979f)
                curveTo(11.9826f, 7.6274f, 10.6701f, 8.2107f, 9.6736f, 9.1968f)
                curveTo(8.6667f, 10.1968f, 8.1111f, 11.5337f, 8.1111f, 12.9677f)
                verticalLineTo(15.992f)
                curveTo(8.1111f, 16.4521f, 8.4844f, 16.7941f, 8.9444f, 16.7941f)
                curveTo(9.4045f, 16.7941f, 9.7778f, 16.485f, 9.7778f, 16.0232f)
                verticalLineTo(12.9677f)
                curveTo(9.7778f, 11.9826f, 10.1576f, 11.0635f, 10.8465f, 10.3809f)
                curveTo(11.5243f, 9.7107f, 12.3785f, 9.3218f, 13.3889f, 9.3566f)
                horizontalLineTo(19.0694f)
                lineTo(15.5938f, 12.6399f)
                curveTo(15.2585f, 12.9557f, 15.2434f, 13.483f, 15.5601f, 13.8173f)
                curveTo(15.724f, 13.9597f, 15.9441f, 14.0788f, 16.1657f, 14.0788f)
                curveTo(16.3707f, 14.0788f, 16.5768f, 14.004f, 16.7375f, 13.851f)
                lineTo(21.7375f, 9.16f)
                curveTo(21.9062f, 8.9712f, 22.0f, 8.7524f, 22.0f, 8.5232f)
                curveTo(22.0f, 8.2941f, 21.9063f, 8.0753f, 21.7396f, 7.9191f)
                close()
                // Square subpath: a single outline spanning x 2 to 15.33 and y 7.51 to 20.75,
                // about 1.67 units thick; its top edge stops at x 6.72 and its right edge at y
                // 16.3, with rounded ends, which leaves the upper-right corner open for the arrow.
                moveTo(14.5f, 16.301f)
                curveTo(14.0399f, 16.301f, 13.6667f, 16.6743f, 13.6667f, 17.1031f)
                verticalLineTo(18.7385f)
                curveTo(13.6667f, 18.8915f, 13.5419f, 18.985f, 13.3889f, 18.985f)
                horizontalLineTo(3.9444f)
                curveTo(3.7915f, 18.985f, 3.6667f, 18.8603f, 3.6667f, 18.7385f)
                verticalLineTo(9.3566f)
                curveTo(3.6667f, 9.2036f, 3.7915f, 9.11f, 3.9444f, 9.11f)
                horizontalLineTo(5.8889f)
                curveTo(6.349f, 9.11f, 6.7222f, 8.7368f, 6.7222f, 8.308f)
                curveTo(6.7222f, 7.8791f, 6.349f, 7.5059f, 5.8889f, 7.5059f)
                horizontalLineTo(3.9444f)
                curveTo(2.8722f, 7.5059f, 2.0f, 8.3781f, 2.0f, 9.4191f)
                verticalLineTo(18.8323f)
                curveTo(2.0f, 19.8739f, 2.8726f, 20.7455f, 3.9444f, 20.7455f)
                horizontalLineTo(13.3889f)
                curveTo(14.4611f, 20.7455f, 15.3333f, 19.8732f, 15.3333f, 18.8323f)
                verticalLineTo(17.1968f)
                // The arrow's stem sits in the square's unfilled interior and touches none of its
                // edges, so the two subpaths never overlap under the shared NonZero fill.
                curveTo(15.3333f, 16.676f, 14.9618f, 16.301f, 14.5f, 16.301f)
                close()
            }.nodes, fillAlpha = 1.0f, pathFillType = PathFillType.NonZero, fill =
                    SolidColor(Color(0xFF000000)))
        }.build()

        return _shareFromSquare!!
    }
