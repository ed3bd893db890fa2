/*
 * Maps a list of authentication errors onto the screen's error state. The first email and first
 * password validation errors fill their fields' messages, and each message is reset to empty when
 * no such error is present. The first remote error is shown through SnackbarErrorMessage, whose
 * callback reports that error's id via onValueChange.
 */
package com.galdemex.authentication.ui.composables

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import auth2.AuthError
import auth2.AuthErrorType

@Composable
internal fun AuthErrors(
    errors: List<AuthError>,
    onValueChange: (Long) -> Unit = {},
    emailError: MutableState<String>,
    passwordError: MutableState<String>,
    snackBarHostState: SnackbarHostState,
) {
    errors.firstOrNull { it.errorType == AuthErrorType.EMAIL_VALIDATION_ERROR }?.apply {
        // Runs on each recomposition, so the field messages follow the current errors list.
        emailError.value = requireNotNull(errorMessage.resolve(LocalContext.current))
    } ?: run {
        emailError.value = ""
    }

    errors.firstOrNull { it.errorType == AuthErrorType.PWD_VALIDATION_ERROR }?.apply {
        passwordError.value = requireNotNull(errorMessage.resolve(LocalContext.current))
    } ?: run {
        passwordError.value = ""
    }

    errors.firstOrNull { it.errorType == AuthErrorType.REMOTE_ERROR }?.apply {
        SnackbarErrorMessage(
            error = errorMessage,
            snackbarHostState = snackBarHostState,
        ) {
            onValueChange(errorId)
        }
    }
}
