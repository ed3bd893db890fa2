/*
 * Draws a themed card whose container and border colors animate toward the given SemanticColor. It
 * shows padded content and, when a footer is given, a divider line and a footer row below it. card
 * passes every argument by name to the private cardImpl. Shape, border width, elevation and
 * spacing come from ThemeTokens, and enabled only affects the footer row's background.
 */
package card

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.ThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter
import app.spacing.inset
import app.spacing.insetHorizontal
import app.theme.SemanticColor

/** Draw the card with the [colors]. */
@Composable
internal fun card(
    colors: SemanticColor,
    modifier: Modifier,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)?
) {
    // card adds no logic of its own, so callers such as CardStyle.drawCard get exactly what
    // cardImpl draws.
    cardImpl(
        colors = colors,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        content = content,
        footer = footer,
    )
}

@Composable
private fun cardImpl(
    colors: SemanticColor,
    modifier: Modifier,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
    footer: @Composable (() -> Unit)?
) {
    val recomposeHighlighterModifier = modifier.recomposeHighlighter()
    val elevation = ThemeTokens.elevations.card
    // animateColorAsState moves from the previous color to the new one whenever colors.background
    // changes, and reading value recomposes on each animation frame.
    val containerColor = animateColorAsState(colors.background).value
    // When CardStyle swaps in the selected border, the change fades in the same way instead of
    // jumping.
    val borderColor = animateColorAsState(colors.border).value

    val border = ThemeTokens.borders.stroke(borderColor)

    Surface(
        modifier = recomposeHighlighterModifier,
        onClick = onClick,
        shape = ThemeTokens.radius.card,
        color = containerColor,
        border = border,
        elevation = elevation,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.inset(ThemeTokens.spaces.medium),
                contentAlignment = Alignment.TopStart
            ) {
                // Content is inset by the medium space on every side, while the footer below gets
                // only horizontal inset.
                content()
            }

            // Without a footer, neither the divider nor the footer row is drawn. The divider uses
            // colors.border directly rather than the animated borderColor, so it changes color at
            // once.
            if (footer != null) {
                // Divider line between the content and the footer
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(ThemeTokens.borders.thin)
                            .background(colors.border),
                )

                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .then(
                                if (enabled) {
                                    // When enabled is true, the footer always uses the branded
                                    // background, whatever the card's own style.
                                    Modifier.background(
                                        ThemeTokens.colors.card.cardStyles.branded.background
                                    )
                                } else {
                                    // The empty Modifier adds no background, so the surface's
                                    // container color shows behind the footer.
                                    Modifier
                                }
                            )
                            .insetHorizontal(ThemeTokens.spaces.medium),
                    contentAlignment = Alignment.TopStart,
                ) {
                    footer()
                }
            }
        }
    }
}
