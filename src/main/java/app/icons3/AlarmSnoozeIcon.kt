/*
 * Builds a 24 by 24 filled vector icon lazily and returns the same ImageVector on every later read
 * of this IconSet2 extension property. The getter checks a file-private cache and builds one black
 * path of four closed subpaths only while that cache is null. It stores the result and then
 * returns it.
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

val IconSet2.AlarmSnooze: ImageVector
    get() {
        // The cache is only ever assigned a built, non-null vector, so after the first read this
        // returns one shared instance and skips the builder.
        if (_AlarmSnooze != null) return _AlarmSnooze!!

        // Viewport and default size are both 24, so one path unit equals one dp at default size.
        _AlarmSnooze = ImageVector.Builder(
            name = "AlarmSnooze",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter settings draw nothing and
            // only the black fill shows.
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
                // Upper-left lobe: a straight inner edge from (8.6255, 3.891) to (3.5229, 8.1449),
                // closed by curves round the corner.
                moveTo(8.6255f, 3.891f)
                lineTo(3.5229f, 8.1449f)
                curveTo(3.1922f, 7.6246f, 3.0005f, 7.0094f, 3.0005f, 6.3463f)
                curveTo(3.0005f, 4.4971f, 4.4995f, 2.998f, 6.3488f, 2.998f)
                curveTo(7.2263f, 2.998f, 8.0278f, 3.3369f, 8.6255f, 3.891f)
                close()
                // Round body centred at (12.0005, 13.123) with radius 7.875 (19.8755 minus
                // 12.0005), broken at the bottom by two rounded feet that reach down to y 21.107.
                moveTo(7.286f, 19.4301f)
                lineTo(6.0461f, 20.6676f)
                curveTo(5.6066f, 21.107f, 4.8944f, 21.107f, 4.4549f, 20.6676f)
                curveTo(4.0158f, 20.2281f, 4.0158f, 19.518f, 4.4549f, 19.0785f)
                lineTo(5.6935f, 17.841f)
                curveTo(4.7087f, 16.5262f, 4.1255f, 14.8914f, 4.1255f, 13.123f)
                curveTo(4.1255f, 8.7742f, 7.6517f, 5.2481f, 12.0005f, 5.2481f)
                curveTo(16.3493f, 5.2481f, 19.8755f, 8.7742f, 19.8755f, 13.123f)
                curveTo(19.8755f, 14.8914f, 19.2919f, 16.5262f, 18.3075f, 17.841f)
                lineTo(19.545f, 19.0785f)
                curveTo(19.9845f, 19.518f, 19.9845f, 20.2281f, 19.545f, 20.6676f)
                curveTo(19.1056f, 21.107f, 18.3954f, 21.107f, 17.956f, 20.6676f)
                lineTo(16.7185f, 19.4301f)
                curveTo(15.4036f, 20.4145f, 13.7688f, 20.998f, 12.0005f, 20.998f)
                curveTo(10.2321f, 20.998f, 8.5974f, 20.4145f, 7.286f, 19.4301f)
                close()
                // Z-shaped subpath inside the body, spanning x 9.188 to 14.813 and y 9.748 to
                // 16.498. It runs the opposite way round to the body outline, so under the NonZero
                // rule it is cut out of the fill instead of filling it.
                moveTo(10.0317f, 9.748f)
                curveTo(9.5642f, 9.748f, 9.188f, 10.1242f, 9.188f, 10.5918f)
                curveTo(9.188f, 11.0594f, 9.5642f, 11.4355f, 10.0317f, 11.4355f)
                horizontalLineTo(12.2431f)
                lineTo(9.3673f, 15.1375f)
                curveTo(9.1669f, 15.3906f, 9.1317f, 15.7352f, 9.2724f, 16.0234f)
                curveTo(9.4165f, 16.3152f, 9.7083f, 16.498f, 10.0317f, 16.498f)
                horizontalLineTo(13.9692f)
                curveTo(14.4368f, 16.498f, 14.813f, 16.1219f, 14.813f, 15.6543f)
                curveTo(14.813f, 15.1867f, 14.4368f, 14.8105f, 13.9692f, 14.8105f)
                horizontalLineTo(11.7579f)
                lineTo(14.6337f, 11.1086f)
                curveTo(14.8341f, 10.8555f, 14.8692f, 10.5109f, 14.7286f, 10.2227f)
                curveTo(14.5845f, 9.9309f, 14.2927f, 9.748f, 13.9692f, 9.748f)
                horizontalLineTo(10.0317f)
                close()
                // Upper-right lobe, roughly mirroring the left one about x 12.
                moveTo(20.4767f, 8.1449f)
                lineTo(15.3755f, 3.891f)
                curveTo(15.9415f, 3.3369f, 16.7747f, 2.998f, 17.6536f, 2.998f)
                curveTo(19.5028f, 2.998f, 21.0005f, 4.4971f, 21.0005f, 6.3463f)
                curveTo(21.0005f, 7.0059f, 20.8071f, 7.6246f, 20.4767f, 8.1449f)
                close()
            }
        }.build()

        // The cache was assigned just above, so the non-null assertion cannot fail here.
        return _AlarmSnooze!!
    }

/**
 * Cache for AlarmSnooze; null until the first read.
 */
private var _AlarmSnooze: ImageVector? = null
