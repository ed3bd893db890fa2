/*
 * Exposes a filled check-mark icon on IconSet2, drawn in a 24-unit viewport at 24.dp. The
 * ImageVector is built on the first read of the property and kept in the private _Check, which
 * every later read returns without rebuilding.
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

val IconSet2.Check: ImageVector
    get() {
        // The !! is needed because a mutable top-level var can't be smart-cast after a null check.
        if (_Check != null) {
            return _Check!!
        }
        _Check = Builder(name = "Check", defaultWidth = 24.dp, defaultHeight = 24.dp,
                viewportWidth = 24f, viewportHeight = 24f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4f,
                    pathFillType = NonZero) {
                // This is one closed outline. It starts at the rounded tip of the long arm at the
                // upper right, runs down to the corner near (9.1, 19), and goes up the short arm
                // to its rounded end near x 2.4. It then returns along the inner edge through
                // (9.1031, 15.835). Both arms come out about 2.86 units thick.
                moveTo(21.5814f, 5.4192f)
                curveTo(22.1395f, 5.9773f, 22.1395f, 6.8791f, 21.5814f, 7.4372f)
                lineTo(10.1522f, 18.8664f)
                curveTo(9.5942f, 19.4245f, 8.6923f, 19.4245f, 8.1343f, 18.8664f)
                lineTo(2.4184f, 13.1518f)
                curveTo(1.8605f, 12.5937f, 1.8605f, 11.6919f, 2.4184f, 11.1338f)
                curveTo(2.9764f, 10.5758f, 3.8809f, 10.5758f, 4.439f, 11.1338f)
                lineTo(9.1031f, 15.835f)
                lineTo(19.5635f, 5.4192f)
                curveTo(20.1215f, 4.8603f, 21.0234f, 4.8603f, 21.5814f, 5.4192f)
                close()
            }
        }.build()
        return _Check!!
    }

private var _Check: ImageVector? = null
