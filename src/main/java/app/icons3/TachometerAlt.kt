/*
 * Lazily builds and caches a 24-by-24 gauge icon: a filled disc with a needle, its hub and four
 * tick dots cut out. The first read of TachometerAlt builds one black-filled path of six subpaths
 * into an ImageVector stored in a file-private field. Later reads return that instance.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp
import icons2.IconSet2

private var _tachometerAlt: ImageVector? = null

val IconSet2.TachometerAlt: ImageVector
    get() {
        if (_tachometerAlt != null) {
            return _tachometerAlt!!
        }
        // The viewport and the default size are both 24, so one path unit is one dp at the default
        // size. The stroke arguments have no visible effect because stroke is null.
        _tachometerAlt = ImageVector.Builder(
            name = "TachometerAlt",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // The disc has radius 10 about (12, 12) and is drawn clockwise from its right
                // point. Every subpath after it winds the other way, so NonZero filling leaves all
                // of them as holes.
                moveTo(22f, 12f)
                curveTo(22f, 17.5234f, 17.5234f, 22f, 12f, 22f)
                curveTo(6.4766f, 22f, 2f, 17.5234f, 2f, 12f)
                curveTo(2f, 6.4766f, 6.4766f, 2f, 12f, 2f)
                curveTo(17.5234f, 2f, 22f, 6.4766f, 22f, 12f)
                close()
                // The tick dots have radius 1.25 and sit at (12, 5.75) on top, (7.625, 7.625)
                // upper left, (5.75, 12) left and (18.25, 12) right.
                moveTo(12f, 4.5f)
                curveTo(11.3086f, 4.5f, 10.75f, 5.0598f, 10.75f, 5.75f)
                curveTo(10.75f, 6.4414f, 11.3086f, 7f, 12f, 7f)
                curveTo(12.6914f, 7f, 13.25f, 6.4414f, 13.25f, 5.75f)
                curveTo(13.25f, 5.0598f, 12.6914f, 4.5f, 12f, 4.5f)
                close()
                // The needle and hub form one outline. A hub of roughly radius 2.5 around (12,
                // 15.75) joins by straight edges to a rounded tip near (15.8, 7.1), so the needle
                // points up and to the right.
                moveTo(12f, 18.25f)
                curveTo(13.3789f, 18.25f, 14.5f, 17.1289f, 14.5f, 15.75f)
                curveTo(14.5f, 15.0703f, 14.2305f, 14.457f, 13.793f, 14.0078f)
                lineTo(16.2617f, 8.3164f)
                curveTo(16.5039f, 7.8398f, 16.2891f, 7.2891f, 15.8164f, 7.0781f)
                curveTo(15.3398f, 6.8711f, 14.7891f, 7.0859f, 14.5781f, 7.5586f)
                lineTo(12.0742f, 13.25f)
                curveTo(12.0508f, 13.25f, 12.0234f, 13.2148f, 12f, 13.2148f)
                curveTo(10.6211f, 13.2148f, 9.5f, 14.3711f, 9.5f, 15.75f)
                curveTo(9.5f, 17.1289f, 10.6211f, 18.25f, 12f, 18.25f)
                close()
                moveTo(7.625f, 6.375f)
                curveTo(6.9336f, 6.375f, 6.375f, 6.9336f, 6.375f, 7.625f)
                curveTo(6.375f, 8.3164f, 6.9336f, 8.875f, 7.625f, 8.875f)
                curveTo(8.3164f, 8.875f, 8.875f, 8.3164f, 8.875f, 7.625f)
                curveTo(8.875f, 6.9336f, 8.3164f, 6.375f, 7.625f, 6.375f)
                close()
                moveTo(5.75f, 13.25f)
                curveTo(6.4414f, 13.25f, 7f, 12.6914f, 7f, 12f)
                curveTo(7f, 11.3086f, 6.4414f, 10.75f, 5.75f, 10.75f)
                curveTo(5.0598f, 10.75f, 4.5f, 11.3086f, 4.5f, 12f)
                curveTo(4.5f, 12.6914f, 5.0598f, 13.25f, 5.75f, 13.25f)
                close()
                moveTo(18.25f, 10.75f)
                curveTo(17.5586f, 10.75f, 17f, 11.3086f, 17f, 12f)
                curveTo(17f, 12.6914f, 17.5586f, 13.25f, 18.25f, 13.25f)
                curveTo(18.9414f, 13.25f, 19.5f, 12.6914f, 19.5f, 12f)
                curveTo(19.5f, 11.3086f, 18.9414f, 10.75f, 18.25f, 10.75f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ).build()
        return _tachometerAlt!!
    }
