/*
 * Draws an icon centered inside a circular surface, tinted through the Material content-color
 * locals, with an animated selection tint layered above it. The selected flag drives only that
 * overlay; the background, border and icon colors come straight from the parameters.
 */
package com.galdemex.base.designsystem.components.images

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

@Composable
fun CircleIcon(
    iconHolder: SizedImage,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GaldemexThemeTokens.colors.components.circleIcon.default.background,
    contentColor: Color = GaldemexThemeTokens.colors.components.circleIcon.default.icon,
    border: BorderStroke? = null,
    selected: Boolean = true,
) {
    Surface(
        modifier = modifier.recomposeHighlighter(),
        shape = GaldemexThemeTokens.radius.circleShape,
        color = backgroundColor,
        border = border,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Providing the color's own alpha as the content alpha lets icons that read both
            // locals show contentColor at its given opacity, not at a separately inherited alpha.
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalContentAlpha provides contentColor.alpha,
            ) {
                // The icon gets a bare Modifier, so its size is left to the SizedImage itself.
                iconHolder.render(Modifier)
            }
        }
        // Selection overlay, drawn only while it is visible
        val color by animateColorAsState(
            conditionalState(
                GaldemexThemeTokens.colors.components.selection.selected,
                GaldemexThemeTokens.colors.components.selection.unselected,
                selected
            ).value
        )
        // Declared after the icon box, the Spacer draws above the icon. It has no size modifier,
        // so its size comes from the constraints the Surface gives its content.
        if (color.alpha > 0f) Spacer(Modifier.background(color))
    }
}
