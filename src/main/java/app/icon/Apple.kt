/*
 * Supplies a 32 by 32 dp vector image as an extension property on ExternalSet, built from one
 * black filled path. The first read builds the vector and stores it in a file-private variable,
 * and later reads return that same instance. Path coordinates are in a 32-unit viewport, so at the
 * default size one unit is one dp.
 */
package app.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.ExternalSet

val ExternalSet.`Apple`: ImageVector
    get() {
        // Once the cache is set, the getter returns at once, so the paths are built only on the
        // first read.
        if (appleIcon != null) {
            return appleIcon!!
        }
        appleIcon = ImageVector.Builder(name = "Apple",
                defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f,
                viewportHeight = 32.0f).apply {
            // A single opaque black path (alpha FF) with no stroke. NonZero fill makes both
            // subpaths render solid.
            path(fill = SolidColor(Color(0xFF000000)), stroke =
                    null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter, strokeLineMiter =
                    4.0f, pathFillType = PathFillType.NonZero) {
                // First subpath: a small closed shape spanning roughly x 15.9 to 20.9 and y 2.7 to
                // 8.5.
                moveTo(16.2969f, 8.5132f)
                curveTo(17.4062f, 8.5132f, 18.7969f, 7.7401f,
                        19.625f, 6.7094f)
                curveTo(20.375f, 5.7753f, 20.9219f, 4.4708f,
                        20.9219f, 3.1662f)
                curveTo(20.9219f, 2.9891f, 20.9062f, 2.8119f,
                        20.875f, 2.667f)
                curveTo(19.6406f, 2.7153f, 18.1562f, 3.5206f, 17.2656f,
                        4.5996f)
                curveTo(16.5625f, 5.421f, 15.9219f, 6.7094f,
                        15.9219f, 8.03f)
                curveTo(15.9219f, 8.2233f, 15.9531f, 8.4165f,
                        15.9688f, 8.4809f)
                curveTo(16.0469f, 8.497f, 16.1719f, 8.5132f,
                        16.2969f, 8.5132f)
                close()
                // Second subpath: the larger shape, from x 6 to 26 and from y about 8.8 to 28. It
                // does not overlap the first, so the two render as separate filled regions.
                moveTo(12.3906f, 28.0003f)
                curveTo(13.9062f, 28.0003f, 14.5781f, 26.9535f,
                        16.4688f, 26.9535f)
                curveTo(18.3906f, 26.9535f, 18.8125f, 27.9681f,
                        20.5f, 27.9681f)
                curveTo(22.1562f, 27.9681f, 23.2656f, 26.3898f,
                        24.3125f, 24.8437f)
                curveTo(25.4844f, 23.0722f, 25.9688f, 21.3328f,
                        26.0f, 21.2523f)
                curveTo(25.8906f, 21.2201f, 22.7188f, 19.8834f,
                        22.7188f, 16.1309f)
                curveTo(22.7188f, 12.8776f, 25.2188f, 11.4121f,
                        25.3594f, 11.2993f)
                curveTo(23.7031f, 8.8513f, 21.1875f, 8.7869f,
                        20.5f, 8.7869f)
                curveTo(18.6406f, 8.7869f, 17.125f, 9.9465f,
                        16.1719f, 9.9465f)
                curveTo(15.1406f, 9.9465f, 13.7812f, 8.8513f,
                        12.1719f, 8.8513f)
                curveTo(9.1094f, 8.8513f, 6.0f, 11.4604f,
                        6.0f, 16.3885f)
                curveTo(6.0f, 19.4485f, 7.1563f, 22.6856f,
                        8.5781f, 24.7793f)
                curveTo(9.7969f, 26.5509f, 10.8594f, 28.0003f,
                        12.3906f, 28.0003f)
                close()
            }
        }
        .build()
        // The non-null assertion holds because the assignment just above stored the built vector.
        return appleIcon!!
    }

/**
 * File-private cache behind the getter; it stays null until the first read.
 */
private var appleIcon: ImageVector? = null
