/*
 * Supplies the AddressCard icon as an extension property on IconSet. The getter builds a 24 by 24
 * vector image on the first read, stores it in the file-private cachedIcon, and returns that
 * stored instance on later reads. The image is one black filled path made of six closed contours:
 * a rounded outer frame, an inset edge that hollows it, a circle, a block under the circle and two
 * rounded bars. Because all six share one path, the NonZero fill rule decides across all of them
 * which areas are painted.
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

/**
 * The getter never reads its receiver, so every IconSet instance gets the one image held in this
 * file's cache.
 */
val IconSet.AddressCard: ImageVector
    get() {
        (cachedIcon)?.let {
            // Once cachedIcon is non-null, the getter returns it and skips the builder.
            return it
        }
        // The 24 dp default size over a 24-unit viewport maps one unit to one dp. Drawn at 48 dp,
        // the frame's 1.6667-unit border becomes about 3.3 dp.
        cachedIcon = ImageVector.Builder(
            name = "AddressCard",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values draw nothing. Only
            // the black fill and the NonZero winding decide what is painted.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Four curves approximate a circle of radius 2.2222 centred at (9.2222, 9.5556).
                // The contour runs from the bottom (y 11.7778) to the right (x 11.4444), the top
                // (y 7.3333) and the left (x 7), then back.
                moveTo(9.2222f, 11.7778f)
                curveTo(10.4497f, 11.7778f, 11.4444f, 10.783f, 11.4444f, 9.5556f)
                curveTo(11.4444f, 8.3281f, 10.4497f, 7.3333f, 9.2222f, 7.3333f)
                curveTo(7.9948f, 7.3333f, 7f, 8.3281f, 7f, 9.5556f)
                curveTo(7f, 10.7812f, 7.9965f, 11.7778f, 9.2222f, 11.7778f)
                close()
                // This bar spans x 13.9444 to 18.9444 and y 10.9444 to 12.6111. Its 1.6667 height
                // makes each curved end a half-round of radius about 0.83.
                moveTo(18.1111f, 10.9444f)
                horizontalLineTo(14.7778f)
                curveTo(14.3177f, 10.9444f, 13.9444f, 11.3177f, 13.9444f, 11.7778f)
                curveTo(13.9444f, 12.2378f, 14.3177f, 12.6111f, 14.7778f, 12.6111f)
                horizontalLineTo(18.1111f)
                curveTo(18.5712f, 12.6111f, 18.9444f, 12.2378f, 18.9444f, 11.7778f)
                curveTo(18.9444f, 11.3177f, 18.5729f, 10.9444f, 18.1111f, 10.9444f)
                close()
                // This block spans x 5.3333 to 13.1111. Its flat bottom sits at y 16.2222, and its
                // curved top reaches y 12.8889, just below the circle's lowest point at 11.7778.
                moveTo(10.3333f, 12.8889f)
                horizontalLineTo(8.1111f)
                curveTo(6.5764f, 12.8889f, 5.3333f, 14.1319f, 5.3333f, 15.6667f)
                curveTo(5.3333f, 15.9722f, 5.5833f, 16.2222f, 5.8889f, 16.2222f)
                horizontalLineTo(12.5556f)
                curveTo(12.8624f, 16.2222f, 13.1111f, 15.9735f, 13.1111f, 15.6667f)
                curveTo(13.1111f, 14.1319f, 11.8681f, 12.8889f, 10.3333f, 12.8889f)
                close()
                // This second bar has the same shape, shifted up to y 8.1667 to 9.8333, which
                // leaves a gap of 1.1111 above the lower bar's top at 10.9444.
                moveTo(18.1111f, 8.1667f)
                horizontalLineTo(14.7778f)
                curveTo(14.3177f, 8.1667f, 13.9444f, 8.5399f, 13.9444f, 9f)
                curveTo(13.9444f, 9.4601f, 14.3177f, 9.8333f, 14.7778f, 9.8333f)
                horizontalLineTo(18.1111f)
                curveTo(18.5712f, 9.8333f, 18.9444f, 9.4601f, 18.9444f, 9f)
                curveTo(18.9444f, 8.5399f, 18.5729f, 8.1667f, 18.1111f, 8.1667f)
                close()
                // The outer frame spans x 2 to 22 and y 4 to 19.5556, with corner radius 2.2222.
                // It runs left along the top and then down, which is counterclockwise on screen,
                // the same direction as the circle, block and bars.
                moveTo(19.7778f, 4f)
                horizontalLineTo(4.2222f)
                curveTo(2.9948f, 4f, 2f, 4.9948f, 2f, 6.2222f)
                verticalLineTo(17.3333f)
                curveTo(2f, 18.5608f, 2.9948f, 19.5556f, 4.2222f, 19.5556f)
                horizontalLineTo(19.7778f)
                curveTo(21.0052f, 19.5556f, 22f, 18.5608f, 22f, 17.3333f)
                verticalLineTo(6.2222f)
                curveTo(22f, 4.9948f, 21.0035f, 4f, 19.7778f, 4f)
                close()
                // The inner edge is inset 1.6667 on every side and is traced the other way (left
                // along the bottom, then up). Under NonZero the two windings cancel, so the card
                // interior is empty apart from the same-direction shapes, which stay filled.
                moveTo(20.3333f, 17.3333f)
                curveTo(20.3333f, 17.6397f, 20.0841f, 17.8889f, 19.7778f, 17.8889f)
                horizontalLineTo(4.2222f)
                curveTo(3.9159f, 17.8889f, 3.6667f, 17.6397f, 3.6667f, 17.3333f)
                verticalLineTo(6.2222f)
                curveTo(3.6667f, 5.9159f, 3.9159f, 5.6667f, 4.2222f, 5.6667f)
                horizontalLineTo(19.7778f)
                curveTo(20.0841f, 5.6667f, 20.3333f, 5.9159f, 20.3333f, 6.2222f)
                verticalLineTo(17.3333f)
                close()
            }
        }.build()

        // The assignment just above leaves cachedIcon non-null, so the !! does not throw here.
        return cachedIcon!!
    }

/**
 * Because it is private to this file, each icon file can keep its own cachedIcon under the same
 * name. It is null until the getter's first read.
 */
@Suppress("ObjectPropertyName")
private var cachedIcon: ImageVector? = null
