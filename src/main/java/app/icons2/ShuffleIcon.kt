/*
 * Builds the shuffle icon on first access and keeps it in a file-level variable, so later reads of
 * IconSet.Shuffle return the same ImageVector.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

// Built once on first read.
private var cachedIcon: ImageVector? = null

/**
 * Placeholder art for the shuffle icon: one solid shape, two arrows pointing right, the upper one
 * rising and the lower one falling.
 */
public val IconSet.Shuffle: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!
        cachedIcon = ImageVector.Builder(
            name = "Shuffle",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // First polygon: a band from (2,16) up to the arrowhead (16,3), (22,7), (16,11),
                // returning along (16,8.5) to (3.5,18).
                moveTo(2.0f, 16.0f)
                lineTo(16.0f, 6.0f)
                lineTo(16.0f, 3.0f)
                lineTo(22.0f, 7.0f)
                lineTo(16.0f, 11.0f)
                lineTo(16.0f, 8.5f)
                lineTo(3.5f, 18.0f)
                close()
                // Second polygon mirrors the first about y=12: from (2,8) down to the head
                // (16,13), (22,17), (16,21).
                moveTo(2.0f, 8.0f)
                lineTo(3.5f, 6.0f)
                lineTo(16.0f, 15.5f)
                lineTo(16.0f, 13.0f)
                lineTo(22.0f, 17.0f)
                lineTo(16.0f, 21.0f)
                lineTo(16.0f, 18.0f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
