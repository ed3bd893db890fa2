// Stand-in art: placeholder flags (one solid band each) for flags the first commit lists but does not draw.
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.Country

val Country.Finland: ImageVector by lazy { placeholderFlag("Finland", Color(0xFF003580)) }
val Country.France: ImageVector by lazy { placeholderFlag("France", Color(0xFF0055A4)) }
val Country.Germany: ImageVector by lazy { placeholderFlag("Germany", Color(0xFFDD0000)) }
val Country.Iceland: ImageVector by lazy { placeholderFlag("Iceland", Color(0xFF02529C)) }
val Country.India: ImageVector by lazy { placeholderFlag("India", Color(0xFFFF9933)) }
val Country.Indonesia: ImageVector by lazy { placeholderFlag("Indonesia", Color(0xFFCE1126)) }
val Country.Israel: ImageVector by lazy { placeholderFlag("Israel", Color(0xFF0038B8)) }
val Country.Italy: ImageVector by lazy { placeholderFlag("Italy", Color(0xFF009246)) }
val Country.Mexico: ImageVector by lazy { placeholderFlag("Mexico", Color(0xFF006847)) }

/**
 * A 24 by 24 vector with one band from y 4 to 20, the area the drawn flags fill.
 */
private fun placeholderFlag(name: String, color: Color): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(color)) {
            moveTo(0.0f, 4.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(20.0f)
            horizontalLineTo(0.0f)
            close()
        }
    }.build()
