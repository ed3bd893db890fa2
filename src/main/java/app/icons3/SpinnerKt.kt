/*
 * Draws a filled black loading spinner in a 24 by 24 viewport as seven separate round dots, and
 * caches it in a private field after the first read of the extension property. Each dot is a
 * closed subpath of four cubic curves. Every dot has a radius of about 1.875, and each center sits
 * about 8.125 units from the middle point (12, 12).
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

private var spinnerIcon: ImageVector? = null

val IconSet2.Spinner: ImageVector get() = spinnerIcon ?: ImageVector.Builder("Spinner", 24.0.dp, 24.0.dp, 24.0f, 24.0f).apply {
    path(
        pathFillType = PathFillType.NonZero, fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f,
        strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f
    ) {
        // Axis dots are centered at (12, 3.875), (12, 20.125), (3.875, 12) and (20.125, 12), so 12
        // minus 3.875 gives the 8.125 ring radius. Each curve uses a control offset of 1.0352,
        // which is about 0.552 of the 1.875 radius, as in the usual four-arc circle approximation.
        moveTo(13.875f, 3.875f)
        curveTo(13.875f, 4.9106f, 13.0352f, 5.75f, 12.0f, 5.75f)
        curveTo(10.9648f, 5.75f, 10.125f, 4.9106f, 10.125f, 3.875f)
        curveTo(10.125f, 2.8394f, 10.9648f, 2.0f, 12.0f, 2.0f)
        curveTo(13.0352f, 2.0f, 13.875f, 2.8394f, 13.875f, 3.875f)
        close()
        moveTo(13.875f, 20.125f)
        curveTo(13.875f, 21.1602f, 13.0352f, 22.0f, 12.0f, 22.0f)
        curveTo(10.9648f, 22.0f, 10.125f, 21.1602f, 10.125f, 20.125f)
        curveTo(10.125f, 19.0898f, 10.9648f, 18.25f, 12.0f, 18.25f)
        curveTo(13.0352f, 18.25f, 13.875f, 19.0898f, 13.875f, 20.125f)
        close()
        moveTo(2.0f, 12.0f)
        curveTo(2.0f, 10.9648f, 2.8394f, 10.125f, 3.875f, 10.125f)
        curveTo(4.9106f, 10.125f, 5.75f, 10.9648f, 5.75f, 12.0f)
        curveTo(5.75f, 13.0352f, 4.9106f, 13.875f, 3.875f, 13.875f)
        curveTo(2.8394f, 13.875f, 2.0f, 13.0352f, 2.0f, 12.0f)
        close()
        moveTo(22.0f, 12.0f)
        curveTo(22.0f, 13.0352f, 21.1602f, 13.875f, 20.125f, 13.875f)
        curveTo(19.0898f, 13.875f, 18.25f, 13.0352f, 18.25f, 12.0f)
        curveTo(18.25f, 10.9648f, 19.0898f, 10.125f, 20.125f, 10.125f)
        curveTo(21.1602f, 10.125f, 22.0f, 10.9648f, 22.0f, 12.0f)
        close()
        // Diagonal dots place their on-curve points at 45 degrees, for example (4.9289, 16.418)
        // and (7.582, 16.418). That puts this center at (6.2555, 17.7445), and the radius is
        // 1.3266 times the square root of 2, about 1.876. The center's offset of 5.7445 on each
        // axis also gives about 8.124, the same ring.
        moveTo(4.9289f, 19.0703f)
        curveTo(4.1965f, 18.3398f, 4.1965f, 17.1523f, 4.9289f, 16.418f)
        curveTo(5.6613f, 15.6875f, 6.8477f, 15.6875f, 7.582f, 16.418f)
        curveTo(8.3125f, 17.1523f, 8.3125f, 18.3398f, 7.582f, 19.0703f)
        curveTo(6.8477f, 19.8047f, 5.6613f, 19.8047f, 4.9289f, 19.0703f)
        close()
        // Upper-left dot, centered at (6.2555, 6.2555). It uses the same 1.3266 half-square as the
        // dot above.
        moveTo(7.582f, 7.582f)
        curveTo(6.8477f, 8.3125f, 5.6613f, 8.3125f, 4.9289f, 7.582f)
        curveTo(4.1969f, 6.8477f, 4.1969f, 5.6613f, 4.9289f, 4.9289f)
        curveTo(5.6613f, 4.1965f, 6.8477f, 4.1965f, 7.582f, 4.9289f)
        curveTo(8.3125f, 5.6613f, 8.3125f, 6.8477f, 7.582f, 7.582f)
        close()
        // Lower-right dot, centered at (17.7445, 17.7445). This is the third and last diagonal
        // dot, making seven dots in total with the four axis dots.
        moveTo(16.418f, 16.418f)
        curveTo(17.1523f, 15.6875f, 18.3398f, 15.6875f, 19.0703f, 16.418f)
        curveTo(19.8047f, 17.1523f, 19.8047f, 18.3398f, 19.0703f, 19.0703f)
        curveTo(18.3398f, 19.8047f, 17.1523f, 19.8047f, 16.418f, 19.0703f)
        curveTo(15.6875f, 18.3398f, 15.6875f, 17.1523f, 16.418f, 16.418f)
        close()
    }
}.build().also { spinnerIcon = it }
