/*
 * Provides a 24 by 24 filled vector icon as an extension property on IconSet2: a downward arrow
 * above a horizontal bar. The getter builds the ImageVector on the first read and stores it in the
 * private file-level _ArrowDownToLine. Every later read returns that same instance, so the path
 * commands below run only on the first read.
 */
package app.icons3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet2

val IconSet2.ArrowDownToLine: ImageVector
    get() {
        // The backing field is a mutable top-level var, so Kotlin cannot smart-cast it after the
        // null check, and !! restates that it was just seen non-null.
        if (_ArrowDownToLine != null) {
            return _ArrowDownToLine!!
        }
        // The viewport and the default size are both 24, so one path unit draws as 1.dp at default
        // size and the coordinates below can be read directly as dp.
        _ArrowDownToLine = Builder(
            name = "ArrowDownToLine",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f,
                pathFillType = NonZero
            ) {
                // The first subpath is the arrow. It starts at the inner corner of the right barb
                // and runs left to the shaft, which spans x 10.1429 to 13.0 and so is about 2.86
                // wide. It rounds over the shaft top at y 2, comes down through the left barb to
                // the tip curve between (10.5616, 15.8683) and (12.5817, 15.8683), and returns up
                // the right barb.
                moveTo(16.2768f, 8.1339f)
                lineTo(13.0f, 11.4107f)
                verticalLineTo(3.4286f)
                curveTo(13.0f, 2.6388f, 12.3612f, 2.0f, 11.5714f, 2.0f)
                curveTo(10.7817f, 2.0f, 10.1429f, 2.6388f, 10.1429f, 3.4286f)
                verticalLineTo(11.4107f)
                lineTo(6.8674f, 8.1339f)
                curveTo(6.5884f, 7.8527f, 6.2228f, 7.7143f, 5.8571f, 7.7143f)
                curveTo(5.4915f, 7.7143f, 5.1263f, 7.8527f, 4.8473f, 8.1339f)
                curveTo(4.2893f, 8.692f, 4.2893f, 9.596f, 4.8473f, 10.154f)
                lineTo(10.5616f, 15.8683f)
                curveTo(11.1196f, 16.4263f, 12.0237f, 16.4263f, 12.5817f, 15.8683f)
                lineTo(18.296f, 10.154f)
                curveTo(18.854f, 9.596f, 18.854f, 8.692f, 18.296f, 8.1339f)
                curveTo(17.7379f, 7.5759f, 16.8348f, 7.5759f, 16.2768f, 8.1339f)
                close()
                // The second subpath is the bar under the arrow, spanning x 3.0 to 20.1429 and y
                // 19.1429 to 22.0. At each end, two curves form a half-round cap of radius about
                // 1.43, which is half the bar's 2.86 height.
                moveTo(18.7143f, 19.1429f)
                horizontalLineTo(4.4286f)
                curveTo(3.6388f, 19.1429f, 3.0f, 19.7817f, 3.0f, 20.5714f)
                curveTo(3.0f, 21.3612f, 3.6388f, 22.0f, 4.4286f, 22.0f)
                horizontalLineTo(18.7143f)
                curveTo(19.504f, 22.0f, 20.1429f, 21.3612f, 20.1429f, 20.5714f)
                curveTo(20.1429f, 19.7817f, 19.5045f, 19.1429f, 18.7143f, 19.1429f)
                close()
            }
        }.build()
        return _ArrowDownToLine!!
    }

/**
 * Cache for the built vector. It stays null until the getter first runs and is written only by
 * that getter.
 */
private var _ArrowDownToLine: ImageVector? = null
