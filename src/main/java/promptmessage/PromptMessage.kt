/*
 * Draws a centred prompt made of an image, an optional title, body text and up to two action
 * buttons, stacked in one column and styled with the design system's theme tokens. The image, the
 * text block and the buttons are separated by sectionSpacing. The title and description sit closer
 * together in an inner column that uses textSpacing. Each button arrives as a label paired with
 * its click handler, and a null pair leaves that button out. The secondary button's style depends
 * on whether a primary button is also shown.
 */
package promptmessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.spacing.plusL
import app.spacing.plusM
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

@Composable
fun PromptMessage(
    image: ImageVector,
    description: String,
    modifier: Modifier = Modifier,
    padding: Dp = GaldemexThemeTokens.spaces.imageBaseSize.plusL().plusM(),
    title: String? = null,
    primaryButton: Pair<String, () -> Unit>? = null,
    secondaryButton: Pair<String, () -> Unit>? = null,
    imageContentDescription: String? = null,
) {
    Column(
        modifier = modifier.recomposeHighlighter(),
        verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The padding parameter sets this image's width and height, so by default the image is
        // imageBaseSize enlarged by the L and then M spacing steps.
        Image(
            imageVector = image,
            contentDescription = imageContentDescription,
            modifier = Modifier.size(padding),
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.textSpacing),
        ) {
            // With a null title only the description is drawn, and the inner column holds a single
            // text.
            if (title != null) {
                Text(
                    text = title,
                    color = GaldemexThemeTokens.colors.content.text.title,
                    style = GaldemexThemeTokens.typography.title,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Text(
                text = description,
                color = GaldemexThemeTokens.colors.content.text.body,
                style = GaldemexThemeTokens.typography.body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The primary action is emitted before the secondary one, so it sits above it in the
        // column.
        if (primaryButton != null) {
            Button(
                text = primaryButton.first,
                onClick = primaryButton.second,
                variant = ButtonVariant.Primary,
            )
        }

        // Shown alone, the secondary action uses the TextPrimary style; beside a primary button it
        // uses TextSecondary instead.
        if (secondaryButton != null) {
            Button(
                text = secondaryButton.first,
                onClick = secondaryButton.second,
                variant =
                    if (primaryButton != null) ButtonVariant.TextSecondary
                    else ButtonVariant.TextPrimary,
            )
        }
    }
}
