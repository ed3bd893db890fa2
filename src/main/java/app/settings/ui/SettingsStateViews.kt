/*
 * Two full-screen state views: a centred spinner for loading, and an error column with a title, a
 * message and an optional retry button. Both fill the area the caller's modifier gives them, and
 * take their colours, spacing and type from GaldemexThemeTokens, so they follow the current theme.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R

/** A centred progress indicator shown while the subscription settings load. */
@Composable
fun LoadingComposeView(modifier: Modifier = Modifier) {
    // The caller's modifier comes before fillMaxSize, so the spinner sits in the middle of
    // whatever area the caller allows.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = GaldemexThemeTokens.colors.progressIndicator)
    }
}

/** An error message, with a retry button only when [isRetryVisible] is set. */
@Composable
fun ErrorComposeView(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    isRetryVisible: Boolean,
) {
    // The caller's modifier is applied before fillMaxSize and the content padding, so the caller's
    // own limits sit outside that padding.
    Column(
        modifier.fillMaxSize().padding(GaldemexThemeTokens.spaces.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.error_something_went_wrong),
            style = GaldemexThemeTokens.typography.title,
            color = GaldemexThemeTokens.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // This padding goes on a fresh Modifier rather than the caller's, so only this message
        // gets the extra spacing around it.
        Text(
            text = stringResource(id = R.string.generic_loading_content_error_msg),
            style = GaldemexThemeTokens.typography.body,
            color = GaldemexThemeTokens.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.contentSpacing),
        )
        // When this is false, no button is laid out at all, and this view never calls onRetry.
        if (isRetryVisible) {
            Button(
                onClick = onRetry,
                variant = ButtonVariant.Primary,
                text = stringResource(id = R.string.try_again),
            )
        }
    }
}
