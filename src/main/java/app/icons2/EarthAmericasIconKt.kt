/*
 * Builds a ring with filled landmasses inside it on a 24×24 viewport and caches the result in a
 * file-private variable. One path holds four closed subpaths: an outer circle, an inner circle
 * wound the other way, and two landmass outlines. The NonZero fill rule turns their windings into
 * a ring with filled shapes in its hole.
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
 * Null until the first read builds the globe. Later reads return it whatever the receiver.
 */
private var earthAmericas: ImageVector? = null

val IconSet.EarthAmericas : ImageVector
    get() {
        earthAmericas?.also {
            return it
        }

        return ImageVector.Builder(
            name = "EarthAmericas",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The stroke is null, so only the fill is drawn, and the stroke width, cap, join and
            // miter settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer circle
                moveTo(2f, 12f)
                // Four cubic quarter-arcs approximate a circle of radius 10 around (12, 12). Each
                // control point sits 5.5234 units from its endpoint, which is 0.55234 of the
                // radius, the usual constant for drawing a quarter circle with one cubic.
                curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                curveTo(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                close()

                // Inner circle (cutout)
                moveTo(12f, 20.125f)
                // This circle has radius 8.125, which leaves a 1.875-unit ring. It runs bottom,
                // right, top, left, the reverse of the outer circle. Under NonZero the winding
                // inside therefore drops to 0 and the disk stays empty; drawing it in the same
                // direction would fill it solid.
                curveTo(16.4883f, 20.125f, 20.125f, 16.4883f, 20.125f, 12f)
                curveTo(20.125f, 7.5117f, 16.4883f, 3.875f, 12f, 3.875f)
                curveTo(7.5117f, 3.875f, 3.875f, 7.5117f, 3.875f, 12f)
                curveTo(3.875f, 16.4883f, 7.5117f, 20.125f, 12f, 20.125f)
                close()

                // Continent shapes
                moveTo(18.0312f, 11.9727f)
                lineTo(17.3711f, 9.9922f)
                curveTo(17.1641f, 9.3672f, 17.4805f, 8.6836f, 18.0938f, 8.4375f)
                lineTo(20.125f, 7.625f)
                lineTo(20.75f, 13.25f)
                lineTo(18.9141f, 12.793f)
                curveTo(18.5f, 12.6875f, 18.168f, 12.3789f, 18.0312f, 11.9727f)
                close()

                // The second landmass starts near the left edge and climbs to its top at (11.69,
                // 2.63). It then runs down to its lowest point near (11.94, 19.16).
                moveTo(4.6199f, 10.1797f)
                lineTo(3.875f, 8.875f)
                lineTo(4.5f, 7f)
                lineTo(7.625f, 3.875f)
                lineTo(11.6875f, 2.625f)
                lineTo(12.5f, 4.0477f)
                curveTo(12.7617f, 4.5062f, 12.707f, 5.0801f, 12.3633f, 5.4812f)
                lineTo(11.75f, 6.1992f)
                curveTo(11.3516f, 6.6602f, 11.3477f, 7.3438f, 11.7383f, 7.8125f)
                lineTo(12.2695f, 8.4453f)
                curveTo(12.4805f, 8.6992f, 12.5f, 9.0625f, 12.3164f, 9.3398f)
                curveTo(12.1289f, 9.6172f, 11.7773f, 9.7383f, 11.4609f, 9.6328f)
                lineTo(10.5195f, 9.332f)
                curveTo(10.2773f, 9.2383f, 9.9805f, 9.2617f, 9.7227f, 9.3906f)
                lineTo(9.4883f, 9.5039f)
                curveTo(9.1367f, 9.6836f, 8.9688f, 10.0898f, 9.0938f, 10.4648f)
                curveTo(9.1523f, 10.6484f, 9.2813f, 10.8047f, 9.4492f, 10.8984f)
                lineTo(10.7969f, 11.6719f)
                curveTo(11.1758f, 11.8867f, 11.6055f, 11.9648f, 12.0039f, 11.9648f)
                horizontalLineTo(13.7227f)
                curveTo(14.2188f, 11.9648f, 14.6992f, 12.1992f, 15.0508f, 12.5508f)
                lineTo(15.1992f, 12.6992f)
                curveTo(15.5508f, 13.0508f, 15.75f, 13.5312f, 15.75f, 14.0273f)
                verticalLineTo(14.3477f)
                curveTo(15.75f, 15.0234f, 15.3906f, 15.6445f, 14.8047f, 15.9766f)
                lineTo(14.4453f, 16.1836f)
                curveTo(13.8789f, 16.5078f, 13.4609f, 17.0039f, 13.2812f, 17.668f)
                lineTo(13.2227f, 17.8789f)
                curveTo(13.0469f, 18.4961f, 12.5586f, 18.9844f, 11.9414f, 19.1602f)
                curveTo(11.3438f, 19.332f, 10.7148f, 18.8828f, 10.7148f, 18.2617f)
                verticalLineTo(17.0742f)
                curveTo(10.7148f, 16.6445f, 10.5078f, 16.2539f, 10.0898f, 16.0625f)
                curveTo(9.7422f, 15.8711f, 9.4648f, 15.4805f, 9.4648f, 15.0508f)
                verticalLineTo(13.4922f)
                curveTo(9.4648f, 12.793f, 9.0391f, 12.1797f, 8.332f, 11.9883f)
                lineTo(6.1055f, 11.3438f)
                curveTo(5.4762f, 11.1641f, 4.9437f, 10.7461f, 4.6199f, 10.1797f)
                close()
            }
        }.build().also {
            earthAmericas = it
        }
    }
