/*
 * Keeps a painter and an optional description in Compose state and draws them with AnimatedIcon,
 * passing the caller's modifier through recomposeHighlighter.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

class AnimatedIconHolder(
    painter: Painter,
    preferredSize: Dp = Dp.Unspecified,
    contentDescription: String? = null,
) : SizedImage(preferredSize) {
    /**
     * Held in mutableStateOf so that reads in render are tracked by Compose; both are read-only,
     * so they keep their constructor values.
     */
    val painter by mutableStateOf(painter)
    val contentDescription by mutableStateOf(contentDescription)

    @Composable
    override fun render(modifier: Modifier) {
        AnimatedIcon(
            painter = painter,
            modifier = modifier.recomposeHighlighter(),
            contentDescription = contentDescription,
        )
    }
}
