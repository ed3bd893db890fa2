/*
 * Shows a centered, full-width prompt with an error pictogram, a generic failure title and
 * description, and one try-again button that calls retryFn. It holds no state, so what a retry
 * does is left to the caller.
 */
package com.galdemex.languages.ui.picker

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import app.icons4.IconSet
import app.icons4.Pictograms
import app.icons6.ErrorUnknown
import promptmessage.PromptMessage

@Composable
fun LanguagePickerErrorScreen(modifier: Modifier = Modifier, retryFn: () -> Unit) {
    BoxWithConstraints(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Padding goes on the prompt rather than the box, so the caller's modifier alone sets the
        // outer size.
        PromptMessage(
            modifier = Modifier.padding(GaldemexThemeTokens.spaces.contentPadding),
            image = IconSet.Pictograms.ErrorUnknown,
            title = stringResource(id = R.string.error_something_went_wrong),
            description = stringResource(id = R.string.generic_loading_content_error_msg),
            primaryButton = stringResource(id = R.string.try_again) to retryFn,
        )
    }
}
