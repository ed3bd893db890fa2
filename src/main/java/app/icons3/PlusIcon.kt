/*
 * Builds a 24 by 24 unit cross-shaped image on the first read of the plus extension property on
 * IconSet2 and caches it in a file-private variable, so later reads return the same instance. One
 * black filled path holds a single closed outline, and the receiver is unused, so all IconSet2
 * values share the image.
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

public val IconSet2.plus: ImageVector
    get() {
        if (_plus != null) {
            return _plus!!
        }
        _plus = Builder(name = "Plus", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Each arm is 3.077 units wide (13.5385 - 10.4615) and spans 2.0 to 22.0 along its
                // axis. Each arm end is rounded by two curves of about 1.54 units.
                moveTo(22.0f, 12.0f)
                curveTo(22.0f, 12.8505f, 21.3111f, 13.5389f, 20.4615f, 13.5389f)
                horizontalLineTo(13.5385f)
                verticalLineTo(20.462f)
                curveTo(13.5385f, 21.3125f, 12.8495f, 22.0f, 12.0f, 22.0f)
                curveTo(11.1505f, 22.0f, 10.4615f, 21.3125f, 10.4615f, 20.462f)
                verticalLineTo(13.5389f)
                horizontalLineTo(3.5385f)
                curveTo(2.6889f, 13.5389f, 2.0f, 12.8505f, 2.0f, 12.0f)
                curveTo(2.0f, 11.1495f, 2.6889f, 10.462f, 3.5385f, 10.462f)
                horizontalLineTo(10.4615f)
                verticalLineTo(3.5389f)
                curveTo(10.4615f, 2.6885f, 11.1505f, 2.0f, 12.0f, 2.0f)
                curveTo(12.8495f, 2.0f, 13.5385f, 2.6885f, 13.5385f, 3.5389f)
                verticalLineTo(10.462f)
                horizontalLineTo(20.4615f)
                curveTo(21.3125f, 10.4615f, 22.0f, 11.149f, 22.0f, 12.0f)
                close()
            }
        }
                .build()
        return _plus!!
    }

@Suppress("ObjectPropertyName") private var _plus: ImageVector? = null
