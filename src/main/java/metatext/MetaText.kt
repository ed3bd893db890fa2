package metatext

import androidx.compose.animation.animateColorAsState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.conditionalState

/**
 * Renders metadata text whose color animates when [enabled] changes.
 *
 * Uses typography from the design system and picks one of two theme colors
 * depending on [enabled].
 *
 * @param modifier Modifier applied to the underlying text component.
 * @param text The textual content to display.
 * @param enabled Selects which of the two theme colors is used.
 */
@Composable
public fun renderMetaText(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    // Read from the theme on each composition, so a theme change restyles the text.
    val typography = GaldemexThemeTokens.typography.metaText
    Text(
        text = text,
        modifier = modifier,
        color = animateColorAsState(
            conditionalState(
                trueValue = GaldemexThemeTokens.colors.content.meta.primary.color,
                falseValue = GaldemexThemeTokens.colors.content.meta.secondary.color,
                condition = enabled,
            ).value
        ).value,
        style = typography
    )
}
