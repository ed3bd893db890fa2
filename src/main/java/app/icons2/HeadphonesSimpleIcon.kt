/*
 * Creates the IconSet.HeadphonesSimple ImageVector on first read and caches it in a private field.
 * It uses a 24 by 24 viewport, a 24dp default size and an opaque black, unstroked fill. The single
 * path holds six closed subpaths: an arch with two legs, plus two rounded pads that each have an
 * inner cut-out. The cut-outs come from NonZero winding, not from a separate path.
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

val IconSet.HeadphonesSimple: ImageVector get() {
    // Returns the cached vector when one exists; the !! is needed because a top-level var cannot
    // be smart-cast.
    if (_HeadphonesSimple != null) return _HeadphonesSimple!!
    _HeadphonesSimple = ImageVector.Builder(
        name = "HeadphonesSimple",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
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
            // The left pad spans x 5.125 to 9.5 and y 12.3711 to 20.5. It is traced left along the
            // top, down the left side, right along the bottom and back up.
            moveTo(8.25f, 12.3711f)
            horizontalLineTo(7.625f)
            curveTo(6.2445f, 12.3711f, 5.125f, 13.4922f, 5.125f, 14.8762f)
            verticalLineTo(17.9965f)
            curveTo(5.125f, 19.3789f, 6.2461f, 20.5f, 7.625f, 20.5f)
            horizontalLineTo(8.25f)
            curveTo(8.9398f, 20.5f, 9.5f, 19.9398f, 9.5f, 19.248f)
            verticalLineTo(13.6211f)
            curveTo(9.5f, 12.9297f, 8.9414f, 12.3711f, 8.25f, 12.3711f)
            close()
            // This subpath runs the other way round: left along the bottom, up, right along the
            // top, then down at x 7.625. With NonZero its area has winding zero and stays
            // unfilled, leaving a slot from x 7 to 7.625.
            moveTo(7.625f, 18.625f)
            curveTo(7.2804f, 18.625f, 7f, 18.3424f, 7f, 17.9953f)
            verticalLineTo(14.875f)
            curveTo(7f, 14.5276f, 7.2804f, 14.2453f, 7.625f, 14.2453f)
            verticalLineTo(18.625f)
            close()
            // Arch: the outer edge peaks at y 3 and the inner edge at y 4.8828, which gives a band
            // about 1.88 thick whose legs end near y 18.
            moveTo(12f, 3f)
            curveTo(6.4102f, 3f, 2.1782f, 7.6523f, 2f, 13f)
            verticalLineTo(17.375f)
            curveTo(2f, 17.7205f, 2.2795f, 18f, 2.625f, 18f)
            horizontalLineTo(3.25f)
            curveTo(3.5955f, 18f, 3.8746f, 17.718f, 3.8746f, 17.3727f)
            lineTo(3.875f, 13f)
            curveTo(3.875f, 8.5195f, 7.5211f, 4.8828f, 12f, 4.8828f)
            curveTo(16.4805f, 4.8828f, 20.125f, 8.5195f, 20.125f, 13f)
            lineTo(20.1247f, 17.3711f)
            curveTo(20.0898f, 17.7188f, 20.4062f, 18f, 20.75f, 18f)
            lineTo(21.375f, 18.0012f)
            curveTo(21.7205f, 18.0012f, 22f, 17.7217f, 22f, 17.3762f)
            verticalLineTo(12.9648f)
            curveTo(21.8203f, 7.6523f, 17.5898f, 3f, 12f, 3f)
            close()
            moveTo(16.375f, 12.3711f)
            horizontalLineTo(15.75f)
            curveTo(15.0602f, 12.3711f, 14.5f, 12.9312f, 14.5f, 13.6234f)
            verticalLineTo(19.2484f)
            curveTo(14.5f, 19.9398f, 15.0602f, 20.5004f, 15.75f, 20.5004f)
            lineTo(16.375f, 20.5f)
            curveTo(17.7555f, 20.5f, 18.875f, 19.3789f, 18.875f, 17.9949f)
            verticalLineTo(14.875f)
            curveTo(18.875f, 13.4922f, 17.7539f, 12.3711f, 16.375f, 12.3711f)
            close()
            // This subpath has the same reversed winding as the left cut-out, which makes a hole
            // from x 16.375 to 17 inside the right pad.
            moveTo(17f, 17.9961f)
            curveTo(17f, 18.3438f, 16.7188f, 18.625f, 16.375f, 18.625f)
            verticalLineTo(14.2461f)
            curveTo(16.7196f, 14.2461f, 17f, 14.5286f, 17f, 14.8758f)
            verticalLineTo(17.9961f)
            close()
        }
    }.build()
    return _HeadphonesSimple!!
}

/**
 * Private cache for the getter; it stays null until the first read builds the vector.
 */
@Suppress("ObjectPropertyName")
private var _HeadphonesSimple: ImageVector? = null
