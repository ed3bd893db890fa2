/*
 * Renders the email-and-password login form. The public screen reads login state from a view
 * model's StateFlow and wraps the private content in a scaffold whose navigation bar has a back
 * action. The content keeps the typed email and password in saveable local state and hands them
 * out only through callbacks, so the caller does the actual login and password-reset work. Errors
 * in the state go to AuthErrors, which shares two string holders with the input fields.
 */
package com.galdemex.authentication.ui.login

import account.LoginUiState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.authentication.ui.composables.AuthErrors
import com.galdemex.authentication.ui.composables.EmailInputFields
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.ui.R
import dimens.bottomSpacing
import dimens.horizontalPadding
import dimens.verticalSpacing
import icons.AllIcons
import logos.Logo
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold

/**
 * The opt-in covers the software keyboard controller used below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun LoginWithEmailContent(
    state: LoginUiState,
    onLoginClick: (String, String) -> Unit,
    onForgotPasswordClick: (String) -> Unit,
    onErrorShown: (Long) -> Unit
) {
    //region states
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable with TextFieldValue.Saver keeps the typed text and selection across
    // configuration changes and process recreation; both fields start empty.
    val emailTextFieldState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    val passwordTextFieldState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Plain remember, unlike the fields above, so these strings go back to empty after a
    // configuration change; AuthErrors receives the holders themselves, while EmailInputFields
    // gets only their current values.
    val passwordDescription = remember { mutableStateOf("") }
    val emailDescription = remember { mutableStateOf("") }
    //endregion

    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()

    // Box stacks its children, so the later bottom Column draws over the scrolling content and
    // AuthErrors draws over both. Only the horizontal and bottom system-bar insets are applied
    // here.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalPadding(AppTheme.spaces.plusM)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.login_with_email_title),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(AppTheme.spaces.plusS))

            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                imageVector = AllIcons.Logo,
                contentDescription = null,
                modifier = Modifier.padding(
                    top = AppTheme.spaces.plusM.verticalSpacing(),
                    bottom = AppTheme.spaces.plusS
                )
            )

            // The email and password are passed as state holders rather than strings.
            // onPasswordChanged submits the current email and password through onLoginClick, the
            // same call the login button makes, but without hiding the keyboard.
            EmailInputFields(
                emailInput = emailTextFieldState,
                email = emailDescription.value,
                passwordInput = passwordTextFieldState,
                onPasswordChanged = {
                    onLoginClick(emailTextFieldState.value.text, passwordTextFieldState.value.text)
                },
                password = passwordDescription.value,
                passwordPlaceholder = stringResource(id = R.string.login_enter_password)
            )

            Spacer(modifier = Modifier.height(AppTheme.spaces.plusM.verticalSpacing()))

            // Passes only the current email text, which may be empty, to the forgot-password
            // callback.
            Button(
                onClick = {
                    onForgotPasswordClick(emailTextFieldState.value.text)
                },
                text = stringResource(id = R.string.forgot_password),
                variant = ButtonVariant.TextSecondary
            )

            Spacer(modifier = Modifier.height(AppTheme.spaces.plusL))
        }

        // Login button pinned to the bottom, outside the scrolling content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(AppTheme.colors.surface.primary.background)
                .padding(
                    start = AppTheme.spaces.plusM,
                    end = AppTheme.spaces.plusM,
                    bottom = AppTheme.spaces.plusM.bottomSpacing()
                )
        ) {
            // Hides the software keyboard before submitting; the controller may be null, and then
            // only the submit runs. enabled is always true, so an empty email or password still
            // reaches onLoginClick, while isLoading follows the state's loading flag.
            Button(
                onClick = {
                    localSoftwareKeyboardController?.hide()
                    onLoginClick(emailTextFieldState.value.text, passwordTextFieldState.value.text)
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.login_button),
                isLoading = state.isLoading,
                enabled = true
            )
        }

        // Hands the state's errors to AuthErrors together with both description holders and the
        // snackbar host; onErrorShown is forwarded as its onValueChange callback, which receives a
        // Long.
        AuthErrors(
            errors = state.errors,
            onValueChange = onErrorShown,
            emailError = emailDescription,
            passwordError = passwordDescription,
            snackBarHostState = snackbarHostState
        )
    }
}

/**
 * The view model is read here only for loginUiState; the login itself goes through onLoginClick,
 * which defaults to a no-op, so a caller that omits it gets a login button with no effect.
 */
@Composable
fun LoginWithEmailScreen(
    onBackClick: () -> Unit = {},
    viewModel: BaseLoginViewModel,
    onLoginClick: (String, String) -> Unit = { _, _ -> },
    onForgotPasswordButtonClick: (String) -> Unit,
    onErrorShown: (Long) -> Unit
) {
    // collectAsState starts from the StateFlow's current value and recomposes this screen on every
    // new emission.
    val uiState by viewModel.loginUiState.collectAsState()
    Scaffold(
        navBarHolder = NavigationBarHolder(
            title = stringResource(id = R.string.login_with_email_title),
            onBackPressed = onBackClick,
            applyElevation = false
        )
    ) {
        LoginWithEmailContent(
            state = uiState,
            onLoginClick = onLoginClick,
            onForgotPasswordClick = onForgotPasswordButtonClick,
            onErrorShown = onErrorShown
        )
    }
}
