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
import errors.getErrorUnknown
import imagery.ErrorImagery
import pictograms.getPictograms
import promptmessage.promptMessage

/**
 * Full-width error prompt with content centred. The try-again action calls retryFn, which the
 * caller supplies to reload.
 */
@Composable
fun LanguagePickerErrorScreen(modifier: Modifier = Modifier, retryFn: () -> Unit) {
    BoxWithConstraints(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        promptMessage(
            modifier = Modifier.padding(GaldemexThemeTokens.spacing.contentPadding),
            image = ErrorImagery.ERROR
                .getPictograms()
                .getErrorUnknown(),
            heading = stringResource(id = R.string.error_something_went_wrong),
            messageText = stringResource(id = R.string.generic_loading_content_error_msg),
            clickText = stringResource(id = R.string.try_again) to retryFn,
        )
    }
}
