/*
 * Builds, caches and returns a 24 by 24 filled vector icon as an IconSet2 extension property; the
 * builder runs only on the first read. One black path draws four closed subpaths around the centre
 * (11.7515, 10.75): an outer arc band, a rounded stem below it, a small disc, and an inner arc
 * band.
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

val IconSet2.Podcast: ImageVector
    get() {
        // Only a non-null built vector is ever stored, so this branch serves every read after the
        // first.
        if (_Podcast != null) return _Podcast!!

        _Podcast = ImageVector.Builder(
            name = "Podcast",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so only the black fill is drawn.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Outer band with outer radius 8.75 (20.5015 minus 11.7515) and inner radius 6.875
                // (18.6265 minus 11.7515). It is open at the bottom, where both ends turn back
                // between about y 16.5 and 18.8.
                moveTo(11.7515f, 2.0f)
                curveTo(6.9194f, 2.0f, 3.0015f, 5.918f, 3.0015f, 10.75f)
                curveTo(3.0015f, 14.3523f, 5.18f, 17.4453f, 8.2905f, 18.7852f)
                curveTo(8.1546f, 17.9746f, 8.0495f, 17.1605f, 8.0172f, 16.5137f)
                curveTo(6.1296f, 15.2852f, 4.8765f, 13.1641f, 4.8765f, 10.75f)
                curveTo(4.8765f, 6.959f, 7.9605f, 3.875f, 11.7515f, 3.875f)
                curveTo(15.5425f, 3.875f, 18.6265f, 6.959f, 18.6265f, 10.75f)
                curveTo(18.6265f, 13.1637f, 17.3733f, 15.2852f, 15.4862f, 16.5156f)
                curveTo(15.4537f, 17.1602f, 15.3479f, 17.9754f, 15.2114f, 18.7879f)
                curveTo(18.3218f, 17.4453f, 20.5015f, 14.3516f, 20.5015f, 10.75f)
                curveTo(20.5015f, 5.918f, 16.5835f, 2.0f, 11.7515f, 2.0f)
                close()
                // Stem from y 14.1875 down to 22. It is 5 units wide at the top (9.2515 to
                // 14.2515) and narrows as it falls.
                moveTo(11.7515f, 14.1875f)
                curveTo(10.4671f, 14.1875f, 9.2515f, 14.5244f, 9.2515f, 15.8965f)
                curveTo(9.2515f, 17.1906f, 9.7546f, 19.9707f, 10.0569f, 21.084f)
                curveTo(10.2593f, 21.8281f, 11.0132f, 22.0f, 11.7515f, 22.0f)
                curveTo(12.4897f, 22.0f, 13.2456f, 21.8291f, 13.446f, 21.0867f)
                curveTo(13.7476f, 19.9648f, 14.2515f, 17.1875f, 14.2515f, 15.8984f)
                curveTo(14.2515f, 14.5234f, 13.0366f, 14.1875f, 11.7515f, 14.1875f)
                close()
                // Disc of radius 2.1875 (13.939 minus 11.7515), well inside the inner band's 3.75
                // inner radius, so the two do not touch.
                moveTo(11.7515f, 12.9375f)
                curveTo(12.9604f, 12.9375f, 13.939f, 11.959f, 13.939f, 10.75f)
                curveTo(13.939f, 9.541f, 12.9272f, 8.5625f, 11.7515f, 8.5625f)
                curveTo(10.5757f, 8.5625f, 9.564f, 9.5391f, 9.564f, 10.75f)
                curveTo(9.564f, 11.9609f, 10.5405f, 12.9375f, 11.7515f, 12.9375f)
                close()
                // Inner band with outer radius 5.625 (17.3765 minus 11.7515) and inner radius 3.75
                // (15.5015 minus 11.7515). Its lower ends reach down to about y 15.08, either side
                // of the top of the stem.
                moveTo(17.3765f, 10.75f)
                curveTo(17.3765f, 7.6434f, 14.8581f, 5.125f, 11.7515f, 5.125f)
                curveTo(8.6448f, 5.125f, 6.1265f, 7.6445f, 6.1265f, 10.75f)
                curveTo(6.1265f, 12.5012f, 6.9436f, 14.0461f, 8.1983f, 15.0781f)
                curveTo(8.3881f, 14.584f, 8.7503f, 14.0672f, 9.4503f, 13.7094f)
                curveTo(9.4507f, 13.707f, 9.4624f, 13.707f, 9.4702f, 13.707f)
                curveTo(8.5835f, 13.0195f, 8.0015f, 11.957f, 8.0015f, 10.75f)
                curveTo(8.0015f, 8.6789f, 9.6804f, 7.0f, 11.7515f, 7.0f)
                curveTo(13.8226f, 7.0f, 15.5015f, 8.6789f, 15.5015f, 10.75f)
                curveTo(15.5015f, 11.9578f, 14.9206f, 13.0207f, 14.0339f, 13.7062f)
                curveTo(14.039f, 13.7072f, 14.0537f, 13.7082f, 14.0524f, 13.7091f)
                curveTo(14.7528f, 14.067f, 15.1145f, 14.5834f, 15.3044f, 15.0779f)
                curveTo(16.5601f, 14.0469f, 17.3765f, 12.5f, 17.3765f, 10.75f)
                close()
            }
        }.build()

        // Assigned just above, so the assertion does not throw.
        return _Podcast!!
    }

/**
 * Cache for Podcast; null until the first read.
 */
private var _Podcast: ImageVector? = null
