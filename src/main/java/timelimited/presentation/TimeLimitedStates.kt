/*
 * Compose pieces for a screen's loading and error states. LoadingContent delegates entirely to the
 * shared loading view. ErrorContent resolves a message resource, shows it above a retry button and
 * hands each click back to the caller through contentProviderRetry. Neither composable keeps any
 * state, so the caller decides which one to show and when.
 */
package timelimited.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.settings.ui.LoadingComposeView
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

/** Shown while the remaining time is loading. */
@Composable
fun LoadingContent() = LoadingComposeView()

/** The load error's message, with a button that loads again. */
@Composable
fun ErrorContent(
    messageResId: Int,
    contentProviderRetry: () -> Unit,
) {
    // Fills the available space and centres both children on both axes, so the message and button
    // sit in the middle whatever the screen size.
    Column(
        Modifier.fillMaxSize().padding(GaldemexThemeTokens.spaces.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // messageResId must name a real string resource, because stringResource resolves it during
        // composition and an unknown id throws there.
        Text(
            text = stringResource(id = messageResId),
            style = GaldemexThemeTokens.typography.body,
            color = GaldemexThemeTokens.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.contentSpacing),
        )
        // Each click calls contentProviderRetry. The label is always the shared try-again string,
        // whatever message is shown above it.
        Button(
            onClick = contentProviderRetry,
            variant = ButtonVariant.Primary,
            text = stringResource(id = R.string.try_again),
        )
    }
}
