/*
 * Builds a 24 by 24 vector icon on the first read of this IconSet extension property, caches it in
 * a private field and returns the cached instance afterwards. Its single black path is an outer
 * clockwise loop with two counterclockwise inner loops, which the default non-zero fill rule turns
 * into holes.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

public val IconSet.ShieldHalved: ImageVector
    get() {
        if (_shieldHalved != null) {
            return _shieldHalved!!
        }
        _shieldHalved = ImageVector.Builder(
            name = "ShieldHalved",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(21.8556f, 7.4645f)
                curveTo(21.8359f, 11.3967f, 20.2371f, 18.5265f, 13.4649f, 21.7673f)
                curveTo(12.8128f, 22.0776f, 12.0468f, 22.0776f, 11.3908f, 21.7673f)
                curveTo(4.622f, 18.5265f, 3.0193f, 11.3967f, 3.0f, 7.4645f)
                curveTo(2.9949f, 6.4707f, 3.6411f, 5.619f, 4.5045f, 5.2525f)
                lineTo(11.9054f, 2.1147f)
                curveTo(12.0664f, 2.0399f, 12.2471f, 2.0f, 12.4278f, 2.0f)
                curveTo(12.6124f, 2.0f, 12.7892f, 2.0399f, 12.9542f, 2.1147f)
                lineTo(20.3511f, 5.2525f)
                curveTo(21.2153f, 5.619f, 21.8634f, 6.4707f, 21.8556f, 7.4645f)
                close()
                // The left hole reaches x about 4.885 to 11.485 and the right one starts at x
                // 13.3706. A filled strip 1.8856 wide stays between them, since 13.3706 minus
                // 11.485 is 1.8856.
                moveTo(11.485f, 4.3404f)
                lineTo(5.2407f, 6.9539f)
                curveTo(5.0074f, 7.0874f, 4.8848f, 7.2917f, 4.8856f, 7.4881f)
                curveTo(4.9029f, 10.9292f, 6.2691f, 16.7587f, 11.485f, 19.6892f)
                verticalLineTo(4.3404f)
                close()
                moveTo(13.3706f, 19.6931f)
                curveTo(18.5873f, 16.7587f, 19.9543f, 10.9292f, 19.97f, 7.4881f)
                curveTo(19.974f, 7.2917f, 19.8483f, 7.0874f, 19.5811f, 6.9539f)
                lineTo(13.3706f, 4.34f)
                verticalLineTo(19.6931f)
                close()
            }
        }.build()
        return _shieldHalved!!
    }

/**
 * Starts null, so the first getter call builds the icon, and after that it stays set.
 */
private var _shieldHalved: ImageVector? = null
