/*
 * Two icon composables, one taking a Painter and one an ImageVector, draw a Material Icon after
 * setting LocalContentColor and LocalContentAlpha from their tint and alpha arguments. Both
 * arguments default to the values already in scope, so a caller that passes neither gets the
 * ambient color and alpha. The caller's modifier is extended with recomposeHighlighter before it
 * reaches Icon.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

@Composable
internal fun AnimatedIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    alpha: Float = LocalContentAlpha.current,
) {
    // Icon's default tint is LocalContentColor with LocalContentAlpha applied, so providing both
    // here is how tint and alpha reach the drawn icon.
    CompositionLocalProvider(
        LocalContentColor provides tint,
        LocalContentAlpha provides alpha,
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier.recomposeHighlighter(),
        )
    }
}

@Composable
fun VectorIcon(
    image: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    alpha: Float = LocalContentAlpha.current,
) {
    // Same scoping as AnimatedIcon, so tint and alpha reach Icon through its default tint.
    CompositionLocalProvider(
        LocalContentColor provides tint,
        LocalContentAlpha provides alpha,
    ) {
        Icon(
            imageVector = image,
            contentDescription = contentDescription,
            modifier = modifier.recomposeHighlighter(),
        )
    }
}
