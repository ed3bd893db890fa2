/*
 * Builds a 64 by 64 dp faceted vector image once and caches it. A five-sided base polygon is
 * filled with a left-to-right gradient, then four triangles are painted over it, all meeting along
 * the horizontal seam at y 20.057. The getter returns the cached ImageVector if one is set, and
 * otherwise builds, stores and returns it. The cache is file-level, so all IconScope receivers
 * share it.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

val IconScope.PersonalDevelopment: ImageVector
get()
{
    // The !! is needed because the mutable top-level var cannot be smart-cast after the null
    // check.
    if (_personalDevelopment != null) return _personalDevelopment!!
    _personalDevelopment = ImageVector.Builder(
    name = "PersonalDevelopment",
    defaultWidth = 64.0.dp,
    defaultHeight = 64.0.dp,
    viewportWidth = 64f,
    viewportHeight = 64f
    ).apply {
        // The base outline runs (49,4), (15,4), (2,20.057), (32,60), (62,20.057). Its gradient
        // spans x 2 to 62, exactly the polygon's width, so the first stop lands on the left point
        // and the last stop on the right one.
        path(
            fill = Brush.linearGradient(
            colorStops = *arrayOf(0f to Color(0xFF57E5FF), .1937f to Color(0xFF52E0FD), .4221f to Color(0xFF45D2F8), .6681f to Color(0xFF2FBAEF), .9248f to Color(0xFF1199E2), 1f to Color(0xFF078EDE)),
            start = Offset(2f, 32f),
            end = Offset(62f, 32f)
            ),
            fillAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(49f, 4f)
            horizontalLineTo(15f)
            lineTo(2f, 20.057f)
            lineTo(32f, 60f)
            lineTo(62f, 20.057f)
            lineTo(49f, 4f)
            close()
        }
        // This is the lower middle triangle. Its gradient runs from x 18.769 to 44.48, matching
        // the triangle's top edge, so the colour ramp spans the shape exactly.
        path(
            fill = Brush.linearGradient(
            colorStops = *arrayOf(0f to Color(0xFF26AEFF), 1f to Color(0xFF56E4FF)),
            start = Offset(18.769f, 40.0279f),
            end = Offset(44.48f, 40.0279f)
        ), fillAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(31.9995f, 59.9996f)
            lineTo(44.4795f, 20.0566f)
            horizontalLineTo(18.7695f)
            lineTo(31.9995f, 59.9996f)
            close()
        }
        // This is the upper left triangle, with a diagonal gradient from (7.54, 5.26) to (11.91,
        // 28.0). Projected onto that line, the triangle's corners fall at about t 0.01, 0.58 and
        // 0.72, so the last colour is never fully reached.
        path(
            fill = Brush.linearGradient(
                colorStops = *arrayOf(0f to Color(0xFF56E4FF), 1f to Color(0xFF26AEFF)),
                start = Offset(7.5386f, 5.2554f),
                end = Offset(11.9136f, 28.0054f)
            ),
            fillAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(2f, 20.057f)
            horizontalLineTo(18.77f)
            lineTo(15f, 4f)
            lineTo(2f, 20.057f)
            close()
        }
        // The right triangle's gradient, x 44.481 to 62.0005, matches its width. Between this
        // triangle, the left one and the top middle one, two gaps from y 4 to 20.057 let the base
        // fill show through.
        path(
            fill = Brush.linearGradient(
                colorStops = *arrayOf(0f to Color(0xFF56E4FF), 1f to Color(0xFF26AEFF)),
                start = Offset(44.481f, 12.0283f),
                end = Offset(62.0005f, 12.0283f)
            ),
            fillAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(49.0005f, 4f)
            lineTo(44.4805f, 20.057f)
            horizontalLineTo(62.0005f)
            lineTo(49.0005f, 4f)
            close()
        }
        // This flat light triangle has its apex at (31.62, 4) and its base on the shared seam from
        // x 18.77 to 44.48.
        path(fill = SolidColor(Color(0xFFBFF3FF)), fillAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
            moveTo(31.6245f, 4f)
            lineTo(18.7695f, 20.057f)
            horizontalLineTo(44.4795f)
            lineTo(31.6245f, 4f)
            close()
        }
    }.build()
    // This is non-null because it was assigned just above.
    return _personalDevelopment!!
}

// Built once on first access, then reused.
private var _personalDevelopment: ImageVector? = null
