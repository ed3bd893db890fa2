/*
 * Draws a filled black open envelope with a letter inside, in a 24 by 24 viewport, and caches it
 * after the first read of the extension property. Four closed subpaths share the one black fill:
 * the envelope body, a band that outlines the open flap and the letter sheet, and two short text
 * bars.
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
 * Holds the built vector. While it is null, the getter builds a new vector and stores it here.
 */
private var envelopeOpenTextIcon: ImageVector? = null

val IconSet2.EnvelopeOpenText: ImageVector get() = envelopeOpenTextIcon ?: ImageVector.Builder("EnvelopeOpenText", 24.0.dp, 24.0.dp, 24.0f, 24.0f).apply {
    path(
        pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f
    ) {
        // Body: the outline runs from the seam point (12, 17.66) down the left diagonal to x 3,
        // around the bottom corners of radius about 1.69, and back up the right diagonal.
        moveTo(12.0f, 17.6637f)
        curveTo(11.4241f, 17.6637f, 10.844f, 17.5195f, 10.3519f, 17.1321f)
        lineTo(3.0f, 11.8207f)
        verticalLineTo(19.3125f)
        curveTo(3.0f, 20.2441f, 3.7559f, 21.0f, 4.6875f, 21.0f)
        horizontalLineTo(19.3124f)
        curveTo(20.2441f, 21.0f, 20.9999f, 20.2441f, 20.9999f, 19.3441f)
        verticalLineTo(11.8207f)
        lineTo(13.6488f, 17.1328f)
        curveTo(13.1566f, 17.4844f, 12.5765f, 17.6637f, 12.0f, 17.6637f)
        close()
        // Flap and sheet band: the outer edge climbs over the flap peak near (12, 3). The inner
        // edge runs along the sheet at x 6.375, y 6.375 and x 17.625. Because of this, the sheet's
        // interior lies outside the fill and stays empty.
        moveTo(20.3531f, 8.7305f)
        curveTo(20.0437f, 8.4844f, 19.7484f, 8.2559f, 19.3124f, 7.9254f)
        verticalLineTo(6.3744f)
        curveTo(19.3124f, 5.4427f, 18.5566f, 4.6869f, 17.625f, 4.6869f)
        lineTo(14.9004f, 4.6869f)
        curveTo(14.7905f, 4.6078f, 14.6938f, 4.5375f, 14.5796f, 4.4584f)
        curveTo(13.9898f, 4.0242f, 12.8191f, 2.9869f, 12.0f, 3.0001f)
        curveTo(11.1843f, 2.9869f, 10.0101f, 4.0242f, 9.4195f, 4.459f)
        curveTo(9.3053f, 4.5381f, 9.2086f, 4.6084f, 9.0987f, 4.6876f)
        horizontalLineTo(6.375f)
        curveTo(5.4433f, 4.6876f, 4.6875f, 5.4434f, 4.6875f, 6.3751f)
        verticalLineTo(7.9261f)
        curveTo(4.2526f, 8.2559f, 3.958f, 8.4844f, 3.6462f, 8.7305f)
        curveTo(3.2373f, 9.0469f, 3.0f, 9.5391f, 3.0f, 10.0594f)
        verticalLineTo(10.4328f)
        lineTo(6.375f, 12.8716f)
        verticalLineTo(6.3751f)
        horizontalLineTo(17.625f)
        verticalLineTo(12.8684f)
        lineTo(20.9999f, 10.4296f)
        verticalLineTo(10.0594f)
        curveTo(20.9999f, 9.5391f, 20.7644f, 9.0469f, 20.3531f, 8.7305f)
        close()
        // Text bars: each spans x 9.1875 to 14.8125 and is about 1.09 high. Both sit inside the
        // empty sheet area between y 6.375 and 12.87.
        moveTo(9.1875f, 11.9684f)
        horizontalLineTo(14.8125f)
        curveTo(15.1231f, 11.9684f, 15.375f, 11.7165f, 15.375f, 11.4375f)
        curveTo(15.375f, 11.1268f, 15.1231f, 10.875f, 14.8125f, 10.875f)
        horizontalLineTo(9.1875f)
        curveTo(8.8768f, 10.875f, 8.625f, 11.1268f, 8.625f, 11.4375f)
        curveTo(8.625f, 11.7469f, 8.8781f, 11.9684f, 9.1875f, 11.9684f)
        close()
        moveTo(9.1875f, 9.7184f)
        horizontalLineTo(14.8125f)
        curveTo(15.1231f, 9.7184f, 15.375f, 9.4665f, 15.375f, 9.1559f)
        curveTo(15.375f, 8.8452f, 15.1231f, 8.625f, 14.8125f, 8.625f)
        horizontalLineTo(9.1875f)
        curveTo(8.8768f, 8.625f, 8.625f, 8.8768f, 8.625f, 9.1559f)
        curveTo(8.625f, 9.4969f, 8.8781f, 9.7184f, 9.1875f, 9.7184f)
        close()
    }
}.build().also { envelopeOpenTextIcon = it }
