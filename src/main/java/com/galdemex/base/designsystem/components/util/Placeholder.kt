/*
 * Wraps the accompanist placeholder with theme defaults. The one-argument version passes the
 * theme's small radius shape to the shape version. That version supplies the tertiary button
 * content color and a shimmer highlight.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * Placeholder with small radius
 */
fun Modifier.placeholder(
    visible: Boolean
): Modifier = composed {
    then(placeholder(visible = visible, shape = GaldemexThemeTokens.radius.smallShape))
}

/**
 * Placeholder with customizable shape
 */
fun Modifier.placeholder(
    visible: Boolean,
    shape: Shape
): Modifier = composed {
    // Appending with then keeps any modifiers already on the chain. While visible is true, the
    // shimmer runs over the placeholder color.
    then(
        placeholder(
            visible = visible,
            color = GaldemexThemeTokens.colors.light.buttons.tertiary.content,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer(
                highlightColor = GaldemexThemeTokens.colors.light.buttons.highlight,
            ),
        )
    )
}
