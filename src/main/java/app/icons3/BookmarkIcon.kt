/*
 * Builds the 24 by 24 dp Bookmark vector icon on first read of the IconSet2 extension and caches
 * it in a file-level variable, so later reads return the same ImageVector. The icon is a single
 * black filled path on a 24 by 24 viewport.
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
 * Null until the first read; nothing resets it afterwards.
 */
private var bookmarkIcon: ImageVector? = null

public val IconSet2.Bookmark: ImageVector
    get() {
        if (bookmarkIcon != null) {
            return bookmarkIcon!!
        }
        bookmarkIcon = ImageVector.Builder(
            name = "Bookmark",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
                    PathFillType.NonZero
            ) {
                // The path starts on the right edge below the top-right corner and runs down to
                // the bottom. It goes in to the notch at (11.5, 17.6245), out to the bottom-left
                // and up the left side. It then rounds the top-left corner, crosses the top and
                // rounds the top-right corner back to the start.
                moveTo(19.0f, 3.8745f)
                verticalLineTo(21.9995f)
                lineTo(11.5f, 17.6245f)
                lineTo(4.0f, 21.9995f)
                verticalLineTo(3.8745f)
                curveTo(4.0f, 2.8394f, 4.8398f, 1.9995f, 5.875f, 1.9995f)
                horizontalLineTo(17.125f)
                curveTo(18.1602f, 1.9995f, 19.0f, 2.8394f, 19.0f, 3.8745f)
                close()
            }
        }.build()
        // The field was assigned just above and is never cleared, so !! does not throw here.
        return bookmarkIcon!!
    }
