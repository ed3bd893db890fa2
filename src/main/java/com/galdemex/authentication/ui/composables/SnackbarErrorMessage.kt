/*
 * Shows one error as a snackbar centered across the full width and calls onDismiss when that
 * snackbar ends, whether it was dismissed or its action was used.
 */
package com.galdemex.authentication.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import auth2.ErrorMessage
import com.galdemex.base.designsystem.components.snackbar.SnackbarHost
import com.galdemex.base.ui.R

@Composable
fun SnackbarErrorMessage(
    error: ErrorMessage,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        val context = LocalContext.current
        // A null resolution falls back to the generic something-went-wrong string, so a message is
        // always shown.
        val message = error.resolve(context) ?: stringResource(R.string.error_something_went_wrong)
        SnackbarHost(
            snackbarHostState = snackbarHostState,
        )
        // Keyed on the message text, so a different message restarts the effect and shows a new
        // snackbar, while the same text does not.
        LaunchedEffect(message) {
            when (snackbarHostState.showSnackbar(message = message)) {
                SnackbarResult.Dismissed,
                SnackbarResult.ActionPerformed -> {
                    onDismiss()
                }
            }
        }
    }
}
