/*
 * Draws a vector icon at SizedImage's currentSize and tints it with the ambient content colour
 * unless it was built as multi-colour. The vector is mutable Compose state, so assigning a new one
 * redraws the icon, while the description stays fixed.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

class StaticIconHolder(
    imageVector: ImageVector,
    contentDescription: String? = null,
    preferredSize: Dp = Dp.Unspecified,
    multiColorIcon: Boolean = false,
) : SizedImage(preferredSize) {
    /**
     * Has a public setter; assigning a new vector recomposes render with the new icon.
     */
    var imageVector by mutableStateOf(imageVector)
    val contentDescription by mutableStateOf(contentDescription)
    /**
     * A plain field, not state, so the colour mode stays fixed for the holder's lifetime.
     */
    private val multiColor: Boolean = multiColorIcon

    @Composable
    override fun render(modifier: Modifier) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier
                .size(currentSize)
                .recomposeHighlighter(),
            // Multi-colour icons keep their own colours instead of being tinted
            tint = if (multiColor) Color.Unspecified else LocalContentColor.current
        )
    }
}
