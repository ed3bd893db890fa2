/*
 * Provides a half-filled shield glyph as a Compose ImageVector on IconSet2. It is built on first
 * read and cached in the file-private cachedIcon. The outline is one subpath, and the right half
 * is a second inner subpath whose winding turns it into a hole.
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
 * Null until ShieldHalved is first read, then reused on every later read.
 */
private var cachedIcon: ImageVector? = null

val IconSet2.ShieldHalved: ImageVector
    get() {
        return cachedIcon ?: ImageVector.Builder(
            name = "ShieldHalved",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer shield runs clockwise on screen: top point at (12.46, 2), right
                // shoulder, rounded bottom near y 22, left shoulder, then back to the top.
                moveTo(12.4632f, 2.0f)
                curveTo(12.6478f, 2.0f, 12.8245f, 2.0399f, 12.9895f, 2.1147f)
                lineTo(20.3864f, 5.2525f)
                curveTo(21.2506f, 5.619f, 21.8988f, 6.4707f, 21.8909f, 7.4645f)
                curveTo(21.8713f, 11.3967f, 20.2686f, 18.5264f, 13.5002f, 21.7673f)
                curveTo(12.8442f, 22.0776f, 12.0821f, 22.0776f, 11.4261f, 21.7673f)
                curveTo(4.6558f, 18.5264f, 3.0546f, 11.3967f, 3.0f, 7.4645f)
                curveTo(3.0303f, 6.4707f, 3.6764f, 5.619f, 4.5399f, 5.2525f)
                lineTo(11.9407f, 2.1147f)
                curveTo(12.1018f, 2.0399f, 12.2825f, 2.0f, 12.4632f, 2.0f)
                close()
                // This subpath runs counterclockwise on screen, so under NonZero its winding
                // cancels the outer one and it stays unpainted. The left half is solid, and the
                // right half shows as an outline about 2.5 units thick at the shoulder.
                moveTo(12.4632f, 19.4732f)
                curveTo(17.8488f, 16.8491f, 19.3415f, 11.0392f, 19.3769f, 7.5549f)
                lineTo(12.4632f, 4.6232f)
                verticalLineTo(19.4732f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
