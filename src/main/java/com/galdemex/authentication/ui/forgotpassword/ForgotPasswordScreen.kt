/*
 * Renders a Compose forgot-password screen: an email field and a send button, plus feedback for
 * validation errors, remote errors and a successful send. ForgotPasswordScreen collects the view
 * model's UI state and wraps the content in a Scaffold with a navigation bar and a snackbar host.
 * The content passes the typed email to onSendButtonClicked and reads errors and flags back from
 * the state. Email-validation errors appear as the field's supporting text and are acknowledged
 * through onErrorShown right away. A remote error is acknowledged only after its snackbar
 * finishes, and a successful send also shows a snackbar.
 */
package com.galdemex.authentication.ui.forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.inputfield.TextField
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.ui.R
import account.ForgotPasswordUiState
import auth2.AuthErrorType
import auth2.EmailInput
import app.icons6.EmailForgotPassword
import imagery.cachedIcon
import insets.withNavigationBarPadding
import kotlinx.collections.immutable.persistentListOf
import app.navigation.scaffold.NavigationBarHolder
import app.icons4.Pictograms
import scaffold.Scaffold

@Composable
fun ForgotPasswordScreen(
    viewModel: UiStateViewModel,
    onBackPressed: () -> Unit,
    onSendButtonClicked: (EmailInput) -> Unit,
    onErrorShown: (Long) -> Unit,
    email: String,
) {
    // collectAsState recomposes the screen each time the view model emits a new
    // ForgotPasswordUiState.
    val state by viewModel.getUiState().collectAsState()
    // The same host goes to the Scaffold and to the content, so snackbars launched by Message
    // appear inside this Scaffold.
    val snackbarHostState = rememberSnackbarHostState()
    Scaffold(
        navBarHolder =
            NavigationBarHolder(
                title = stringResource(R.string.forgot_password),
                onBackPressed = onBackPressed,
                applyElevation = false,
            ),
        snackbarHostState = snackbarHostState,
    ) {
        ForgotPasswordScreenContent(
            state,
            onErrorShown,
            onSendButtonClicked,
            email,
            snackbarHostState,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ForgotPasswordScreenContent(
    state: ForgotPasswordUiState,
    onErrorShown: (Long) -> Unit,
    onSendButtonClicked: (EmailInput) -> Unit,
    email: String,
    snackbarHostState: SnackbarHostState,
) {
    val focusManager = LocalSoftwareKeyboardController.current
    // remember has no key, so the field is seeded from email only on first composition. A later
    // change to the email parameter does not reach the field.
    var textState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(email)) }
    // Holds the resolved validation message shown under the field. Both send paths reset it to an
    // empty string before sending.
    val errorState: MutableState<String> = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()

    ConstraintLayout(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom))
                .padding(horizontal = GaldemexThemeTokens.spaces.medium)
                .fillMaxSize(),
    ) {
        // The column is pinned to the top and the send button to the bottom of the same layout.
        val (emailField, loginButton) = createRefs()

        // This runs during composition, not in an effect, so every recomposition that still sees a
        // validation error rewrites errorState and calls onErrorShown again. With several such
        // errors, the last one's message is the one shown. requireNotNull throws if a message
        // resolves to null.
        state.errors.filter {
            it.errorType == AuthErrorType.EMAIL_VALIDATION_ERROR
        }.forEach { error ->
            errorState.value = requireNotNull(error.errorMessage.resolve(context = LocalContext.current))
            onErrorShown(error.errorId)
        }

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState, enabled = true)
                    .constrainAs(emailField) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.forgot_password),
                color = GaldemexThemeTokens.colors.textPrimary,
                style = GaldemexThemeTokens.typography.title,
            )

            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.medium))

            Text(
                text = stringResource(R.string.forgot_password_description),
                color = GaldemexThemeTokens.colors.content.text.secondary,
                style = GaldemexThemeTokens.typography.body,
            )

            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.large))

            Image(
                painter = Pictograms.EmailForgotPassword.cachedIcon(),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.small))

            // The field shows textState's text and replaces the whole TextFieldValue on each edit,
            // so selection state is not kept between edits.
            TextField(
                label = stringResource(R.string.email),
                value = textState.value.text,
                supportingText = errorState.value,
                placeholder = stringResource(R.string.enter_email),
                onValueChange = {
                    textState.value = TextFieldValue(it)
                },
                onDone = {
                    errorState.value = ""
                    focusManager?.hide()
                    onSendButtonClicked(EmailInput(email = textState.value.text))
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                coverCollection = persistentListOf(AutofillType.EmailAddress, AutofillType.Username),
            )

            Spacer(modifier = Modifier.height(GaldemexThemeTokens.spaces.xLarge))
        }

        // The bottom padding is computed by withNavigationBarPadding from the medium space.
        Button(
            modifier =
                Modifier
                    .constrainAs(loginButton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }.padding(bottom = withNavigationBarPadding(GaldemexThemeTokens.spaces.medium)),
            onClick = {
                errorState.value = ""
                focusManager?.hide()
                onSendButtonClicked(EmailInput(email = textState.value.text))
            },
            variant = ButtonVariant.Primary,
            text = stringResource(R.string.send),
            enabled = state.isSendButtonEnabled,
            fullWidth = true,
        )

        // The effect is keyed on the message text with a null timestamp, so the success snackbar
        // shows once while isEmailSent stays true. It shows again only if Message leaves
        // composition and returns.
        if (state.isEmailSent) {
            Message(hostState = snackbarHostState, message = stringResource(R.string.forgot_password_success_message))
        }
        // Only the first REMOTE_ERROR is shown. Its errorId keys the effect, so a new error with
        // id 1800 restarts the snackbar even when its text matches the one shown for id 1700.
        if (state.errors.any { it.errorType == AuthErrorType.REMOTE_ERROR }) {
            // onErrorShown receives this error's id only after showSnackbar returns, unlike
            // validation errors, which are acknowledged during composition.
            val receivedErrors = state.errors.first { it.errorType == AuthErrorType.REMOTE_ERROR }
            val context = LocalContext.current
            Message(
                hostState = snackbarHostState,
                message = requireNotNull(receivedErrors.errorMessage.resolve(context)),
                showMessageTimeStampInMillis = receivedErrors.errorId,
                onShown = { onErrorShown(receivedErrors.errorId) },
            )
        }
    }
}

/**
 * showSnackbar suspends until the snackbar is dismissed or times out, and only then is onShown
 * called. If message or showMessageTimeStampInMillis changes first, the running effect is
 * cancelled and the old onShown never runs. rememberUpdatedState lets the effect call the latest
 * onShown without restarting when only the lambda changes.
 */
@Composable
private fun Message(hostState: SnackbarHostState, message: String, showMessageTimeStampInMillis: Long? = null, onShown: () -> Unit = {}) {
    val currentOnShown by rememberUpdatedState(onShown)
    LaunchedEffect(message, showMessageTimeStampInMillis) {
        hostState.showSnackbar(message)
        currentOnShown()
    }
}
