/*
 * Builds the email sign-up screen: SignupWithEmailScreen collects the view model's UI state and
 * wraps SignupWithEmailContent in a scaffold with a titled back bar. The content keeps the email
 * and password text in saveable state and shows it through EmailInputFields. A Continue button
 * pinned to the bottom sends the current text to onEmailSignupClick. State flows one way from
 * SignUpUiState: signUpLoading feeds the button's loading flag, and signUpErrors go to AuthErrors.
 * AuthErrors also gets two string states whose values the input fields read, and shown errors are
 * reported back through onErrorShown.
 */
package com.galdemex.authentication.ui.signup

import account.SignUpUiState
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
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.galdemex.authentication.ui.composables.AuthErrors
import com.galdemex.authentication.ui.composables.EmailInputFields
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import app.icons4.Pictograms
import app.navigation.scaffold.NavigationBarHolder
import app.icons6.EmailLoginSignup
import scaffold.Scaffold
import spacing.bottomSpacing
import spacing.contentHorizontalPadding
import spacing.topSpacing

/**
 * Callers may omit the back and submit handlers, which then default to the shared no-op objects;
 * onErrorShown is required and is passed unchanged down to AuthErrors.
 */
@Composable
fun SignupWithEmailScreen(
    onBackPressed: () -> Unit = NoOpAction,
    onEmailSignupClick: (email: String, password: String) -> Unit = NoOpStringAction,
    viewModel: BaseSignUpViewModel,
    onErrorShown: (Long) -> Unit
) {
    // Subscribes to the view model's state stream; every new SignUpUiState recomposes the scaffold
    // content, which receives only the current snapshot.
    val uiState = viewModel.uiState.collectAsState()
    Scaffold(
        navBarHolder = NavigationBarHolder(
            title = stringResource(id = R.string.create_account_with_email_title),
            onBackPressed = onBackPressed
        )
    ) {
        SignupWithEmailContent(
            onEmailSignupClick = onEmailSignupClick,
            uiState = uiState.value,
            onErrorShown = onErrorShown
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignupWithEmailContent(
    onEmailSignupClick: (email: String, password: String) -> Unit,
    uiState: SignUpUiState,
    onErrorShown: (Long) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Saveable state with TextFieldValue.Saver keeps typed text and selection across configuration
    // changes; the init objects supply an empty value the first time.
    val emailState = rememberSaveable(stateSaver = TextFieldValue.Saver, init = EmailStateInit)
    val passwordState = rememberSaveable(stateSaver = TextFieldValue.Saver, init = PasswordStateInit)
    // Plain remember, so these reset to empty strings when the activity is recreated; AuthErrors
    // receives them as mutable states.
    val passwordTransformer = remember { mutableStateOf("") }
    val emailTransformer = remember { mutableStateOf("") }
    // Kept across recompositions so AuthErrors always receives the same host state.
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()

    // The scrolling form and the button column are stacked in one Box; only the horizontal and
    // bottom safe-drawing insets are applied here.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .contentHorizontalPadding(GaldemexThemeTokens.spaces.medium)
                .verticalScroll(scrollState, enabled = true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.create_account_with_email_title),
                modifier = Modifier.fillMaxWidth(),
                color = GaldemexThemeTokens.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = GaldemexThemeTokens.typography.heading
            )

            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small))

            Text(
                text = stringResource(id = R.string.create_account_with_email_description),
                color = GaldemexThemeTokens.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = GaldemexThemeTokens.typography.body
            )

            Image(
                Pictograms.EmailLoginSignup,
                contentDescription = null, // the image does not add info not available elsewhere
                modifier = Modifier.padding(
                    top = topSpacing(GaldemexThemeTokens.spaces.medium),
                    bottom = GaldemexThemeTokens.spaces.small
                )
            )

            // Reading the values during composition subscribes this content to both string states,
            // so any change recomposes it and passes the new strings to EmailInputFields.
            val emailTransformerValue = emailTransformer.value
            val passwordTransformerValue = passwordTransformer.value
            val passwordHint = AutofillType.NewPassword
            val passwordPlaceholder = stringResource(id = R.string.enter_password)
            // Keyed on the callback and the two state holders, so the lambda is rebuilt only when
            // one of them is replaced; it reads .value at call time, so typing does not rebuild
            // it, yet it still sends the latest text.
            val onContinue = remember(onEmailSignupClick, emailState, passwordState) {
                {
                    onEmailSignupClick(emailState.value.text, passwordState.value.text)
                }
            }
            EmailInputFields(
                emailInput = emailState,
                email = emailTransformerValue,
                passwordInput = passwordState,
                password = passwordTransformerValue,
                passwordKeyboardType = passwordHint,
                passwordPlaceholder = passwordPlaceholder,
                onPasswordChanged = onContinue
            )

            // Adds trailing space below the fields inside the scroll area.
            Spacer(
                modifier = Modifier.height(GaldemexThemeTokens.spaces.large)
            )
        }

        // Aligned to the bottom of the Box with its own background, so this column stays fixed
        // while the form scrolls behind it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(GaldemexThemeTokens.colors.background)
                .padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    end = GaldemexThemeTokens.spaces.medium,
                    bottom = bottomSpacing(GaldemexThemeTokens.spaces.medium)
                )
        ) {
            // Hides the soft keyboard first, if a controller exists, then submits the current
            // field text; the button stays enabled, and signUpLoading only feeds isLoading.
            Button(
                onClick = {
                    keyboardController?.hide()
                    onEmailSignupClick(emailState.value.text, passwordState.value.text)
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.create_account_continue),
                isLoading = uiState.signUpLoading,
                enabled = true
            )
        }

        // Placed last in the Box, so anything it draws sits above both columns; it gets the error
        // list, the acknowledgement callback and both string states.
        AuthErrors(
            errors = uiState.signUpErrors,
            onValueChange = onErrorShown,
            emailError = emailTransformer,
            passwordError = passwordTransformer,
            snackBarHostState = snackbarHostState
        )
    }
}
