/*
 * Provides the pause icon as a cached ImageVector on IconSet2. A file-private nullable var holds
 * the vector. The getter returns it when it is set; otherwise it runs ImageVector.Builder with a
 * matching 24-unit size and viewport, adds one black-filled path of two closed subpaths, and
 * records the built result before handing it back.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

/**
 * Starts null, is set once the first build completes, and is then read by each later call.
 */
private var cachedIcon: ImageVector? = null

/**
 * The receiver is never read, so every IconSet2 shares one vector, built on the first read and
 * returned afterwards.
 */
val IconSet2.pause: ImageVector
    get() {
        // The local copy lets the compiler treat the value as non-null after the check.
        val current = cachedIcon
        if (current != null) {
            return current
        }

        // Equal width and height keep the viewport square. Matching dp defaults mean a 24 dp icon
        // draws path units at 1 dp each.
        val iconWidth = 24f
        val iconHeight = 24f

        return ImageVector.Builder(
            name = "Pause",
            defaultWidth = iconWidth.dp,
            defaultHeight = iconHeight.dp,
            viewportWidth = iconWidth,
            viewportHeight = iconHeight,
        ).apply {
            // Only the fill paints, because stroke is null and the remaining stroke settings are
            // unused.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                // First closed subpath, whose x runs from 13.9766 to 20.6277, about 6.65 units
                // wide.
                moveTo(18.1335f, 1.9995f)
                horizontalLineTo(16.4708f)
                curveTo(15.0933f, 1.9995f, 13.9766f, 3.1162f, 13.9766f, 4.4469f)
                verticalLineTo(19.4118f)
                curveTo(13.9766f, 20.7893f, 15.0933f, 21.906f, 16.4708f, 21.906f)
                lineTo(18.1335f, 21.9995f)
                curveTo(19.511f, 21.9995f, 20.6277f, 20.8829f, 20.6277f, 19.5054f)
                verticalLineTo(4.5404f)
                curveTo(20.6277f, 3.1629f, 19.5105f, 1.9995f, 18.1335f, 1.9995f)
                close()
                // Second subpath, which spans x 4.0 to 10.6511, also about 6.65 units wide, in the
                // same fill.
                moveTo(8.1569f, 1.9995f)
                horizontalLineTo(6.4942f)
                curveTo(5.1167f, 1.9995f, 4.0f, 3.1162f, 4.0f, 4.4937f)
                verticalLineTo(19.4586f)
                curveTo(4.0f, 20.8823f, 5.1167f, 21.9995f, 6.4942f, 21.9995f)
                horizontalLineTo(8.1569f)
                curveTo(9.5344f, 21.9995f, 10.6511f, 20.8829f, 10.6511f, 19.5054f)
                verticalLineTo(4.5404f)
                curveTo(10.6511f, 3.1629f, 9.5339f, 1.9995f, 8.1569f, 1.9995f)
                close()
            }
        }.build().also {
            // Saving the vector here means a later read skips the Builder entirely.
            cachedIcon = it
        }
    }
