/*
 * Lazily builds a 24 by 24 vector drawing, exposed as an extension property on IconSet, and keeps
 * it in a file-private variable so that every read after the first returns the same ImageVector
 * object. The drawing is one black-filled path made of three closed subpaths: a V-shaped band with
 * rounded ends, an outer contour spanning 2 to 22 on both axes, and an inner contour spanning
 * 3.875 to 20.125. The two contours wind in opposite directions, so the NonZero rule paints only
 * the band between them and the V shape.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons2.IconSet

// Built on first access, then reused.
private var _BadgeCheck_cache: ImageVector? = null
/**
 * The getter is the only writer of the cache, and it builds only while the cache is still null.
 */
val IconSet.BadgeCheck: ImageVector
    get() {
        _BadgeCheck_cache?.let { return it }
        // The default size of 24 dp by 24 dp matches the 24 by 24 viewport, so one path unit
        // renders as one dp unless the caller resizes the image.
        _BadgeCheck_cache = ImageVector.Builder("BadgeCheck", 24.0.dp, 24.0.dp, 24f, 24f).apply {
            // First subpath: from the lower vertex near (11.38, 15.13) it runs up-left to (7.90,
            // 12.94) and turns through a rounded end to the inner corner at (10.75, 13.18). It
            // then goes out to (15.75, 10.75) and back, so the V is a closed filled band rather
            // than a stroked line.
            addPath(pathData = PathBuilder().apply { moveTo(11.3789f, 15.1294f)
                curveTo(11.0469f, 15.5278f, 10.4531f, 15.5278f, 10.0859f, 15.1294f)
                lineTo(7.8984f, 12.9419f)
                curveTo(7.5352f, 12.6099f, 7.5352f, 12.0161f, 7.8984f, 11.6489f)
                curveTo(8.2656f, 11.2856f, 8.8594f, 11.2856f, 9.1914f, 11.6489f)
                lineTo(10.75f, 13.1763f)
                lineTo(14.4609f, 9.4614f)
                curveTo(14.8281f, 9.0981f, 15.4219f, 9.0981f, 15.7539f, 9.4614f)
                curveTo(16.1523f, 9.8286f, 16.1523f, 10.4224f, 15.7539f, 10.7544f)
                lineTo(11.3789f, 15.1294f)
                close()
                // Second subpath winds clockwise on screen, passing the right extreme (22, 12),
                // the bottom (12, 22), the left (2, 12) and the top (12, 2) in that order.
                moveTo(15.4414f, 3.6962f)
                curveTo(16.7266f, 3.5278f, 18.0781f, 3.9376f, 19.0703f, 4.9294f)
                curveTo(20.0625f, 5.9224f, 20.4727f, 7.2388f, 20.3047f, 8.5591f)
                curveTo(21.3008f, 9.352f, 22.0f, 10.5981f, 22.0f, 12.0005f)
                curveTo(22.0f, 13.4028f, 21.3008f, 14.6489f, 20.3047f, 15.4419f)
                curveTo(20.4727f, 16.7271f, 20.0625f, 18.0786f, 19.0703f, 19.0708f)
                curveTo(18.0781f, 20.063f, 16.7266f, 20.4731f, 15.4414f, 20.3052f)
                curveTo(14.6484f, 21.3013f, 13.4023f, 22.0005f, 12.0f, 22.0005f)
                curveTo(10.5977f, 22.0005f, 9.3516f, 21.3013f, 8.5586f, 20.3052f)
                curveTo(7.2383f, 20.4731f, 5.9219f, 20.063f, 4.9289f, 19.0708f)
                curveTo(3.9375f, 18.0786f, 3.5273f, 16.7271f, 3.6957f, 15.4419f)
                curveTo(2.6656f, 14.6489f, 2.0f, 13.4028f, 2.0f, 12.0005f)
                curveTo(2.0f, 10.5981f, 2.6656f, 9.352f, 3.6961f, 8.5591f)
                curveTo(3.5273f, 7.2388f, 3.9375f, 5.9224f, 4.9289f, 4.9294f)
                curveTo(5.9219f, 3.938f, 7.2383f, 3.5278f, 8.5586f, 3.6962f)
                curveTo(9.3516f, 2.6661f, 10.5977f, 2.0005f, 12.0f, 2.0005f)
                curveTo(13.4023f, 2.0005f, 14.6484f, 2.6661f, 15.4414f, 3.6962f)
                close()
                // Third subpath winds the other way, reaching the left point (3.875, 12) before
                // the bottom (12, 20.125), so NonZero cancels the outer contour inside it. The
                // remaining band is 3.875 - 2 = 1.875 units wide at each axis point. The V lies
                // wholly inside this hole, where its own winding makes the count nonzero again, so
                // it stays filled in either direction.
                moveTo(9.4258f, 5.8704f)
                lineTo(8.7188f, 5.6431f)
                curveTo(7.875f, 5.3833f, 6.8867f, 5.5892f, 6.2539f, 6.2544f)
                curveTo(5.5887f, 6.8872f, 5.3828f, 7.8755f, 5.6426f, 8.7192f)
                lineTo(5.8699f, 9.4263f)
                lineTo(5.1856f, 9.8247f)
                curveTo(4.4039f, 10.2388f, 3.875f, 11.0591f, 3.875f, 12.0005f)
                curveTo(3.875f, 12.9419f, 4.4039f, 13.7622f, 5.1856f, 14.1763f)
                lineTo(5.8699f, 14.5396f)
                lineTo(5.6426f, 15.2466f)
                curveTo(5.3828f, 16.1255f, 5.5887f, 17.0786f, 6.2539f, 17.7466f)
                curveTo(6.8867f, 18.4106f, 7.875f, 18.6177f, 8.7188f, 18.356f)
                lineTo(9.4258f, 18.1294f)
                lineTo(9.8242f, 18.8169f)
                curveTo(10.2383f, 19.5981f, 11.0586f, 20.1255f, 12.0f, 20.1255f)
                curveTo(12.9414f, 20.1255f, 13.7617f, 19.5981f, 14.1758f, 18.8169f)
                lineTo(14.5391f, 18.1294f)
                lineTo(15.2461f, 18.3599f)
                curveTo(16.125f, 18.6177f, 17.0781f, 18.4106f, 17.7461f, 17.7466f)
                curveTo(18.4102f, 17.0786f, 18.6172f, 16.1255f, 18.3555f, 15.2466f)
                lineTo(18.1289f, 14.5396f)
                lineTo(18.8164f, 14.1763f)
                curveTo(19.5977f, 13.7622f, 20.125f, 12.9419f, 20.125f, 12.0005f)
                curveTo(20.125f, 11.0591f, 19.5977f, 10.2388f, 18.8164f, 9.8247f)
                lineTo(18.1289f, 9.4263f)
                lineTo(18.3555f, 8.7192f)
                curveTo(18.6172f, 7.8755f, 18.4102f, 6.8872f, 17.7461f, 6.2544f)
                curveTo(17.0781f, 5.5892f, 16.125f, 5.3833f, 15.2461f, 5.6431f)
                lineTo(14.5391f, 5.8704f)
                lineTo(14.1758f, 5.186f)
                curveTo(13.7617f, 4.4044f, 12.9414f, 3.8755f, 12.0f, 3.8755f)
                curveTo(11.0586f, 3.8755f, 10.2383f, 4.4044f, 9.8242f, 5.186f)
                lineTo(9.4258f, 5.8704f)
                close()
            }.nodes, pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f,
                stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, name = "")
        }.build()
        // The cache was assigned just above in this same call, so the assertion holds and the
        // freshly built vector is returned.
        return _BadgeCheck_cache!!
    }
