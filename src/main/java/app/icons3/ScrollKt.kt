/*
 * Supplies a filled icon on IconSet2 made of three separate closed subpaths: a small rounded tab
 * at the upper left, a tall body, and a wide piece along the bottom. The vector is built on the
 * first read and kept in the private _Scroll for reuse. Because the subpaths do not touch, their
 * winding does not affect what NonZero fills.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.Scroll: ImageVector
    get() {
        // The !! restates the null check, because the mutable top-level var can't be smart-cast.
        if (_Scroll != null) {
            return _Scroll!!
        }
        _Scroll = Builder(
            name = "Scroll",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // The tab spans x 2 to 5.3333 and y 4 to 8.4444. It is rounded at the top with a
                // radius of about 1.67 and at its lower left corner with a radius of about 0.56.
                moveTo(3.6667f, 4f)
                curveTo(2.7465f, 4f, 2f, 4.7465f, 2f, 5.6667f)
                verticalLineTo(7.8889f)
                curveTo(2f, 8.1979f, 2.2474f, 8.4444f, 2.5556f, 8.4444f)
                horizontalLineTo(5.3333f)
                verticalLineTo(5.6667f)
                curveTo(5.3333f, 4.7465f, 4.5868f, 4f, 3.6667f, 4f)
                close()
                // The body starts at its lower inner corner (10.8889, 16.1042) and goes up to y
                // 14, then out to x 18.6667. It rises to a top-right corner of radius about 3.33
                // and runs left to x 5.875, which leaves a 0.54-unit gap from the tab's right edge
                // at 5.3333. It then goes down and around a rounded foot back to the start.
                moveTo(10.8889f, 16.1042f)
                verticalLineTo(14f)
                horizontalLineTo(18.6667f)
                verticalLineTo(7.3333f)
                curveTo(18.6667f, 5.4931f, 17.1736f, 4f, 15.3333f, 4f)
                horizontalLineTo(5.875f)
                curveTo(6.2292f, 4.4646f, 6.4444f, 5.0375f, 6.4444f, 5.6667f)
                verticalLineTo(16.2222f)
                curveTo(6.4444f, 17.5722f, 7.6465f, 18.6399f, 9.0399f, 18.4142f)
                curveTo(10.1354f, 18.2361f, 10.8889f, 17.2118f, 10.8889f, 16.1042f)
                close()
                // The bottom piece starts at (12, 15.1111) and curves down to x 8.6667 on y
                // 19.5556. It runs right to 18.1111 and rounds up to x 22 at y 15.6667. Its left
                // edge at x 12 stays about 1.1 units right of the body's lower edge at x 10.8889.
                moveTo(12f, 15.1111f)
                verticalLineTo(16.2222f)
                curveTo(12f, 18.0583f, 10.5069f, 19.5556f, 8.6667f, 19.5556f)
                horizontalLineTo(18.1111f)
                curveTo(20.2597f, 19.5556f, 22f, 17.8149f, 22f, 15.6667f)
                curveTo(22f, 15.3585f, 21.7526f, 15.1111f, 21.4444f, 15.1111f)
                horizontalLineTo(12f)
                close()
            }
        }.build()
        return _Scroll!!
    }

/**
 * Cache for the built vector. It stays null until the first read of Scroll.
 */
private var _Scroll: ImageVector? = null
