/*
 * Builds a 24-by-24 tablet icon once and serves the cached ImageVector on every later read. One
 * black NonZero path holds the rounded body plus two subpaths wound the other way: a button circle
 * and a square screen, both of which render as holes.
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
 * Null until TabletScreenButton is first read; the getter fills it once.
 */
@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _TabletScreenButton: ImageVector? = null
val IconSet2.TabletScreenButton: ImageVector
    get() {
        // Returns early through let when the icon has already been built.
        _TabletScreenButton?.let { return it }
        _TabletScreenButton = ImageVector.Builder(
            name = "TabletScreenButton",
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
                // The body is a rounded rectangle from x 3 to 20.53 and y 2 to 22, traced along
                // the top right to left, down, along the bottom and up: counterclockwise on
                // screen.
                moveTo(18.0264f, 2.0f)
                horizontalLineTo(5.5044f)
                curveTo(4.1211f, 2.0f, 3.0f, 3.1211f, 3.0f, 4.5044f)
                verticalLineTo(19.5308f)
                curveTo(3.0f, 20.9141f, 4.1211f, 22.0f, 5.5044f, 22.0f)
                horizontalLineTo(18.0264f)
                curveTo(19.4097f, 22.0f, 20.5308f, 20.8789f, 20.5308f, 19.5308f)
                verticalLineTo(4.5044f)
                curveTo(20.5308f, 3.1211f, 19.4077f, 2.0f, 18.0264f, 2.0f)
                close()
                // The button is centred on (11.77, 19.53) with radius 1.25 (13.0176 - 11.7654). It
                // goes bottom, left, top, right, which is clockwise, so it is cut out of the body.
                moveTo(11.7654f, 20.7830f)
                curveTo(11.0708f, 20.7830f, 10.5132f, 20.2254f, 10.5132f, 19.5308f)
                curveTo(10.5132f, 18.8362f, 11.0708f, 18.2786f, 11.7654f, 18.2786f)
                curveTo(12.46f, 18.2786f, 13.0176f, 18.8362f, 13.0176f, 19.5308f)
                curveTo(13.0176f, 20.2254f, 12.4619f, 20.7830f, 11.7654f, 20.7830f)
                close()
                // The screen is a 12.52-unit square (18.0264 - 5.5044, and 17.0264 - 4.5044) wound
                // clockwise, so it is a hole. It leaves a 4.97-unit strip below it (22 - 17.0264)
                // for the button.
                moveTo(18.0264f, 17.0264f)
                horizontalLineTo(5.5044f)
                verticalLineTo(4.5044f)
                horizontalLineTo(18.0264f)
                verticalLineTo(17.0264f)
                close()
            }
        }.build()
        // Never null here, since it was assigned just above.
        return _TabletScreenButton!!
    }
