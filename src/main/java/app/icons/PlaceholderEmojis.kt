// Stand-in art: placeholder emojis (one solid disc each) for emojis the first commit lists but does not draw.
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconScope

val IconScope.History: ImageVector by lazy { placeholderEmoji("History", Color(0xFF8D6E63)) }
val IconScope.Erotica: ImageVector by lazy { placeholderEmoji("Erotica", Color(0xFFD81B60)) }

/**
 * A 64 by 64 vector, the size of the drawn emojis, holding one disc of radius 30 about the centre.
 */
private fun placeholderEmoji(name: String, color: Color): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = 64.dp,
        defaultHeight = 64.dp,
        viewportWidth = 64f,
        viewportHeight = 64f
    ).apply {
        path(fill = SolidColor(color)) {
            moveTo(2f, 32f)
            arcTo(30f, 30f, 0f, true, true, 62f, 32f)
            arcTo(30f, 30f, 0f, true, true, 2f, 32f)
            close()
        }
    }.build()
