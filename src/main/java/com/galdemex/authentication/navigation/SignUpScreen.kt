/*
 * Draws the sign-up start screen from the view model's uiState and passes every user choice back
 * through callbacks, so the screen navigates nowhere itself. A DisposableEffect routes Facebook
 * login results to the view model only while the screen is composed. Each provider button goes
 * through startWith, which checks the consent flag before sign-in begins. Remote sign-up errors
 * appear as snackbar messages in the scaffold's host.
 */
package com.galdemex.authentication.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import auth2.AuthErrorType
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.galdemex.authentication.facebook.FacebookHandler
import com.galdemex.authentication.ui.login.ErrorMessage
import com.galdemex.authentication.ui.signup.SignUpViewModel
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.models.AuthenticationProvider
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.buttons.auth.AuthButton
import icons.AllIcons
import icons2.External
import app.icon.EmailSignup
import app.icon.Facebook
import app.icon.Google
import scaffold.Scaffold
import topbar.AuthTopAppBar

/**
 * The sign-up start screen: Google, Facebook (when enabled) and email sign-up, and a way to log in.
 * While the store asks for explicit consent, a provider button opens the user agreements first.
 */
@Composable
fun SignUpScreen(
    viewModel: SignUpViewModel,
    onBackPressed: () -> Unit,
    facebookHandler: FacebookHandler,
    onFacebookSignIn: () -> Unit,
    onSignUpWithEmailClicked: () -> Unit,
    signInWithEmail: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onMessageShown: (Long) -> Unit,
    onShowUserAgreements: (AuthenticationProvider) -> Unit,
    onFacebookSignInError: (Throwable) -> Unit,
    onGoogleSignInError: (Throwable) -> Unit,
) {
    // Collecting as state makes the screen recompose on each new uiState. The consent check in
    // startWith reads this same state when a button is clicked.
    val uiState by viewModel.uiState.collectAsState()
    // Facebook results reach the view model while this screen is shown; errors go to the caller.
    DisposableEffect(facebookHandler) {
        // The callback is registered once for each facebookHandler. If a different handler is
        // passed in, the old registration is disposed and a new one is made.
        val results = viewModel.facebookLoginResult
        facebookHandler.setFacebookCallback(object : FacebookCallback<LoginResult> {
            // Success and cancel go to the view model's callback. Errors skip the view model and
            // go to onFacebookSignInError.
            override fun onSuccess(result: LoginResult) = results.onSuccess(result)
            override fun onCancel() = results.onCancel()
            override fun onError(error: FacebookException) = onFacebookSignInError(error)
        })
        // Unregistering on dispose stops Facebook results from reaching this view model after the
        // screen leaves the composition.
        onDispose { facebookHandler.unregisterCallback() }
    }
    // startWith(provider, start) works as follows: when consent is required, only
    // onShowUserAgreements(provider) runs and start is never called; otherwise start runs at once.
    val startWith: (AuthenticationProvider, () -> Unit) -> Unit = { provider, start ->
        if (uiState.isExplicitConsentRequired) onShowUserAgreements(provider) else start()
    }
    val snackbarHostState = rememberSnackbarHostState()
    Scaffold(
        navBarHolder = AuthTopAppBar(
            title = stringResource(R.string.create_account_title),
            navigateBack = onBackPressed,
            showDivider = false
        ),
        snackbarHostState = snackbarHostState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.spaces.medium),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner shows while either the screen data or a sign-up is loading. It is drawn
            // above the buttons, which remain in place.
            if (uiState.loading || uiState.signUpLoading) {
                CircularProgressIndicator()
            }
            AuthButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.continue_with_google),
                icon = AllIcons.External.Google,
                onClick = {
                    startWith(AuthenticationProvider.GOOGLE) {
                        // runCatching turns anything thrown by onGoogleSignIn into an
                        // onGoogleSignInError call, so it does not escape the click handler.
                        runCatching { onGoogleSignIn() }.onFailure(onGoogleSignInError)
                    }
                }
            )
            // When Facebook sign-up is disabled, both the button and its spacer are left out, so
            // the remaining buttons keep the same spacing.
            if (uiState.isFacebookSignUpEnabled) {
                Spacer(Modifier.height(AppTheme.spaces.small))
                AuthButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.create_account_facebook),
                    icon = AllIcons.External.Facebook,
                    onClick = { startWith(AuthenticationProvider.FACEBOOK, onFacebookSignIn) }
                )
            }
            Spacer(Modifier.height(AppTheme.spaces.small))
            AuthButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.create_account_with_email_title),
                icon = AllIcons.External.EmailSignup,
                onClick = { startWith(AuthenticationProvider.EMAIL, onSignUpWithEmailClicked) }
            )
            Spacer(Modifier.height(AppTheme.spaces.small))
            // Log-in does not go through startWith, so it opens without the consent step.
            Button(
                onClick = signInWithEmail,
                variant = ButtonVariant.TextPrimary,
                text = stringResource(R.string.create_account_already_customer_log_in),
                fullWidth = true,
            )
        }
        // Only REMOTE_ERROR entries become snackbar messages. Errors of any other type in
        // signUpErrors are not shown on this screen.
        uiState.signUpErrors
            .filter { it.errorType == AuthErrorType.REMOTE_ERROR }
            .forEach { ErrorMessage(it, snackbarHostState, onMessageShown) }
    }
}
