/*
 * Shows a centered error message above a primary try-again button, filling the width with medium
 * horizontal insets. The message is resolved against the current Android context. When resolution
 * yields null, a generic string resource is shown instead. The button forwards straight to
 * onTryAgain, which does nothing by default.
 */
package com.galdemex.authentication.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R.string
import auth2.ErrorMessage
import app.spacing.insetHorizontal

@Composable
fun FullScreenError(errorMessage: ErrorMessage, onTryAgain: () -> Unit = {}) {

    // resolve can return null, and the elvis operator then substitutes the generic error string,
    // so a message is still displayed.
    val errorMessageString =
        errorMessage.resolve(LocalContext.current)
            ?: stringResource(id = string.error_something_went_wrong)

    val typographyStyleBody = GaldemexThemeTokens.typography.body

    // Arrangement.Center only centers the children vertically and adds no gap between them, so the
    // spacer below supplies the separation.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .insetHorizontal(GaldemexThemeTokens.spaces.medium)
    ) {
        Text(
            text = errorMessageString,
            color = GaldemexThemeTokens.colors.content.primary.main,
            style = typographyStyleBody,
            textAlign = TextAlign.Center
        )

        // This medium gap keeps the button from sitting directly under the message text.
        Spacer(Modifier.height(GaldemexThemeTokens.spaces.medium))

        // The button has no state of its own; any retry logic lives entirely in the onTryAgain
        // lambda.
        Button(
            onClick = onTryAgain,
            variant = ButtonVariant.Primary,
            text = stringResource(id = string.try_again)
        )
    }
}
