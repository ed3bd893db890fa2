/*
 * Builds a 24 by 24 gear as a Compose ImageVector, created on the first read of an IconSet
 * extension property and cached in a file-private variable. One black NonZero path draws a small
 * ring at the center and a toothed outer ring, each made of a clockwise outer edge and a
 * counterclockwise inner edge so the inner one becomes a hole. Both rings are centered on x
 * 11.6362, y 12 rather than the viewport center. The small ring spans radius 1.875 to 3.75, and
 * the toothed ring's band is 1.875 units thick, as at the top where y runs from 2 to 3.875.
 */
package app.icons2

import androidx.compose.ui.unit.Dp
import icons2.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Cached vector; stays null until the getter first builds it, then every read returns the same
 * object.
 */
private var _Gear: ImageVector? = null

val IconSet.Gear: ImageVector get() {
    // The !! is needed since Kotlin does not smart-cast a mutable top-level property after
    // checking it for null.
    if (_Gear != null) return _Gear!!
    _Gear = ImageVector.Builder(
        name = "Gear",
        defaultWidth = Dp(24f),
        defaultHeight = Dp(24f),
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Fill is solid black at full alpha and stroke is null, so only the fill is drawn and the
        // stroke width, cap, join and miter below do not show.
        addPath(
            pathData = PathBuilder().apply {
                // Inner circle
                moveTo(7.8862f, 12.0f)
                // Four cubic curves through the left, top, right and bottom points approximate a
                // circle of radius 3.75, for example 15.3862 minus 11.6362. It lies inside the
                // toothed ring's hole where the winding is zero, so this clockwise pass fills it
                // again.
                curveTo(7.8862f, 9.8945f, 9.5307f, 8.2500f, 11.6362f, 8.2500f)
                curveTo(13.7065f, 8.2500f, 15.3862f, 9.8945f, 15.3862f, 12.0f)
                curveTo(15.3862f, 14.0703f, 13.7065f, 15.7500f, 11.6362f, 15.7500f)
                curveTo(9.5307f, 15.7500f, 7.8862f, 14.0703f, 7.8862f, 12.0f)
                close()
                // Hole in the inner circle
                moveTo(11.6362f, 10.1250f)
                // Traced top, left, bottom, right, the reverse of the circle above, so the winding
                // cancels and this radius-1.875 disc stays empty.
                curveTo(10.6010f, 10.1250f, 9.7612f, 10.9648f, 9.7612f, 12.0f)
                curveTo(9.7612f, 13.0352f, 10.6010f, 13.8750f, 11.6362f, 13.8750f)
                curveTo(12.6713f, 13.8750f, 13.5112f, 13.0352f, 13.5112f, 12.0f)
                curveTo(13.5112f, 10.9648f, 12.6713f, 10.1250f, 11.6362f, 10.1250f)
                close()
                // Outer ring
                moveTo(13.0854f, 2.0f)
                // From the top tooth the outline goes clockwise, using straight segments along
                // each tooth's sides and short curves to round its corners and the dips between
                // teeth.
                curveTo(13.9526f, 2.0f, 14.7065f, 2.5934f, 14.9096f, 3.4352f)
                lineTo(15.2143f, 4.7035f)
                curveTo(15.5463f, 4.8656f, 15.8627f, 5.0496f, 16.1635f, 5.2531f)
                lineTo(17.4174f, 4.8840f)
                curveTo(18.2494f, 4.6391f, 19.1401f, 4.9949f, 19.5737f, 5.7449f)
                lineTo(21.0229f, 8.2539f)
                curveTo(21.4526f, 9.0039f, 21.3158f, 9.9531f, 20.6908f, 10.5508f)
                lineTo(19.7416f, 11.4180f)
                // These two curves bulge slightly outward between y 11.418 and 12.5469 to form the
                // right-hand tooth face, reaching x 19.7612 at y 12.
                curveTo(19.7533f, 11.6328f, 19.7612f, 11.8164f, 19.7612f, 12.0f)
                curveTo(19.7612f, 12.1836f, 19.7533f, 12.3672f, 19.7416f, 12.5469f)
                lineTo(20.6908f, 13.4492f)
                curveTo(21.3158f, 14.0469f, 21.4526f, 14.9961f, 21.0229f, 15.7461f)
                lineTo(19.5737f, 18.2539f)
                curveTo(19.1401f, 19.0039f, 18.2494f, 19.3594f, 17.4174f, 19.1172f)
                lineTo(16.1635f, 18.7461f)
                curveTo(15.8627f, 18.9492f, 15.5463f, 19.1328f, 15.2143f, 19.2969f)
                lineTo(14.9096f, 20.5664f)
                curveTo(14.7065f, 21.4062f, 13.9526f, 22.0f, 13.0854f, 22.0f)
                horizontalLineTo(10.1869f)
                curveTo(9.3198f, 22.0f, 8.5659f, 21.4062f, 8.3627f, 20.5664f)
                lineTo(8.058f, 19.2969f)
                curveTo(7.726f, 19.1328f, 7.4096f, 18.9492f, 7.1088f, 18.7461f)
                lineTo(5.8198f, 19.1172f)
                curveTo(5.0241f, 19.3594f, 4.1338f, 19.0039f, 3.7006f, 18.2539f)
                lineTo(2.2514f, 15.7461f)
                curveTo(1.8182f, 14.9961f, 1.9552f, 14.0469f, 2.5826f, 13.4492f)
                lineTo(3.5295f, 12.5469f)
                curveTo(3.5174f, 12.3672f, 3.5112f, 12.1836f, 3.5112f, 11.9648f)
                curveTo(3.5112f, 11.8164f, 3.5174f, 11.6328f, 3.5295f, 11.4180f)
                lineTo(2.5826f, 10.5508f)
                curveTo(1.9552f, 9.9531f, 1.8182f, 9.0039f, 2.2514f, 8.2539f)
                lineTo(3.7006f, 5.7449f)
                curveTo(4.1338f, 4.9949f, 5.0241f, 4.6391f, 5.8198f, 4.8840f)
                lineTo(7.1088f, 5.2531f)
                curveTo(7.4096f, 5.0496f, 7.7260f, 4.8656f, 8.0580f, 4.7035f)
                lineTo(8.3627f, 3.4352f)
                curveTo(8.5659f, 2.5930f, 9.3198f, 2.0f, 10.1869f, 2.0f)
                lineTo(13.0854f, 2.0f)
                close()
                // Inner edge of the toothed ring, running counterclockwise from the top-left so
                // NonZero filling cuts it out of the outer shape.
                moveTo(9.6635f, 6.0469f)
                lineTo(9.226f, 6.2305f)
                curveTo(8.7299f, 6.4375f, 8.2690f, 6.7070f, 7.8510f, 7.0273f)
                lineTo(7.4721f, 7.3164f)
                lineTo(5.3244f, 6.6836f)
                lineTo(3.8748f, 9.1914f)
                lineTo(5.4959f, 10.7344f)
                lineTo(5.4362f, 11.2031f)
                curveTo(5.4033f, 11.4648f, 5.3862f, 11.7305f, 5.3862f, 12.0f)
                curveTo(5.3862f, 12.2695f, 5.4033f, 12.5352f, 5.4362f, 12.7969f)
                lineTo(5.4959f, 13.2656f)
                lineTo(3.8752f, 14.8086f)
                lineTo(5.3244f, 17.3164f)
                lineTo(7.4721f, 16.6836f)
                lineTo(7.8510f, 16.9727f)
                curveTo(8.2690f, 17.2930f, 8.7299f, 17.5625f, 9.2260f, 17.7695f)
                lineTo(9.6635f, 17.9531f)
                // Bottom tooth's inner edge sits at y 20.125, 1.875 above the outer bottom at 22,
                // matching the band thickness.
                lineTo(10.1869f, 20.125f)
                horizontalLineTo(13.0854f)
                lineTo(13.6088f, 17.9531f)
                lineTo(14.0463f, 17.7695f)
                curveTo(14.5424f, 17.5625f, 15.0034f, 17.2930f, 15.4213f, 16.9727f)
                lineTo(15.8002f, 16.6836f)
                lineTo(17.9487f, 17.3164f)
                lineTo(19.3979f, 14.8086f)
                lineTo(17.7768f, 13.2656f)
                lineTo(17.8354f, 12.7969f)
                curveTo(17.8705f, 12.5352f, 17.8862f, 12.2695f, 17.8862f, 12.0f)
                curveTo(17.8862f, 11.7305f, 17.8705f, 11.4648f, 17.8354f, 11.2031f)
                lineTo(17.7768f, 10.7344f)
                lineTo(19.3979f, 9.1914f)
                lineTo(17.9487f, 6.6836f)
                lineTo(15.8002f, 7.3164f)
                lineTo(15.4213f, 7.0273f)
                curveTo(15.0034f, 6.7070f, 14.5424f, 6.4375f, 14.0463f, 6.2305f)
                lineTo(13.6088f, 6.0469f)
                lineTo(13.0854f, 3.875f)
                horizontalLineTo(10.1869f)
                lineTo(9.6635f, 6.0469f)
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
        )
    }.build()
    return _Gear!!
}
